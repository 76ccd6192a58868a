package app.recyclerview.listener;

/**
 * 向上拉取事件
 */
public interface OnUpFetchListener {

    /**
     * 向上拉取事件回调方法
     */
    void onUpFetch();

}
