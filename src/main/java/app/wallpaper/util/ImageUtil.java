/*
 * Compresses bitmaps and image files into JPEG data under a temp directory, computes downsampling
 * factors, configures the shared ImagePicker singleton, loads images into views through Glide by
 * file suffix, and hands files to the gallery or a share chooser. The save methods share one
 * pattern: encode at quality 100, lower the quality while the bytes exceed a cap, then write the
 * buffer into getImageTempDir. The sampled variants read the bounds first, then decode again with
 * inSampleSize before calling saveBitmapToTempFile.
 */
package app.wallpaper.util;

import com.fq.wallpaper.util.StringUtils;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory;
import com.fq.wallpaper.MyApplication;
import com.fq.wallpaper.R;
import com.fq.widget.imageloader.GlideImageLoader;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.view.CropImageView;

import app.core.AppUtils;
import log.Logger;
import download.DownloadUtils;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Date;

public class ImageUtil {

    /** Loads the image at this address (a server path gets the photo domain) into the view. */
    public static void loadImage(Context context, String url, ImageView imageView) {
        Glide.with(context).load(StringUtils.getFullUrl(url)).into(imageView);
    }

    /**
     * 将图片缓存到本地临时图片目录
     *
     * @param image
     */
    public static File saveBitmapToTempFile(Bitmap image) {
        // The first pass runs at quality 100. Only if it exceeds 1 MB does the loop try 90, then
        // 80 and so on, each pass replacing the buffer's content.
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        image.compress(Bitmap.CompressFormat.JPEG, 100, baos);
        int options = 90;
        while (baos.toByteArray().length > 1024 * 1024 && options >= 0) { // 循环判断如果压缩后图片是否大于1M,大于继续压缩
            baos.reset();// 重置baos即清空baos
            image.compress(Bitmap.CompressFormat.JPEG, options, baos);// 这里压缩options%，把压缩后的数据存放到baos中
            options -= 10;
        }
        Logger.log("压缩后大小:" + AppUtils.formatSize(baos.toByteArray().length));
        // The name is the current date formatted by StringUtils, so two calls that format to the
        // same string write the same file. Write errors are only printed, and the File is returned
        // whether or not the write succeeded.
        File file = new File(getImageTempDir(), StringUtils.formatDate(new Date()) + ".png");
        try (FileOutputStream fos = new FileOutputStream(file)) {
            fos.write(baos.toByteArray());
            fos.flush();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            baos.reset();
        }
        return file;
    }

