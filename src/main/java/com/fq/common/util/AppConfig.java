/*
 * Collects app-wide constants in one place: package and component class names, storage directory
 * fragments, SharedPreferences keys, keys for passing values by name, relative web page paths,
 * numeric mode codes, and a few mutable static fields that act as process-wide state. Nothing here
 * computes anything. Other code reads these values by name, so the string values themselves are
 * what must match. If a key's value changes, entries already saved or passed under the old string
 * are no longer found. The nested interfaces group related codes, and their fields are implicitly
 * public, static and final.
 */
package com.fq.common.util;

import java.io.File;

public class AppConfig {

    public static final String PACKAGE_MAIN = "com.fq.wallpaper";

    /**
     * Width divided by height for a 16:9 portrait frame: 9 / 16 = 0.5625. This equals SCREEN_WIDTH
     * / SCREEN_HEIGHT below, since 720 / 1280 = 0.5625.
     */
    public static final float RATIO_16_9 = 0.5625f;
    /**
     * Portrait reference size in pixels. The pair keeps the same 0.5625 width-to-height ratio as
     * RATIO_16_9, so changing one dimension without the other breaks that equality.
     */
    public static final int SCREEN_WIDTH = 720;
    public static final int SCREEN_HEIGHT = 1280;

    public static final String APP_ID_ADS = "your_ads_app_id";
    public static final String APP_ID_ADS_ALT = "your_ads_app_id_alt";
    public static final String APP_ID_QQ = "your_qq_app_id";

    /**
     * The two class names below start with this package, which differs from PACKAGE_MAIN. They use
     * the package-plus-class form that Android uses to name a service or activity, so if this
     * value changes they must change with it.
     */
    public static final String PACKAGE_ASSEMBLY = "com.tomato.assembly";
    public static final String SERVICE_LIVE_WALLPAPER = "com.tomato.assembly.service.VideoLiveWallpaper";
    public static final String ACTIVITY_WALLPAPER = "com.tomato.assembly.wallpaper.WallPaperActivity";

    /**
     * PATH_ROOT_DIR writes its leading slash literally, while the wallpaper fragments build theirs
     * from File.separator. Each fragment can therefore be appended to a base path that has no
     * trailing separator; on Android WALLPAPER_BG_DIR evaluates to "/wallpaper/bg".
     */
    public static final String PATH_ROOT_DIR = "/tomato";
    public static final String DIR_NAME_APP = "feihuo";
    public static final String WALLPAPER_DIR = File.separator + "wallpaper";
    public static final String WALLPAPER_BG_DIR = WALLPAPER_DIR + File.separator + "bg";
    public static final String WALLPAPER_PARTICLE_DIR = WALLPAPER_DIR + File.separator + "particle";
    public static final String WALLPAPER_PARALLAX_DIR = WALLPAPER_DIR + File.separator + "parallax";

    public static final String QQ_GROUP_CODE = "123456789";
    /**
     * The group_code parameter at the end repeats the literal value of QQ_GROUP_CODE instead of
     * referencing it, so the two strings have to be edited together.
     */
    public static final String QQ_GROUP_AUTH_URL = "your_group_key"
            + "&authKey=your_group_auth_key"
            + "&noverify=0&group_code=123456789";
    /**
     * These fields are not final, so any class can reassign them. They hold state for the whole
     * process and return to these initial values each time the process starts, since nothing here
     * saves them.
     */
    public static String cachedImei = "";
    public static String cachedGpuName = "";
    public static boolean isEnabled = true;

