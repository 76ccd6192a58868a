/*
 * Redraws a Glide bitmap with rounded corners, rounding only the corners a CornerType selects.
 * transform builds a paint whose shader is the source image, and drawByCornerType picks a drawing
 * routine by the enum's ordinal. Each routine fills a rounded rectangle the size of the output,
 * then paints radius-sized squares over the corners that should stay sharp. These squares use the
 * same shader, so they show the image rather than a flat colour. radius and cornerType together
 * form the cache identity through updateDiskCacheKey, equals and hashCode.
 */
package com.fq.wallpaper.glide;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

import java.security.MessageDigest;

import com.bumptech.glide.load.Key;

public class GlideRoundTransformation extends BitmapTransformation {
    /**
     * Prefix of the disk-cache key; changing it means images already cached under the old key are
     * no longer found.
     */
    public static final String ID = "jp.wasabeef.glide.transformations.GlideRoundTransformation.1";

    public static final int VERSION = 1;
    /**
     * Read by ordinal in drawByCornerType and hashCode, so reordering the enum constants changes
     * both what is drawn and the hash.
     */
    public CornerType cornerType;
    /**
     * Corner radius in pixels, and also the side of each square that restores a sharp corner; 0
     * gives a plain rectangle.
     */
    public int radius;

    public GlideRoundTransformation(int radius) {
        this(radius, CornerType.ALL);
    }

    public GlideRoundTransformation(int radius, CornerType cornerType) {
        this.radius = radius;
        this.cornerType = cornerType;
    }

