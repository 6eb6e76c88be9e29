/*
 * Backs a j0 with Android's process-wide CookieManager, so these calls see the same cookie store
 * that WebViews use. Method a reads the stored string for url.i, splits it on semicolons and keeps
 * each piece that f0.b returns as non-null. A missing or empty string yields an empty list. Method
 * b stores each given cookie's toString under url.i.
 */
package com.raltevo.android.vhbuildertools.ey

import android.webkit.CookieManager
import com.raltevo.android.vhbuildertools.pt.f0
import com.raltevo.android.vhbuildertools.pt.g0
import com.raltevo.android.vhbuildertools.pt.g1
import com.raltevo.android.vhbuildertools.pt.j0

class WebViewCookieJar : j0 {
    private val cookieManager: CookieManager = CookieManager.getInstance()

    override fun a(url: g1): List<g0> {
        val urlString = url.i
        val cookiesString = cookieManager.getCookie(urlString)

        if (cookiesString == null || cookiesString.isEmpty()) return emptyList()

        // "a=1; b=2" splits into "a=1" and " b=2", with the leading space left for f0.b.
        val cookieHeaders = cookiesString.split(";")

        val cookies: MutableList<g0> = ArrayList()
        for (header in cookieHeaders) {
            val cookie = f0.b(url, header)
            cookie?.let { cookies.add(it) }
        }

        return cookies
    }

    override fun b(
        url: g1,
        cookies: List<g0>
    ) {
        val urlString = url.i
        for (cookie in cookies) {
            cookieManager.setCookie(urlString, cookie.toString())
        }
    }
}
