/*
 * Passes a video list together with the index of the current item, and nothing here checks that
 * index against the list size.
 */
package com.fq.wallpaper.vo;

import java.util.List;

/**
 *顺从上个页面的数据,所以添加新的做标识消息类
 */
public class DetailMessageVO {
    private  List<VideoVO> list;//顺从上个页面的数据
    private int position;//当前position

    public List<VideoVO> getList() {
        return list;
    }

    public void setList(List<VideoVO> list) {
        this.list = list;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }


}
