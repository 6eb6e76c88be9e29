/*
 * Exposes a JSONArray as a function from index to its JSONObject element.
 */
package com.raltevo.android.vhbuildertools.lq

import org.json.JSONArray
import org.json.JSONObject

class ArrayElementToJson(private val array: JSONArray) : (Int) -> JSONObject {
    override fun invoke(index: Int): JSONObject = array.get(index) as JSONObject
}
