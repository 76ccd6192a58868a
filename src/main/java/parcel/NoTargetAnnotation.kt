/*
 * Marks properties; source retention discards it during compilation.
 */
package parcel

@Target(AnnotationTarget.PROPERTY)
@Retention(AnnotationRetention.SOURCE)
annotation class NoTargetAnnotation
