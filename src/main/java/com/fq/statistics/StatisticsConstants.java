/*
 * Holds the fixed values that statistics reports carry: event categories, per-module event names,
 * numeric report IDs with their display names, and small code tables for status, module, source,
 * level, page and position. Each group is a nested interface, so every field is implicitly public
 * static final; the ones set to literals are compile-time constants, copied into each class that
 * reads them, so a changed value only takes effect once those classes are recompiled. Nothing here
 * ties one group to another, so callers choose which constants belong together in a report.
 */
package com.fq.statistics;

/**
 * 数据统计通用常量类
 */
public class StatisticsConstants {
    // ======================== 字段值常量 ========================

    /**
     * 事件大类
     */
    public interface ModuleCategory {
        /**
         * These lower-case tokens are passed on exactly as written, so renaming a value changes
         * the category string itself, not just the Java name.
         */
        String WALLPAPER = "wallpaper";
        String PET = "pet";
        String VIRTUAL = "virtual";
    }

    /**
     * 壁纸事件类型
     */
    public interface WallpaperEventType {
        String PRAISE = "praise";          // 点赞
        String UNPRAISE = "unpraise";        // 取消点赞
        String PREVIEW = "preview";         // 预览
        String USE = "use";             // 使用
        String USE_SUCCESS = "use_success";     // 使用成功
        String USE_FAIL = "use_fail";        // 使用失败
        /**
         * These three values are identical to the last three in VirtualAvatarEventType, so the
         * event string alone cannot tell a wallpaper event from a virtual-avatar one; the module
         * category has to be sent with it.
         */
        String SDOWN = "sdown";
        String EDOWN = "edown";
        String ERDOWN = "erdown";
    }

    /**
     * 模块子类型
     */
    public interface TypeCode {
        /**
         * TypeCode holds ints, while ModuleType, StatusCode and the other digit tables below hold
         * Strings; TypeCode.ONE (1) and ModuleType.ONE ("1") are different values and need an
         * explicit conversion to compare.
         */
        int ONE = 1;
        int TWO = 2;
        int THREE = 3;
    }

    /**
     * 宠物事件类型
     */
    public interface PetEventType {
        String PET_BUY_SUCCESS = "pet_buy_success";   // 购买成功
        String PET_BUY_FAIL = "pet_buy_fail";      // 购买失败
        String PET_CK_NAME = "pet_ck_name";       // 点击起名
        String PET_S_SAVE = "pet_s_save";        // 保存起名
        String PET_UP_SUCCESS = "pet_up_success";    // 取名成功
        String PET_UP_FAIL = "pet_up_fail";       // 取名失败
        /**
         * SUCCESS and FAIL have the same strings as ResultType.SUCCESS and ResultType.FAIL
         * ("success", "fail"), so either group yields the same value.
         */
        String START = "start";           // 启动
        String SUCCESS = "success";         // 成功
        String FAIL = "fail";            // 失败
        String OPEN = "open";            // 打开
        String OPEN_SUCCESS = "open_success";    // 打开成功
        String OPEN_FAIL = "open_fail";       // 打开失败
        String LIKE = "like";            // 喜欢
        String NO_LIKE = "no_like";         // 不喜欢
    }

    /**
     * 虚拟形象事件类型
     */
    public interface VirtualAvatarEventType {
        String V_CLICK = "v_click";           // 点击
        String V_SHOW_SUCCESS = "v_show_success";    // 显示成功
        String V_SHOW_FAIL = "v_show_fail";       // 显示失败
        String OPEN_HOME = "open_home";         // 打开主页
        String CLOSE_HOME = "close_home";        // 关闭主页
        String OPEN_VOICE = "open_voice";        // 打开语音
        String CLOSE_VOICE = "close_voice";       // 关闭语音
        String V_CK_NAME = "v_ck_name";
        String V_UP_SUCCESS = "v_up_success";      // 取名成功
        String V_UP_FAIL = "v_up_fail";         // 取名失败
        String SDOWN = "sdown";
        String EDOWN = "edown";
        String ERDOWN = "erdown";
    }

    // ======================== 具体业务常量 ========================

    // 虚拟形象展示
    public interface VirtualAvatarShowReport {
        /**
         * Each report group pairs a numeric ID with a display name. The IDs in this class run from
         * 12 to 32 and skip 26, 28, 29 and 31; each one appears once, so a new report needs a
         * number not already used here.
         */
        int ID = 12;
        String NAME = "虚拟偶像展示";
    }

    // 虚拟形象昵称设置
    public interface VirtualAvatarNicknameReport {
        int ID = 13;
        String NAME = "虚拟偶像昵称";
    }

    // 宠物购买
    public interface PetPurchaseReport {
        int ID = 14;
        String NAME = "宠物购买";
    }

    // 宠物昵称
    public interface PetNicknameReport {
        int ID = 15;
        String NAME = "宠物昵称";
    }

    // 宠物领养
    public interface PetFeedingReport {
        int ID = 16;
        String NAME = "宠物领养";
    }

    // 客户端启动
    public interface ClientStartReport {
        int ID = 17;
        String NAME = "客户端启动上报";
    }

    // 桌面停留时长
    public interface DesktopStayReport {
        int ID = 18;
        String NAME = "桌面停留时间";
    }

