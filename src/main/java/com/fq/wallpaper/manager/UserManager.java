/*
 * Holds the current user and the app config as static state and mirrors them as JSON in shared
 * preferences under "key_user", "key_token" and "KEY_ConfigInfo". restoreFromStorage, reached
 * through init, reloads both objects and creates the view model that refreshUserData and logout
 * use. login, updateUserInfo and logout write the store, post LiveEventBus events, and schedule or
 * cancel the VIP expiry in AppEvents. handleUserChange compares the old and new user to decide
 * which change events fire. Most getters return 0, "" or false when no user is loaded, and many
 * short methods just forward to another one.
 */
package com.fq.wallpaper.manager;

import android.text.TextUtils;

import com.fq.common.util.JsonUtils;
import com.fq.common.util.SpUtils;
import com.fq.wallpaper.MyApplication;
import com.fq.wallpaper.module.activityad.ActivityAdManager;
import com.fq.wallpaper.util.AppEvents;
import com.fq.wallpaper.util.StringUtils;
import com.fq.wallpaper.util.WallpaperUtil;
import com.fq.wallpaper.vo.ConfigInitVO;
import com.fq.wallpaper.vo.UserInfoVO;
import com.jeremyliao.liveeventbus.LiveEventBus;

public class UserManager {
    /**
     * Null means no user is loaded, and most getters below check for that first.
     */
    public static UserInfoVO userInfo;
    public static ConfigInitVO configInfo;
    public static UserManagerViewModel userViewModel;

    /**
     * 刷新用户数据
     */
    public static void refreshUserData() {
        // Until restoreFromStorage has created the view model, a refresh request is silently
        // ignored.
        if (userViewModel == null) return;
        userViewModel.getUserInfo();
    }

    /** 缓存中恢复用户信息 */
    public static void restoreFromStorage() {
        userViewModel = new UserManagerViewModel();
        //缓存配置信息
        String configInfoJson = SpUtils.getInstance(MyApplication.getInstance()).getString("KEY_ConfigInfo");
        // The cached config replaces configInfo only when the stored JSON is non-empty; otherwise
        // any config already held is kept.
        if(StringUtils.isNotEmpty(configInfoJson)){
            configInfo = JsonUtils.fromJson2(configInfoJson, ConfigInitVO.class);
        }
        // 从SharedPreferences读取用户信息
        userInfo = JsonUtils.fromJson2(SpUtils.getInstance(MyApplication.getInstance()).getString("key_user"), UserInfoVO.class);
    }

    /**
     * 完成用户登录
     *
     * @param userInfoVO 用户信息
     */
    public static void login(UserInfoVO userInfoVO) {
        userInfo = userInfoVO;
        // The token is stored apart from the user JSON, and isLoggedIn needs both a non-empty
        // token and a loaded user.
        SpUtils.getInstance(MyApplication.getInstance()).putString("key_token", userInfoVO.getToken());
        SpUtils.getInstance(MyApplication.getInstance()).putString("key_user", JsonUtils.toJson2(userInfo));
        LiveEventBus.get("LOGIN_STATUS_CHANGED").post(true);
        // 同步更新会员事件管理器
        if (isVip()) {
            AppEvents.scheduleVipExpiry(getVipRemainingTime());
        }
    }

    public static void setInvite(boolean invite) {
        if(userInfo == null) return;
        userInfo.setInvite(invite);
    }

    /**
     * 完成用户退出登录
     */
    public static void logout() {
        userInfo = null;
        SpUtils.getInstance(MyApplication.getInstance()).putString("key_user", null);
        SpUtils.getInstance(MyApplication.getInstance()).putString("key_token", null);
        // This call has no null check, so logout relies on restoreFromStorage having already
        // created the view model.
        userViewModel.onCleared();

        // 登出时检查视频动态壁纸
        WallpaperUtil.verifyVideoLiveWallpaper(MyApplication.getInstance());

        LiveEventBus.get("LOGIN_STATUS_CHANGED").post(false);

        AppEvents.cancelVipExpiry();

        // 清除弹窗黑名单
        ActivityAdManager.getInstance().removeBlockedDialogs();
    }

    /**
     * 更新用户信息（来自服务端响应数据）
     *
     * @param userInfoVO 用户信息
     */
    public static void updateUserInfo(UserInfoVO userInfoVO) {
        if (userInfoVO == null) return;
        
        // 检测VIP状态变化
        handleUserChange(userInfo, userInfoVO);
        
        userInfo = userInfoVO;
        // 更新SharedPreferences
        SpUtils.getInstance(MyApplication.getInstance()).putString("key_user", JsonUtils.toJson2(userInfo));
        LiveEventBus.get("REFRESH_USERINFO", Integer.class).post(0);
        LiveEventBus.get("REFRESH_MY_PET_LIST", Integer.class).post(0);
    }

