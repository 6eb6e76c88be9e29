package com.raltevo.android.vhbuildertools.ut

import com.raltevo.android.vhbuildertools.pt.d2
import com.raltevo.android.vhbuildertools.pt.q
import com.raltevo.android.vhbuildertools.pt.r
import com.raltevo.android.vhbuildertools.pt.s1
import com.raltevo.android.vhbuildertools.pt.w1
import java.io.IOException

/**
 * OkHttp's `RealCall` under its obfuscated name: [q0] is the original request. The real call is
 * made on [client]'s real client.
 */
class j(client: s1, @JvmField val q0: w1) : q {

    private val call: okhttp3.Call = client.delegate.newCall(q0.delegate)

    override fun d(callback: r) {
        val self = this
        call.enqueue(object : okhttp3.Callback {
            override fun onFailure(call: okhttp3.Call, e: IOException) = callback.onFailure(self, e)

            override fun onResponse(call: okhttp3.Call, response: okhttp3.Response) =
                callback.onResponse(self, d2(response))
        })
    }

    override fun toString(): String = "RealCall($q0)"
}