    /**
     * Preference entries are stored under the literal string value, not the constant name, so a
     * value must stay exactly as it is for previously saved data to be read back.
     */
    public static final String PREF_PLAY_SILENCE = "PLAY_SLIENCE_PRE";/*播放声音*/
    public static final String PREF_PHONE_ID = "PHONE_ID_PRE";
    public static final String PREF_IMEI = "IMEI_PRE";
    public static final String PREF_OAID = "OAID_PRE";
    public static final String PREF_GPU_NAME = "GPU_NAME_PRE";
    public static final String PREF_PLAYLIST_MODE = "PLAYLIST_MODE_PRE";
    public static final String PREF_CROP_VIDEO_INFO= "CROP_VIDEO_INFO_PRE"; /*裁剪页的视频item信息*/
    public static final String PREF_MESSAGE_COUNT = "MESSAGE_COUNT_PRE";
    public static final String PREF_VIDEO_ITEM_WIDTH= "COMMON_VIDEO_ITEM_WIDTH_PRE";
    public static final String PREF_CALLSHOW_ITEM_WIDTH= "COMMON_CALLSHOW_VIDEO_ITEM_WIDTH_PRE";
    public static final String PREF_HEAD_ITEM_WIDTH= "COMMON_HEAD_ITEM_WIDTH_PRE";
    public static final String PREF_THREE_PADDING_ITEM_WIDTH= "COMMON_THREE_PADDING_VIDEO_ITEM_WIDTH_PRE";
    public static final String PREF_DETAIL_VIDEO_FULL = "DETAIL_VIDEO_FULL_KEY";/*视频详情全屏*/
    public static final String PREF_APK_UPDATE_TIME = "APK_UPDATE_TIME_PRE";/*apk更新时间点*/
    public static final String PREF_SENSOR_ITEM_WIDTH= "COMMON_SENSOR_ITEM_WIDTH_PRE";
    public static final String PREF_SENSOR_WIDTH= "COMMON_SENSOR_WIDTH_PRE";
    public static final String PREF_IDOL_DETAIL= "IDOL_DETAIL_PRE";/*偶像详情*/
    /**
     * Its value differs from ChannelType.UMENG_CHANNEL_KEY by the "_PRE" suffix, so the two name
     * separate entries.
     */
    public static final String PREF_UMENG_CHANNEL= "UMENG_CHANNEL_PRE";/*友盟渠道名*/
    public static final String PREF_HOME_AD= "SHOW_HOME_AD_PRE";
    public static final String PREF_SPLASH_AD_DATE= "SHOW_SPLASH_AD_DATE_PRE";
    public static final String PREF_STATUS_BAR_HEIGHT = "STATUS_BAR_HEIGHT_PRE";
    public static final String PREF_STATIC_WALLPAPER_TAB = "STATIC_WALLPAPER_TAB_PRE";
    public static final String PREF_DYNAMIC_WALLPAPER_TAB = "DYNAMIC_WALLPAPER_TAB_PRE";
    public static final String PREF_CLOSED_MAIN_VIP_VIEW = "CLOSED_MAIN_VIP_VIEW_PRE";
    public static final String PREF_CHECK_IN_DIALOG = "SHOW_CHECK_IN_DIALOG_PRE";
    public static final String PREF_VIP_EXPIRED_DIALOG = "SHOW_VIP_EXPIRED_DIALOG_PRE";
    public static final String PREF_VIP_WILL_EXPIRE_DIALOG = "SHOW_VIP_WILL_EXPIRE_DIALOG_PRE";
    public static final String PREF_COUPON_WILL_EXPIRE_DIALOG = "SHOW_COUPON_WILL_EXPIRE_DIALOG_PRE";
    public static final String PREF_EDIT_PARTICLE_TIPS = "SHOW_EDIT_PARTICLE_TIPS";
    public static final String PREF_DELETE_WIDGET_TIPS = "SHOW_DELETE_WIDGET_TIPS";
    public static final String PREF_CALLSHOW_FLOAT_STATE = "CALLSHOW_FLOAT_STATE_PRE";
    public static final String PREF_SEARCH_HISTORY= "SEARCH_HISTORY_PRE";
    public static final String PREF_NO_WIFI_DIALOG= "NO_WIFI_NET_DIALOG_PRE";