    public static void handleUserChange(UserInfoVO oldInfo, UserInfoVO newInfo) {
        // With no previous user, as on the first update after a fresh start with nothing stored,
        // no VIP or balance events are posted.
        if (oldInfo == null || newInfo == null) return;

        // VIP状态变化检测
        if (oldInfo.getIsVip() != newInfo.getIsVip()) {
            if (newInfo.getIsVip()) {
                // 变成VIP
                AppEvents.scheduleVipExpiry(calcVipRemaining(newInfo));
                LiveEventBus.get("VIP_CHANGED").post(true);
            } else {
                // 不再是VIP
                AppEvents.cancelVipExpiry();
                //用户降级， 进行动态切静态的检测
                WallpaperUtil.verifyVideoLiveWallpaper(MyApplication.getInstance());
                LiveEventBus.get("VIP_CHANGED").post(false);
            }
        }

        // 余额变化
        if (oldInfo.getBalanceTotal() != newInfo.getBalanceTotal()) {
            LiveEventBus.get("GOLDEN_LEAF_CHANGED").post(newInfo.getBalanceTotal());
        }
    }

    /**
     * 黄金叶子余额（累计总值）
     */
    public static long getBalance() {
        if (userInfo == null) return 0;
        return userInfo.getBalanceTotal();
    }

    /**
     * 设置黄金叶子总余额
     */
    public static void setBalance(long balance) {
        if (userInfo == null) return;
        userInfo.setBalanceTotal(balance);
    }

    /**
     * 是否VIP
     */
    public static boolean isVip() {
       if(userInfo == null){
           return false;
       }
        return userInfo.getIsVip();
    }

    /**
     * 用户是否已登录
     * 
     * @return True表示已登录，false表示未登录
     */
    public static boolean isLoggedIn() {
        return !TextUtils.isEmpty(getToken()) && userInfo != null;
    }

    /**
     * 是否需要邀请码验证
     */
    public static boolean isInviteRequired() {
        // With no user this returns true, whereas isInvited returns false in the same case.
        if (userInfo == null) return true;
        return userInfo.isInvite();
    }

    /**
     * 用户资料是否完善（名称+手机号）
     * 
     * @return True表示完善，false表示不完善
     */
    public static boolean isProfileComplete() {
        return hasNickname() && hasMobile();
    }

    /**
     * 是否有头像
     */
    public static boolean hasFace() {
        return userInfo != null 
            && !TextUtils.isEmpty(userInfo.getFace());
    }

    /**
     * 是否有昵称
     */
    public static boolean hasNickname() {
        return userInfo != null 
            && !TextUtils.isEmpty(userInfo.getNickname());
    }

    /**
     * 是否有手机号
     */
    public static boolean hasMobile() {
        return userInfo != null 
            && !TextUtils.isEmpty(userInfo.getMobile());
    }

    /**
     * 是否接近VIP会员过期时间，这里设置2天
     */
    public static boolean isVipExpiringSoon() {
        if (!isVip()) return false;
        // The times come from the server values held in the user, not from the device clock. For
        // example, an end of 1,000,000 and a server time of 900,000 leave 100,000 seconds, which
        // is within 172,800 (two days), so the result is true.
        long remainingSeconds = userInfo.getVipEndTime() - userInfo.getServerTime();
        return remainingSeconds > 0 && remainingSeconds <= 2 * 24 * 3600;
    }

    /**
     * 判断是否曾经是VIP但已失效
     */
    public static boolean hasExpiredVip() {
        if (isVip() || userInfo == null) return false;
        // A non-zero end time on a user who is not VIP marks a membership that has lapsed.
        return userInfo.getVipEndTime() != 0;
    }

    public static long getCreateTime() {
        if (userInfo == null) return 0;
        return userInfo.getCreateTime();
    }

    /**
     * 获取用户token
     */
    public static String getToken() {
        String token = SpUtils.getInstance(MyApplication.getInstance()).getString("key_token");
        return token == null? "" : token;
    }

    /**
     * 获取用户ID
     */
    public static String getUserId() {
        String userId = userInfo != null ? userInfo.getUserId() : null;
        return userId == null ? "" : userId;
    }

