/*
 * Marker that may appear several times on one class or property; source only.
 */
package parcel

@Repeatable
@Target(AnnotationTarget.CLASS, AnnotationTarget.PROPERTY)
@Retention(AnnotationRetention.SOURCE)
annotation class RepeatableAnnotation
