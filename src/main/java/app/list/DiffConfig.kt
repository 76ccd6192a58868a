/*
 * Bundles the executors and item callback used for list diffing. Builder collects optional
 * executors through chained setters. build() then fills a missing background executor with one
 * lazily created two-thread pool, shared by every Builder of any element type, and passes the main
 * thread executor through unchanged.
 */
package app.list

import androidx.annotation.RestrictTo
import androidx.recyclerview.widget.DiffUtil
import java.util.concurrent.Executor
import java.util.concurrent.Executors

class DiffConfig<T>(
        /**
         * Executor for main thread work, may be null.
         */
        @RestrictTo(RestrictTo.Scope.LIBRARY)
        val mainThreadExecutor: Executor?,

        /**
         * Background thread executor.
         */
        val backgroundThreadExecutor: Executor,

        /**
         * The callback for the list diffing.
         */
        val diffCallback: DiffUtil.ItemCallback<T>) {

    class Builder<T>(private val mDiffCallback: DiffUtil.ItemCallback<T>) {

        private var mainThreadExecutor: Executor? = null
        private var backgroundThreadExecutor: Executor? = null

        fun setMainThreadExecutor(executor: Executor?): Builder<T> {
            this.mainThreadExecutor = executor
            return this
        }

        fun setBackgroundThreadExecutor(executor: Executor?): Builder<T> {
            this.backgroundThreadExecutor = executor
            return this
        }

        /**
         * Creates a [DiffConfig] instance from given arguments.
         * <p>
         * If no background executor is specified, a shared fixed pool of two threads is used.
         * The main thread executor is passed on as given, even if it is null.
         * @return The [DiffConfig] newly created [DiffConfig] instance
         */
        fun build(): DiffConfig<T> {
            if (backgroundThreadExecutor == null) {
                // Locking on LOCK means simultaneous builds on several threads still create only
                // one shared pool.
                synchronized(LOCK) {
                    if (sDefaultExecutor == null) {
                        sDefaultExecutor = Executors.newFixedThreadPool(2)
                    }
                }
                // The pool is stored in this builder, so a second build() call skips the lookup
                // and yields the same executor.
                backgroundThreadExecutor = sDefaultExecutor
            }

            return DiffConfig(
                    mainThreadExecutor,
                    backgroundThreadExecutor!!,
                    mDiffCallback)
        }

        companion object {

            private val LOCK = Any()
            private var sDefaultExecutor: Executor? = null
        }
    }
}
