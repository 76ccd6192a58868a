package app.recyclerview.listener;

import android.graphics.Canvas;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 项被滑动时触发的侦听器。
 */
public interface OnItemSwipeListener {

    /**
     * 在滑动启动时调用。
     *
     * @param viewHolder 滑动项的{@link RecyclerView.ViewHolder}。
     * @param pos        滑动项的位置。
     */
    void onItemSwipeStart(RecyclerView.ViewHolder viewHolder, int pos);

    /**
     * 当从 RecyclerView 删除项时调用。
     *
     * @param viewHolder 要删除的项的{@link RecyclerView.ViewHolder}
     * @param pos        滑动项的位置。
     */
    void onItemSwiped(RecyclerView.ViewHolder viewHolder, int pos);

    /**
     * 当项返回原位置时调用。
     *
     * @param viewHolder 返回位置的项的{@link RecyclerView.ViewHolder}。
     * @param pos        滑动项的位置。
     */
    void onItemSwipeCleared(RecyclerView.ViewHolder viewHolder, int pos);

    /**
     * 项的滑动和位移时调用。
     *
     * @param c                 当前{@link Canvas}
     * @param viewHolder        移位项的{@link RecyclerView.ViewHolder}。
     * @param dX                此滑动事件的水平位移。
     * @param dY                此滑动事件的垂直位移。
     * @param isCurrentlyActive 此视图当前是否由用户触摸。
     */
    void onItemSwipeDraw(Canvas c, RecyclerView.ViewHolder viewHolder, float dX, float dY, boolean isCurrentlyActive);
}
