/*
 * Turns a response body holding a JSON array into a BeanList, keeping each element that
 * BeanItem.valueOf turns into a non-null item.
 */
package com.telrofen.welcome_sdk.data.remote.beans

import logging.Logger2
import okhttp3.ResponseBody
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class BeanList private constructor(val items: List<BeanItem>) {
    companion object {
        @JvmStatic
        fun parse(body: ResponseBody): BeanList {
            // string() reads the whole body in one go, so the body cannot be read again
            // afterwards.
            val res = body.string()
            val items = mutableListOf<BeanItem>()

            try {
                val array = JSONArray(res)

                for (idx in 0 until array.length()) {
                    BeanItem.valueOf(array.get(idx) as JSONObject)?.let {
                        items.add(it)
                    }
                }
            } catch (e: JSONException) {
                // Items added before the JSON error are kept, so malformed input yields a partial
                // or empty list rather than an exception.
                Logger2.logError(e)
            }

            return BeanList(items)
        }
    }
}