    @Override
    public Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        // The canvas wraps this bitmap, so the canvas width and height read by the corner-square
        // helpers equal outWidth and outHeight.
        Bitmap bitmap = pool.get(outWidth, outHeight, Bitmap.Config.ARGB_8888);
        // The rounded-off corner areas are never drawn, so the bitmap needs alpha for them to
        // appear transparent.
        bitmap.setHasAlpha(true);
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        Shader.TileMode tileMode = Shader.TileMode.CLAMP;
        // The shader maps the source at its own scale from the top-left, and CLAMP repeats its
        // edge pixels past its size. Any shape drawn with this paint therefore shows the image.
        paint.setShader(new BitmapShader(toTransform, tileMode, tileMode));
        drawByCornerType(canvas, paint, outWidth, outHeight);
        return bitmap;
    }

    // Rounds all corners, then squares off the ones the corner type keeps sharp.
    public final void drawByCornerType(Canvas canvas, Paint paint, float outWidth, float outHeight) {
        // Cases are enum ordinals, and each helper is named for the corners it squares, which are
        // the ones the constant leaves out. For example, TOP (5) calls drawBottomCorners,
        // OTHER_TOP_LEFT (9) squares only the top-left, and DIAGONAL_FROM_TOP_LEFT (13) squares
        // the top-right and bottom-left.
        switch (this.cornerType.ordinal()) {
            case 0:
                RectF rectF = new RectF(0.0f, 0.0f, outWidth, outHeight);
                int i = this.radius;
                canvas.drawRoundRect(rectF, i, i, paint);
                return;
            case 1:
                drawWithoutTopLeft(canvas, paint, outWidth, outHeight);
                return;
            case 2:
                drawWithoutTopRight(canvas, paint, outWidth, outHeight);
                return;
            case 3:
                drawWithoutBottomLeft(canvas, paint, outWidth, outHeight);
                return;
            case 4:
                drawWithoutBottomRight(canvas, paint, outWidth, outHeight);
                return;
            case 5:
                drawBottomCorners(canvas, paint, outWidth, outHeight);
                return;
            // BOTTOM leaves the switch and reaches drawTopCorners below it, so only its bottom
            // corners stay rounded.
            case 6:
                break;
            case 7:
                drawRightCorners(canvas, paint, outWidth, outHeight);
                return;
            case 8:
                drawLeftCorners(canvas, paint, outWidth, outHeight);
                return;
            case 9:
                drawTopLeftCorner(canvas, paint, outWidth, outHeight);
                return;
            case 10:
                drawTopRightCorner(canvas, paint, outWidth, outHeight);
                return;
            case 11:
                drawBottomLeftCorner(canvas, paint, outWidth, outHeight);
                return;
            case 12:
                drawBottomRightCorner(canvas, paint, outWidth, outHeight);
                return;
            case 13:
                drawTopRightAndBottomLeft(canvas, paint, outWidth, outHeight);
                return;
            case 14:
                drawTopLeftAndBottomRight(canvas, paint, outWidth, outHeight);
                return;
            // Draws the same as ALL; the fifteen constants already have a case each.
            default:
                RectF bounds = new RectF(0.0f, 0.0f, outWidth, outHeight);
                int radius = this.radius;
                canvas.drawRoundRect(bounds, radius, radius, paint);
                return;
        }
        drawTopCorners(canvas, paint, outWidth, outHeight);
    }

    /**
     * In every helper of this kind the full rounded rectangle must be drawn first, because the
     * squares are painted on top of it to restore the sharp corners.
     */
    public final void drawTopLeftCorner(Canvas canvas, Paint paint, float outWidth, float outHeight) {
        RectF rectF = new RectF(0.0f, 0.0f, outWidth, outHeight);
        int i = this.radius;
        canvas.drawRoundRect(rectF, i, i, paint);
        drawTopLeftRect(canvas, paint);
    }

    public final void drawTopRightCorner(Canvas canvas, Paint paint, float outWidth, float outHeight) {
        RectF rectF = new RectF(0.0f, 0.0f, outWidth, outHeight);
        int i = this.radius;
        canvas.drawRoundRect(rectF, i, i, paint);
        drawTopRightRect(canvas, paint);
    }

    public final void drawBottomLeftCorner(Canvas canvas, Paint paint, float outWidth, float outHeight) {
        RectF rectF = new RectF(0.0f, 0.0f, outWidth, outHeight);
        int i = this.radius;
        canvas.drawRoundRect(rectF, i, i, paint);
        drawBottomLeftRect(canvas, paint);
    }

    public final void drawBottomRightCorner(Canvas canvas, Paint paint, float outWidth, float outHeight) {
        RectF rectF = new RectF(0.0f, 0.0f, outWidth, outHeight);
        int i = this.radius;
        canvas.drawRoundRect(rectF, i, i, paint);
        drawBottomRightRect(canvas, paint);
    }

    /**
     * Used for BOTTOM, through the break in drawByCornerType.
     */
    public final void drawTopCorners(Canvas canvas, Paint paint, float outWidth, float outHeight) {
        RectF rectF = new RectF(0.0f, 0.0f, outWidth, outHeight);
        int i = this.radius;
        canvas.drawRoundRect(rectF, i, i, paint);
        drawTopLeftRect(canvas, paint);
        drawTopRightRect(canvas, paint);
    }

    public final void drawBottomCorners(Canvas canvas, Paint paint, float outWidth, float outHeight) {
        RectF rectF = new RectF(0.0f, 0.0f, outWidth, outHeight);
        int i = this.radius;
        canvas.drawRoundRect(rectF, i, i, paint);
        drawBottomLeftRect(canvas, paint);
        drawBottomRightRect(canvas, paint);
    }

    public final void drawLeftCorners(Canvas canvas, Paint paint, float outWidth, float outHeight) {
        RectF rectF = new RectF(0.0f, 0.0f, outWidth, outHeight);
        int i = this.radius;
        canvas.drawRoundRect(rectF, i, i, paint);
        drawTopLeftRect(canvas, paint);
        drawBottomLeftRect(canvas, paint);
    }

    public final void drawRightCorners(Canvas canvas, Paint paint, float outWidth, float outHeight) {
        RectF rectF = new RectF(0.0f, 0.0f, outWidth, outHeight);
        int i = this.radius;
        canvas.drawRoundRect(rectF, i, i, paint);
        drawTopRightRect(canvas, paint);
        drawBottomRightRect(canvas, paint);
    }

    /**
     * Used for DIAGONAL_FROM_TOP_RIGHT, so the top-right and bottom-left stay rounded.
     */
    public final void drawTopLeftAndBottomRight(Canvas canvas, Paint paint, float outWidth, float outHeight) {
        RectF rectF = new RectF(0.0f, 0.0f, outWidth, outHeight);
        int i = this.radius;
        canvas.drawRoundRect(rectF, i, i, paint);
        drawTopLeftRect(canvas, paint);
        drawBottomRightRect(canvas, paint);
    }

    public final void drawTopRightAndBottomLeft(Canvas canvas, Paint paint, float outWidth, float outHeight) {
        RectF rectF = new RectF(0.0f, 0.0f, outWidth, outHeight);
        int i = this.radius;
        canvas.drawRoundRect(rectF, i, i, paint);
        drawTopRightRect(canvas, paint);
        drawBottomLeftRect(canvas, paint);
    }

    // Fills a radius-sized square over the top-left corner.
    public final void drawTopLeftRect(Canvas canvas, Paint paint) {
        int i = this.radius;
        canvas.drawRect(0.0f, 0.0f, i, i, paint);
    }

    /**
     * Placed from the canvas edge. With radius 20 on a 200x100 bitmap this fills x 180 to 200 and
     * y 0 to 20.
     */
    public final void drawTopRightRect(Canvas canvas, Paint paint) {
        canvas.drawRect(canvas.getWidth() - this.radius, 0.0f, canvas.getWidth(), this.radius, paint);
    }

    /**
     * With radius 20 and height 100 this fills x 0 to 20 and y 80 to 100.
     */
    public final void drawBottomLeftRect(Canvas canvas, Paint paint) {
        canvas.drawRect(0.0f, canvas.getHeight() - this.radius, this.radius, canvas.getHeight(), paint);
    }

    public final void drawBottomRightRect(Canvas canvas, Paint paint) {
        canvas.drawRect(canvas.getWidth() - this.radius, canvas.getHeight() - this.radius, canvas.getWidth(), canvas.getHeight(), paint);
    }

    /**
     * Used for TOP_LEFT, which squares three corners so that only the top-left stays rounded; the
     * next three helpers do the same for the other single corners.
     */
    public final void drawWithoutTopLeft(Canvas canvas, Paint paint, float outWidth, float outHeight) {
        RectF rectF = new RectF(0.0f, 0.0f, outWidth, outHeight);
        int i = this.radius;
        canvas.drawRoundRect(rectF, i, i, paint);
        drawTopRightRect(canvas, paint);
        drawBottomLeftRect(canvas, paint);
        drawBottomRightRect(canvas, paint);
    }

    public final void drawWithoutTopRight(Canvas canvas, Paint paint, float outWidth, float outHeight) {
        RectF rectF = new RectF(0.0f, 0.0f, outWidth, outHeight);
        int i = this.radius;
        canvas.drawRoundRect(rectF, i, i, paint);
        drawTopLeftRect(canvas, paint);
        drawBottomLeftRect(canvas, paint);
        drawBottomRightRect(canvas, paint);
    }

    public final void drawWithoutBottomLeft(Canvas canvas, Paint paint, float outWidth, float outHeight) {
        RectF rectF = new RectF(0.0f, 0.0f, outWidth, outHeight);
        int i = this.radius;
        canvas.drawRoundRect(rectF, i, i, paint);
        drawTopLeftRect(canvas, paint);
        drawTopRightRect(canvas, paint);
        drawBottomRightRect(canvas, paint);
    }

    public final void drawWithoutBottomRight(Canvas canvas, Paint paint, float outWidth, float outHeight) {
        RectF rectF = new RectF(0.0f, 0.0f, outWidth, outHeight);
        int i = this.radius;
        canvas.drawRoundRect(rectF, i, i, paint);
        drawTopLeftRect(canvas, paint);
        drawTopRightRect(canvas, paint);
        drawBottomLeftRect(canvas, paint);
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // The key text is ID followed by the radius and the enum name; for example, radius 8 with
        // TOP appends "8TOP". The key changes whenever equals would, so different settings never
        // share a cached file.
        messageDigest.update((ID + this.radius + this.cornerType).getBytes(Key.CHARSET));
    }

    @Override
    public boolean equals(Object object) {
        // Compares exactly the two fields that feed the cache key and the hash.
        return (object instanceof GlideRoundTransformation) && ((GlideRoundTransformation) object).radius == this.radius && ((GlideRoundTransformation) object).cornerType == this.cornerType;
    }

    @Override
    public int hashCode() {
        // Equal instances hash equally. For example, radius 8 with TOP (ordinal 5) gives
        // -1941470260 + 80000 + 50.
        return -1941470260 + (this.radius * 10000) + (this.cornerType.ordinal() * 10);
    }

    @Override
    public String toString() {
        return "GlideRoundTransformation{radius=" + this.radius + ", cornerType=" + this.cornerType + '}';
    }

    /**
     * Names give the corners that stay rounded. A single-corner name keeps only that corner. An
     * OTHER_ name keeps every corner but that one. A DIAGONAL_ name keeps that corner and the one
     * opposite.
     */
    public enum CornerType {
        ALL,
        TOP_LEFT,
        TOP_RIGHT,
        BOTTOM_LEFT,
        BOTTOM_RIGHT,
        TOP,
        BOTTOM,
        LEFT,
        RIGHT,
        OTHER_TOP_LEFT,
        OTHER_TOP_RIGHT,
        OTHER_BOTTOM_LEFT,
        OTHER_BOTTOM_RIGHT,
        DIAGONAL_FROM_TOP_LEFT,
        DIAGONAL_FROM_TOP_RIGHT
    }
}
