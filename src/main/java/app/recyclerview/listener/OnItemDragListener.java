package app.recyclerview.listener;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 项被拖动交换时触发的侦听器。
 */
public interface OnItemDragListener {

    /**
     * 在用户开始拖动项类时调用。
     *
     * @param viewHolder   拖动项的ViewHolder。
     * @param pos 拖动项的位置。
     */
    void onItemDragStart(RecyclerView.ViewHolder viewHolder, int pos);

    /**
     * 当用户正在拖动项类时调用。
     *
     * @param source   被拖动项的ViewHolder。
     * @param from 源项目的位置。
     * @param target   将拖动项与此项交换的ViewHolder。
     * @param to 目标项的位置。
     */
    void onItemDragMove(RecyclerView.ViewHolder source, int from, RecyclerView.ViewHolder target, int to);

    /**
     * 当用户完成拖动项类时调用。
     *
     * @param viewHolder   拖动项的ViewHolder。
     * @param pos 拖动项的位置。
     */
    void onItemDragEnd(RecyclerView.ViewHolder viewHolder, int pos);
}
