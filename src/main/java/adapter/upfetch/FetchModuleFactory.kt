/*
 * Supplies a default create that wraps the given adapter in a new FetchModule.
 */
package adapter.upfetch

import com.chad.library.adapter.base.BaseQuickAdapter

interface FetchModuleFactory {

    fun create(baseQuickAdapter: BaseQuickAdapter<*, *>): FetchModule {
        return FetchModule(baseQuickAdapter)
    }

}