    public static String getInviteCode2() {
        if(userInfo != null && userInfo.getInviteInfo() != null) return userInfo.getInviteInfo().getInviteCode();
        return "";
    }

    /**
     * 获取VIP到期日
     */
    public static String getVipEndDate() {
        if (isVip()) {
            if(TextUtils.isEmpty(userInfo.getVipEndDate())){
                return "";
            }else{
                // Keeps only the text before the first space, so a stored value "D T" yields "D".
                return userInfo.getVipEndDate().split(" ")[0];
            }
        }else{
            return "";
        }
    }

    /**
     * 获取VIP过期时间（时间戳）
     */
    public static long getVipEndTime() {
        if (userInfo == null) return 0;
        return userInfo.getVipEndTime();
    }

    /**
     * 返回剩余VIP时间（秒）
     * @return 过期时间不大于0时返回-1，否则为剩余时间
     */
    public static long getVipRemainingTime() {
        return calcVipRemaining(userInfo);
    }

    public static long calcVipRemaining(UserInfoVO userInfo) {
        // The user must not be null. For example, an end of 500 and a server time of 200 give 300.
        // An end of 0 or less gives -1, and an end already past gives some other negative number.
        long vipEndTime = userInfo.getVipEndTime();
        if (vipEndTime <= 0) return -1;
        return vipEndTime - userInfo.getServerTime();
    }

    /** 获取用户信息 */
    public static UserInfoVO getUserInfo() {
        return userInfo;
    }

    /** Restores user and config at start (MyApplication.initAfterAgreement). */
    public static void init() {
        restoreFromStorage();
    }

    /** Signs out after the server reports the login expired. */
    public static void clearLoginState() {
        logout();
    }

    public static boolean isLogin() {
        return isLoggedIn();
    }

    public static String getCurrentUserId() {
        return getUserId();
    }

    /**
     * Keeps a user from the server: a user that carries a token is a new login, otherwise the
     * current user's data is updated.
     */
    public static void saveUserInfo(UserInfoVO userInfoVO) {
        if (userInfoVO == null) return;
        // A response that carries a token goes through the full login path; one without a token
        // only refreshes the held user and fires the change events.
        if (!TextUtils.isEmpty(userInfoVO.getToken())) {
            login(userInfoVO);
        } else {
            updateUserInfo(userInfoVO);
        }
    }

    public static void refreshUserInfo() {
        refreshUserData();
    }

    public static void refresh() {
        refreshUserData();
    }

    /** 是否具备上传资质 */
    public static boolean isRealNameVerified() {
        return userInfo != null && userInfo.isCheckQualification();
    }

    public static boolean isInvited() {
        return userInfo != null && userInfo.isInvite();
    }

    public static String getVipExpireTime() {
        return getVipEndDate();
    }

    public static long getRegisterTime() {
        return getCreateTime();
    }

    public static String getInviteCode() {
        return getInviteCode2();
    }

    public static boolean isVipUser() {
        return isVip();
    }

    /** The VIP tag beside the avatar. */
    public static boolean isShowUserTag() {
        return isVip();
    }

    /** Now, in seconds. */
    public static long getCurrentTime() {
        // This reads the device clock, unlike the VIP checks above, which use the server time
        // stored on the user.
        return System.currentTimeMillis() / 1000;
    }

    /** 获取配置信息 */
    public static ConfigInitVO getConfigInfo() {
        return configInfo;
    }

    public static String getPhotoDomain() {
        // The same default is used when there is no config and when the config's domain is empty.
        if(configInfo == null) return "https://static.wallpaper.example/bizhi";
        String photoDomain = configInfo.getPhotoDomain();
        if(StringUtils.isEmpty(photoDomain)) {
            return "https://static.wallpaper.example/bizhi";
        }
        return photoDomain;
    }

    public static String getQq() {
        // As with the photo domain, a missing config and an empty field both fall back to the
        // fixed default.
        if(configInfo == null) return "100000000";
        String qq = configInfo.getQq();
        if(StringUtils.isEmpty(qq)) {
            return "100000000";
        }
        return qq;
    }

    /** 保存配置信息 */
    public static void setConfigInfo(ConfigInitVO configInfo) {
        // The config is kept in memory and cached, and restoreFromStorage reads it back under the
        // same key.
        UserManager.configInfo = configInfo;
        //缓存配置信息
        SpUtils.getInstance(MyApplication.getInstance()).putString("KEY_ConfigInfo",JsonUtils.toJson2(configInfo));
    }
}
