package app.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;

import b0.j;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.fq.wallpaper.third.data.ShareLinkModel;

import java.lang.ref.WeakReference;

import app.target.n_2;
import app.target.p_2;

/**
 * 图片加载器
 */
public class ImageLoader {

    public static final String RESOURCE_PREFIX = "android.resource://";
    public static final String FILE_PREFIX = "file://";
    public static final String SEPARATOR = "/";
    public static final String HTTP_PREFIX = "http";

    /**
     * Weak so a pending loader never keeps the view alive; once the view is collected,
     * getImageView and getContext return null and the load methods below return without loading.
     */
    public final WeakReference<ImageView> imageViewRef;//ImageView弱引用
    /**
     * Set by load on every call, including Uri models, so it holds the last model asked for.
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
        // A null link or an empty image URL skips the request, and the thumbnail is then never
        // set.
        if (shareLink == null) {
            return;
        }

        String model = shareLink.getImageUrl();
        if (TextUtils.isEmpty(model)) {
            return;
        }

        com.bumptech.glide.c.F(context)
                .t()
                .load(model)
                .e(s0.g.Z0(j.e)).p1(
                new n_2<Bitmap>(100, 100) {
                    @Override
                    public void l(Bitmap bitmap, u0.f<? super Bitmap> transition) {
                        shareLink.setThumbData(bitmap);
                    }
                });
    }

    /**
     * 默认配置
     */
    public s0.g defaultOptions() {
        return new s0.g();
    }

    /**
     * 带有占位的RequestOptions
     *
     * @param placeholderId 占位
     */
    public s0.g placeholderOptions(int placeholderId) {
        // The same id is passed as both createOptions arguments.
        return createOptions(placeholderId, placeholderId);
    }

    /**
     * 带有占位和错误按钮的RequestOptions
     *
     * @param placeholderId   占位
     * @param requestOptionId 载入错误图片
     */
    public s0.g createOptions(int placeholderId, int requestOptionId) {
        return new s0.g()
                .x0(placeholderId)
                .w(requestOptionId);
    }

    /**
     * 带有占位、错误图片并裁剪为圆形的RequestOptions
     *
     * @param placeholderId   占位
     * @param requestOptionId 载入错误图片
     */
    public s0.g circleOptions(int placeholderId, int requestOptionId) {
        // Circle cropping is added on top of the placeholder and error settings.
        return createOptions(placeholderId, requestOptionId)
                .O0(new CircleCropTransformation());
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
     * Returns null for any model that is not a String, such as the Uri set by loadUri.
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
    public com.bumptech.glide.j<Drawable> load(Object model, s0.g requestOptions) {
        this.model = model;
        // There is no view or context check here; loadUrl, loadUri and loadCircleUrl check
        // getContext before calling.
        return com.bumptech.glide.c.F(getContext())
                .n(model)
                .e(requestOptions)
                .u1(new s0.f<Drawable>()
                {
                    @Override
                    public boolean a(@Nullable GlideException e, Object model, p_2<Drawable> target, boolean isFirstResource)
                    {
                        // 图片加载失败，返回 false 交由 Glide 继续处理
                        return false;
                    }

                    @Override
                    public boolean b(Drawable resource, Object model, p_2<Drawable> target, DataSource dataSource, boolean isFirstResource)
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
    public void loadUrl(String model, s0.g requestOptions) {
        // Skips when the view has been collected as well as for a null model.
        if (model == null || getContext() == null) {
            return;
        }
        load(model, requestOptions).s1(getImageView());
    }

    /**
     * 加载资源图片
     *
     * @param resId          资源图片id
     * @param requestOptions 配置RequestOptions
     */
    public void loadResource(int resId, s0.g requestOptions) {
        // resourceUri yields null once the view is gone, and loadUri then ignores it.
        loadUri(resourceUri(resId), requestOptions);
    }

    /**
     * 加载Uri图片
     *
     * @param uri            图片Uri
     * @param requestOptions 配置RequestOptions
     */
    public void loadUri(Uri uri, s0.g requestOptions) {
        if (uri == null || getContext() == null) {
            return;
        }
        load(uri, requestOptions).s1(getImageView());
    }

    /**
     * 加载一个模型并裁剪为圆形
     *
     * @param url            图片地址
     * @param requestOptions 配置RequestOptions
     */
    public void loadCircleUrl(String url, s0.g requestOptions) {
        if (url == null || getContext() == null) {
            return;
        }
        load(url, requestOptions.O0(new CircleCropTransformation())).s1(getImageView());
    }

    /**
     * 加载一个模型并裁剪为圆形
     *
     * @param url           图片地址
     * @param placeholderId 占位
     */
    public void loadCircleUrl(String url, int placeholderId) {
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
    public void loadCircleFile(String localPath, s0.g requestOptions) {
        loadUrl(FILE_PREFIX + localPath, requestOptions.O0(new CircleCropTransformation()));
    }

    /**
     * 加载带占位的资源图片
     *
     * @param resId         资源图片id
     * @param placeholderId 占位
     */
    public void loadResource(@DrawableRes int resId, int placeholderId) {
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
    public void loadFile(String localPath, s0.g requestOptions) {
        loadUrl(FILE_PREFIX + localPath, requestOptions);
    }
}
