package com.fq.statistics;

/**
 * 应用配置工具类
 * 提供应用的基本配置信息访问接口
 */
public final class AppConfig {
 /**
 * 应用包名
 */
public static final String PACKAGE_NAME = "com.fq.statistics";

/**
 * 构建类型
 */
public static final String BUILD_TYPE = "release";

/**
 * 是否为调试版本
 */
public static final boolean DEBUG = false;

/**
 * 渠道名称
 */
public static final String CHANNEL = "official";

/**
 * 日志服务器地址
 */
public static final String LOG_SERVER_URL = "https://logs.wallpaper.example";

}
