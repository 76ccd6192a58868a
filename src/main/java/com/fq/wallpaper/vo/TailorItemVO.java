/*
 * Describes a template as a version string, width and height, a Settings object and a list of
 * TailorAsset entries identified by id. The lookup helpers scan the assets in order by id:
 * getAsset returns the first match, getAssetIndex gives its position, and getImageCount counts ids
 * that start with image_. All three handle a null list, but they assume each asset has a non-null
 * id, because they call methods on it. TailorAsset equality and hashing use only the id, so assets
 * with the same id collide in sets and maps even if their sizes differ.
 */
package com.fq.wallpaper.vo;

import java.io.Serializable;
import java.util.List;

public class TailorItemVO implements Serializable {

    private String v;//视频版本
    private int w;//视频宽度
    private int h;//视频高度
    private Settings settings;//可配置对象

    /**
     * May be null, for example when it was never set; each lookup method checks for that before
     * iterating.
     */
    private List<TailorAsset> assets;//动作配置对象

    public void setAssets(List<TailorAsset> assets) {
        this.assets = assets;
    }

    public void setH(int h) {
        this.h = h;
    }

    public void setSettings(Settings settings) {
        this.settings = settings;
    }

    public void setV(String v) {
        this.v = v;
    }

    public void setW(int w) {
        this.w = w;
    }

    /**
     * Returns the first asset whose id equals assetName, or null when the list is null or no id
     * matches. With duplicate ids, later entries are unreachable here. A null assetName never
     * matches, because String.equals returns false for null.
     */
    public TailorAsset getAsset(String assetName) {
        if (null == this.assets) {
            return null;
        }
        for (TailorAsset asset : this.assets) {
            if (asset.getId().equals(assetName)) {
                return asset;
            }
        }
        return null;
    }

    /**
     * Gives the zero-based position of the first asset whose id equals assetName, or -1 when the
     * list is null or no id matches. Example: ids [bg, image_0, image_1] with name image_0 give 1.
     */
    public int getAssetIndex(String assetName) {
        if (null == this.assets) {
            return -1;
        }
        int index = -1;
        for (int i = 0; i < assets.size(); i++) {
            TailorAsset asset = assets.get(i);
            if (asset.getId().equals(assetName)) {
                index = i;
                // Breaking here keeps the first match when ids repeat, so the index agrees with
                // the asset getAsset would return for the same name.
                break;
            }
        }
        return index;
    }

    public List<TailorAsset> getAssets() {
        return assets;
    }

    public int getH() {
        return h;
    }

    /**
     * Counts assets whose id begins with image_, and the check is case-sensitive: an id of image_
     * itself counts, Image_0 does not. Example: ids [image_0, text_0, image_1] give 2. A null or
     * empty list gives 0.
     */
    public int getImageCount() {
        int count = 0;
        if (assets != null && assets.size() != 0) {
            for (TailorAsset asset : assets) {
                if (asset.getId().startsWith("image_")) {
                    count++;
                }
            }
        }
        return count;
    }

    public Settings getSettings() {
        return settings;
    }

    public String getV() {
        return v;
    }

    public int getW() {
        return w;
    }

    /**
     * One entry in the asset list; only id takes part in lookups and equality, while w and h are
     * carried along unchanged.
     */
    public static class TailorAsset implements Serializable {
        private int w; // 动作实际占用宽度
        private int h;//动作实际占用高度
        private String id;//动作id

        public void setH(int h) {
            this.h = h;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setW(int w) {
            this.w = w;
        }

        public int getH() {
            return h;
        }

        public String getId() {
            return id;
        }

        public int getW() {
            return w;
        }

        /**
         * Equality uses only id; two assets with null ids are never equal. A non-asset argument
         * is never equal. hashCode is based on the same id field.
         */
        @Override
        public boolean equals(Object obj) {
            if (!(obj instanceof TailorAsset)) {
                return false;
            }
            TailorAsset asset = (TailorAsset) obj;
            if (asset != null && id != null && id.equals(asset.id)) {
                return true;
            }
            return false;
        }

        @Override
        public int hashCode() {
            return id != null ? id.hashCode() : 0;
        }
    }

    /**
     * Holds the render-wide parameters. No code here keeps width and height in step with the outer
     * w and h fields; each pair is set separately.
     */
    public class Settings implements Serializable {
        private int blendMode;//混合模式
        private int coverTime;//封面时间
        private int fps;//合成帧率
        private long duration;//合成时长
        private String backgroundAudio;//背景音乐
        private String backgroundVideo;//背景视频
        private String maskVideo;//遮罩视频

        private int width;// 最终渲染的宽
        private int height;// 最终渲染的高

        public void setWidth(int width) {
            this.width = width;
        }

        public void setHeight(int height) {
            this.height = height;
        }

        public String getBackgroundAudio() {
            return backgroundAudio;
        }

        public String getBackgroundVideo() {
            return backgroundVideo;
        }

        public int getBlendMode() {
            return blendMode;
        }

        public int getCoverTime() {
            return coverTime;
        }

        public long getDuration() {
            return duration;
        }

        public int getFps() {
            return fps;
        }

        public int getHeight() {
            return height;
        }

        public String getMaskVideo() {
            return maskVideo;
        }


        public int getWidth() {
            return width;
        }

        public void setBackgroundAudio(String backgroundAudio) {
            this.backgroundAudio = backgroundAudio;
        }

        public void setBackgroundVideo(String backgroundVideo) {
            this.backgroundVideo = backgroundVideo;
        }

        public void setBlendMode(int blendMode) {
            this.blendMode = blendMode;
        }

        public void setCoverTime(int coverTime) {
            this.coverTime = coverTime;
        }

        public void setDuration(long duration) {
            this.duration = duration;
        }

        public void setFps(int fps) {
            this.fps = fps;
        }

        public void setMaskVideo(String maskVideo) {
            this.maskVideo = maskVideo;
        }
    }


}