    /**
     * Lookups by these keys match the exact, case-sensitive string. The values mix camelCase such
     * as "wallpaperId" with upper-case such as "CHECK_UPDATE_KEY".
     */
    public static final String KEY_NAME = "name";/*名称 name*/
    public static final String KEY_FULLSCREEN = "fullscreen";/*是否全屏 fullscreen*/
    public static final String KEY_IS_FIRST = "isFirst";/*是否第一次进入*/
    public static final String KEY_LIST = "list";/*列表 list*/
    public static final String KEY_POSITION = "position";/*位置 position*/
    public static final String KEY_TYPE = "type";/*类型 type*/
    public static final String KEY_VIDEO = "videoVO";/*视频 videoVO*/
    public static final String KEY_WALLPAPER_ID = "wallpaperId";/*壁纸id wallpaperId*/
    public static final String KEY_CROP_INFO = "cropinfo";/*裁剪 cropinfo*/
    public static final String KEY_URL = "url";/*url*/
    public static final String KEY_WIDGET_ID = "widgetId";/*小组件id widgetId*/
    public static final String KEY_USER_INFO = "userInfoVO";/*用户信息 userInfoVO*/
    public static final String KEY_DETAIL_PARAMETER = "detailParameterVO";/*详情参数 detailParameterVO*/
    public static final String KEY_DETAIL_CATEGORY = "DETAIL_CATEGORYVO_KEY";/*详情分类*/
    public static final String KEY_DETAIL_POSITION = "detail_position";/*详情 detail_position*/
    /**
     * KEY_FILE_PATH ("filePath") and KEY_FILEPATH ("FILEPATH_KEY") are different strings, so a
     * value stored under one cannot be read with the other.
     */
    public static final String KEY_FILE_PATH = "filePath";/*文件路径filePath*/
    public static final String KEY_WALLPAPER = "wallpaper";/*壁纸 wallpaper*/
    public static final String KEY_WIDGET = "widget";/*小组件 widget*/
    public static final String KEY_THEME = "themeVO";/*主题 themeVO*/
    public static final String KEY_THEME_MODULE = "themeModule";/*主题模块 themeModule*/
    public static final String KEY_PACKAGE_NAME = "packageName";/*包名 packageName*/
    /**
     * This value ("wallpaperType") and ExtraKeys.KEY_WALLPAPER_TYPE_ALT ("wallPaperType") differ
     * only in the case of one letter. Because matching is case-sensitive, they are distinct keys.
     */
    public static final String KEY_WALLPAPER_TYPE = "wallpaperType";
    public static final String KEY_WIDGET_SIZE = "widgetSize";/*窗口大小 widgetSize*/
    public static final String KEY_WIDGET_TEXT_COLOR = "widgetTextColor";/*窗口文本颜色 widgetTextColor*/
    public static final String KEY_WIDGET_CATEGORY = "widgetCategory";/*小组件分类 widgetCategory*/
    public static final String KEY_BOX2D_CONFIG = "KEY_BOX2D_CONFIG";
    public static final String KEY_TRANSPARENT = "transparent";/*透明 transparent*/
    public static final String KEY_UPDATE_WIDGET_NOW = "immediatelyUpdateWidget";/*是否立即更新组件 immediatelyUpdateWidget*/
    public static final String KEY_SEARCH_KEYWORD = "searchKeyword";/*搜索关键字 searchKeyword*/
    public static final String KEY_CHECK_UPDATE = "CHECK_UPDATE_KEY";/*检查更新 CHECK_UPDATE_KEY*/
    public static final String KEY_INTENT_FROM = "INTENT_FROM";/*来源 INTENT_FROM*/
    public static final String KEY_FILEPATH = "FILEPATH_KEY";/*文件路径 FILEPATH_KEY*/
    public static final String KEY_OPEN_WALLPAPER = "OPEN_WALLPAPER_KEY";/*打开壁纸点击tab OPEN_WALLPAPER_KEY*/
    public static final String KEY_OPEN_STATIC_WALLPAPER = "OPEN_STATIC_WALLPAPER_KEY";/*打开静态壁纸 OPEN_STATIC_WALLPAPER_KEY*/
    public static final String KEY_OPEN_WIDGET = "OPEN_WIDGET_KEY";/*打开小组件点击tab OPEN_WIDGET_KEY*/
    public static final String KEY_OPEN_MINE = "OPEN_MINE_KEY";/*打开我的点击tab OPEN_MINE_KEY*/
    public static final String KEY_OPEN_EXTRA = "OPEN_EXTRA_KEY";/*打开额外的点击tab OPEN_EXTRA_KEY*/
    public static final String KEY_PERMISSION_IS_FIRST = "PERMISSION_ISFIRST_KEY";/*权限开启页面 PERMISSION_ISFIRST_KEY*/
    public static final String KEY_PERMISSION_FUNNY_IS_FIRST = "PERMISSION_FUNNY_ISFIRST_KEY";/*权限开启页面趣味添加 PERMISSION_FUNNY_ISFIRST_KEY*/
    public static final String KEY_BACKDROP = "backdrop";/*背景 backdrop*/

