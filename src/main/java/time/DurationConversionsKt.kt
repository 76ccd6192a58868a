/*
 * Converts between Kotlin and java.time durations by splitting the value into whole seconds plus
 * nanoseconds, so sub-second precision survives both ways.
 */
package time

import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration

@SinceKotlin("1.6")
public inline fun Duration.toJavaDuration(): java.time.Duration = toComponents { seconds, nanoseconds -> java.time.Duration.ofSeconds(seconds, nanoseconds.toLong()) }

/**
 * A negative Java value such as -1.5s is stored as seconds -2 and nano 500000000; adding the two
 * parts gives -1.5s back.
 */
@SinceKotlin("1.6")
public inline fun java.time.Duration.toKotlinDuration(): Duration = this.seconds.toDuration(DurationUnit.SECONDS).plus(this.nano.toDuration(DurationUnit.NANOSECONDS))
