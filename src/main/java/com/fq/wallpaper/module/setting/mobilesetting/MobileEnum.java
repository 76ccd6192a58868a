/*
 * Catalog of phone vendor profiles, each pairing a lookup key with up to three guidance texts
 * (written in Chinese) and a settings-screen target for each one, covering background running,
 * auto start and the lock screen. Callers resolve a profile by its key string through query, then
 * read its texts and targets through the getters. The setters can change these values. Each enum
 * constant is one shared instance, so any change is seen by every later reader, including query.
 */
package com.fq.wallpaper.module.setting.mobilesetting;

public enum MobileEnum {
    /**
     * Arguments are positional, in constructor order: key, background text, background target,
     * auto-start text, auto-start target, lock-screen text, lock-screen target. Several constants
     * pass empty strings for some of these; for example, HUAWEI_EmotionUI_8_ENEUM does so for both
     * background fields.
     */
    HUAWEI_ENEUM("huawei", "手机【手机管理】-【省电管理】-【受保护应用】里，找到【飞火动态壁纸】，设置为允许后台运行",
            "com.huawei.systemmanager/com.huawei.systemmanager.optimize.process.ProtectActivity",
            "手机【手机管理】-【自启动管理】-【自动启动管理】里，找到【飞火动态壁纸】，设置为开启状态;",
            "com.huawei.systemmanager/com.huawei.systemmanager.startupmgr.ui.StartupNormalAppListActivity",
            "系统设置->应用管理->飞火动态壁纸->权限管理->锁屏下显示界面->允许",
            ""),
    HUAWEI_EmotionUI_8_ENEUM("huawei_8", "","",
            "手机【手机管理】-【自启动管理】-找到【飞火动态壁纸】然后关闭手动管理-【批量手动管理】-找到【飞火动态壁纸】打开自启动、关联启动、后台活动，设置为开启状态;",
            "com.huawei.systemmanager/com.huawei.systemmanager.appcontrol.activity.StartupAppControlActivity",
            "","" ),
    HUAWEI_EMUI20_ENEUM("huawei_EmotionUI_2.0","手机【手机管理】-【省电管理】-【受保护应用】里，找到【飞火动态壁纸】，设置为允许后台运行",
            "com.huawei.systemmanager/com.huawei.systemmanager.optimize.process.ProtectActivity",
            "手机【设置】-【开机自启项】-找到【飞火动态壁纸】，设置为开启状态;",
            "com.huawei.systemmanager/com.huawei.systemmanager.optimize.bootstart.BootStartActivity",
            "","" ),

    XIAOMI_ENEUM("xiaomi", "手机【设置】-【电量和性能】-【神隐模式】-【应用配置】里，找到【飞火动态壁纸】，设置为无限制;",
            "com.miui.powerkeeper/com.miui.powerkeeper.ui.HiddenAppsContainerManagementActivity",
            "手机【设置】-【授权管理】-【自启动管理】里，找到【飞火动态壁纸】，设置为开启状态;",
            "com.miui.securitycenter/com.miui.permcenter.autostart.AutoStartManagementActivity",
            "系统设置->应用管理->飞火动态壁纸->权限管理->锁屏下显示界面->允许",
            ""),
    /**
     * Only the auto-start text is filled in here; its target and the other four fields are empty
     * strings.
     */
    XIAOMIV5_ENEUM("xiaomi_V5", "","","手机【设置】-【应用】-【飞火动态壁纸】-【飞火动态壁纸】-【权限管理】里，找到【自启动】，设置为开启状态",
            "","",""),
    XIAOMIV9_ENEUM("xiaomi_V9", "手机【设置】-【电量和性能】-【神隐模式】-【应用配置】里，找到【飞火动态壁纸】，设置为无限制;",
            "com.miui.powerkeeper/com.miui.powerkeeper.ui.HiddenAppsContainerManagementActivity",
            "手机【设置】-【授权管理】-【自启动管理】里，找到【飞火动态壁纸】，设置为开启状态;",
            "com.miui.securitycenter/com.miui.permcenter.autostart.AutoStartManagementActivity",
            "手机【设置】-【更多应用】-【飞火动态壁纸】-【权限管理】里，找到【锁屏显示】和【后台弹出界面】，设置为开启状态",
            ""),

