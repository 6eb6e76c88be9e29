package com.raltevo.android.vhbuildertools.json

import org.json.JSONArray

class JsonArrayItemGetter(
    @JvmField val array: JSONArray,
) : (Int) -> Any {

    /**
     * Out-of-range indexes throw JSONException rather than returning null.
     */
    override fun invoke(index: Int): Any {
        return array.get(index) as Any
    }
}
