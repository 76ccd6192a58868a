/*
 * Static helpers that drive the app's live wallpaper services from the UI. The set methods may
 * first push configuration to a service through LiveEventBus across processes. They then open the
 * system live-wallpaper preview for one service with startActivityForResult, and the caller tells
 * the results apart by the REQUEST_CODE constants. The is methods report which service is current,
 * and the static-wallpaper methods write an image through WallpaperManager, clearing the wallpaper
 * if that fails. The broadcast and send methods emit control intents whose action strings and
 * extra keys, declared here, must match what the services listen for.
 */
package app.wallpaper.util;

import android.app.Activity;
import android.app.WallpaperInfo;
import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.fq.common.util.SpUtils;
import com.fq.common.util.ScreenUtils;

import com.fq.wallpaper.MyApplication;
import com.fq.wallpaper.R;
import com.fq.wallpaper.service.Box2dWallpaperService;
import com.fq.wallpaper.service.FingertipParticleWallpaperService;
import com.fq.wallpaper.service.Parallax3DWallpaperService;
import com.fq.wallpaper.service.ShowEnum;
import com.fq.wallpaper.service.SpineWallpaperService;
import com.fq.wallpaper.service.VideoLiveWallpaper;
import com.fq.wallpaper.util.ServiceUtil;
import com.fq.wallpaper.vo.IdolConfigVO;
import com.fq.wallpaper.vo.VideoVO;
import com.google.gson.Gson;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

public class WallpaperHelper {
    //视频播放匹配请求码
    public final static int REQUEST_CODE_VIDEO = 1000;
    //spine播放匹配请求码
    public final static int REQUEST_CODE_SPINE = 3000;
    //指尖粒子动画壁纸请求码
    public final static int REQUEST_CODE_FINGERTIP = 3001;
    //box2d小球壁纸请求码
    public final static int REQUEST_CODE_BOX2D = 3002;
    //视差壁纸请求码
    public final static int REQUEST_CODE_PARALLAX = 3003;
    //播放状态key值
    public final static String KEY_PLAY_STATE = "com.fq.wallpaper.wallpaper_play_state";

    /**
     * 语音控制命令
     */
    public interface WallpaperVoiceCommand {
        /**
         * Sent as the int extra KEY_VOICE with ACTION_VOICE_CONTROL by sendVoicePlayCommand and
         * sendVoicePauseCommand.
         */
        public final static int VOICE_COMMAND_PLAY = 111;     //打开
        public final static int VOICE_COMMAND_PAUSE = 110;     //关闭
    }

    // 播放模式切换Action
    public static final String ACTION_PLAY_MODE = "com.fq.wallpaper.play.mode";

    /**
     * The action strings below are sent through the application context by the broadcast methods;
     * a receiver must register the same string to hear them.
     */
    public static final String ACTION_STOP_START = "com.fq.wallpaper.stop.start";
    public static final String ACTION_SET_LOCK = "com.fq.wallpaper.set.lock";
    public static final String ACTION_ASSEMBLY_STATE = "com.fq.wallpaper.assembly.state";
    public static final String ACTION_PLAY_NEXT = "com.fq.wallpaper.play.next";
    public static final String ACTION_PLAY_CHANGE = "com.fq.wallpaper.play.change";
    public static final String ACTION_PLAY_UP = "com.fq.wallpaper.play.up";
    public static final String ACTION_SHOW_MODE = "com.fq.wallpaper.show.mode";
    public static final String ACTION_VOICE_CONTROL = "com.fq.wallpaper.voice.control";
    /**
     * Int extra key that carries a WallpaperVoiceCommand value.
     */
    public static final String KEY_VOICE = "voice";
    //播放模式key值
    public static final String KEY_PLAY_MODE = "KEY_WALLPAPER_PLAY_MODE";

    // 锁屏播放状态改变Action
    public static final String ACTION_LOCK_SHOW_HIDE = "com.fq.wallpaper.lock.show.hide";
    public static final String KEY_LOCK_STATE = "lock_state";
    //系统静态壁纸文件名称
    public static final String STATIC_WALLPAPER_FILE_NAME = "system_static_wallpaper.jpg";

