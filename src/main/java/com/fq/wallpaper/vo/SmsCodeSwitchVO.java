/*
 * Carries one integer flag, open, which its getter and setter store and return unchanged.
 */
package com.fq.wallpaper.vo;

import java.io.Serializable;

public class SmsCodeSwitchVO implements Serializable {
    private int open;

    public int getOpen() {
        return open;
    }

    public void setOpen(int open) {
        this.open = open;
    }
}
