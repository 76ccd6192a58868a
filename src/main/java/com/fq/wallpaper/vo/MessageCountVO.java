/*
 * Holds message counts: an overall total and unread total, plus separate total and unread pairs
 * for likes, fans and checks.
 */
package com.fq.wallpaper.vo;

/**
 * 消息数实体
 */
public class MessageCountVO {

    private int count;//": 0, // 消息总数
    private int unReadTotal;//": 0, // 未读消息总数
    /**
     * like, fans and check stay null when nothing sets them, so readers must null-check before
     * calling getUnread.
     */
    private UnreadCount like;
    private UnreadCount fans;
    private UnreadCount check;

    public MessageCountVO() {
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public int getUnReadTotal() {
        return unReadTotal;
    }

    public void setUnReadTotal(int unReadTotal) {
        this.unReadTotal = unReadTotal;
    }

    public UnreadCount getLike() {
        return like;
    }

    public void setLike(UnreadCount like) {
        this.like = like;
    }

    public UnreadCount getFans() {
        return fans;
    }

    public void setFans(UnreadCount fans) {
        this.fans = fans;
    }

    public UnreadCount getCheck() {
        return check;
    }

    public void setCheck(UnreadCount check) {
        this.check = check;
    }

    /**
     * UnreadCount is a non-static inner class, so creating one in code needs an outer instance, as
     * in outer.new UnreadCount().
     */
    public class UnreadCount {
        private int total;//":0,//总数
        private int unread;//":0,//未读数
        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public int getUnread() {
            return unread;
        }

        public void setUnread(int unread) {
            this.unread = unread;
        }
    }
}