    // 登录注册情况
    public interface LoginRegisterReport {
        int ID = 19;
        String NAME = "登录注册";
    }

    // 关键词搜索
    public interface KeywordSearchReport {
        int ID = 20;
        String NAME = "关键词搜索";
    }

    // 壁纸动作日志
    public interface WallpaperActionReport {
        int ID = 21;
        String NAME = "壁纸动作日志";
    }

    // 客户端运行时长
    public interface ClientRuntimeReport {
        int ID = 22;
        String NAME = "客户端运行时长";
    }

    // 会员购买上报
    public interface MemberPurchaseReport {
        int ID = 23;
        String NAME = "会员购买上报";
    }

    // 页面展示
    public interface PageViewReport {
        int ID = 24;
        String NAME = "页面展示";
    }

    // 插件日志上报
    public interface PluginLogReport {
        int ID = 25;
        String NAME = "插件日志上报";
    }

    // 弹框数据
    public interface PopupReport {
        int ID = 27;
        String NAME = "弹框数据";
    }

    // 积分日志上报
    public interface PointsLogReport {
        int ID = 30;
        String NAME = "积分日志上报";
    }

    // 主题壁纸上报
    public interface ThemeWallpaperReport {
        int ID = 32;
        String NAME = "主题壁纸上报";
    }

    // ======================== 通用状态码 ========================

    public interface StatusCode {
        /**
         * Codes are digit strings, so they must be compared with equals against other Strings;
         * comparing "1" with the int 1 never matches.
         */
        String ONE = "1";
        String TWO = "2";
        String THREE = "3";
        String FOUR = "4";
    }

    // ======================== 操作类型 ========================

    public interface ActionType {
        /**
         * CLICK, USE_SUCCESS and VIP_BUY have the same strings as ButtonAction.CLICK,
         * WallpaperEventType.USE_SUCCESS and VipBuyType.VIP_BUY.
         */
        String CLICK = "click";
        String VIEW = "view";
        String USE_SUCCESS = "use_success";
        String VIP_BUY = "vip_buy";
        String WATCH_ADS = "watch_ads";
    }

    // ======================== 页面类型 ========================

    public interface OpenType {
        /**
         * Upper-case "OPEN" differs from PetEventType.OPEN ("open"); String comparison is
         * case-sensitive, so the two never match.
         */
        String OPEN = "OPEN";
    }

    // ======================== 广告类型 ========================

    public interface ClickType {
        String BULLET_CLICK = "bullet_click";
        String LARGE_CLICK = "large_click";
        String LARGE_SHOW = "large_show";
    }


    public interface ButtonAction {
        String CLICK = "click";
        String SHOW = "show";
        String SAVE ="save";
        String USE ="use";
    }

    // ======================== 广告类型 ========================

    public interface AdType {
        /**
         * Unlike the other tables these values are Chinese display text rather than ASCII tokens,
         * and they must be matched character for character.
         */
        String SPLASH_AD = "开屏广告";
        String FREE_PET_AD = "限免宠物广告";
        String VIP_WALLPAPER_AD = "VIP壁纸广告";
        String FREE_MEMBER_AD = "0元会员广告";
    }

    // ======================== 模块类型 ========================

    public interface ModuleType {
        String ONE = "1";
        String TWO = "2";
        String THREE = "3";
        String FOUR = "4";
        String FIVE = "5";
        String SIX = "6";
    }

    // ======================== VIP显示类型 ========================

    public interface VipShowType {
        String VIP_SHOW = "vip_show";
    }

    // ======================== VIP购买类型 ========================

    public interface VipBuyType {
        String VIP_BUY = "vip_buy";
        String LEAF_RECHARGE = "leaf_recharge";
        String LEAF_WALLPAPER = "leaf_wallpaper";
    }

    // ======================== 结果类型 ========================

    public interface ResultType {
        String CREATE = "create";
        String SUCCESS = "success";
        String FAIL = "fail";
    }

    // ======================== 来源类型 ========================

    public interface SourceType {
        String ONE = "1";
        String TWO = "2";
        String THREE = "3";
        String FOUR = "4";
        String FIVE = "5";
        String SIX = "6";
    }

    // ======================== 等级类型 ========================

    public interface LevelType {
        String ONE = "1";
        String TWO = "2";
        String THREE = "3";
    }

    // ======================== 页面类型 ========================

    public interface PageType {
        /**
         * Codes "6" and "7" are absent from this table; it jumps from FIVE to EIGHT.
         */
        String ONE = "1";
        String TWO = "2";
        String THREE = "3";
        String FOUR = "4";
        String FIVE = "5";
        String EIGHT = "8";
        String NINE = "9";
    }

    // ======================== 来源标识 ========================

    public interface SourceFlag {
        /**
         * Same string as SourceType.FIVE.
         */
        String FIVE = "5";
    }

    /**
     * Digit-string codes "1" to "3", the same strings that LevelType and the other digit tables
     * use.
     */
    public interface Position {
        String ONE = "1";
        String TWO = "2";
        String THREE = "3";
    }

    // ======================== 通用字段 ========================

    // 应用版本号
    public static final int VERSION_CODE = 202;

    // 应用版本名
    public static final String VERSION_NAME = "3.0";

    // 操作系统
    public static final String PLATFORM = "android";
}
