package app.recyclerview.listener;

import androidx.annotation.Nullable;

/**
 * 向上拉取加载的宿主接口
 */
public interface UpFetchHost {

    /**
     * 设置向上拉取监听器
     * @param listener 向上拉取监听器
     */
    void setOnUpFetchListener(@Nullable OnUpFetchListener listener);

}
