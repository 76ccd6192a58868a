package app.wallpaper.util;

/**
 * url配置
 */

public class UrlConfig {
    //网页地址
    public final static String PET_WEB_URL = "http://pages.example";
    //VIP页面地址
    public final static String VIP_PAGE_URL = "https://web.example/app/vipnew/index.html";
    //leaf页面地址
    public final static String LEAF_PAGE_URL = "https://web.example/app/leaf/index.html";
}
