/*
 * Gson helpers that convert objects to and from JSON text and string maps. convert, toStringMap
 * and fromStringMap reuse the shared default gson, while the rest build a lenient instance on each
 * call.
 */
package app.util2

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

val gson = Gson()
inline fun<I,reified O>I.convert():O{
    val json = gson.toJson(this)
    // The anonymous TypeToken subclass keeps the generic arguments of O, such as List<Foo>.
    return  gson.fromJson(json,object :TypeToken<O>(){}.type)
}

@Throws(JsonSyntaxException::class)
inline fun <reified T> String.fromJson2(cls: Class<T>?): T? {
    return createGson().fromJson(this, cls)
}

@Throws(JsonSyntaxException::class)
inline fun <reified T> String.fromJsonType(type: Type?): T? {
    return createGson().fromJson(this, type)
}

fun createGson(): Gson {
    // Lenient parsing accepts loosely formed JSON, and HTML characters such as < and > stay
    // unescaped.
    val gsonBuilder = GsonBuilder().setLenient().disableHtmlEscaping()
    return gsonBuilder.create()
}

inline fun <reified T : Any?> T.toStringMap():Map<String,String>{
    return gson.fromJson(gson.toJson(this),object :TypeToken<Map<String,String>>(){}.type)
}

inline fun<reified T> Map<String,String>.fromStringMap():T{
    return gson.fromJson(gson.toJson(this),object :TypeToken<T>(){}.type)
}

/**
 * A null receiver yields the text null, not a null result.
 */
fun Any?.toJsonString():String?{
    return createGson().toJson(this)
}
