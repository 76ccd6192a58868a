/*
 * Holds the message fields shared by message types such as FansMessageVO: an id, the id of the
 * next message, and a read flag.
 */
package com.fq.wallpaper.vo;

import com.google.gson.annotations.SerializedName;

public class BaseMessageVO {

    private int id;//"消息id",
    /**
     * Gson maps next_id and is_read through the annotations, while id matches its key by field
     * name.
     */
    @SerializedName(value = "next_id")
    private int nextId;//"下一条消息id",
    @SerializedName(value = "is_read")
    private int isRead;//"已读标记 0：未读 1：已读",
    public BaseMessageVO() {
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getNextId() {
        return nextId;
    }

    public void setNextId(int nextId) {
        this.nextId = nextId;
    }

    public int getIsRead() {
        return isRead;
    }

    public void setIsRead(int isRead) {
        this.isRead = isRead;
    }
}
