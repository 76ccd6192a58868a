/*
 * Class marker kept in compiled class files but not visible through reflection.
 */
package parcel

@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.BINARY)
annotation class ClassAnnotation
