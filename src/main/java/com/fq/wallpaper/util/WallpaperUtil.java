/*
 * Collects the app's wallpaper helpers. Fire-and-forget broadcasts carry playback commands to
 * receivers. Queries of WallpaperManager and running services tell which of the app's live
 * wallpapers is active. Other helpers launch the system live-wallpaper picker or preview for a
 * result, and setters apply static wallpapers from a file or bitmap. All broadcasts except the two
 * voice commands are sent from MyApplication.getInstance(), so they need no activity. The launch
 * helpers need an activity or attached fragment, and the request code they pass comes back in that
 * caller's onActivityResult. The picker launches and the wallpaper setters catch their failures
 * and report them as a toast or a false result.
 */
package com.fq.wallpaper.util;

import android.app.Activity;
import android.app.WallpaperInfo;
import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.fq.common.util.DeviceUtils;
import com.fq.common.util.ScreenUtils;
import com.fq.wallpaper.MyApplication;
import com.fq.wallpaper.R;
import com.fq.wallpaper.service.FingertipParticleWallpaperService;
import com.fq.wallpaper.service.Parallax3DWallpaperService;
import com.fq.wallpaper.service.ShowEnum;
import com.fq.wallpaper.service.VideoLiveWallpaper;
import com.fq.wallpaper.vo.VideoVO;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

import log.Logger;

/**
 * 桌面壁纸工具类
 */

public class WallpaperUtil {
    /**
     * Both setToWallpaper paths and openLiveWallpaperChooser return results under this code, so
     * the caller cannot tell from the code which screen was shown.
     */
    public static final int REQUEST_CODE_CHOOSER =  1000;//请求码,用于启动Activity
    /**
     * Separate fingertip and parallax codes let a fragment's onActivityResult tell its two
     * wallpaper launches apart.
     */
    public static final int REQUEST_CODE_FINGERTIP = 3001; // 指尖粒子壁纸请求码
    public static final int REQUEST_CODE_PARALLAX = 3003; //视差壁纸请求码

    public static final String ACTION_STOP_START = "com.fq.wallpaper.stop.start"; //壁纸暂停/播放广播
    /**
     * Used as the boolean extra key in both broadcastStopStart and broadcastAssemblyState, so
     * receivers of either action read the play state under it.
     */
    public static final String ACTION_WALLPAPER_PLAY_STATE = "com.fq.wallpaper.wallpaper_play_state";//播放状态参数key
    public static final String ACTION_SET_LOCK ="com.fq.wallpaper.set.lock"; //锁屏公共设置广播
    public static final String ACTION_ASSEMBLY_STATE ="com.fq.wallpaper.assembly.state"; //集合页面壁纸状态广播
    public static final String ACTION_PLAY_NEXT ="com.fq.wallpaper.play.next"; //播放下个壁纸广播
    public static final String ACTION_PLAY_CHANGE ="com.fq.wallpaper.play.change"; //壁纸切换广播
    public static final String ACTION_PLAY_UP ="com.fq.wallpaper.play.up"; //播放上个壁纸广播
    public static final String ACTION_SHOW_MODE ="com.fq.wallpaper.show.mode"; //壁纸显示类型广播
    public static final String KEY_PLAY_MODE = "KEY_WALLPAPER_PLAY_MODE"; //播放模式key
    public static final String ACTION_PLAY_MODE ="com.fq.wallpaper.play.mode"; //播放模式广播
    public static final String ACTION_VOICE_CONTROL ="com.fq.wallpaper.voice.control"; //语音控制广播
    /**
     * Carries one of the VoiceCommand values as an int extra on ACTION_VOICE_CONTROL broadcasts.
     */
    public static final String EXTRA_VOICE ="voice"; //语音控制参数
    public static final String ACTION_LOCK_SHOW_HIDE ="com.fq.wallpaper.lock.show.hide"; //锁屏界面显示和隐藏
    public static final String EXTRA_LOCK_STATE = "lock_state"; //锁屏界面显示和隐藏状态参数

    /**
     * restoreStaticWallpaper looks for this name in the external cache directory.
     */
    public static final String STATIC_WALLPAPER_FILE_NAME = "system_static_wallpaper.jpg";

    private static final String TAG = "WallpaperUtil";

    /**
     * Int values for the EXTRA_VOICE extra, sent by sendVoiceCommandOn and sendVoiceCommandOff.
     */
    public interface VoiceCommand{
        int VOICE_ON = 111;
        int VOICE_OFF = 110;
    }


