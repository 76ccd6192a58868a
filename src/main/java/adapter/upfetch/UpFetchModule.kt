/*
 * Decides when a list adapter should ask for earlier items. The caller reports each bound position
 * to checkUpFetch. The registered listener fires only while the module is enabled, is not loading,
 * and the position is at or before the trigger position. The loading flag is never changed here.
 * The caller must set it true while fetching and false afterwards, or every bind near the top
 * fires again.
 */
package adapter.upfetch

import app.recyclerview.listener.OnUpFetchListener
import app.recyclerview.listener.UpFetchHost
import com.chad.library.adapter.base.BaseQuickAdapter

/**
 * 作用：滚动到顶部模块
 * 当已开启且未在加载中，传入的 position 小于等于预设值时，
 * 则回调 OnUpFetchListener 接口.
 */
class UpFetchModule(val adapter: BaseQuickAdapter<*, *>) : UpFetchHost {

    private var upFetchEnabled = false
    private var upFetchListener: OnUpFetchListener? = null
    private var loading = false
    private var triggerPosition = 1

    /**
     * 检查是否触发向上加载事件
     */
    fun checkUpFetch(position: Int){
        // With the default trigger of 1, positions 0 and 1 fire the listener and position 2 does
        // not; with no listener set, nothing happens.
        if (upFetchEnabled && !loading && position <= triggerPosition) {
            if (upFetchListener != null) upFetchListener!!.onUpFetch()
        }
    }

    fun getTriggerUpFetchBeforePosition(): Int = triggerPosition

    fun isUpFetchEnabled(): Boolean = upFetchEnabled

    fun isLoading(): Boolean = loading

    /**
     * If false, disable this function.
     */
    fun setUpFetchEnabled(enable: Boolean) {
        upFetchEnabled = enable
    }

    /**
     * 设置加载状态
     */
    fun setLoading(loading: Boolean) {
        this.loading = loading
    }

    /**
     * 当 position 小于等于 triggerPosition 时回调 onUpFetch
     *
     * @param triggerPosition Trigger position, default is 1.
     */
    fun setTriggerUpFetchBeforePosition(triggerPosition: Int) {
        this.triggerPosition = triggerPosition
    }

    override fun setOnUpFetchListener(listener: OnUpFetchListener?) {
        upFetchListener = listener
    }

}
