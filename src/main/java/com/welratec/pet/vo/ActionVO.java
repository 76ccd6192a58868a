/*
 * Holds the settings of one pet animation action as a serializable bean with plain getters and
 * setters. FrameSurfaceView.applyAction reads its images, duration, repeat count and mirror flags.
 */
package com.welratec.pet.vo;

import java.io.Serializable;

public class ActionVO implements Serializable {
    private String name;
    private String action;
    private String type;
    private float step;
    /**
     * Number of full passes through imgs before the view's end callback fires, compared with
     * playedRepeats at each wrap.
     */
    private int repeat;
    private int[] nextActList;
    private boolean jump;
    private String[] imgs;
    /**
     * Read as two flags, horizontal then vertical; a value of 1 turns a flip on, and any other
     * length leaves both off.
     */
    private int[] mirror;
    /**
     * Milliseconds between frames, passed straight to setFrameDuration.
     */
    private int duration;
    private int angle;

    public String getAction() {
        return action;
    }

    public int getAngle() {
        return angle;
    }

    public int getDuration() {
        return duration;
    }

    /**
     * Returns the stored array itself, so the caller and this object share it.
     */
    public String[] getImgs() {
        return imgs;
    }

    public int[] getMirror() {
        return mirror;
    }

    public String getName() {
        return name;
    }

    public int[] getNextActList() {
        return nextActList;
    }

    public int getRepeat() {
        return repeat;
    }

    public float getStep() {
        return step;
    }

    public String getType() {
        return type;
    }

    public boolean isJump() {
        return jump;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public void setAngle(int angle) {
        this.angle = angle;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setImgs(String[] imgs) {
        this.imgs = imgs;
    }

    public void setJump(boolean jump) {
        this.jump = jump;
    }

    public void setMirror(int[] mirror) {
        this.mirror = mirror;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNextActList(int[] nextActList) {
        this.nextActList = nextActList;
    }

    public void setRepeat(int repeat) {
        this.repeat = repeat;
    }

    public void setStep(float step) {
        this.step = step;
    }

    public void setType(String type) {
        this.type = type;
    }
}