    /**
     * Targets take the package/class form. Where the class part starts with a dot, as in
     * com.vivo.permissionmanager/.activity.PurviewTabActivity, it is relative to the package name,
     * the short form Android uses for component names.
     */
    VIVO_ENEUM("vivo",
            "手机【设置】-【电池】-【后台高耗电】里，找到【飞火动态壁纸】，设置为允许后台运行;",
            "com.vivo.abe/com.vivo.applicationbehaviorengine.ui.ExcessivePowerManagerActivity",
            "手机【i管家】-【权限管理】-【权限】-【自启动】里，找到【飞火动态壁纸】，设置为开启状态,然后找到【关联启动】，找到【飞火动态壁纸】，设置为开启状态",
            "com.vivo.permissionmanager/.activity.PurviewTabActivity",
            "手机【i主题】-【我的】-【锁屏】，找到【本地锁屏】，取消【阅图】模式，选择其他模式",
            "com.bbk.theme/.Theme"),
    VIVO22_ENEUM("vivo_22", "","",
            "手机【i管家】-【软件管理】--【自启动管理】里，找到【飞火动态壁纸】，设置为开启状态,然后找到【关联启动】，找到【飞火动态壁纸】，设置为开启状态",
            "com.iqoo.secure/com.iqoo.secure.MainActivity",
            "手机【i主题】-【我的】-【锁屏】，找到【本地锁屏】，取消【阅图】模式，选择其他模式",
            "com.bbk.theme/.Theme"),
    VIVO25_ENEUM("vivo_25",
            "手机【设置】-【电池】-【后台高耗电】里，找到【飞火动态壁纸】，设置为允许后台运行;",
            "com.iqoo.powersaving/.PowerSavingManagerActivity",
            "手机【i管家】-【权限管理】--【自启动】里，找到【飞火动态壁纸】，设置为开启状态,然后找到【关联启动】，找到【飞火动态壁纸】，设置为开启状态",
            "com.vivo.permissionmanager/.activity.PurviewTabActivity",
            "手机【i主题】-【我的】-【锁屏】，找到【本地锁屏】，取消【阅图】模式，选择其他模式",
            "com.bbk.theme/.Theme"),
    VIVO27_ENEUM("vivo_27",
            "手机【设置】-【电池】-【后台高耗电】里，找到【飞火动态壁纸】，设置为允许后台运行;",
            "com.iqoo.powersaving/.PowerSavingManagerActivity",
            "手机【i管家】-【权限管理】-【权限】-【自启动】里，找到【飞火动态壁纸】，设置为开启状态,然后找到【关联启动】，找到【飞火动态壁纸】，设置为开启状态",
            "com.vivo.permissionmanager/.activity.PurviewTabActivity",
            "手机【i主题】-【我的】-【锁屏】，找到【本地锁屏】，取消【阅图】模式，选择其他模式",
            "com.bbk.theme/.Theme"),

    OPPO_ENEUM("oppo",
            "手机【设置】-【电池】-【耗电保护】里，找到【飞火动态壁纸】-【后台冻结】设置为关闭状态，同时【异常耗电自动优化】也设置为关闭状态",
            "com.coloros.oppoguardelf/com.coloros.powermanager.fuelgaue.PowerConsumptionActivity",
            "手机【手机管理】-【权限隐私】-【自启动管理】里，找到【飞火动态壁纸】，设置为开启状态;",
            "com.coloros.safecenter/com.coloros.safecenter.startupapp.StartupAppListActivity",
            "","" ),
    OPPO25_ENEUM("oppo_25",
            "手机【设置】-【电池】-【耗电保护】里，找到【飞火动态壁纸】-【后台冻结】设置为关闭状态，同时【异常耗电自动优化】也设置为关闭状态",
            "com.coloros.oppoguardelf/com.coloros.powermanager.fuelgaue.PowerConsumptionActivity",
            "手机【手机管理】-【权限隐私】-【自启动管理】里，找到【飞火动态壁纸】，设置为开启状态，然后返回找到【关联启动管理】里，找到【飞火动态壁纸】，设置为开启状态",
            "com.coloros.safecenter/com.coloros.privacypermissionsentry.PermissionTopActivity",
            "","" ),

    MEIZU_ENEUM("meizu", "手机【手机管理】-【权限管理】-【后台管理】里，找到【飞火动态壁纸】，设置为允许后台运行;",
            "com.meizu.safe/.permission.SmartBGActivity","","","系统设置->应用管理->飞火动态壁纸->权限管理->锁屏下显示界面->允许","" ),

    LENOVO_ENEUM("lenovo", "手机【手机管家】-【电池管理】-【受保护应用】->找到飞火动态壁纸->勾选",
            "com.lenovo.safecenter/com.lenovo.performancecenter.performance.PerfWhitelistActivity",
            "","","",""),
    LEECO_ENEUM("leeco", "手机【管家】-【省电管理】-【应用保护】里，找到【飞火动态壁纸】，设置为允许后台运行;",
            "com.letv.android.letvsafe/com.letv.android.letvsafe.BackgroundAppManageActivity",
            "手机【管家】-【自启动管理】里，找到【飞火动态壁纸】，设置为允许自启动",
            "com.letv.android.supermanager/com.letv.android.supermanager.activity.SplashActivity",
            "",""),

