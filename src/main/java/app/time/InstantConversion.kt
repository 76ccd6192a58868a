package app.time

import kotlin.time.ExperimentalTime

/**
 * Converts a [kotlin.time.Instant] to a [java.time.Instant].
 *
 * The conversion preserves both seconds and nanoseconds precision.
 */
@ExperimentalTime
fun kotlin.time.Instant.toJavaInstant(): java.time.Instant =
    java.time.Instant.ofEpochSecond(epochSeconds, nanosecondsOfSecond.toLong())

/**
 * Both types store whole epoch seconds plus a 0..999,999,999 nanosecond part, so the fields map
 * across one to one.
 */
@ExperimentalTime
fun java.time.Instant.toKotlinInstant(): kotlin.time.Instant =
    kotlin.time.Instant.fromEpochSeconds(epochSecond, nano)
