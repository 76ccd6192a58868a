/*
 * A stand-in for com.lzy.imagepicker.bean.ImageItem (the lzy image picker library), which no Maven
 * registry serves: one picked image, as ImageGridActivity returns it.
 */
package com.lzy.imagepicker.bean;

import android.net.Uri;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;

public class ImageItem implements Serializable {

    public String name;
    public String path;
    /** Uri isn't Serializable: it travels as uriString and is rebuilt on reading. */
    public transient Uri uri;
    private String uriString;

    public ImageItem(Uri uri) {
        this.uri = uri;
        this.uriString = uri == null ? null : uri.toString();
        this.path = uriString;
    }

    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        in.defaultReadObject();
        uri = uriString == null ? null : Uri.parse(uriString);
    }
}
