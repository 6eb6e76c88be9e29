/*
 * Wraps each call on the chain with cookie handling and fixed request values. Any strings saved in
 * ServiceFactory.cookieNames are joined into one Cookie value and the set is cleared, so each
 * saved batch goes out with only the next request that runs this code. The request then gets fixed
 * Cache-Control, Accept, language, encoding and app values through v1 before it is handed to the
 * chain's b. Afterwards, every value that u0.m returns for Set-Cookie is trimmed and put back into
 * the shared set.
 */
package com.raltevo.android.vhbuildertools.ey

import com.raltevo.android.vhbuildertools.okhttp.Interceptor
import com.raltevo.android.vhbuildertools.okhttpinternal.RealInterceptorChain
import com.raltevo.android.vhbuildertools.pt.d2
import com.raltevo.android.vhbuildertools.pt.v1
import com.raltevo.android.vhbuildertools.pt.w1
class CookieHeaderInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): d2 {
        val realChain = chain as RealInterceptorChain
        var original: w1 = realChain.e

        // This set is shared through ServiceFactory, so every read, clear and add here locks on
        // it.
        val cookies = ServiceFactory.cookieNames

        synchronized(cookies) { if (cookies.isNotEmpty()) {
            var cookieHeader = ""
            for (cookie in cookies) {
                cookieHeader += "$cookie; "
            }
            cookies.clear()
            // Drops the trailing "; " left by the loop: {"a=1","b=2"} becomes "a=1; b=2; " and
            // then "a=1; b=2", in HashSet iteration order.
            cookieHeader = cookieHeader.substring(0, cookieHeader.length - 2)
            val builder = v1(original)
            builder.a("Cookie", cookieHeader)
            original = builder.b()
        } }

        val requestBuilder = v1(original)
        requestBuilder.a("Cache-Control", "max-age=0")
        requestBuilder.a(
            "Accept",
            "text/html,application/xhtml+xml,application/xml;q=0.9,image/webp,image/apng,*/*;q=0.8"
        )
        requestBuilder.a("Accept-Language", "en-GB,en-US;q=0.8,en;q=0.6")
        requestBuilder.a("Accept-Encoding", "gzip, deflate")
        requestBuilder.a("MobileApp", "1")
        requestBuilder.a("app-version-android", "6.0.4")

        val request = requestBuilder.b()

        val response: d2 = realChain.b(request)

        val headers = response.u0

        val cookieHeadersList = headers.m("Set-Cookie")

        // Remember the cookies set by the server for the next request
        if (cookieHeadersList.isNotEmpty()) {
            for (cookie in cookieHeadersList) {
                // Keeps only the part before the first semicolon: "SID=x; Path=/" yields "SID=x",
                // and a value with no semicolon is kept whole.
                val s: String = cookie.split(";")[0]
                synchronized(cookies) { cookies.add(s) }
            }
        }
        return response
    }
}
