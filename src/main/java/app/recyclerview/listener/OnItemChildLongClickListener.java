package app.recyclerview.listener;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * 物品子控件的长按监听器
 */
public interface OnItemChildLongClickListener {

    /**
     * 物品子控件的长按监听器回调方法。
     *
     * @param adapter  触发侦听器的适配器。
     * @param view     触发侦听器的视图。
     * @param position 触发侦听器的项的位置。
     */
    boolean onItemChildLongClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position);

}
