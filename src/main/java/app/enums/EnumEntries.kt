package app.enums

import kotlin.enums.EnumEntries

/**
 * Factory functions for [EnumEntries] backed by an enum's values array.
 */

fun <T: Enum<T>> enumEntriesUnavailable(): EnumEntries<T> =
	throw NotImplementedError()

/**
 * The provider is called once, right away, and the array it returns is used from then on.
 */
fun <E : Enum<E>> enumEntriesFromProvider(entriesProvider: () -> Array<E>): kotlin.enums.EnumEntries<E> =
	EnumEntriesList(entriesProvider())

/**
 * The array is used as passed, so it must be in ordinal order.
 */
fun <E : Enum<E>> enumEntriesOf(entries: Array<E>): kotlin.enums.EnumEntries<E> =
    EnumEntriesList(entries)
