package com.raltevo.android.vhbuildertools.json2

import com.raltevo.android.vhbuildertools.pt.MediaType
import com.raltevo.android.vhbuildertools.pt.MediaType.Companion.toMediaType
import com.raltevo.android.vhbuildertools.pt.TokenRequestBody
import com.raltevo.android.vhbuildertools.pt.RequestBody
import com.raltevo.android.vhbuildertools.rp.JsonAdapter
import com.raltevo.android.vhbuildertools.rp.JsonWriterAdapter
import okio.Buffer
import retrofit2.Converter

/**
 * Converts a value to a JSON RequestBody.
 *
 * This converter uses a JsonAdapter to serialize a value of type T to a JSON string,
 * and then wraps it in a RequestBody.
 *
 */
class JsonRequestBodyConverter<T>(val adapter: JsonAdapter<T>) : Converter<T, RequestBody> {

    /**
     * Converts an object of type T to a RequestBody.
     *
     * @param value The object to convert.
     * @return A RequestBody containing the JSON representation of the input object.
     */
    override fun convert(value: T): RequestBody {
        // The adapter writes into this in-memory buffer, and the body is then built from its
        // bytes.
        val buffer = Buffer()
        val writer = JsonWriterAdapter(buffer)
        // An exception thrown by the adapter propagates, and no request body is created.
        adapter.toJson(writer, value)
        val content = buffer.readByteString(buffer.size)
        return TokenRequestBody(MEDIA_TYPE, content)
    }

    companion object {
        /**
         * Shared by every body this converter builds. The charset parameter tells the receiver how
         * to decode the bytes.
         */
        val MEDIA_TYPE: MediaType = "application/json; charset=UTF-8".toMediaType()
    }
}