    /**
     * Sender and receiver of this broadcast match on this exact action string.
     */
    public static final String ACTION_PET_RECEIVER = "RECEIVER_PET_ACTION";/*宠物广播 RECEIVER_PET_ACTION*/


    public static final String FILE_VIP_VIDEO = "vip_video.mp4";
    public static final String PREFIX_IJK_CACHE = "ijkio:cache:ffio:";

    public static final int COUNT_EIGHT = 8;
    /**
     * 1024 * 1024 = 1,048,576 bytes, and SIZE_32KB below is 32 * 1024 = 32,768 bytes. Both are
     * constant expressions folded to plain int values.
     */
    public static final int SIZE_1MB = 1024 * 1024;
    public static final int SIZE_32KB = 32 * 1024;

    /**
     * This field has no initializer, so it reads as null until some code assigns it.
     */
    public static String PENDING_VALUE;

    /**
     * Lowercase brand strings. Unlike the constants above they are not final, so any code can
     * reassign them at run time.
     */
    public static String BRAND_HUAWEI = "huawei";
    public static String BRAND_XIAOMI = "xiaomi";
    public static String BRAND_REDMI = "redmi";
    public static String BRAND_OPPO = "oppo";
    public static String BRAND_VIVO = "vivo";
    public static String BRAND_LENOVO = "lenovo";
    public static String BRAND_SAMSUNG = "samsung";
    public static String BRAND_LGE = "lge";
    public static String BRAND_MEIZU = "meizu";
    public static String BRAND_HONOR = "honor";
    public static String BRAND_OTHER = "other";

    /**
     * These paths have no scheme, host or leading slash, so a full address needs a base URL
     * prepended. The agreement pages differ only in the type query value: 1, 2, 4, 5 or 6.
     */
    public static String URL_AGREEMENT_USER = "app/mobile/agreement.html?type=1";
    public static String URL_AGREEMENT_PRIVACY = "app/mobile/agreement.html?type=2";
    public static String URL_AGREEMENT_4 = "app/mobile/agreement.html?type=4";
    public static String URL_AGREEMENT_5 = "app/mobile/agreement.html?type=5";
    public static String URL_AGREEMENT_6 = "app/mobile/agreement.html?type=6";
    /**
     * The value ends with "rsid=", so appending an id completes the query; for example, URL_REPORT
     * + "42" gives "app/mobile/report.html?rsid=42".
     */
    public static String URL_REPORT = "app/mobile/report.html?rsid=";/*举报动态*/
    public static String URL_SIGNIN_INDEX = "app/mobile/signinLottery/index.html";/*签到*/
    public static String URL_LOTTERY = "app/mobile/signinLottery/lottery.html";/*抽奖*/
    public static String URL_MY_INVITE = "app/mobile/signinLottery/myInvite.html";/*我的邀请*/
    public static String URL_INVITE_RECORD = "app/mobile/signinLottery/inviteRecord.html";/*邀请记录*/
    public static String URL_PROTOCOL_UPLOAD = "protocol/upload";
    public static String URL_PET_ORIGINAL = "pet/creative/original";
    public static String URL_PROTOCOL_COPYRIGHT = "protocol/copyright";
    public static String URL_PET_FACE_RULE = "pet/html/activeFaceRule";
    public static String URL_DOUYIN = "https://v.douyin.com/example/";/*抖音*/
    public static String URL_BILIBILI = "https://space.bilibili.com/example";/*b站*/

    /**
     * The suffix begins with "?", so it forms a valid query only when appended to a URL that has
     * no query string yet. The id goes after "rsid=" in the same way as for URL_REPORT.
     */
    public static String SHARE_QUERY_SUFFIX = "?channel=share&rsid=";/*分享参数*/

