package com.raltevo.android.vhbuildertools.okhttp

import com.raltevo.android.vhbuildertools.pt.d2
import com.raltevo.android.vhbuildertools.pt.v1
import com.raltevo.android.vhbuildertools.pt.w1

/** OkHttp's `Request` under its real name, with its own [Builder] (see `pt.w1`). */
class Request(delegate: okhttp3.Request) : w1(delegate) {

    /** A builder holding everything [request] has (see `pt.v1`). */
    class Builder(request: w1) : v1(request) {
        override fun b(): Request = Request(delegate.build())

        fun build(): Request = b()
    }
}

/** OkHttp's response and bodies under their real names (see `pt`). */
typealias Response = d2

typealias ResponseBody = com.raltevo.android.vhbuildertools.pt.h2

typealias RequestBody = com.raltevo.android.vhbuildertools.pt.z1
