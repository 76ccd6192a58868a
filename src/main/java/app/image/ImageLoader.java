/*
 * Per-view loading helper: it holds an ImageView weakly and turns URLs, local paths, resource ids
 * and Uris into Glide requests aimed at that view. Every instance load variant funnels through
 * load, which records the model and attaches a listener, after a check that skips the request when
 * the model is null or the view has been collected. Option builders assemble placeholder, error
 * and circular-crop settings for those calls. The static loadShareThumb works without a view,
 * downloading a thumbnail into a share link.
 */
package app.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.fq.wallpaper.third.data.ShareLinkModel;

import java.lang.ref.WeakReference;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;

/**
 * 图片加载器
 */
public class ImageLoader {

    public static final String RESOURCE_PREFIX = "android.resource://";
    public static final String FILE_PREFIX = "file://";
    public static final String SEPARATOR = "/";
    public static final String HTTP_PREFIX = "http";

    /**
     * Held weakly so a pending loader does not keep a detached view alive; once the view is
     * collected, getImageView and getContext return null and the load calls do nothing.
     */
    public final WeakReference<ImageView> imageViewRef;//ImageView弱引用
    /**
     * Set by load before the request is built; getModelString exposes it only when it is a String.
     */
    public Object model; // 图片模型

    /**
     * 设置图像加载器的关联视图
     *
     * @param imageView 要加载的图片到的imageView
     */
    public ImageLoader(ImageView imageView) {
        imageViewRef = new WeakReference<>(imageView);
    }

    /**
     * 创建ImageLoader对象
     *
     * @param imageView 要加载的图片到的imageView
     */
    public static ImageLoader of(ImageView imageView) {

        return new ImageLoader(imageView);
    }