    public static String URL_ICP_RECORD = "https://beian.miit.gov.cn";
    public static String URL_THIRD_PARTY = "app/mobile/thirdParty.html";

    public static final String WECHAT_APP_ID = "your_wechat_app_id";/*微信appid*/

    /**
     * Sentinel for "no value". -1 lies outside every code range defined here, which start at 0 or
     * 1.
     */
    public static final int NO_VALUE = -1;

    /**
     * The show-mode, play-mode and play-state groups all use 1, 2 and 3. An int alone therefore
     * does not show which group it belongs to; the key it travels with, such as KEY_SHOW_MODE, has
     * to carry that meaning.
     */
    public static final int SHOW_MODE_1 = 1;/*显示模式 show mode*/
    public static final int SHOW_MODE_2 = 2;/*显示模式 show mode*/
    public static final int SHOW_MODE_3 = 3;/*显示模式 show mode*/

    public static final int PLAY_MODE_1 = 1;/*播放模式 play mode*/
    public static final int PLAY_MODE_2 = 2;/*播放模式 play mode*/
    public static final int PLAY_MODE_3 = 3;/*播放模式 play mode*/

    public static final int PLAY_STATE_1 = 1;/*播放状态 play state*/
    public static final int PLAY_STATE_2 = 2;/*播放状态 play state*/
    public static final int PLAY_STATE_3 = 3;/*播放状态 play state*/

    public static final String VALUE_32 = "32";
    public static final String VALUE_56 = "56";

    public static final String KEY_SHOW_MODE = "SHOW_MODE_KEY";/*显示模式 SHOW_MODE_KEY*/

    /**
     * This interface serves only as a namespace for int codes 0 to 5. Interface fields are
     * implicitly public static final.
     */
    public interface ViewMode {
        /**
         * 查看模式 view mode
         */
        int VIEW_MODE_0 = 0;
        int VIEW_MODE_1 = 1;
        int VIEW_MODE_2 = 2;
        int VIEW_MODE_3 = 3;
        int VIEW_MODE_4 = 4;
        int VIEW_MODE_5 = 5;
    }

    public interface SortOrder {
        /*排序顺序 sort order*/
        int SORT_0 = 0;
        int SORT_1 = 1;
        int SORT_2 = 2;
    }

    /**
     * Report type codes are strings rather than ints and begin at "3". Compare them with equals,
     * since == compares references.
     */
    public interface ReportType {
        // 举报类型
        String REPORT_TYPE_3 = "3";
        String REPORT_TYPE_4 = "4";
        String REPORT_TYPE_5 = "5";
        String REPORT_TYPE_6 = "6";
        String REPORT_TYPE_7 = "7";
        String REPORT_TYPE_8 = "8";
        String REPORT_TYPE_9 = "9";
        String REPORT_TYPE_10 = "10";

    }

    public interface ChannelType {
        String UMENG_CHANNEL_KEY = "UMENG_CHANNEL";/*友盟渠道名*/

        String CHANNEL_UPDATE = "update";

        String CHANNEL_OFFICIAL_SITE = "guanwang";

        String CHANNEL_HUAWEI = "huawei";

        /*official：正式版 preRelease:预发版 dev:测试版*/
        String RELEASE_OFFICIAL = "official";

        String RELEASE_PRE = "preRelease";

        String RELEASE_DEV = "dev";

    }

    /**
     * PLATFORM_ANDROID and PLATFORM_ANDROID_TAG hold the same value, "android".
     */
    public interface ExtraKeys {

        String PLATFORM_ANDROID = "android";

        String PLATFORM_ANDROID_TAG = "android";

        String KEY_PET_ID = "petID";/*宠物id petID*/

        String KEY_PET_DETAIL = "petDetailInfo";/*宠物详情 petDetailInfo*/

        String KEY_WALLPAPER_TYPE_ALT = "wallPaperType";

        String KEY_RICH_TEXT_TYPE = "richTextType";/*富文本类型 richTextType*/

        String KEY_LOGIN_TYPE = "loginType";/*登录方式 loginType*/

    }

}
