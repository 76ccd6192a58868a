/*
 * Holds one nullable value in a final field.
 */
package app.coroutine

internal class ValueBox(@JvmField val value: Any?)
