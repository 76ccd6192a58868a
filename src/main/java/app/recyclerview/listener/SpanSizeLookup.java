package app.recyclerview.listener;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

/**
 * 为 GridLayoutManager 提供每一项占用的跨度
 */
public interface SpanSizeLookup {
    /**
     * 返回指定位置的元素占用的跨度
     *
     * @param gridLayoutManager 调用 getSpanSize 的 gridLayoutManager
     * @param position 请求 span 大小的元素的adapter 位置
     * @param spanCount 网格的总跨度
     * @return 尺寸跨度
     */
    int getSpanSize(@NonNull GridLayoutManager gridLayoutManager,
                    int position, int spanCount);
}