    /**
     * 加载分享缩略图
     */
    public static void loadShareThumb(Context context, final ShareLinkModel shareLink) {
        // A null link or an empty image URL leaves the link's thumbnail untouched.
        if (shareLink == null) {
            return;
        }

        String model = shareLink.getImageUrl();
        if (TextUtils.isEmpty(model)) {
            return;
        }

        // The bitmap arrives asynchronously after this method returns, sized for a 100x100 target,
        // and only a successful load writes it into the link; DiskCacheStrategy.RESOURCE keeps
        // just the decoded result on disk, not the original download.
        com.bumptech.glide.Glide.with(context)
                .asBitmap()
                .load(model)
                .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.RESOURCE)).into(
                new SimpleTarget<Bitmap>(100, 100) {
                    @Override
                    public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
                        shareLink.setThumbData(bitmap);
                    }
                });
    }

    /**
     * 默认配置
     */
    public RequestOptions defaultOptions() {
        return new RequestOptions();
    }

    /**
     * 带有占位的RequestOptions
     *
     * @param placeholderId 占位
     */
    public RequestOptions placeholderOptions(int placeholderId) {
        // The same drawable serves as both the placeholder and the error image.
        return createOptions(placeholderId, placeholderId);
    }

    /**
     * 带有占位和错误按钮的RequestOptions
     *
     * @param placeholderId   占位
     * @param errorId 载入错误图片
     */
    public RequestOptions createOptions(int placeholderId, int errorId) {
        return new RequestOptions()
                .placeholder(placeholderId)
                .error(errorId);
    }

    /**
     * 带有占位、错误图片并裁剪为圆形的RequestOptions
     *
     * @param placeholderId   占位
     * @param errorId 载入错误图片
     */
    public RequestOptions circleOptions(int placeholderId, int errorId) {
        // createOptions returns a new RequestOptions on each call, so adding the crop here changes
        // no options object held elsewhere.
        return createOptions(placeholderId, errorId)
                .transform(new CircleCropTransformation());
    }

    /**
     * 获取context
     */
    public Context getContext() {
        if (getImageView() != null) {
            return getImageView().getContext();
        }
        return null;
    }

    /**
     * Null before any load, or when the last model was a Uri or another non-String value.
     */
    public String getModelString() {
        if (model == null) {
            return null;
        }

        if (!(model instanceof String)) {
            return null;
        }

        return (String) model;
    }

    /**
     * 获取弱引用的ImageView
     */
    public ImageView getImageView() {
        if (imageViewRef != null) {
            return imageViewRef.get();
        }
        return null;
    }

    /**
     * 创建资源图片Uri
     *
     * @param resourceId 资源图片id
     */
    public Uri resourceUri(int resourceId) {
        // Null once the view is gone; loadUri treats a null Uri as nothing to load.
        if (getContext() == null) {
            return null;
        }

        return Uri.parse(RESOURCE_PREFIX + getContext().getPackageName() +
                SEPARATOR + resourceId);
    }

    /**
     * 载入模型图片
     *
     * @param model          图片模型
     * @param requestOptions 配置RequestOptions
     */
    public RequestBuilder<Drawable> load(Object model, RequestOptions requestOptions) {
        // load itself does not check the context, and Glide.with rejects a null one, so each
        // caller in this class returns early when getContext() is null.
        this.model = model;
        return com.bumptech.glide.Glide.with(getContext())
                .load(model)
                .apply(requestOptions)
                .listener(new RequestListener<Drawable>()
                {
                    // Returning false from both callbacks leaves Glide's normal handling in place,
                    // so the target still shows the error drawable or the loaded image.
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource)
                    {
                        // 图片加载失败，返回 false 交由 Glide 继续处理
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource)
                    {
                        // 图片加载成功，返回 false 交由 Glide 继续处理
                        return false;
                    }
                });
    }

    /**
     * 加载一个模型，并显示在图片上
     *
     * @param model          图片模型
     * @param requestOptions 配置RequestOptions
     */
    public void loadUrl(String model, RequestOptions requestOptions) {
        // A null URL or a collected view makes the call a silent no-op, and no placeholder is
        // shown.
        if (model == null || getContext() == null) {
            return;
        }
        // into(ImageView) also cancels any earlier request on the same view, so the latest call
        // wins.
        load(model, requestOptions).into(getImageView());
    }

    /**
     * 加载资源图片
     *
     * @param resId          资源图片id
     * @param requestOptions 配置RequestOptions
     */
    public void loadResource(int resId, RequestOptions requestOptions) {
        // resourceUri yields null without a context, and loadUri then ignores it.
        loadUri(resourceUri(resId), requestOptions);
    }

    /**
     * 加载Uri图片
     *
     * @param uri            图片Uri
     * @param requestOptions 配置RequestOptions
     */
    public void loadUri(Uri uri, RequestOptions requestOptions) {
        if (uri == null || getContext() == null) {
            return;
        }
        load(uri, requestOptions).into(getImageView());
    }

    /**
     * 加载一个模型并裁剪为圆形
     *
     * @param url            图片地址
     * @param requestOptions 配置RequestOptions
     */
    public void loadCircleUrl(String url, RequestOptions requestOptions) {
        if (url == null || getContext() == null) {
            return;
        }
        load(url, requestOptions.transform(new CircleCropTransformation())).into(getImageView());
    }

    /**
     * 加载一个模型并裁剪为圆形
     *
     * @param url           图片地址
     * @param placeholderId 占位
     */
    public void loadCircleUrl(String url, int placeholderId) {
        // The placeholder id is reused as the error image, and the circle crop comes from
        // circleOptions.
        loadUrl(url, circleOptions(placeholderId, placeholderId));
    }

    /**
     * 加载一个带占位的模型
     *
     * @param url           图片地址
     * @param placeholderId 占位
     */
    public void loadUrl(String url, int placeholderId) {
        loadUrl(url, placeholderOptions(placeholderId));
    }

    /**
     * 加载本地图片并裁剪为圆形
     *
     * @param localPath     本地路径
     * @param placeholderId 占位
     */
    public void loadCircleFile(String localPath, int placeholderId) {
        loadUrl(FILE_PREFIX + localPath, circleOptions(placeholderId, placeholderId));
    }

    /**
     * 加载本地图片并裁剪为圆形
     *
     * @param localPath      本地路径
     * @param requestOptions 配置RequestOptions
     */
    public void loadCircleFile(String localPath, RequestOptions requestOptions) {
        loadUrl(FILE_PREFIX + localPath, requestOptions.transform(new CircleCropTransformation()));
    }

    /**
     * 加载带占位的资源图片
     *
     * @param resId         资源图片id
     * @param placeholderId 占位
     */
    public void loadResource(@DrawableRes int resId, int placeholderId) {
        // Goes through resourceUri, so the id is loaded as an android.resource Uri rather than
        // passed to Glide as an int.
        loadResource(resId, placeholderOptions(placeholderId));
    }

    /**
     * 加载带占位的本地图片
     *
     * @param localPath     本地路径
     * @param placeholderId 占位
     */
    public void loadFile(String localPath, int placeholderId) {
        loadUrl(FILE_PREFIX + localPath, placeholderOptions(placeholderId));
    }

    /**
     * 加载本地图片
     *
     * @param localPath      本地路径
     * @param requestOptions 配置RequestOptions
     */
    public void loadFile(String localPath, RequestOptions requestOptions) {
        loadUrl(FILE_PREFIX + localPath, requestOptions);
    }
}
