package app.recyclerview.listener;

import androidx.annotation.Nullable;

/**
 * RecyclerView 适配器宿主接口，用于继承拖拽和滑动事件
 */
public interface DragSwipeHost {

    /**
     * 设置拖动事件监听器
     * @param listener 拖动事件监听器
     */
    void setOnItemDragListener(@Nullable OnItemDragListener listener);

    /**
     * 设置滑动事件监听器
     * @param listener 滑动事件监听器
     */
    void setOnItemSwipeListener(@Nullable OnItemSwipeListener listener);
}