    public static void broadcastPlayNext(VideoVO videoVO) {
        Intent intent = new Intent(ACTION_PLAY_NEXT);
        // The video travels under the key "videoVO", so VideoVO must be Parcelable or Serializable
        // for this putExtra overload; receivers read it back under the same key.
        intent.putExtra("videoVO", videoVO);
        MyApplication.getInstance().sendBroadcast(intent);
    }

    public static void broadcastStopStart(boolean state) {
        Intent intent = new Intent(ACTION_STOP_START);
        // Uses the same boolean key as broadcastAssemblyState; receivers tell the two apart by the
        // action.
        intent.putExtra(KEY_PLAY_STATE, state);
        MyApplication.getInstance().sendBroadcast(intent);
    }

    public static void broadcastPlayUp(VideoVO videoVO) {
        Intent intent = new Intent(ACTION_PLAY_UP);
        intent.putExtra("videoVO", videoVO);
        MyApplication.getInstance().sendBroadcast(intent);
    }

    public static void broadcastSetLock() {
        Intent intent = new Intent(ACTION_SET_LOCK);
        MyApplication.getInstance().sendBroadcast(intent);
    }

    public static void broadcastShowMode(ShowEnum showEnum) {
        Intent intent = new Intent(ACTION_SHOW_MODE);
        // Enums are Serializable, so the ShowEnum value travels as a Serializable extra under
        // SHOW_MODE_KEY.
        intent.putExtra("SHOW_MODE_KEY", showEnum);
        MyApplication.getInstance().sendBroadcast(intent);
    }

    /**
     * 跳转到手机桌面
     *
     * @param context
     */
    public static void goHome(Context context) {
        // A null context does nothing.
        if (context == null) return;
        Intent home = new Intent(Intent.ACTION_MAIN, null);
        // ACTION_MAIN with CATEGORY_HOME resolves to the launcher, which brings the home screen to
        // the front.
        home.addCategory(Intent.CATEGORY_HOME);
        context.startActivity(home);
    }

    //尝试恢复壁纸服务
    public static void restoreVipStaticWallpaper(Context mActivity) {
        // Acts only when the current live wallpaper is this package's SpineWallpaperService and
        // the stored idol config is VIP; it then swaps in the cached static image. The video
        // service, or another app's wallpaper, leaves everything unchanged.
        WallpaperManager mWallpaperManager = WallpaperManager.getInstance(mActivity);
        //通过这个方法可以获取当前正在使用的wallpaper信息
        WallpaperInfo info = mWallpaperManager.getWallpaperInfo();
        //如果为null代表可能正在使用系统自带的静态壁纸or引用程序无法获取到解析类
        if (info == null) {
            // No live wallpaper is active, so there is no service of this app to replace.
            return;
        }
        //判断获取到的服务是否是本应用
        String pkgName = info.getPackageName();
        String currentServiceName = info.getServiceName();
        //如果服务不是本应用则直接退出
        if (!pkgName.equals(mActivity.getPackageName())) return;
        // Only the Spine service reaches the VIP check; the video service and any other service of
        // this package fall through.
        if (!currentServiceName.equals(VideoLiveWallpaper.class.getCanonicalName())) {
            if (currentServiceName.equals(SpineWallpaperService.class.getCanonicalName())) {
                // The stored JSON is parsed into IdolConfigVO; Gson returns null for null input,
                // and that skips the restore.
                String valueString = SpUtils.getInstance(mActivity).getString("KEY_IDOL_CONFIG");
                Gson gson = new Gson();
                IdolConfigVO idolConfigVO = gson.fromJson(valueString, IdolConfigVO.class);
                if (idolConfigVO != null && idolConfigVO.isVip()) {
                    //当前处于VIP状态则直接设置静态壁纸
                    restoreStaticWallpaper(mActivity);
                }
            }
        }
    }

