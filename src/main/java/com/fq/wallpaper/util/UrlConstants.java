package com.fq.wallpaper.util;

/**
 * 路径常量
 */
public class UrlConstants {

    // 宠物网页地址
    public static final String PET_WEB_URL = "http://pets.example";

    // vip开通界面
    public static final String VIP_PAGE_URL = "https://wallpaper-web.example/app/vipnew/index.html";

    // Leaf帮助界面
    public static final String LEAF_PAGE_URL = "https://wallpaper-web.example/app/leaf/index.html";
}
