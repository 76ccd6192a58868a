/*
 * Plays a frame-by-frame animation by decoding one image file per frame from rootPath and drawing
 * it stretched over the whole view. applyAction loads an ActionVO's images, frame duration, repeat
 * count and mirror flags and resets the counters, while setBitmaps measures the first image into
 * srcRect. On the render thread each frame clears the canvas, decodes the file at frameIndex while
 * offering the last bitmap for reuse, flips it if asked, draws it and advances frameIndex. A
 * repeat is counted at each wrap, and the end callback is called once repeats reach repeatCount.
 */
package com.welratec.pet.picture;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.util.AttributeSet;

import com.welratec.pet.vo.ActionVO;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import callback.ActionEndCallback;

import log.Logger;

import app.util.settings.BitmapUtils;

public class FrameSurfaceView extends BaseSurfaceView {

    public List<String> imagePaths = new ArrayList<>();

    public Bitmap currentBitmap;

    public int frameIndex = 0;
    public Rect dstRect = new Rect();
    public Rect srcRect;

    public BitmapFactory.Options decodeOptions;

    public int imageWidth;
    public int imageHeight;

    public Paint paint = new Paint();

    /**
     * When false, a finished animation is rewound to frame 0 on each pass; either way nothing is
     * drawn while finished is set.
     */
    public boolean loop = true;

    public int repeatCount = 1;  // 默认循环 1 次

    public boolean mirrorX = false;

    public boolean mirrorY = false;

    public int playedRepeats;
    public ActionVO action;
    public boolean finished;
    public ActionEndCallback callback;

    public FrameSurfaceView(Context context) {
        super(context);
    }

    public FrameSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public int getDefaultHeight() {
        return imageHeight;
    }

    public int getDefaultWidth() {
        return imageWidth;
    }

    @Override
    public void init() {
        super.init();
        // Assigned here, before this class's field initializers run, so the field keeps no
        // initializer; inMutable is set because BitmapFactory only reuses mutable bitmaps through
        // inBitmap.
        decodeOptions = new BitmapFactory.Options();
        decodeOptions.inMutable = true;
    }

    @Override
    public void drawFrame(Canvas canvas) {
        clearCanvas(canvas);
        if (!loop && isFinished()) {
            rewind();
            return;
        }
        drawCurrentBitmap(canvas);
    }

    public final void clearCanvas(Canvas canvas) {
        // CLEAR wipes every pixel to transparent so the previous frame does not show through, then
        // SRC makes the bitmap replace pixels instead of blending.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        canvas.drawPaint(paint);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC));
    }

    public final void drawCurrentBitmap(Canvas canvas) {
        if (isFinished()) {
            return;
        }
        if (imagePaths == null || imagePaths.size() == 0) return;
        // An index left from a longer earlier list, say 7 after switching to five images, starts
        // over at 0.
        if (imagePaths.size() <= frameIndex) {
            frameIndex = 0;
        }
        String imgName = rootPath + "/" + imagePaths.get(frameIndex);
        // 传入 inBitmap，进行复用 Bitmap（必须保证大小一致）
        currentBitmap = BitmapUtils.decodeFile(imgName, decodeOptions);
        if (currentBitmap != null) {
            if (mirrorX) {
                currentBitmap = BitmapUtils.flipHorizontal(currentBitmap);
            }
            if (mirrorY) {
                currentBitmap = BitmapUtils.flipVertical(currentBitmap);
            }
            decodeOptions.inBitmap = currentBitmap;
            canvas.drawBitmap(currentBitmap, srcRect, dstRect, paint); // 绘制的是翻转后的 Bitmap
        } else {
            Logger.log("======读取图片识别");
        }
        frameIndex++;
        // After the last image the cycle wraps and one repeat is counted; because playedRepeats
        // keeps growing, with repeatCount 2 the callback fires at the second wrap and at every
        // wrap after it.
        if (frameIndex >= imagePaths.size()) {
            frameIndex = 0;
            playedRepeats++;
            if (playedRepeats >= repeatCount) {
                if (callback != null) {
                    callback.onActionEnd();
                }
            }
        }
    }

    /**
     * 单独读取图片尺寸，不加载整个图片
     */
    public final void decodeImageSize(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        this.imageWidth = options.outWidth;
        this.imageHeight = options.outHeight;
        // Only the first image is measured, so every frame is drawn from this source rectangle.
        srcRect = new Rect(0, 0, imageWidth, imageHeight);
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Recomputed on each layout so frames stretch to the current view size.
        dstRect.set(0, 0, getWidth(), getHeight()); // 自动填满 SurfaceView
    }

    public void recycleBitmap() {
        if (currentBitmap != null) {
            currentBitmap.recycle();
            currentBitmap = null;
        }
    }

    public void setBitmaps(String[] imgArray) {
        if (imgArray != null && imgArray.length != 0) {
            // A null or empty array keeps the previous list, and frameIndex is not reset here;
            // rootPath must already be set because the first image is measured through it.
            imagePaths = Arrays.asList(imgArray);
            imageCount = imagePaths.size();
            if (decodeOptions != null) {
                // Cleared because the new images may differ in size from the bitmap held for
                // reuse.
                decodeOptions.inBitmap = null;
            }
            decodeImageSize(rootPath + "/" + imagePaths.get(0));
        }
    }

    public void applyAction(ActionVO action, ActionEndCallback callback) {
        this.action = action;
        this.callback = callback;
        // 1. 设置图片
        setBitmaps(action.getImgs());
        // 2. 设置播放速度
        setFrameDuration(this.action.getDuration());
        // 3. 设置重复次数
        this.repeatCount = this.action.getRepeat();
        this.playedRepeats = 0;
        this.finished = false;
        // 4. 设置镜像
        int[] mirror = action.getMirror();
        // Only a two-element array counts; for example [1, 0] flips horizontally only.
        if (mirror != null && mirror.length == 2) {
            this.mirrorX = mirror[0] == 1;
            this.mirrorY = mirror[1] == 1;
        } else {
            this.mirrorX = false;
            this.mirrorY = false;
        }
    }

    public final boolean hasAdvanced() {
        // frameIndex returns to 0 at every wrap, so this is true only partway through a cycle.
        return frameIndex != 0;
    }

    @Override
    public void onFrameEnd() {
    }

    public boolean isFinished() {
        return finished;
    }

    public boolean isLoop() {
        return loop;
    }

    public final void rewind() {
        resetFrameIndex();
    }

    public void setFinish(boolean finish) {
        this.finished = finish;
    }

    public void setLoop(boolean loop) {
        this.loop = loop;
    }

    public void setRootPath(String rootPath) {
        this.rootPath = rootPath;
    }

    /**
     * 重置帧索引
     */
    public final void resetFrameIndex() {
        this.frameIndex = 0;
    }

    public void restart() {
        this.frameIndex = 0;
    }

    public String rootPath;
    /**
     * Stays at Integer.MAX_VALUE until setBitmaps records the list size.
     */
    public int imageCount = Integer.MAX_VALUE;  // 图片总数
}
