/*
 * The default create builds a fresh UpFetchModule that is disabled, not loading and has trigger
 * position 1.
 */
package adapter.upfetch

import com.chad.library.adapter.base.BaseQuickAdapter

/**
 * 顶部数据
 */
interface UpFetchModuleFactory {

    fun create(baseQuickAdapter: BaseQuickAdapter<*, *>): UpFetchModule {
        return UpFetchModule(baseQuickAdapter)
    }

}