    //清除手机壁纸
    public static void clearWallpaper() {
        try {
            WallpaperManager wallpaperManager = WallpaperManager.getInstance(MyApplication.getInstance());
            // Resets to the system default wallpaper; an IOException is only logged.
            wallpaperManager.clear();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    //获取系统内置壁纸
    public static Bitmap getBuiltInBitmap(Context mActivity) {
        WallpaperManager mWallpaperManager = WallpaperManager.getInstance(mActivity);
        // Asks for the built-in image scaled to the screen size with centred alignment (0.5, 0.5),
        // and casts the result to BitmapDrawable; null, when there is no built-in image, gives null.
        BitmapDrawable mDrawable = (BitmapDrawable) mWallpaperManager.getBuiltInDrawable(ScreenUtils.getScreenWidth(mActivity), ScreenUtils.getScreenHeight(mActivity), true, 0.5f, 0.5f);
        return mDrawable == null ? null : mDrawable.getBitmap();
    }

    //判断当前正在使用的服务是否是 serviceClass 服务
    public static boolean isWallpaperService(Context mActivity, Class<?> serviceClass) {
        // Returns true only when the active live wallpaper belongs to this package and its service
        // name equals serviceClass's canonical name; a static wallpaper or another app's service
        // gives false.
        WallpaperManager mWallpaperManager = WallpaperManager.getInstance(mActivity);
        //通过这个方法可以获取当前正在使用的wallpaper信息
        WallpaperInfo info = mWallpaperManager.getWallpaperInfo();
        //如果为null代表可能正在使用系统自带的静态壁纸or引用程序无法获取到解析类
        if (info == null) {
            return false;
        }
        //判断获取到的服务是否是本应用
        String pkgName = info.getPackageName();
        String currentServiceName = info.getServiceName();
        //如果服务不是本应用则直接退出
        if (!pkgName.equals(mActivity.getPackageName())) {
            return false;
        }
        // For example, a running VideoLiveWallpaper matches only when serviceClass is
        // VideoLiveWallpaper.class.
        return currentServiceName.equals(serviceClass.getCanonicalName());
    }

    //当前是否有壁纸
    public static boolean hasWallpaper(Context mActivity) {
        // True while any live wallpaper from any package is set; a plain image wallpaper counts as
        // none.
        WallpaperManager mWallpaperManager = WallpaperManager.getInstance(mActivity);
        //通过这个方法可以获取当前正在使用的wallpaper信息
        WallpaperInfo info = mWallpaperManager.getWallpaperInfo();
        //如果为null代表可能正在使用系统自带的静态壁纸or引用程序无法获取到解析类
        return info != null;
    }

    //设置SPINE动画壁纸
    public static void setSpineWallpaperFromFragment(Fragment fragment, String jsonString) {
        //对spine壁纸进行控制
        if (fragment == null) return;
        //jsonString 同步到进程
        LiveEventBus.get("SPINE_WALLPAPER_CHANGED", String.class).postAcrossProcess(jsonString);
        // Any failure to launch the preview, such as no activity handling
        // ACTION_CHANGE_LIVE_WALLPAPER, is logged and shown as a toast.
        try {
            Intent intent = new Intent(
                    WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER);
            intent.putExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT,
                    new ComponentName(fragment.getContext(), SpineWallpaperService.class));
            // The result returns to this fragment's onActivityResult with REQUEST_CODE_SPINE.
            fragment.startActivityForResult(intent,REQUEST_CODE_SPINE);
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(fragment.getContext(), fragment.getString(R.string.set_wallpaper_str), Toast.LENGTH_SHORT).show();
        }
    }
    //设置SPINE动画壁纸
    public static void setSpineWallpaperFromActivity(Activity activity, String jsonString) {
        //对spine壁纸进行控制
        if (activity == null) return;
        //jsonString 同步到进程
        LiveEventBus.get("SPINE_WALLPAPER_CHANGED", String.class).postAcrossProcess(jsonString);
        try {
            Intent intent = new Intent(
                    WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER);
            intent.putExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT,
                    new ComponentName(activity, SpineWallpaperService.class));
            // Same flow as the fragment version, but the result returns to the activity's
            // onActivityResult.
            activity.startActivityForResult(intent, REQUEST_CODE_SPINE);
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(activity, activity.getString(R.string.set_wallpaper_str), Toast.LENGTH_SHORT).show();
        }
    }
    //当前是否显示Spine动画
    public static boolean isSpineWallpaperActive(Context mActivity) {
        // Delegates to ServiceUtil by canonical service name, unlike
        // isVideoWallpaperActive, which asks WallpaperManager.
        return ServiceUtil.isServiceRunning(mActivity, SpineWallpaperService.class.getCanonicalName());
    }

