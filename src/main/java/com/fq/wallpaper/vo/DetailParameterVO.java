/*
 * Holds detail-page parameters: paging counters, a flag naming the source list, an optional
 * SearchInfo and a generic payload t. The class is Serializable, so Java serialization of an
 * instance succeeds only if the actual t value is Serializable too; SearchInfo already is.
 */
package com.fq.wallpaper.vo;

import java.io.Serializable;

/**
 * 详情页参数
 */

public class DetailParameterVO<T> implements Serializable {

    /**
     * 最新，最热列表标识
     *
     * @Deprecated  已弃用
     */
    @Deprecated
    public static final int HOT_NEW_FLAG = 0;
    /**
     * 最新，最热,第一个TAB
     */
    public static final int CLASSIFY_SEARCH_FLAG = 1;
    /**
     * 关注最新 列表标识
     */
    public static final int FOLLOW_FLAG = 2;
    /**
     * 横幅推荐 列表标识
     * 目前弃用
     *
     * @Deprecated
     */
    @Deprecated
    public static final int RECOMMEND_FLAG = 3;
    /**
     * 作品 列表标识
     */
    public static final int OPUS_FLAG = 4;
    /**
     * 点赞 列表标识
     */
    public static final int LIKE_FLAG = 5;
    /**
     * 自己diy 列表标识
     *
     * @Deprecated
     */
    @Deprecated
    public static final int DIY_FLAG = 6;
    /**
     * 来电秀
     */
    public static final int CALLSHOW_FLAG = 7;
    /**
     * 表示 全部分类 ，点击更多弹出的 dialog 进入的列表
     */
    public static final int COMMON_FLAG = -1;
    /**
     * 主题推荐
     */
    public static final int TOPIC_FLAG = 10;
    /**
     * 发现 点击进入的更多
     */
    public static final int USER_RECOMMAND_FLAG = 11;
    /**
     * 当前页
     */
    private int curPage;
    /**
     * 一共多少页
     */
    private int totalPage;
    /**
     * 列表标识，取值见上方的 FLAG 常量
     */
    private int flag ;

    private SearchInfo searchInfo;//搜索的内容实体

    /**
     * t has no type bound, so any payload may be attached, and getT hands it back as T without
     * checks.
     */
    private T t;
    public int getCurPage() {
        return curPage;
    }

    public void setCurPage(int curPage) {
        this.curPage = curPage;
    }

    /**
     * An instance whose flag was never set reports 0, which equals the deprecated HOT_NEW_FLAG; no
     * constant has the value 8 or 9, and COMMON_FLAG is -1.
     */
    public int getFlag() {
        return flag;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }

    public int getTotalPage() {
        return totalPage;
    }

    public void setTotalPage(int totalPage) {
        this.totalPage = totalPage;
    }


    public SearchInfo getSearchInfo() {
        return searchInfo;
    }

    public void setSearchInfo(SearchInfo searchInfo) {
        this.searchInfo = searchInfo;
    }

    public T getT() {
        return t;
    }

    public void setT(T t) {
        this.t = t;
    }
}
