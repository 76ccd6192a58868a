/*
 * String constants naming the three states a task can be in.
 */
package app.coroutine

object TaskState {
    const val CREATED = "CREATED"
    const val RUNNING = "RUNNING"
    const val SUSPENDED = "SUSPENDED"
}
