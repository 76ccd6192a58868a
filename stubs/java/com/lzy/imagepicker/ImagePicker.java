/*
 * A stand-in for com.lzy.imagepicker.ImagePicker (the lzy image picker library), which no Maven
 * registry serves. It keeps the picker settings that the app sets before opening ImageGridActivity;
 * only the members the app calls.
 */
package com.lzy.imagepicker;

import com.lzy.imagepicker.loader.ImageLoader;
import com.lzy.imagepicker.view.CropImageView;

import java.io.File;

public class ImagePicker {

    /** Result extra of ImageGridActivity: an ArrayList of ImageItem. */
    public static final String EXTRA_RESULT_ITEMS = "extra_result_items";

    /** Result code of ImageGridActivity when images were picked. */
    public static final int RESULT_CODE_ITEMS = 1004;

    private static ImagePicker instance;

    private ImageLoader imageLoader;
    private boolean showCamera;
    private boolean multiMode;
    private boolean crop;
    private boolean saveRectangle;
    private CropImageView.Style style = CropImageView.Style.RECTANGLE;
    private int focusWidth;
    private int focusHeight;
    private int outPutX;
    private int outPutY;
    private File cropCacheFolder;

    public static synchronized ImagePicker getInstance() {
        if (instance == null) {
            instance = new ImagePicker();
        }
        return instance;
    }

    public ImageLoader getImageLoader() { return imageLoader; }

    public void setImageLoader(ImageLoader imageLoader) { this.imageLoader = imageLoader; }

    public void setShowCamera(boolean showCamera) { this.showCamera = showCamera; }

    public void setMultiMode(boolean multiMode) { this.multiMode = multiMode; }

    public void setCrop(boolean crop) { this.crop = crop; }

    public void setSaveRectangle(boolean saveRectangle) { this.saveRectangle = saveRectangle; }

    public void setStyle(CropImageView.Style style) { this.style = style; }

    public void setFocusWidth(int focusWidth) { this.focusWidth = focusWidth; }

    public void setFocusHeight(int focusHeight) { this.focusHeight = focusHeight; }

    public void setOutPutX(int outPutX) { this.outPutX = outPutX; }

    public void setOutPutY(int outPutY) { this.outPutY = outPutY; }

    public void setCropCacheFolder(File cropCacheFolder) { this.cropCacheFolder = cropCacheFolder; }
}