    /**
     * 播放上一首
     *
     * @param videoVO
     */
    public static void broadcastPlayUp(VideoVO videoVO) {
        Intent intent = new Intent(WallpaperUtil.ACTION_PLAY_UP);
        // Receivers read the video under the key "videoVO", the same key broadcastPlayNext uses;
        // the two broadcasts differ only in action.
        intent.putExtra("videoVO", videoVO);
        MyApplication.getInstance().sendBroadcast(intent);
    }

    /**
     * 锁屏公共设置
     */
    public static void broadcastSetLock() {
        Intent intentWallPaperSet = new Intent(WallpaperUtil.ACTION_SET_LOCK);
        MyApplication.getInstance().sendBroadcast(intentWallPaperSet);
    }

    /**
     * 显示模式通知
     * @param showMode
     */
    public static void broadcastShowMode(ShowEnum showMode) {
        Intent intentWallPaperShowModeSet = new Intent(WallpaperUtil.ACTION_SHOW_MODE);
        // ShowEnum travels as a Serializable extra under SHOW_MODE_KEY, since every Java enum is
        // Serializable.
        intentWallPaperShowModeSet.putExtra("SHOW_MODE_KEY",showMode);
        MyApplication.getInstance().sendBroadcast(intentWallPaperShowModeSet);
    }


    /**
     * 回到手机主屏幕
     * @param context
     */
    public static void openHomeScreen(Context context) {
        // A null context is ignored silently instead of throwing.
        if (context == null)
            return;
        Intent intent = new Intent(Intent.ACTION_MAIN, null);
        // ACTION_MAIN with CATEGORY_HOME resolves to the launcher, which brings up the home
        // screen.
        intent.addCategory(Intent.CATEGORY_HOME);
        context.startActivity(intent);
    }

    /**
     * 检测是否是设置了该app的动态壁纸
     *
     * @param context
     */
    public static void verifyVideoLiveWallpaper(Context context) {
        WallpaperManager wm = WallpaperManager.getInstance(context);
        WallpaperInfo wallpaperInfo = wm.getWallpaperInfo();

        if (wallpaperInfo == null) return;

        if (!wallpaperInfo.getPackageName().equals(context.getPackageName())) return;
        if (wallpaperInfo.getServiceName().equals(VideoLiveWallpaper.class.getCanonicalName())) {
            return;
        }
    }

