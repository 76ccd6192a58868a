/*
 * A stand-in for com.lzy.imagepicker.view.CropImageView (the lzy image picker library), which no
 * Maven registry serves: only its crop frame shapes, which the app passes to ImagePicker.
 */
package com.lzy.imagepicker.view;

public class CropImageView {

    public enum Style {
        RECTANGLE, CIRCLE
    }
}
