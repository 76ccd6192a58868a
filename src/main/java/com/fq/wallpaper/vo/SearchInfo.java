/*
 * Holds search parameters: a keyword, a tag, a search type and whether to log the search, plus a
 * label picked from them for display.
 */
package com.fq.wallpaper.vo;

import android.text.TextUtils;

import java.io.Serializable;

/**
 * 搜索信息
 */
public class SearchInfo implements Serializable {
    private String key;//关键字
    private String tag;//标签
    private String type;//搜索类型:1=key搜索;2=tag搜索;3=全局入口搜索
    private int searchLog;//搜索标记:1=需要记录搜索

    public SearchInfo() {
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * The accessor pair is spelled getSearcheLog and setSearcheLog but reads and writes searchLog,
     * which is 0 until set.
     */
    public int getSearcheLog() {
        return searchLog;
    }

    public void setSearcheLog(int searcheLog) {
        this.searchLog = searcheLog;
    }

    /**
     * key wins over tag; TextUtils.isEmpty treats null and empty alike, so a null or empty key
     * with tag "cat" returns "cat", and with both empty the result is an empty string.
     */
    public String getShowName(){
        if (!TextUtils.isEmpty(key))
            return key;
        else if (!TextUtils.isEmpty(tag))
            return  tag;
        else
            return "";
    }
}
