@file:JvmName("ParcelCreatorHelper")

package parcel

import android.os.Parcelable

// Reads the static CREATOR field of T through reflection.
@Suppress("UNCHECKED_CAST")
inline fun <reified T : Parcelable> getCreator(): Parcelable.Creator<T> = (
    T::class.java.getDeclaredField("CREATOR").get(null) as? Parcelable.Creator<T>)
    ?: throw IllegalArgumentException("Could not access CREATOR field in class ${T::class.simpleName}")
