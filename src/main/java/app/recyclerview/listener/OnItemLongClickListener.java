package app.recyclerview.listener;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * 物品长按事件监听器
 */
public interface OnItemLongClickListener {

    /**
     * 物品长按事件回调方法
     *
     * @param adapter  {@link BaseQuickAdapter} 返回调用接口的 adapter  {@link BaseQuickAdapter}.
     * @param view     被长按的物品布局.
     * @param position 物品在Adapter的列表中位置.
     */
    boolean onItemLongClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position);
}