    public static File saveBitmapToFile(Bitmap image, String fileName) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        image.compress(Bitmap.CompressFormat.JPEG, 100, baos);
        int options = 90;
        // Quality steps down by 10 until it reaches 10, then shrinks by a factor of 0.8 that the
        // compound assignment truncates, so the qualities tried are 90…10, 8, 6, 4, 3, 2, 1, 0.
        while (baos.toByteArray().length > 1024 * 1024) { // 循环判断如果压缩后图片是否大于1M,大于继续压缩
            baos.reset();// 重置baos即清空baos
            image.compress(Bitmap.CompressFormat.JPEG, options, baos);// 这里压缩options%，把压缩后的数据存放到baos中
            if (options > 10) {
                options -= 10;
            } else if (options > 0) {
                options *= 0.8;
            } else {
                break;
            }
        }
        Logger.log("压缩后大小:" + AppUtils.formatSize(baos.toByteArray().length));
        File file = new File(getImageTempDir(), fileName);
        // Any file with the same name is removed first, so the result holds only this bitmap's
        // data.
        if (file.exists()) {
            file.delete();
        }
        try (FileOutputStream fos = new FileOutputStream(file)) {
            fos.write(baos.toByteArray());
            fos.flush();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            baos.reset();
        }
        // The input bitmap is recycled after writing, so callers must not draw or reuse it
        // afterwards.
        recycleBitmaps(image);
        return file;
    }

    /**
     * 压缩图片
     *
     * @param path
     * @return
     */
    public static File compressImageFile(String path) {
        BitmapFactory.Options newOpts = new BitmapFactory.Options();
        newOpts.inJustDecodeBounds = false;
        // This decodes at full resolution (inJustDecodeBounds false is also the default), so
        // memory use follows the source image's size.
        Bitmap image = BitmapFactory.decodeFile(path, newOpts);
        return saveBitmapToTempFile(image);
    }

    public static File compressImageFileSampled(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // The first pass fills only outWidth and outHeight without allocating pixels; the flag is
        // reset before the real decode.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        options.inJustDecodeBounds = false;
        int w = options.outWidth;
        int h = options.outHeight;
        int SCALE = 1;
        float hh = 1920f;//这里设置高度为1920f
        float ww = 1080f;//这里设置宽度为1080f
        //缩放比
        //缩放比,由于是固定比例缩放，只用高或者宽其中一个数据进行计算即可
        if (w > h && w > ww) {//如果图片的宽度比高度长，则以宽度为标准进行缩放
            // The longer side is divided by its bound and truncated, e.g. 4000×3000 gives
            // 4000/1080 = 3.7, so 3. A square image matches neither branch and keeps 1.
            SCALE = (int) (w / ww);
        } else if (w < h && h > hh) {//如果图片高度比宽度大，则以高度为标准进行缩放
            SCALE = (int) (h / hh);
        }
        if (SCALE <= 0)//防止出现bug
            SCALE = 1;
        options.inSampleSize = SCALE;//设置采样率
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        return saveBitmapToTempFile(bitmap);
    }

    /**
     * 按比例缩小图片并且压缩
     *
     * @param image
     * @return
     */
    public static File compressBitmapSmall(Bitmap image) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        image.compress(Bitmap.CompressFormat.JPEG, 100, baos);// 质量压缩方法，这里100表示不压缩，把压缩后的数据存放到baos中
        // Because of the integer division, the drop to quality 80 applies only from 1025 KB up,
        // and it is tried once, so the bytes may still exceed 1 MB.
        if (baos.toByteArray().length / 1024 > 1024) {// 判断如果图片大于1M,先降低质量压缩
            baos.reset();// 重置baos即清空baos
            image.compress(Bitmap.CompressFormat.JPEG, 80, baos);// 这里按80%质量压缩，把压缩后的数据存放到baos中
        }
        // The encoded JPEG bytes, not the original bitmap, are what get downsampled, so the result
        // carries that JPEG quality loss.
        ByteArrayInputStream is = new ByteArrayInputStream(baos.toByteArray());
        BitmapFactory.Options newOpts = new BitmapFactory.Options();
        // 开始读入图片，此时把options.inJustDecodeBounds 设回true了
        newOpts.inJustDecodeBounds = true;
        // With inJustDecodeBounds set, this call returns null and only fills the bounds. It also
        // consumes the stream, which is why the second decode wraps the bytes in a new stream.
        Bitmap bitmap = BitmapFactory.decodeStream(is, null, newOpts);
        newOpts.inJustDecodeBounds = false;
        int w = newOpts.outWidth;
        int h = newOpts.outHeight;
        int SCALE = 1;
        float hh = 512f;//这里设置高度为512f
        float ww = 512f;//这里设置宽度为512f
        //缩放比
        //缩放比,由于是固定比例缩放，只用高或者宽其中一个数据进行计算即可
        if (w > h && w > ww) {//如果图片的宽度比高度长，则以宽度为标准进行缩放
            // A 2048×1024 image gives 2048/512 = 4. Sides at or under 512, or a square of any
            // size, keep a factor of 1.
            SCALE = (int) (newOpts.outWidth / ww);
        } else if (w < h && h > hh) {//如果图片高度比宽度大，则以高度为标准进行缩放
            SCALE = (int) (newOpts.outHeight / hh);
        }
        if (SCALE <= 0)//防止出现bug
            SCALE = 1;
        newOpts.inSampleSize = SCALE;//设置采样率
        bitmap = BitmapFactory.decodeStream(new ByteArrayInputStream(baos.toByteArray()), null, newOpts);
        return saveBitmapToTempFile(bitmap);
    }

    /**
     * 计算图片的缩放值
     *
     * @param width  原图宽度
     * @param height 原图高度
     * @return 采样率
     */
    public static int calculateSampleSize(int width, int height) {
        float re = 1;
        // 较宽
        if (width > height) {
            // Odd sides are rounded up to even before the ratio of short side to long side is
            // taken.
            width = width % 2 == 1 ? width + 1 : width;
            height = height % 2 == 1 ? height + 1 : height;

            int longSide = Math.max(width, height);
            int shortSide = Math.min(width, height);
            re = (float) shortSide / longSide;
            // Ratios above 0.5625 pick a factor from the long side alone: under 1664 gives 1, 1664
            // to 4989 gives 2, 4991 to 10239 gives 4, and anything else falls back to long/1280.
            // For example, 3000×2000 (ratio 0.67) gives 2.
            if (re <= 1 && re > 0.5625) {
                if (longSide < 1664) {
                    re = 1;
                } else if (longSide >= 1664 && longSide < 4990) {
                    re = 2;
                } else if (longSide > 4990 && longSide < 10240) {
                    re = 4;
                } else {
                    re = longSide / 1280 == 0 ? 1 : longSide / 1280; // 以长度1280的规格重新压缩
                }
            } else if (re <= 0.5625 && re > 0.5) {
                // Ratios in (0.5, 0.5625] divide the long side by 1280 in integer math, with a
                // floor of 1; 1920×1080 (exactly 0.5625) gives 1920/1280 = 1.
                re = longSide / 1280 == 0 ? 1 : longSide / 1280; // 以长度1280的规格重新压缩
            } else {
                // For ratios of 0.5 or less, long/(1280/ratio) equals short/1280 rounded up, so
                // 3000×1000 gives ceil(0.78) = 1. A zero side makes the ratio 0 (or NaN) and the
                // result 0.
                re = (int) Math.ceil(longSide / (1280.0 / re)); // 以长度1280的规格重新压缩
            }
        } else
        // 较高
        {
            // This branch repeats the computation above, and since only the max and min of the
            // sides are used, swapped dimensions give the same result.
            width = width % 2 == 1 ? width + 1 : width;
            height = height % 2 == 1 ? height + 1 : height;

            int longSide = Math.max(width, height);
            int shortSide = Math.min(width, height);
            re = (float) shortSide / longSide;
            if (re <= 1 && re > 0.5625) {
                if (longSide < 1664) {
                    re = 1;
                } else if (longSide >= 1664 && longSide < 4990) {
                    re = 2;
                } else if (longSide > 4990 && longSide < 10240) {
                    re = 4;
                } else {
                    re = longSide / 1280 == 0 ? 1 : longSide / 1280; // 以长度1280的规格重新压缩
                }
            } else if (re <= 0.5625 && re > 0.5) {
                re = longSide / 1280 == 0 ? 1 : longSide / 1280; // 以长度1280的规格重新压缩
            } else {
                re = (int) Math.ceil(longSide / (1280.0 / re));
                // 以长度1280的规格重新压缩，(int)Math.ceil即为大于那个数的最小的整数
            }
        }
        return (int) re;
    }


    public static String getImageTempDir() {
        // The directory is created on demand under the download directory, and the path is
        // returned whether or not mkdirs succeeded.
        String path = DownloadUtils.getDownloadDir(MyApplication.getInstance()) +
                File.separator + "imagetemp";
        File file = new File(path);
        if (!file.exists()) {
            file.mkdirs();
        }
        return file.getAbsolutePath();
    }

    /***
     * 获取图片的固定大小，不加载到内存中去
     *
     * @param path
     */
    public static int[] getImageSize(String path) {
        int[] size = new int[2];
        BitmapFactory.Options options = new BitmapFactory.Options();
        // Only the bounds are decoded, so the returned bitmap is null and no pixel memory is used;
        // index 0 holds the width and index 1 the height.
        options.inJustDecodeBounds = true;
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        size[0] = options.outWidth;
        size[1] = options.outHeight;
        return size;
    }


    public static void initImagePicker() {
        // These settings live on the ImagePicker singleton and stay in effect until another call
        // such as openImageCropPicker overwrites them. This method does not reset a crop cache
        // folder set earlier.
        ImagePicker imagePicker = ImagePicker.getInstance();
        imagePicker.setImageLoader(new GlideImageLoader());   //设置图片加载器
        imagePicker.setShowCamera(true);  //显示拍照按钮
        imagePicker.setMultiMode(false);      //设置单选模式
        imagePicker.setCrop(true);        //允许裁剪（单选才有效）
        imagePicker.setSaveRectangle(true); //是否按矩形区域保存
        imagePicker.setStyle(CropImageView.Style.RECTANGLE);  //裁剪框的形状
        imagePicker.setFocusWidth(800);   //裁剪框的宽度。单位像素（圆形自动取宽高最小值）
        imagePicker.setFocusHeight(800);  //裁剪框的高度。单位像素（圆形自动取宽高最小值）
        imagePicker.setOutPutX(1000);//保存文件的宽度。单位像素
        imagePicker.setOutPutY(1000);//保存文件的高度。单位像素
    }

    public static void openImageCropPicker(int cutWidth, int cutHeight, int oX, int oY, String savePath) {
        ImagePicker imagePicker = ImagePicker.getInstance();
        imagePicker.setImageLoader(new GlideImageLoader());   //设置图片加载器
        imagePicker.setMultiMode(false);      //设置单选模式
        imagePicker.setShowCamera(false);  //不显示拍照按钮
        imagePicker.setCrop(true);        //允许裁剪（单选才有效）
        // A null or empty savePath sets the folder to null, clearing any folder an earlier call
        // left on the shared singleton.
        if(!TextUtils.isEmpty(savePath)){
            imagePicker.setCropCacheFolder(new File(savePath));
        }else {
            imagePicker.setCropCacheFolder(null);
        }
        imagePicker.setSaveRectangle(true); //是否按矩形区域保存
        imagePicker.setStyle(CropImageView.Style.RECTANGLE);  //裁剪框的形状
        imagePicker.setFocusWidth(cutWidth);   //裁剪框的宽度。单位像素（圆形自动取宽高最小值）
        imagePicker.setFocusHeight(cutHeight);  //裁剪框的高度。单位像素（圆形自动取宽高最小值）
        imagePicker.setOutPutX(oX);//保存文件的宽度。单位像素
        imagePicker.setOutPutY(oY);//保存文件的高度。单位像素
    }

    /**
     * 用于加载显示动画图片，根据用户行为控制动画播放次数
     *
     * @param context
     * @param imageUrl
     * @param targetImageView
     * @param loopContinuously
     */
    @SuppressLint("CheckResult")
    public static void loadAnimatedImage(Context context, String imageUrl,
                                         ImageView targetImageView, Boolean loopContinuously) {
        // A null context ends the call silently. A null view routes to loadImageWithCrossFade with
        // the same fade factory.
        if (null == context) {
            return;
        }
        DrawableCrossFadeFactory fadeFactory = new DrawableCrossFadeFactory.Builder(300)
                .setCrossFadeEnabled(true) // 启用交叉淡入效果
                .build();
        if (null == targetImageView) {
            ImageUtil.loadImageWithCrossFade(context, imageUrl, fadeFactory);
        } else {
            // The placeholder and the error image are the same drawable, so a failed load looks
            // the same as one still in progress.
            Glide.with(context)
                    .load(imageUrl)
                    .placeholder(getDefaultPlaceholderRes())
                    .error(getDefaultPlaceholderRes())
                    .listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e,
                                                    Object model, Target<Drawable> target,
                                                    boolean isFirstResource) {
                            // 加载失败时的逻辑
                            return false;
                        }

                        // loopContinuously is unboxed here, so it must not be null. When it is
                        // true and the result is a GIF, the loop count is set to loop forever; otherwise
                        // Glide's own loop setting is kept.
                        @Override
                        public boolean onResourceReady(Drawable resource, Object model,
                                                       Target<Drawable> target,
                                                       DataSource dataSource,
                                                       boolean isFirstResource) {
                            // 成功加载后的处理
                            if (loopContinuously && resource instanceof GifDrawable) {
                                GifDrawable gifDrawable = (GifDrawable) resource;
                                gifDrawable.setLoopCount(GifDrawable.LOOP_FOREVER); // 设置循环播放
                            }
                            // 返回false以允许其他监听器也能处理这个事件
                            return false;
                        }
                    }).into(targetImageView);
        }
    }


    /**
     * 加载webp 格式的图片
     */
    public static void loadWebpImage(final Context activity, String path, final ImageView target) {
        // A null or empty path returns before Glide is touched, so the view keeps its current
        // image.
        if (path == null || path.length() <= 0) {
            return;
        }
        // One transformation instance is used twice: directly for the default resource type, and
        // wrapped in WebpDrawableTransformation for WebpDrawable resources.
        com.bumptech.glide.load.resource.bitmap.CircleCrop transformation = new com.bumptech.glide.load.resource.bitmap.CircleCrop();
        Glide.with(activity).load(path)
                .optionalTransform(transformation)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                // 对该 Drawable 类型同样应用上面的变换
                .optionalTransform(com.bumptech.glide.integration.webp.decoder.WebpDrawable.class, new com.bumptech.glide.integration.webp.decoder.WebpDrawableTransformation(transformation))
                .into(target);
    }

    /**
     * This function builds a Glide request for the given URL with a cross-fade transition effect;
     * the request is preloaded without a view target.
     *
     * @param context                   The context parameter is an instance of the current activity or
     *                                  fragment in which the image is being loaded. It is used to provide
     *                                  access to resources and other system-level services.
     * @param url                       The URL of the image to be loaded.
     * @param drawableCrossFadeFactory A factory for creating transitions that
     *                                  cross-fade between the old drawable and the new drawable.
     */
    public static void loadImageWithCrossFade(Context context,
                                              String url,
                                              DrawableCrossFadeFactory drawableCrossFadeFactory) {
        Glide.with(context)
                .load(url)
                .transition(DrawableTransitionOptions.with(drawableCrossFadeFactory))
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e,
                                                Object model,
                                                Target<Drawable> target,
                                                boolean isFirstResource) {
                        // 加载失败时的逻辑
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource,
                                                   Object model,
                                                   Target<Drawable> target,
                                                   DataSource dataSource,
                                                   boolean isFirstResource) {
                        // Unlike loadAnimatedImage, every GIF here gets a loop count of 1 without
                        // any flag.
                        if (resource instanceof GifDrawable) {
                            GifDrawable gifDrawable = (GifDrawable) resource;
                            gifDrawable.setLoopCount(1); // 设置循环播放为1次
                        }
                        // 成功加载后的处理
                        // 返回false以允许其他监听器也能处理这个事件
                        return false;
                    }
                }).preload();
    }

    public static void recycleBitmaps(Bitmap... bitmaps) {
        if (bitmaps == null) {
            return;
        }
        // Null entries and already-recycled bitmaps are skipped, so passing the same bitmap twice
        // recycles it once.
        for (Bitmap bitmap : bitmaps) {
            if (bitmap != null) {
                if (!bitmap.isRecycled()) {
                    bitmap.recycle();
                }
            }
        }
    }

    public static void insertImageToGallery(Context context,String filepath){// 其次把文件插入到系统图库
        File file = new File(filepath);
        // A missing file does nothing. For an existing one, the scan broadcast is sent even if
        // insertImage threw FileNotFoundException, because that exception is caught and only
        // printed.
        if(file.exists()){
            try {
                MediaStore.Images.Media.insertImage(context.getContentResolver(),file.getAbsolutePath(),file.getName(), null);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }
            // 最后通知图库更新
            context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(new File(filepath))));
        }
    }

    public static void loadImageByType(Context activity, String imgStr, ImageView image) {
        if (StringUtils.isEmpty(imgStr)) {
            image.setImageResource(getDefaultPlaceholderRes());
            return;
        }
        // Suffix checks run on the normalized URL: .gif matches only in all-lower or all-upper
        // case, .webp only in lower case, and everything else takes the plain Glide path.
        String imagePath = StringUtils.normalizeUrl(imgStr);
        if (imagePath.endsWith(".gif") || imagePath.endsWith(".GIF")) {
            // GIFs pass false, so the loop count stays as Glide sets it.
            ImageUtil.loadAnimatedImage(activity, imagePath, image, false);
        } else if (imagePath.endsWith(".webp")) {
            ImageUtil.loadWebpImage(activity, imagePath, image);
        } else {
            Glide.with(activity)
                    .load(StringUtils.normalizeUrl(imagePath))
                    .placeholder(getDefaultPlaceholderRes())
                    .error(getDefaultPlaceholderRes())
                    .skipMemoryCache(false)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(image);
        }
    }

    public static boolean shareImage(Context context, String title, String imgPath) {
        if (context == null || TextUtils.isEmpty(imgPath)) {
            return false;
        }
        //由文件得到uri
        File imageFile = new File(imgPath);
        // The method returns false for a null context, an empty path, a missing file or a
        // directory; true means only that the chooser was started.
        if (imageFile.exists() && imageFile.isFile()) {
            Intent shareIntent = new Intent();
            shareIntent.setAction(Intent.ACTION_SEND);
            shareIntent.setType("image/jpg");
            shareIntent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(imageFile));
            shareIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(Intent.createChooser(shareIntent, title));
            return true;
        }
        return false;
    }
    public static Bitmap resampleBitmap(Bitmap srcBitmap) throws Exception {
        // 新建BitmapFactory
        BitmapFactory.Options newOpts = new BitmapFactory.Options();
        // The bitmap is JPEG-encoded at quality 100 and decoded back with this factor, e.g.
        // 3000×2000 gives 2, for about 1500×1000. The source bitmap is not recycled here.
        newOpts.inSampleSize = calculateSampleSize(srcBitmap.getWidth(), srcBitmap.getHeight());
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        srcBitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
        byte[] imgByte = baos.toByteArray();
        return BitmapFactory.decodeByteArray(imgByte, 0, imgByte.length, newOpts);
    }

    public static byte[] bitmapToCompressedBytes(final Bitmap src, final boolean recycle) {
        byte[] bytes = null;
        // A null bitmap returns null rather than an empty array.
        if(null == src){
            return bytes;
        }
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // Quality falls by 10 from 100 down to 10, then by a truncating factor of 0.8 (8, 6, 4, 3,
        // 2, 1, 0) until the bytes fit within 32 KB or quality 0 has been tried.
        int quality = 100;
        src.compress(Bitmap.CompressFormat.JPEG, quality, baos);// 质量压缩方法，这里100表示不压缩，把压缩后的数据存放到baos中
        // 图片大于32KB时循环降低质量压缩
        int maxLength = 32 * 1024;
        while (baos.toByteArray().length > maxLength && quality > 0) {
            baos.reset();// 重置baos即清空baos
            if(quality > 10){
                quality = quality - 10;
            }else {
                quality = (int) (quality * 0.8);
            }

            src.compress(Bitmap.CompressFormat.JPEG, quality, baos);// 按当前质量压缩，把压缩后的数据存放到baos中
        }
        bytes = baos.toByteArray();
        // With recycle true, the bitmap is recycled after its bytes are taken and must not be used
        // again by the caller.
        if (recycle) {
            src.recycle();
        }
        try {
            baos.close();
        }catch (Exception e){
            e.printStackTrace();
        }
        return bytes;
    }

    public static int getHomeBackgroundRes(){
        return R.drawable.bg_pet_home;
    }
    /**
     * Both placeholder getters return the same drawable; this class itself uses only
     * getDefaultPlaceholderRes, for loading and error states.
     */
    public static int getPlaceholderDrawableRes(){
        return R.drawable.bg_pet_place_holder;
    }
    public static int getDefaultPlaceholderRes(){
        return R.drawable.bg_pet_place_holder;
    }
}
