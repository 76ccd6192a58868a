/*
 * The default create returns a new BaseModule bound to the given adapter, and implementers may
 * override it.
 */
package adapter.upfetch

import com.chad.library.adapter.base.BaseQuickAdapter

/**
 * 提供 BaseModule 的默认创建方法
 */
interface BaseModuleFactory {

    fun create(baseQuickAdapter: BaseQuickAdapter<*, *>): BaseModule {
        return BaseModule(baseQuickAdapter)
    }

}
