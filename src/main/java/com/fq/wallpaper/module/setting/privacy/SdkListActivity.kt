/*
 * Shows the third-party SDK page: initViews takes a fixed list from loadItems and displays it
 * through SdkInfoAdapter on the page's RecyclerView. The entries are hard-coded string literals
 * rather than string resources, so their text does not follow the device language. Changing what
 * the page lists means editing loadItems.
 */
package com.fq.wallpaper.module.setting.privacy

import android.content.Context
import android.content.Intent

import com.fq.common.util.EdgeToEdgeUtils
import com.fq.wallpaper.R
import com.fq.wallpaper.base.BActivity
import com.fq.wallpaper.databinding.ActivitySdkListBinding

import model.SdkInfoItem

/**
 * @Display name: SdkListActivity
 * @Description: 第三方SDK列表页面
 */
class SdkListActivity : BActivity<ActivitySdkListBinding>() {

    companion object {
        @JvmStatic
        fun start(context: Context) {
            // Launches with no extras, matching getArg, which reads nothing from the intent.
            context.startActivity(Intent(context, SdkListActivity::class.java))
        }
    }

    override fun getPageTitle(): String = getString(R.string.setting_sdk_list)

    override fun getLayoutId(): Int = R.layout.activity_sdk_list

    override fun getArg() {}

    override fun initViews() {
        val items = loadItems()
        // The adapter keeps this list and toggles isExpanded on its items. The objects inside must
        // therefore stay mutable even though the returned List itself is read-only.
        mBinding.rv.adapter = SdkInfoAdapter(items)
        EdgeToEdgeUtils.applyTopInsetPadding(mBinding.rv)
    }

    override fun initData() {}

    override fun initListeners() {}

    /**
     * 加载SDK信息数据
     */
    fun loadItems(): List<SdkInfoItem> {
        // Returns ten entries, shown in this order. Each passes five strings positionally, so the
        // argument order has to follow the SdkInfoItem constructor. Entries may repeat values; the
        // first two share the same provider and policy link text.
        return listOf(
            SdkInfoItem(
                "友盟设备信息",
                "友盟",
                "设备信息、应用使用数据",
                "移动统计分析",
                "https://www.umeng.com/page/policy"
            ),
            SdkInfoItem(
                "友盟社会化组件",
                "友盟",
                "设备信息",
                "社交分享功能",
                "https://www.umeng.com/page/policy"
            ),
            SdkInfoItem(
                "支付宝SDK",
                "蚂蚁集团",
                "设备信息、交易信息",
                "支付功能",
                "https://render.alipay.com/p/c/k2cx0tg8"
            ),
            SdkInfoItem(
                "微信开放平台SDK",
                "腾讯",
                "设备信息",
                "微信登录、分享、支付",
                "https://weixin.qq.com/cgi-bin/readtemplate?lang=zh_CN&t=weixin_agreement&s=privacy"
            ),
            SdkInfoItem(
                "QQ互联SDK",
                "腾讯",
                "设备信息",
                "QQ登录、分享",
                "https://wiki.connect.qq.com/qq%e4%ba%92%e8%81%94sdk%e9%9a%90%e7%a7%81%e4%bf%9d%e6%8a%a4%e5%a3%b0%e6%98%8e"
            ),
            SdkInfoItem(
                "腾讯广告SDK（优量汇）",
                "腾讯",
                "设备信息、广告交互数据",
                "广告展示",
                "https://e.qq.com/dev/help_detail.html?cid=2005&pid=5983"
            ),
            SdkInfoItem(
                "穿山甲SDK",
                "字节跳动",
                "设备信息、广告交互数据",
                "广告展示",
                "https://www.csjplatform.com/privacy"
            ),
            SdkInfoItem(
                "快手广告SDK",
                "快手",
                "设备信息、广告交互数据",
                "广告展示",
                "https://u.kuaishou.com/home/detail/1290"
            ),
            SdkInfoItem(
                "腾讯Bugly",
                "腾讯",
                "设备信息、崩溃日志",
                "崩溃分析和异常上报",
                "https://static.bugly.qq.com/bugly-sdk-privacy-statement.pdf"
            ),
            SdkInfoItem(
                "腾讯MMKV",
                "腾讯",
                "无",
                "本地数据存储",
                "https://github.com/Tencent/MMKV/blob/master/LICENSE.TXT"
            )
        )
    }
}
