/*
 * A stand-in for com.lzy.imagepicker.bean.ImageFolder (the lzy image picker library), which no
 * Maven registry serves: a folder of images in the picker's folder list.
 */
package com.lzy.imagepicker.bean;

import java.io.Serializable;
import java.util.ArrayList;

public class ImageFolder implements Serializable {

    public String name;
    public String path;
    public ImageItem cover;
    public ArrayList<ImageItem> images = new ArrayList<>();
}