    //设置视频动画壁纸
    public static void setVideoWallpaper(Activity activity) {
        //对视频背景进行播控
        broadcastPlayChange();
        // ACTION_PLAY_CHANGE has already been broadcast before the preview opens, so a running
        // video wallpaper hears it even if the user then cancels.
        try {
            Intent intent = new Intent(
                    WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER);
            intent.putExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT,
                    new ComponentName(activity, VideoLiveWallpaper.class));
            // REQUEST_CODE_VIDEO lets the activity tell this result apart from the other wallpaper
            // requests.
            activity.startActivityForResult(intent, REQUEST_CODE_VIDEO);
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(activity, activity.getString(R.string.set_wallpaper_str), Toast.LENGTH_SHORT)
                    .show();
        }
    }

    //当前是否正在使用视频动画壁纸
    public static boolean isVideoWallpaperActive(Context mActivity) {
        return isWallpaperService(mActivity, VideoLiveWallpaper.class);
    }

    //设置box2d动画壁纸
    public static void setBox2dWallpaper(Fragment fragment, String args) {
        if (fragment == null) return;
        //box2d动画壁纸显示内容
        // 设置壁纸
        if (isBox2dWallpaperActive(MyApplication.getInstance())) {
            // Args are posted only when Box2D is already the running service; otherwise the
            // preview opens without them, whereas the Spine setters always post.
            LiveEventBus.get("BOX_2D_WALLPAPER_CHANGED", String.class).postAcrossProcess(args);
        }
        try {
            Intent intent = new Intent(
                    WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER);
            intent.putExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT,
                    new ComponentName(fragment.getContext(), Box2dWallpaperService.class));
            fragment.startActivityForResult(intent,REQUEST_CODE_BOX2D);
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(fragment.getContext(), fragment.getString(R.string.set_wallpaper_str), Toast.LENGTH_SHORT).show();
        }
    }
    //设置视差3D壁纸
    public static void setParallax3DWallpaper(Fragment fragment) {
        if (fragment == null) return;
        // 设置壁纸
        if (isParallax3DWallpaperActive(MyApplication.getInstance())) {
            // The post carries no data; it only notifies a parallax service that is already
            // running.
            LiveEventBus.get("PARALLAX_3D_WALLPAPER_CHANGED", String.class).postAcrossProcess("");
        }
        try {
            Intent intent = new Intent(
                    WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER);
            intent.putExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT,
                    new ComponentName(fragment.getContext(), Parallax3DWallpaperService.class));
            fragment.startActivityForResult(intent,REQUEST_CODE_PARALLAX);
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(fragment.getContext(), fragment.getString(R.string.set_wallpaper_str), Toast.LENGTH_SHORT).show();
        }
    }
    //设置指尖粒子壁纸
    public static void setFingertipWallpaper(Fragment fragment) {
        if (fragment == null) return;
        // 设置壁纸
        if (isFingertipWallpaperActive(MyApplication.getInstance())) {
            // Same signal pattern as the parallax setter, aimed at the fingertip service.
            LiveEventBus.get("FINGERTIP_PARTICLE_WALLPAPER_CHANGED", String.class).postAcrossProcess("");
        }
        try {
            Intent intent = new Intent(
                    WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER);
            intent.putExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT,
                    new ComponentName(fragment.getContext(), FingertipParticleWallpaperService.class));
            fragment.startActivityForResult(intent,REQUEST_CODE_FINGERTIP);
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(fragment.getContext(), fragment.getString(R.string.set_wallpaper_str), Toast.LENGTH_SHORT).show();
        }
    }
    //当前是否是box2d小球动画
    public static boolean isBox2dWallpaperActive(Context mActivity) {
        return ServiceUtil.isServiceRunning(mActivity, Box2dWallpaperService.class.getCanonicalName());
    }

    //判断是否是视差3D壁纸
    public static boolean isParallax3DWallpaperActive(Context mActivity) {
        return ServiceUtil.isServiceRunning(mActivity, Parallax3DWallpaperService.class.getCanonicalName());
    }

    //判断是否是指尖粒子壁纸
    public static boolean isFingertipWallpaperActive(Context mActivity) {
        return ServiceUtil.isServiceRunning(mActivity, FingertipParticleWallpaperService.class.getCanonicalName());
    }

    /**
     * 恢复静态壁纸
     * 设置失败则清除壁纸
     *
     * @param context
     */
    public static void restoreStaticWallpaper(Context context) {
        // The cached image is read from the external cache directory under
        // STATIC_WALLPAPER_FILE_NAME and applied to the home screen; if that fails, the wallpaper
        // is cleared to the system default instead.
        boolean success = setStaticWallpaperFromFile(
                new File(context.getExternalCacheDir().getAbsolutePath(), STATIC_WALLPAPER_FILE_NAME), context);
        if (!success) clearWallpaper();
    }

    public static boolean setStaticWallpaperFromFile(File file, Context context) {
        // On API 24 and up, desktop true targets FLAG_SYSTEM, the home screen.
        return applyStaticWallpaperStream(file, context, true);
    }

    public static boolean setStaticWallpaperBitmap(Bitmap bitmap, Context context) {
        WallpaperManager manager = WallpaperManager.getInstance(context);
        try {
            // Returns true unless setBitmap throws IOException.
            manager.setBitmap(bitmap);
            return true;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * @param file
     * @param context
     * @param desktop  true 设置桌面静态壁纸 false 设置锁屏静态壁纸
     * @return
     */
    public static boolean applyStaticWallpaperStream(File file, Context context, boolean desktop) {
        // Returns false on any exception, including FileNotFoundException for a missing file; the
        // stream is closed in finally on every path.
        WallpaperManager wallpaperManager = WallpaperManager.getInstance(context);
        InputStream fis = null;
        try {
            fis = new FileInputStream(file);
            boolean setSuccess = true;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                // A null crop hint uses the whole image, true allows backup, and the flag picks
                // home or lock screen. setStream returns the new wallpaper id, or 0 on failure.
                int status = wallpaperManager.setStream(fis, null, true, (desktop ? WallpaperManager.FLAG_SYSTEM : WallpaperManager.FLAG_LOCK));
                setSuccess = (status != 0);
            } else {
                // Before API 24 there is no target flag, so desktop is ignored and success is
                // assumed when nothing throws.
                wallpaperManager.setStream(fis);
            }
            return setSuccess;
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (null != fis) {
                try {
                    fis.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return false;
    }
    //发送开始播放音频命令
    public static void sendVoicePlayCommand(Context mActivity) {
        Intent intent = new Intent(WallpaperHelper.ACTION_VOICE_CONTROL);
        intent.putExtra(WallpaperHelper.KEY_VOICE, WallpaperHelper.WallpaperVoiceCommand.VOICE_COMMAND_PLAY);
        // Sent through the given context, not the application context used by the broadcast
        // methods.
        mActivity.sendBroadcast(intent);
    }
    //发送暂停播放音频命令
    public static void sendVoicePauseCommand(Context mActivity) {
        //发送暂停背景音播放命令
        Intent intent = new Intent(WallpaperHelper.ACTION_VOICE_CONTROL);
        intent.putExtra(WallpaperHelper.KEY_VOICE, WallpaperHelper.WallpaperVoiceCommand.VOICE_COMMAND_PAUSE);
        mActivity.sendBroadcast(intent);
    }
    public static void broadcastAssemblyState(boolean stateStart) {
        Intent intent = new Intent(ACTION_ASSEMBLY_STATE);
        intent.putExtra(KEY_PLAY_STATE, stateStart);
        MyApplication.getInstance().sendBroadcast(intent);
    }
    /**
     * Carries no extras; setVideoWallpaper sends it before opening the video preview.
     */
    public static void broadcastPlayChange() {
        Intent intent = new Intent(ACTION_PLAY_CHANGE);
        MyApplication.getInstance().sendBroadcast(intent);
    }
    public static void broadcastPlayMode(int play_mode) {
        Intent intent = new Intent(ACTION_PLAY_MODE);
        // play_mode travels as an int extra under KEY_PLAY_MODE.
        intent.putExtra(KEY_PLAY_MODE,play_mode);
        MyApplication.getInstance().sendBroadcast(intent);
    }
}