    public static void clearWallpaper(){
        Context context = MyApplication.getInstance();
        try {
            WallpaperManager wallpaperManager = WallpaperManager.getInstance(context);
            // clear() resets the wallpaper to the system default; an IOException is only printed,
            // so callers get no sign of failure.
            wallpaperManager.clear();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public static Bitmap getBuiltInBitmap(Context context){
        WallpaperManager instance = WallpaperManager.getInstance(context);
        // Asks for the built-in wallpaper scaled to fit the screen's width and height, centred by
        // the 0.5 horizontal and vertical alignments.
        Drawable builtInDrawable = instance.getBuiltInDrawable(ScreenUtils.getScreenWidth(context), ScreenUtils.getScreenHeight(context), true, 0.5f, 0.5f);
        // The cast assumes the built-in drawable is a BitmapDrawable; when no built-in wallpaper
        // exists the platform returns null, and so does this method.
        if (builtInDrawable == null) return null;
        Bitmap bitmap = ((BitmapDrawable) builtInDrawable).getBitmap();
        return bitmap;
    }

    /**
     * 判断设置的动态壁纸是不是 {@link VideoLiveWallpaper}
     *
     * @param context
     */
    public static boolean isVideoLiveWallpaperSet(Context context) {
        return isLiveWallpaperSet(context, VideoLiveWallpaper.class);
    }

    /**
     * 判断设置的动态壁纸是不是对应的壁纸
     *
     */
    public static boolean isLiveWallpaperSet(Context context, Class<?> clazz) {
        WallpaperManager wm = WallpaperManager.getInstance(context);
        WallpaperInfo wallpaperInfo = wm.getWallpaperInfo();

        // WallpaperInfo is null while a static image wallpaper is active, so that case reports
        // false. Both the package and the service class name must match, so a service with the
        // same class name from another app's package also gives false.
        if (wallpaperInfo == null) return false;
        if (!wallpaperInfo.getPackageName().equals(context.getPackageName())) return false;
        return wallpaperInfo.getServiceName().equals(clazz.getCanonicalName());
    }

    /**
     * 检查指尖粒子壁纸服务是否在运行
     */
    public static boolean isFingertipWallpaperSet(Context context) {
        // Asks ServiceUtil whether the service is running, rather than reading WallpaperInfo as
        // isLiveWallpaperSet does.
        return ServiceUtil.isServiceRunning(context, FingertipParticleWallpaperService.class.getCanonicalName());
    }

    /**
     * 判断设置的是否是动态壁纸
     * @param context
     * @return true:是,false:不是
     */
    public static boolean isAnyWallpaperSet(Context context) {
        // True for a live wallpaper from any package, not just this app; only a static wallpaper
        // gives null and so false.
        final WallpaperInfo wallpaperInfo = WallpaperManager.getInstance(context).getWallpaperInfo();
        return wallpaperInfo != null;
    }

    /**
     * 检查视差壁纸服务是否在运行
     */
    public static boolean isParallaxWallpaperSet(Context context) {
        return ServiceUtil.isServiceRunning(context, Parallax3DWallpaperService.class.getCanonicalName());
    }

    /**
     * 打开动态壁纸选择器
     * @param activity Activity对象
     */
    public static void openLiveWallpaperChooser(Activity activity) {
        try {
            Intent intent = new Intent(WallpaperManager.ACTION_LIVE_WALLPAPER_CHOOSER);
            // If no activity handles the picker intent, startActivityForResult throws, and the
            // catch shows a short fallback toast instead of the hint.
            activity.startActivityForResult(intent, REQUEST_CODE_CHOOSER);

            // The hint toast appears after the launch call returns and tells the user which entry
            // to pick in the list.
            Toast.makeText(activity, "请在列表中选择\"飞火动态壁纸\"", Toast.LENGTH_LONG).show();
        } catch (Exception e) {
            Logger.log(TAG, "openLiveWallpaperChooser() exception: " + e.getMessage());
            e.printStackTrace();
            Toast.makeText(activity, activity.getString(R.string.set_wallpaper_str), Toast.LENGTH_SHORT).show();
        }
    }


    /**
     * 打开壁纸引擎列表，支持指定Activity
     * @param activity Activity对象
     */
    public static void openLiveWallpaperChooserForActivity(Activity activity,int requestCode) {
        try {
            Intent intent = new Intent(WallpaperManager.ACTION_LIVE_WALLPAPER_CHOOSER);
            // Works like openLiveWallpaperChooser, except that the caller picks the request code
            // returned to its onActivityResult.
            activity.startActivityForResult(intent, requestCode);

            Toast.makeText(activity, "请在列表中选择对应的壁纸引擎", Toast.LENGTH_LONG).show();
        } catch (Exception e) {
            Logger.log(TAG, "openLiveWallpaperChooserForActivity() exception: " + e.getMessage());
            e.printStackTrace();
            Toast.makeText(activity, activity.getString(R.string.set_wallpaper_str), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 打开壁纸选择器(Fragment适配)
     * @param fragment Fragment对象
     */
    public static void openLiveWallpaperChooserForFragment(Fragment fragment,int requestCode) {
        try {
            Intent intent = new Intent(WallpaperManager.ACTION_LIVE_WALLPAPER_CHOOSER);
            // Starting through the fragment sends the result to the fragment's own
            // onActivityResult. The fragment must be attached, as getContext and getString are
            // used both here and inside the catch.
            fragment.startActivityForResult(intent, requestCode);

            Toast.makeText(fragment.getContext(), "请在列表中选择对应的壁纸引擎", Toast.LENGTH_LONG).show();
        } catch (Exception e) {
            Logger.log(TAG, "openLiveWallpaperChooserForFragment() exception: " + e.getMessage());
            e.printStackTrace();
            Toast.makeText(fragment.getContext(), fragment.getString(R.string.set_wallpaper_str), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 恢复静态壁纸，失败时清除壁纸
     */
    public static void restoreStaticWallpaper(Context context) {
        // Needs the external cache directory to be available. The copy stored there is set as the
        // home-screen wallpaper. If the file is missing or setStream fails, setStreamWallpaper
        // returns false and the wallpaper is cleared to the system default.
        File file_wallpaperFileName = new File(context.getExternalCacheDir().getAbsolutePath(), WallpaperUtil.STATIC_WALLPAPER_FILE_NAME);
        boolean isRestoreSuccess = setStaticWallpaper(file_wallpaperFileName, context);
        if (!isRestoreSuccess){
            clearWallpaper();
        }
    }

    /**
     * 设置指尖粒子壁纸
     * @param fragment Fragment对象
     */
    public static void setFingertipWallpaper(Fragment fragment) {
        if (fragment == null) return;

        // 服务已在运行时先发送变更通知
        final Context context = MyApplication.getInstance();
        if (isFingertipWallpaperSet(context)) {
            // The event key alone signals the change. postAcrossProcess lets it reach a wallpaper
            // service in another process, and it is sent before the picker opens.
            LiveEventBus.get("FINGERTIP_PARTICLE_WALLPAPER_CHANGED", String.class).postAcrossProcess("");
        }

        try {
            // On the brand variant the generic picker is used with the same request code;
            // elsewhere the preview for this exact service component is opened directly.
            if (DeviceUtils.isBrandVariantBC()){
                openLiveWallpaperChooserForFragment(fragment, REQUEST_CODE_FINGERTIP);
            }else {
                Intent intent = new Intent(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER);
                intent.putExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT,
                        new ComponentName(fragment.getContext(), FingertipParticleWallpaperService.class));
                fragment.startActivityForResult(intent, REQUEST_CODE_FINGERTIP);
            }
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(fragment.getContext(), fragment.getString(R.string.set_wallpaper_str), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 设置视差壁纸
     *
     *
     * @param fragment Fragment对象
     */
    public static void setParallaxWallpaper(Fragment fragment) {
        if (fragment == null) return;

        // 通知已在运行的视差壁纸服务
        final Context context = MyApplication.getInstance();
        // Same order as setFingertipWallpaper: a running parallax service is notified first, then
        // the picker or direct preview opens with REQUEST_CODE_PARALLAX.
        if (isParallaxWallpaperSet(context)) {
            LiveEventBus.get("PARALLAX_3D_WALLPAPER_CHANGED", String.class).postAcrossProcess("");
        }

        try {
            if (DeviceUtils.isBrandVariantBC()){
                openLiveWallpaperChooserForFragment(fragment, REQUEST_CODE_PARALLAX);
            }else {
                Intent intent = new Intent(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER);
                intent.putExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT,
                        new ComponentName(fragment.getContext(), Parallax3DWallpaperService.class));
                fragment.startActivityForResult(intent, REQUEST_CODE_PARALLAX);
            }
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(fragment.getContext(), fragment.getString(R.string.set_wallpaper_str), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 设置壁纸为Bitmap
     * @param bitmap
     * @param context
     */
    public static boolean setBitmapWallpaper(Bitmap bitmap, Context context) {
        WallpaperManager wallpaperManager = WallpaperManager.getInstance(context);
        try {
            // An IOException from setBitmap becomes a false result; any other exception is not
            // caught here and reaches the caller.
            wallpaperManager.setBitmap(bitmap);
            return true;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * 设置静态壁纸
     * @param file 需要设置静态壁纸的文件
     * @param context 上下文对象
     * @return 成功返回true，否则返回false
     */
    public static boolean setStaticWallpaper(File file, Context context) {

        // Always targets the home screen; setStreamWallpaper with false is the route to the lock
        // screen.
        return setStreamWallpaper(file,context,true);
    }

    /**
     * 设置壁纸为流类型数据
     *
     * @param file         流数据来源文件
     * @param context
     * @param isDeskTopSet true : 设置桌面背景 ，false： 设置锁屏界面背景
     * @return true : 成功， false： / 失败
     */
    public static boolean setStreamWallpaper(File file, Context context, boolean isDeskTopSet) {


        WallpaperManager instance = WallpaperManager.getInstance(context);
        /** 是否设置成功 */
        boolean isSetSuccess = false;
        InputStream inputStream = null;
        int which;

        // Example: isDeskTopSet false selects FLAG_LOCK, so only the lock-screen wallpaper changes
        // and the home screen keeps its image.
        if (isDeskTopSet) {
            which = WallpaperManager.FLAG_SYSTEM;
        } else {
            which = WallpaperManager.FLAG_LOCK;
        }
        try {
            inputStream = new FileInputStream(file);
            // The null crop hint uses the whole image and true allows backup. setStream returns
            // the new wallpaper id, and 0 means it failed.
            int setStream = instance.setStream(inputStream, null, true, which);
            isSetSuccess = setStream != 0;
        } catch (Exception e) {
            // Any exception, such as a missing file or a failed write, leaves isSetSuccess false.
            e.printStackTrace();
        } finally {
            // The stream is closed here on both success and failure; inputStream stays null if
            // FileInputStream threw, so nothing is closed then.
            if (inputStream != null) {
                try {
                    inputStream.close();

                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return isSetSuccess;
    }

    /**
     * 设置视频到动态壁纸
     *
     * @param activity
     */
    public static void setToWallpaper(Activity activity) {
        Logger.log(TAG, "setToWallPaper() called, activity=" + activity);
        // The play-change broadcast goes out before the picker opens, whichever path follows.
        broadcastPlayChange();
        try {
            if (DeviceUtils.isBrandVariantBC()){
                openLiveWallpaperChooser(activity);
            }else {
                Intent intent = new Intent(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER);
                intent.putExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT, new ComponentName(activity, VideoLiveWallpaper.class));
                Logger.log(TAG, "setToWallPaper() starting activity for result, intent=" + intent);
                // The result returns under REQUEST_CODE_CHOOSER, the same code the brand-variant
                // picker path uses.
                activity.startActivityForResult(intent, REQUEST_CODE_CHOOSER);
                Logger.log(TAG, "setToWallPaper() startActivityForResult called successfully");
            }
        } catch (Exception e) {
            Logger.log(TAG, "setToWallPaper() exception: " + e.getMessage());
            e.printStackTrace();
            Toast.makeText(activity, activity.getString(R.string.set_wallpaper_str), Toast.LENGTH_SHORT).show();
        }
    }
    public static void sendVoiceCommandOn(Context context){
        Intent intent = new Intent(WallpaperUtil.ACTION_VOICE_CONTROL);
        intent.putExtra(WallpaperUtil.EXTRA_VOICE, VoiceCommand.VOICE_ON);
        // Unlike the other broadcasts here, the voice commands go out through the caller's
        // context, not the application instance.
        context.sendBroadcast(intent);
    }
    public static void sendVoiceCommandOff(Context context){
        Intent intent = new Intent(WallpaperUtil.ACTION_VOICE_CONTROL);
        intent.putExtra(WallpaperUtil.EXTRA_VOICE, VoiceCommand.VOICE_OFF);
        context.sendBroadcast(intent);
    }

    /**
     * 集合页面壁纸状态广播
     */
    public static void broadcastAssemblyState(boolean play) {
        Intent intent = new Intent(WallpaperUtil.ACTION_ASSEMBLY_STATE);
        // Uses the same extra key and boolean as broadcastStopStart; only the action differs, so
        // receivers tell the two apart by action.
        intent.putExtra(WallpaperUtil.ACTION_WALLPAPER_PLAY_STATE, play);
        MyApplication.getInstance().sendBroadcast(intent);
    }


    /**
     * 发送壁纸切换广播
     */
    public static void broadcastPlayChange() {
        Intent intent = new Intent(WallpaperUtil.ACTION_PLAY_CHANGE);
        MyApplication.getInstance().sendBroadcast(intent);
    }
    /**
     * 播放模式，用于切换设置
     */
    public static void broadcastPlayMode(int type) {
        Intent intent = new Intent(WallpaperUtil.ACTION_PLAY_MODE);
        // type is sent as-is under KEY_PLAY_MODE; no range is checked here.
        intent.putExtra(KEY_PLAY_MODE, type);
        MyApplication.getInstance().sendBroadcast(intent);
    }
    /**
     * 播放下一首
     */
    public static void broadcastPlayNext(VideoVO videoVO) {
        Intent intent = new Intent(WallpaperUtil.ACTION_PLAY_NEXT);
        intent.putExtra("videoVO", videoVO);
        MyApplication.getInstance().sendBroadcast(intent);
    }
    /**
     * 壁纸暂停/播放广播
     */
    public static void broadcastStopStart(boolean play) {
        Intent intent = new Intent(WallpaperUtil.ACTION_STOP_START);
        intent.putExtra(WallpaperUtil.ACTION_WALLPAPER_PLAY_STATE, play);
        MyApplication.getInstance().sendBroadcast(intent);
    }
}
