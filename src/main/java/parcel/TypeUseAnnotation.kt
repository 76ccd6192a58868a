/*
 * Type-use marker stored in class files but not readable through reflection.
 */
package parcel

@Target(AnnotationTarget.TYPE)
@Retention(AnnotationRetention.BINARY)
annotation class TypeUseAnnotation
