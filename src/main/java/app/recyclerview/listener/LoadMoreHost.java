package app.recyclerview.listener;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.listener.OnLoadMoreListener;

/**
 * 加载更多事件
 */
public interface LoadMoreHost {

    /**
     * 设置加载更多监听器
     * @param listener 加载更多监听器
     */
    void setOnLoadMoreListener(@Nullable OnLoadMoreListener listener);

}
