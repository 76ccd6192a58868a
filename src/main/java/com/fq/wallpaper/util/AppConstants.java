/*
 * Groups the app's fixed codes as constants in nested interfaces, each interface acting as a
 * namespace, as in AppConstants.Level.HIGH. Most groups hold Strings, which must be compared with
 * equals; Position, Option, SwitchState, ActionType and StatusCode hold ints. Values repeat across
 * groups (Mode and Kind both use "1" to "3"), so a raw value alone does not say which group it
 * came from.
 */
package com.fq.wallpaper.util;

public class AppConstants {

    public interface Mode {
        String FIRST = "1";
        String SECOND = "2";
        String THIRD = "3";
    }

    public interface Kind {
        String FIRST = "1";
        String SECOND = "2";
        String THIRD = "3";
    }

    //广告位
    public interface Position {
        /**
         * Zero-based, unlike Option, which starts at 1.
         */
        int FIRST = 0;
        int SECOND = 1;
        int THIRD = 2;
    }

    /**
     * 广告分类
     */
    public interface Category {
        /**
         * 启动页
         */
        String FIRST = "1";

        /**
         * banner图
         */
        String SECOND = "2";

        /**
         * 第三方api
         */
        String THIRD = "3";

        /**
         * 常驻的视频、图片
         */
        String FOURTH = "4";
    }

    /**
     * 视频、图片标记
     */
    public interface Option {
        int FIRST = 1;
        int SECOND = 2;
    }

    /**
     * 首页Tab类别
     *
     */
    public interface TabType {
        /**
         * Tab codes are consecutive strings from "0" to "4".
         */
        String TAB_A = "0";//推荐
        String TAB_B = "1";//最热
        String TAB_C = "2";//精选
        String TAB_D = "3";//搜索
        String TAB_E = "4";//我的
    }

    /**
     * 用户账号类型
     */
    public interface UserType {
        /**
         * Word codes are mixed with "0" and "1", so match the whole string.
         */
        String VIP = "vip";//年费用户
        String UNLIMITED = "限免";
        String ZERO = "0";//钻石用户
        String ONE = "1";//普通用户

    }

    /**
     * 更多设置的key
     */
    public interface MenuKey {
        /**
         * normalQuestion and privacy are also the values of QuestionType constants, so one string
         * matches constants in both groups.
         */
        String ADD_QQ = "addQQ";//加QQ群
        String PET_DO_NOT_LOSE = "petDoNotLose";//宠物防丢失
        String INVITE_CODE = "inviteCode";//填写邀请码
        String PERMISSION_POP = "permissionPop";//权限-悬浮窗权限
        String PERMISSION_NOTIFICATION = "permissionNotification";//权限-后台运行权限
        String TURN_ON_CARING_REMINDER = "turnOnCaringReminder";//打开关怀提醒
        String NORMAL_QUESTION = "normalQuestion";//寻常问题
        String CONTACT_US = "contactUs";//联系我们
        String PRIVACY = "privacy";//隐私政策
        String YOUR_ADVICE = "yourAdvice";//您的建议
        String PRAISE = "praise";//好评鼓励
        String PERSONAL_INFO_LIST = "personalInfoList";//个人信息收集清单
        String SDK_LIST = "sdkList";//第三方sdk列表
        String ABOUT_US = "aboutUs";//关于我们
        String LOG_OFF = "logOff";//注销账号
        String LOGOUT = "logout";
        String ACCOUNT_SETTING ="accountSetting"; //账号设置
    }

    /**
     * 问题反馈分类
     */
    public interface QuestionType {
        String NORMAL_QUESTION = "normalQuestion";//寻常问题
        String PRIVACY = "privacy";//隐私政策
        String SOFTWARE_PERMISSION = "softWarePermission";//软件-权限
    }

    /**
     * 广告开关状态
     *
     */
    public interface SwitchState {
        /**
         * These are ints, unlike Flag, whose "1" and "2" are Strings with "2" for off.
         */
        int OFF = 0;
        int ON = 1;
    }

    /**
     * 广告行为类型
     */
    public interface ActionType {
        /**
         * NONE is -1, outside the 1 to 5 range the other action codes use.
         */
        int NONE = -1;//没有动作
        int FIRST = 1;//自选url
        int SECOND = 2;//指定活动
        int THIRD = 3;//文档（简书）
        int FOURTH = 4;//直接跳转VIP购买页面
        int FIFTH = 5;//根据设置的分类标签打开视频列表
    }

    /**
     * 五分钟关怀，版本升级，会员等级下发的状态码
     */
    public interface StatusCode {
        /**
         * Only two status codes, 3 and 4, have constants here.
         */
        int STATUS_A = 3;//强制升级
        int STATUS_B = 4;//赠送2小时会员时间
    }

    /**
     * 是否推荐
     */
    public interface Flag {
        String ON = "1";
        String OFF = "2";
    }

    /**
     * 清晰度选项
     */
    public interface Level {
        /**
         * The levels are ordered strings "0", "1" and "2"; compare them with equals or parse them,
         * not by reference.
         */
        String LOW = "0";//低
        String MEDIUM = "1";//中
        String HIGH = "2";//高
    }

    /**
     * 品牌
     */
    public interface BrandName {
        String SAMSUNG = "samsung";//三星
    }

    /**
     * 错误码
     */
    public interface ErrorCode {
        //无效邀请码
        String CODE_A = "10000";//你填写的可能是无效的邀请码，请检查
        String CODE_B = "10001";//请不要填写自己账号下的邀请码
        String CODE_C = "10002";//本手机已绑定其他邀请码，不能重复填写
        String CODE_D = "10003";//你已经绑定了
        String CODE_E = "11000";//邀请码无效
    }
}
