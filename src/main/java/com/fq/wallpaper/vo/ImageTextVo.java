/*
 * Pairs an image source with a label and a selection state.
 */
package com.fq.wallpaper.vo;

/**
 * 图片和文字实体
 */

public class ImageTextVo {
    private Object path;//可以是url,drawable
    private String text;
    private boolean selected;//被选中

    /**
     * This form leaves selected false, while the three-argument form sets it directly; path is an
     * Object, so readers must check its runtime type before using it.
     */
    public ImageTextVo(Object path, String text) {
        this.path = path;
        this.text = text;
    }

    public ImageTextVo(Object path, String text, boolean selected) {
        this.path = path;
        this.text = text;
        this.selected = selected;
    }

    public Object getPath() {
        return path;
    }

    public void setPath(Object path) {
        this.path = path;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