    SAMSUNG_ENEUM("samsung", "手机【智能管理器】-【内存】-【自启应用程序】里，找到【飞火动态壁纸】，设置为允许后台运行;",
            "com.samsung.android.sm/com.samsung.android.sm.app.dashboard.SmartManagerDashBoardActivity",
            "","","",""),
    SAMSUNG_ENEUM26("samsung_26", "手机【智能管理器】-【自动运行应用程序】里，找到【飞火动态壁纸】，设置为允许后台运行;",
            "com.samsung.android.sm_cn/com.samsung.android.sm.ui.cstyleboard.SmartManagerDashBoardActivity",
            "","","",""),

    /**
     * LGE_ENEUM and GOOGLE_ENEUM carry only a key, with all six other fields empty, so query can
     * still match these keys.
     */
    LGE_ENEUM("lge", "","","","","",""),
    GOOGLE_ENEUM("google", "","","","","",""),
    /**
     * Both texts are filled in here, but both of their targets and both lock-screen fields are
     * empty strings.
     */
    OTHER_ENEUM("other", "手机【设置】-【电量与性能】-【省电优化】里，找到【动态壁纸】，设置为【无限制模式】",
            "",
            "手机【设置】-【授权管理】-【自启动管理】里，找到【动态壁纸】，自启动管理权限设置为开启状态;",
            "","","");

    /**
     * Matched exactly by query; the keys are distinct among the constants as declared.
     */
    private String mType;// 厂商类型

    // 后台运行（省电/神隐）设置说明及跳转页面
    private String mHiddleSettting;
    /**
     * Target screen for the background text, in the same package/class form as the other target
     * fields.
     */
    private String mHiddleSkip;

    //重启或者开机自启设置页面
    private String mRestartSettting;
    private String mRestartSkip;

    //锁屏页面
    private String mLockSetting;
    private String mLockSkip;


    /**
     * Each argument is stored as given, with no null or format check.
     */
    MobileEnum(String type, String hiddleSettting, String hiddleSkip, String restartSettting, String restartSkip, String lockSetting, String lockSkip) {
        mType = type;
        mHiddleSettting = hiddleSettting;
        mHiddleSkip = hiddleSkip;
        mRestartSettting = restartSettting;
        mRestartSkip = restartSkip;
        mLockSetting = lockSetting;
        mLockSkip = lockSkip;
    }

    /**
     * 根据TYPE 获取相匹配的成员对象
     */
    public static MobileEnum query(String type) {

        // Scans the constants in declaration order and returns the first whose key equals type
        // exactly. Matching is case-sensitive, so query("vivo_25") yields VIVO25_ENEUM while
        // query("VIVO_25") finds nothing. A null type never matches, because equals(null) is
        // false.
        for (MobileEnum me : MobileEnum.values()) {
            if (me.getType().equals(type)) {
                return me;
            }
        }
        // Reached when no key matches, so callers get null rather than OTHER_ENEUM and must handle
        // that case.
        return null;
    }

    public String getType() {
        return mType;
    }

    public String getmHiddleSettting() {
        return mHiddleSettting;
    }

    public String getmHiddleSkip() {
        return mHiddleSkip;
    }

    public String getmLockSetting() {
        return mLockSetting;
    }

    public String getmLockSkip() {
        return mLockSkip;
    }

    public String getmRestartSettting() {
        return mRestartSettting;
    }

    public String getmRestartSkip() {
        return mRestartSkip;
    }


    /**
     * Rewriting a key changes what query matches for the rest of the process. If the new key
     * duplicates another one, the constant declared earlier wins the lookup.
     */
    public void setType(String type) {
        this.mType = type;
    }

    public void setmHiddleSettting(String mHiddleSettting) {
        this.mHiddleSettting = mHiddleSettting;
    }

    public void setmHiddleSkip(String mHiddleSkip) {
        this.mHiddleSkip = mHiddleSkip;
    }

    public void setmLockSetting(String mLockSetting) {
        this.mLockSetting = mLockSetting;
    }

    public void setmLockSkip(String mLockSkip) {
        this.mLockSkip = mLockSkip;
    }

    public void setmRestartSettting(String restartSettting) {
        this.mRestartSettting = restartSettting;
    }

    public void setmRestartSkip(String mRestartSkip) {
        this.mRestartSkip = mRestartSkip;
    }

}
