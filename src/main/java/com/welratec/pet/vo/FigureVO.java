package com.welratec.pet.vo;

import java.io.Serializable;
import java.util.List;

/**
 * A pet figure as its config.json describes it (name, size range, actions), plus what the app
 * sets before showing it: the unpacked folder, the transparency, the chosen size and the pet id.
 * It travels to PetWindowService as an intent extra.
 */
public class FigureVO implements Serializable {
    private String id;
    private String name;
    private FigureSize size;
    private List<ActionVO> actList;
    private FigurePos pos;

    private String zipDirFilePath;
    private float apha;
    private float mDefaultSize;
    private String petId;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public FigureSize getSize() {
        return size;
    }

    public void setSize(FigureSize size) {
        this.size = size;
    }

    public List<ActionVO> getActList() {
        return actList;
    }

    public void setActList(List<ActionVO> actList) {
        this.actList = actList;
    }

    public FigurePos getPos() {
        return pos;
    }

    public void setPos(FigurePos pos) {
        this.pos = pos;
    }

    public String getZipDirFilePath() {
        return zipDirFilePath;
    }

    public void setZipDirFilePath(String zipDirFilePath) {
        this.zipDirFilePath = zipDirFilePath;
    }

    public float getApha() {
        return apha;
    }

    public void setApha(float apha) {
        this.apha = apha;
    }

    public float getmDefaultSize() {
        return mDefaultSize;
    }

    public void setmDefaultSize(float mDefaultSize) {
        this.mDefaultSize = mDefaultSize;
    }

    public String getPetId() {
        return petId;
    }

    public void setPetId(String petId) {
        this.petId = petId;
    }

    /** The figure's size range: the size it starts at and the smallest and largest it may take. */
    public static class FigureSize implements Serializable {
        private float init;
        private float min;
        private float max;

        public float getInit() {
            return init;
        }

        public float getMin() {
            return min;
        }

        public float getMax() {
            return max;
        }
    }

    /** Where the figure first appears, as fractions of the free screen width and of the screen height. */
    public static class FigurePos implements Serializable {
        private float x;
        private float y;

        public float getX() {
            return x;
        }

        public float getY() {
            return y;
        }
    }
}
