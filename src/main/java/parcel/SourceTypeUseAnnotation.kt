/*
 * Type-use marker dropped after compilation, so it never reaches class files.
 */
package parcel

@Target(AnnotationTarget.TYPE)
@Retention(AnnotationRetention.SOURCE)
annotation class SourceTypeUseAnnotation
