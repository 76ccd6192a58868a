/*
 * Declares an empty final class with no fields or methods.
 */
package app.download2;

public final class ReservedStub {}
