/*
 * Adapts Retrofit to the copied types. The call adapter factory looks at a service method's return
 * type: k<Foo> gets a k over Retrofit's call, and a suspend method's w1<Foo> gets a ResponseCall.
 * In both cases Foo is the type the converters read. Any other return type gets null, so
 * Retrofit's own adapters are tried. The converter factory answers only for h2 bodies.
 */
package com.raltevo.android.vhbuildertools.vu

import com.raltevo.android.vhbuildertools.pt.h2
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import okhttp3.Request
import okio.Timeout
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Callback
import retrofit2.Converter
import retrofit2.Response
import retrofit2.Retrofit

/**
 * Lets service methods return the copied call [k], and suspend methods the copied response [w1]
 * (unsuccessful ones included, as for Retrofit's own `Response`).
 */
object CopiedCallAdapterFactory : CallAdapter.Factory() {

    override fun get(returnType: Type, annotations: Array<Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
        val raw = getRawType(returnType)
        if (raw == k::class.java) {
            // A raw k with no type argument fails the check in bodyType, so creating the service
            // throws.
            val responseType = bodyType(returnType, "k<Foo>")
            return object : CallAdapter<Any?, k<Any?>> {
                override fun responseType(): Type = responseType

                override fun adapt(call: Call<Any?>): k<Any?> = k(call)
            }
        }
        // A suspend method's result comes as Call<result>.
        if (raw == Call::class.java && returnType is ParameterizedType) {
            val resultType = getParameterUpperBound(0, returnType)
            // Example: suspend fun user(): w1<User> arrives as Call<w1<User>>; resultType is
            // w1<User>, and User is what the converters read.
            if (getRawType(resultType) == w1::class.java) {
                val responseType = bodyType(resultType, "Response<Foo>")
                return object : CallAdapter<Any?, Call<w1<Any?>>> {
                    override fun responseType(): Type = responseType

                    override fun adapt(call: Call<Any?>): Call<w1<Any?>> = ResponseCall(call)
                }
            }
        }
        return null
    }

    private fun bodyType(type: Type, example: String): Type {
        check(type is ParameterizedType) { "return type must be parameterized as $example" }
        return getParameterUpperBound(0, type)
    }

    /** A call whose every response, successful or not, is the copied [w1] of [delegate]'s. */
    private class ResponseCall<T>(private val delegate: Call<T>) : Call<w1<T>> {

        /**
         * Every HTTP status, error codes included, becomes a successful outer Response; only
         * exceptions from the delegate's execute escape.
         */
        override fun execute(): Response<w1<T>> = Response.success(w1(delegate.execute()))

        override fun enqueue(callback: Callback<w1<T>>) {
            // Callbacks get this wrapper, not the delegate, as their call.
            val self = this
            delegate.enqueue(object : Callback<T> {
                override fun onResponse(call: Call<T>, response: Response<T>) =
                    callback.onResponse(self, Response.success(w1(response)))

                override fun onFailure(call: Call<T>, t: Throwable) = callback.onFailure(self, t)
            })
        }

        override fun isExecuted(): Boolean = delegate.isExecuted

        override fun cancel() = delegate.cancel()

        override fun isCanceled(): Boolean = delegate.isCanceled

        /**
         * Cloning re-wraps the delegate's clone, so the copy still converts responses.
         */
        override fun clone(): Call<w1<T>> = ResponseCall(delegate.clone())

        override fun request(): Request = delegate.request()

        override fun timeout(): Timeout = delegate.timeout()
    }
}

/** Reads response bodies declared as the copied [h2], buffered as Retrofit's own are. */
object CopiedBodyConverterFactory : Converter.Factory() {

    /**
     * Other types get null, so the factories added later, such as y1's list c, are asked next.
     */
    override fun responseBodyConverter(
        type: Type,
        annotations: Array<Annotation>,
        retrofit: Retrofit,
    ): Converter<okhttp3.ResponseBody, *>? =
        if (type == h2::class.java) Converter<okhttp3.ResponseBody, h2> { h2.buffered(it) } else null
}
