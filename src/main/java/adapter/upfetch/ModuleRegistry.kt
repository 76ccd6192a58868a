/*
 * Holds one process-wide, replaceable BaseLoadMoreView, and @JvmStatic lets Java callers reach its
 * accessors statically.
 */
package adapter.upfetch

import com.chad.library.adapter.base.loadmore.BaseLoadMoreView
import app.adapter.loadmore.LoadMoreViewHolderFactory
import kotlin.jvm.JvmStatic

object ModuleRegistry {
    /**
     * 默认实现，可通过 set 更改
     */
    @JvmStatic
    var module: BaseLoadMoreView = LoadMoreViewHolderFactory()
}
