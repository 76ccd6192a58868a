/*
 * Base for adapters that inflate every row from one layout, which each subclass names through
 * getLayoutResId.
 */
package app.adapter

import android.view.ViewGroup
import androidx.annotation.LayoutRes
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import app.util.ViewUtils

abstract class SingleLayoutAdapter<T>(
) : BaseAdapter<T, BaseViewHolder>() {

    @LayoutRes
    abstract fun getLayoutResId(): Int


    /**
     * viewType is ignored, so all rows share that one layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return BaseViewHolder(ViewUtils.inflate(parent, getLayoutResId()))
    }


}
