/*
 * Holds coin balance data from the server, with Gson mapping the two underscore keys through the
 * annotations.
 */
package com.fq.wallpaper.vo;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class BalanceVO implements Serializable {
    /**
     * The longs start at 0, and because the class has a no-argument constructor, that value
     * remains when the JSON leaves a key out.
     */
    private long balance = 0;//金币余额
    @SerializedName(value = "balance_total")
    private long balanceTotal = 0;//累计获得金币数
    @SerializedName(value = "gift_balance")
    private long giftBalance = 0;//礼物收入

    public BalanceVO() {
    }

    public long getBalance() {
        return balance;
    }

    public void setBalance(long balance) {
        this.balance = balance;
    }

    public long getBalanceTotal() {
        return balanceTotal;
    }

    public void setBalanceTotal(long balanceTotal) {
        this.balanceTotal = balanceTotal;
    }

    public long getGiftBalance() {
        return giftBalance;
    }

    public void setGiftBalance(long giftBalance) {
        this.giftBalance = giftBalance;
    }
}
