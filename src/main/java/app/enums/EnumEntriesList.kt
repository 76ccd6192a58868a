/*
 * Wraps an enum's values array as a read-only list that answers membership and index queries by
 * ordinal instead of scanning. Java serialization writes a proxy holding the array in place of
 * this object, and direct deserialization is refused.
 */
package app.enums

import java.io.Serializable
import kotlin.enums.EnumEntries
import kotlin.enums.EnumEntriesSerializationProxy

/**
 * Array-backed implementation of the [EnumEntries] interface.
 */
class EnumEntriesList<T : Enum<T>>(private val entries: Array<T>) : AbstractList<T>(), EnumEntries<T>, Serializable {
    private fun readObject(stream: java.io.ObjectInputStream) {
        throw java.io.InvalidObjectException("Deserialization is supported via proxy only")
    }

    private fun writeReplace(): Any = EnumEntriesSerializationProxy(entries)

    override val size: Int
        get() = entries.size
    override fun contains(element: T): Boolean = containsEntry(element)
    /**
     * An entry counts as present only when the slot at its ordinal holds that same instance;
     * getOrNull keeps an ordinal past the end from throwing.
     */
    fun containsEntry(element: T): Boolean = entries.getOrNull(element.ordinal) === element
    override fun indexOf(element: T): Int = indexOfEntry(element)
    fun indexOfEntry(element: T): Int {
        val ordinal = element.ordinal
        return if (entries.getOrNull(ordinal) === element) ordinal else -1
    }
    override fun lastIndexOf(element: T): Int = lastIndexOfEntry(element)
    // Enum constants are unique, so the last index equals the first one.
    fun lastIndexOfEntry(element: T): Int = indexOfEntry(element)
    override fun get(index: Int): T {
        if (index < 0 || index >= entries.size) throw IndexOutOfBoundsException("index: $index, size: ${entries.size}")
        return entries[index]
    }
}
