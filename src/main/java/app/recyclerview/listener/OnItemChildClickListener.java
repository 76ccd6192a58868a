package app.recyclerview.listener;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * 物品子控件点击事件监听器
 */
public interface OnItemChildClickListener {

    /**
     * 物品子控件点击事件回调方法
     *
     * @param adapter  {@link BaseQuickAdapter} 返回调用接口的 adapter  {@link BaseQuickAdapter}.
     * @param view     被点击的子控件.
     * @param position 物品在Adapter的列表中位置.
     */
    void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position);
}
