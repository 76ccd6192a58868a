package com.fq.wallpaper.util

import com.google.gson.Gson
import com.google.gson.JsonElement

/**
 * Turns a request object (the *Req classes) into the query/field map that the Retrofit APIs
 * take: one entry per non-null field, under its JSON name (@SerializedName), primitives as plain
 * strings, anything nested as its JSON text. A Map goes through the same way.
 */
object ParamUtils {

    private val gson = Gson()

    @JvmStatic
    fun toMap(req: Any?): HashMap<String, String> {
        val map = HashMap<String, String>()
        if (req == null) return map
        val tree: JsonElement = gson.toJsonTree(req)
        if (!tree.isJsonObject) return map
        for ((key, value) in tree.asJsonObject.entrySet()) {
            if (value == null || value.isJsonNull) continue
            map[key] = if (value.isJsonPrimitive) value.asString else value.toString()
        }
        return map
    }

    @JvmStatic
    fun convertReq2Params(req: Any?): HashMap<String, String> = toMap(req)
}

/** req.toMap(): see ParamUtils.toMap. */
fun Any?.toMap(): HashMap<String, String> = ParamUtils.toMap(this)
