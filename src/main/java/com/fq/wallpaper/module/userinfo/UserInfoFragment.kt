/*
 * Shows the signed-in user's profile screen: avatar, name, ID, fan, follow and golden-leaf counts,
 * a VIP card, and four tabs over a ViewPager2. initView builds the layout and tabs, and initData
 * wires the click handlers, keeps tabs and pages in sync and subscribes to bus events and the
 * shared VIP state. Every refresh goes through updateLoginState, which reads UserManager and
 * either shows logged-out defaults or calls bindUserInfo. VIP card text is set from two places,
 * bindUserInfo and the VIP state observer, and both end in showVipOpened or showVipNotOpened. The
 * VIP observer is registered with observeForever, so onDestroy must remove it.
 */
package com.fq.wallpaper.module.userinfo

import android.graphics.Typeface
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.fq.common.util.ClickUtils
import com.fq.common.util.ScreenUtils
import com.fq.wallpaper.MyApplication
import com.fq.wallpaper.R
import com.fq.wallpaper.adapter.UserInfoPagerAdapter
import com.fq.wallpaper.base.BaseFragment
import com.fq.wallpaper.databinding.UserinfoViewBinding
import com.fq.wallpaper.manager.UserManager
import com.fq.wallpaper.module.login.LoginActivity
import com.fq.wallpaper.module.login.LoginContract
import com.fq.wallpaper.module.member.OpenMemberActivity
import app.navigation.MyWallpaperTabFragment
import com.fq.wallpaper.module.web.WebActivity
import com.fq.wallpaper.util.NetworkUtils
import app.wallpaper.util.StatusBarUtils
import com.fq.wallpaper.util.StringUtils
import com.fq.wallpaper.util.UserStateHolder
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import com.jeremyliao.liveeventbus.LiveEventBus
import app.image.CircleCropTransformation
import app.image.ImageLoader
import kotlin.jvm.JvmStatic
import com.bumptech.glide.request.RequestOptions
import userinfo.UserInfoViewModel

class UserInfoFragment : BaseFragment<UserinfoViewBinding, UserInfoViewModel>() {

    companion object {
        /**
         * 创建Fragment实例的工厂方法
         */
        @JvmStatic
        fun newInstance(): UserInfoFragment {
            // The current user info is copied into the arguments under "userInfoVO" when the
            // fragment is created; the shown code reads the user from UserManager instead.
            val fragment = UserInfoFragment()
            val args = Bundle()
            args.putSerializable("userInfoVO", UserManager.getUserInfo())
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Built on first use and reused for every avatar load: a failed load shows the default icon,
     * and the image is cropped to a circle.
     */
    private val avatarOptions by lazy { createAvatarOptions() }

    /**
     * Receives the VIP expiry value from UserStateHolder. Any value above zero means VIP is
     * active, so 0 or a negative value shows the not-opened card. Changes are ignored while logged
     * out, so the logged-out defaults set by updateLoginState stay in place.
     */
    private val vipStatusObserver = Observer<Long> { expiredAt ->
        // 用户未登录时不更新 VIP UI
        if (!UserManager.isLoggedIn()) return@Observer
        if (expiredAt > 0) showVipOpened() else showVipNotOpened()
    }

    private fun createAvatarOptions(): RequestOptions {
        return RequestOptions()
            .error(R.drawable.user_default_icon)
            .centerCrop()
            .transform(CircleCropTransformation())
            .diskCacheStrategy(DiskCacheStrategy.ALL)
    }


    override fun getLayoutId(): Int = R.layout.userinfo_view

    override fun createViewModel(): UserInfoViewModel {
        return ViewModelProvider(this).get(UserInfoViewModel::class.java)
    }

    override fun initView() {
        // The app bar is padded down by the status bar height so its content starts below the
        // status bar; the mask view gets the same height so it covers exactly that strip.
        val statusBarHeight = StatusBarUtils.getStatusBarHeight(MyApplication.getInstance())
        mBinding!!.appBar.setPadding(0, statusBarHeight, 0, 0)

        // 设置蒙层高度为状态栏高度
        val maskParams = mBinding!!.vStatusBarMask.layoutParams
        maskParams.height = statusBarHeight

        // The counters start at "0" until updateLoginState fills them in.
        mBinding!!.mftvGoldenLeaf.setFormattedText("0")
        mBinding!!.mftvFans.setFormattedText("0")
        mBinding!!.mftvFollow.setFormattedText("0")
        // 初始化Tab
        addTabs()
        // 初始化ViewPager
        setupViewPager()
    }

    /**
     * 初始化ViewPager和Adapter
     */
    private fun setupViewPager() {
        // Page order must match the tab order from addTabs, because a tab's position is used
        // directly as the page index. For example, the first tab shows the page created with
        // argument 1.
        val pagerAdapter = UserInfoPagerAdapter(this)
        // 添加Fragment
        pagerAdapter.fragments.add(MyWallpaperTabFragment.newInstance(1))
        pagerAdapter.fragments.add(MyWallpaperTabFragment.newInstance(0))
        pagerAdapter.fragments.add(MyWallpaperTabFragment.newInstance(2))
        pagerAdapter.fragments.add(MyWallpaperTabFragment.newInstance(3))

        // 预加载所有页面
        mBinding!!.viewPager.offscreenPageLimit = pagerAdapter.itemCount
        mBinding!!.viewPager.adapter = pagerAdapter
    }

    override fun initData() {
        // Despite its name, this value is 6dp in pixels. It is the threshold for showing the
        // status-bar mask.
        val screenWidth = ScreenUtils.dp2px(MyApplication.getInstance(), 6f)
        mBinding!!.appBar.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
            if (appBarLayout.totalScrollRange <= 0) return@OnOffsetChangedListener
            // The remaining collapse distance is totalScrollRange plus the negative
            // verticalOffset. For example, with a range of 300 and an offset of -296, 4px remain;
            // that is within 6dp, so the mask becomes opaque. Otherwise it stays transparent.
            mBinding!!.vStatusBarMask.alpha = if (appBarLayout.totalScrollRange + verticalOffset <= screenWidth) {
                1f
            } else {
                0f
            }
        })

        // 点击登录
        mBinding!!.tvUsername.setOnClickListener {
            onLoginClick(it)
        }

        // 设置按钮
        mBinding!!.ivSettings.setOnClickListener {
            onSettingClick(it)
        }

        mBinding!!.mftvFollow.setOnClickListener {
            onFollowingClick(it)
        }

        mBinding!!.mftvFans.setOnClickListener {
            onFansClick(it)
        }

        // 点击开通VIP
        mBinding!!.btOpenVip.setOnClickListener {
            onMemberClick(it)
        }

        // 点击金叶子
        mBinding!!.mftvGoldenLeaf.setOnClickListener { consumeClick(it) }

        // 点击邀请好友
        mBinding!!.vInviteFriend.setOnClickListener { onOpenWebClick(it) }

        // Tab selection drives the pager and page changes select the tab. The loop stops because
        // selecting an already-selected tab only reaches onTabReselected, which does nothing. The
        // select() of tab 0 that follows happens after this listener is added, so the first tab
        // also gets its selected style; it only finds a tab if addTabs has already run.
        mBinding!!.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                updateTabStyle(tab, true)
                // 切换ViewPager页面
                tab?.let {
                    val position = it.position
                    mBinding!!.viewPager.currentItem = position
                }
            }
            override fun onTabUnselected(tab: TabLayout.Tab?) {
                updateTabStyle(tab, false)
            }
            override fun onTabReselected(tab: TabLayout.Tab?) {
                // Reselect do nothing
            }
        })
        
        // 默认选中第一个Tab
        mBinding?.tabLayout?.getTabAt(0)?.select()
        
        // 监听ViewPager页面切换，同步Tab选中状态
        mBinding!!.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // When the user swipes, the matching tab is selected, which also restyles it
                // through onTabSelected.
                mBinding!!.tabLayout.getTabAt(position)?.select()
            }
        })

        // 今日签到
        mBinding!!.vCheckIn.setOnClickListener { onLoginOrVipClick(it) }

        // 监听会员状态
        UserStateHolder.state.observeForever(vipStatusObserver)
        // 监听登录状态
        LiveEventBus.get<Boolean>("LOGIN_STATUS_CHANGED").observe(this) { isLogin -> updateLoginStateOnChange(isLogin) }
        // 监听金币变化
        LiveEventBus.get<Long>("GOLDEN_LEAF_CHANGED").observe(this) { it -> onGoldenLeafChanged(it) }
        // 监听刷新用户信息事件
        LiveEventBus.get<Int>("REFRESH_USERINFO").observe(this) { onRefreshUserInfo(it) }
    }

    /**
     * The banner width is the screen width minus 32dp, and the height uses a 148:256 ratio, then
     * halved. For example, 1080px minus 96px (32dp at density 3) gives 984, and 984 / 256 * 148 /
     * 2 ≈ 284.
     */
    private val bannerHeight: Int by lazy { computeBannerHeight() }
    private fun computeBannerHeight(): Int {
        val screenWidth = ScreenUtils.getScreenWidth(MyApplication.getInstance())
        val horizontalPadding = ScreenUtils.dp2px(MyApplication.getInstance(), 32f)
        val bannerWidth = (screenWidth - horizontalPadding).toFloat()
        return (bannerWidth / 256f * 148 / 2).toInt()
    }

    /**
     * 处理 App 登录状态变化后的 UI 更新
     */
    private fun updateLoginStateOnChange(isLogin: Boolean) {
        // 登录与退出均刷新 UI
        if (isLogin) {
            // Login and logout both rebuild the UI from whatever UserManager holds now.
            updateLoginState()
        } else {
            updateLoginState()
        }
    }

    /**
     * 处理金币变化的 UI 更新
     */
    private fun onGoldenLeafChanged(amount: Long) {
        mBinding!!.mftvGoldenLeaf.setFormattedText(StringUtils.formatBalance(amount))
    }

    /**
     * 处理刷新用户信息事件：重新读取用户信息并更新 UI
     */
    private fun onRefreshUserInfo(@Suppress("UNUSED_PARAMETER") unused: Int) {
        // The event's Int payload is not used; the event only triggers a re-read.
        updateLoginState()
    }

    override fun onResume() {
        super.onResume()
        // 页面每次显示时刷新用户信息
        if (UserManager.isLoggedIn()) {
            // The server refresh only runs for a logged-in user. The UI is redrawn straight away
            // from the cached info, whether or not the refresh has finished.
            UserManager.refreshUserInfo()
        }
        updateLoginState()
    }

    override fun onDestroy() {
        super.onDestroy()
        // This removal balances the observeForever call in initData. Without it, the shared state
        // would keep this fragment alive and keep calling into its binding.
        UserStateHolder.state.removeObserver(vipStatusObserver)
    }

    private fun bindUserInfo() {
        // Only reached from updateLoginState after a non-null check on the user info.
        val vo = UserManager.getUserInfo()
        ImageLoader.of(mBinding!!.ivHeadImage)
            .loadUrl(vo.face, avatarOptions)
        mBinding!!.tvUsername.text = vo.showName
        val userId = vo.userId
        mBinding!!.tvUserId.text = "ID：$userId"
        mBinding!!.mftvFans.setFormattedText(StringUtils.formatNumber(vo.fan))
        mBinding!!.mftvFollow.setFormattedText(StringUtils.formatNumber(vo.follow))
        mBinding!!.groupLoginInfo.visibility = View.VISIBLE
        mBinding!!.mftvGoldenLeaf.setFormattedText(StringUtils.formatBalance(vo.balanceTotal))
        // The VIP card follows UserManager.isVip() here, while the observer above follows the
        // expiry value.
        if (UserManager.isVip()) {
            showVipOpened()
        } else {
            showVipNotOpened()
        }
    }

    private fun updateLoginState() {
        // The logged-out branch checks whether user info is null, while the click handlers check
        // isLoggedIn.
        if (UserManager.getUserInfo() == null) {
            mBinding!!.ivHeadImage.setImageResource(R.drawable.user_default_icon)
            mBinding!!.tvUsername.setText(R.string.userinfo_login_title)
            mBinding!!.groupLoginInfo.visibility = View.GONE
            mBinding!!.mftvGoldenLeaf.setFormattedText(getString(R.string.zero))
            // 显示默认 VIP 开启界面
            mBinding!!.ivOpenVip.setImageResource(R.drawable.bg_open_vip)
            mBinding!!.ivVipStatus.setImageResource(R.drawable.ic_open_vip)
            mBinding!!.tvVipDesc.text = getString(R.string.open_vip_unlock_all_features)
            mBinding!!.btOpenVip.text = getString(R.string.activate_now)
        } else {
            bindUserInfo()
        }
    }

    // 处理 App 内登录结果
    private val loginLauncher = registerForActivityResult(LoginContract()) { result ->
        if (result) openWebPage()
    }

    /**
     * 打开 Web 页
     */
    private fun openWebPage() {
        WebActivity.startFullscreenDefault(requireActivity())
    }

    private fun showVipNotOpened() {
        // When the fragment has no context (it is detached), nothing is changed.
        context?.let { ctx ->
            mBinding!!.ivOpenVip.setImageResource(R.drawable.bg_open_vip)
            mBinding!!.ivVipStatus.setImageResource(R.drawable.ic_open_vip)
            mBinding!!.tvVipDesc.text = ctx.getString(R.string.open_vip_get_full_benefits)
            mBinding!!.btOpenVip.text = ctx.getString(R.string.activate_now)
        }
    }

    private fun showVipOpened() {
        // With no user info, the card falls back to the not-opened state, so a VIP event after
        // logout cannot show an expiry date.
        if (UserManager.getUserInfo() == null) {
            showVipNotOpened()
            return
        }
        context?.let { ctx ->
            mBinding!!.ivOpenVip.setImageResource(R.drawable.bg_vip_opened)
            mBinding!!.ivVipStatus.setImageResource(R.drawable.ic_vip_opened)
            mBinding!!.tvVipDesc.text = ctx.getString(R.string.vip_expire_at, UserManager.getVipExpireTime())
            mBinding!!.btOpenVip.text = ctx.getString(R.string.renew_now)
        }
    }

    private fun addTabs() {
        // Titles are in page order; their index becomes the tab position used by the pager.
        val tabs = arrayListOf("下载", "喜欢", "付费", "作品")
        tabs.forEachIndexed { _, tabTitle ->
            val customView = layoutInflater.inflate(R.layout.item_userinfo_tab, null)
            val textView = customView.findViewById<TextView>(R.id.tv)
            textView.text = tabTitle
            mBinding?.tabLayout?.let {
                val tab = it.newTab().apply {
                    setCustomView(customView)
                }
                // Tabs are added unselected, so initData's select() of tab 0 is what fires the
                // first selection callback.
                it.addTab(tab, false)
            }
        }
    }

    /**
     * 登录入口，统一处理跳转逻辑
     */
    private fun onLoginClick(v: View) {
        if (ClickUtils.isFastClick(v)) return
        // An already logged-in user tapping the name does nothing.
        if (UserManager.getUserInfo() != null) return
        LoginActivity.launch("1")
    }

    private fun onSettingClick(v: View) {
        if (ClickUtils.isFastClick(v)) return
        SettingActivity.start(requireActivity())
    }

    private fun onFollowingClick(v: View) {
        if (ClickUtils.isFastClick(v)) return
        MyFollowActivity.start(requireContext(), 0)
    }

    /**
     * 处理粉丝点击事件
     */
    private fun onFansClick(v: View) {
        if (ClickUtils.isFastClick(v)) return
        MyFollowActivity.start(requireContext(), 1)
    }

     private fun onMemberClick(v: View) {
        if (ClickUtils.isFastClick(v)) return
        OpenMemberActivity.start(context, null)
    }

    /**
     * 登录或 VIP 点击，统一入口
     */
    private fun onLoginOrVipClick(v: View) {
        if (ClickUtils.isFastClick(v)) return
        // loginLauncher is created in a field initializer because result launchers must be
        // registered before the fragment starts. A true login result opens the same web page a
        // logged-in user gets right away.
        if (!UserManager.isLoggedIn()) {
            // App 未登录，跳转 App 登录页
            loginLauncher.launch(null)
        } else {
            openWebPage()
        }
    }

    /**
     * 邀请好友点击
     */
    private fun onOpenWebClick(v: View) {
        if (ClickUtils.isFastClick(v)) return
        // Without a network connection the tap is dropped silently.
        if (NetworkUtils.isNetworkAvailable(requireContext())) {
            WebActivity.startAboutPage(context)
            return
        }
    }

    /**
     * 仅做防重复点击判断，无其他操作
     */
    private fun consumeClick(v: View) {
        // The result is discarded, so tapping the golden-leaf counter never navigates anywhere.
        ClickUtils.isFastClick(v)
    }

    private fun updateTabStyle(tab: TabLayout.Tab?, isSelected: Boolean) {
        tab?.customView?.let { customView ->
            val tv = customView.findViewById<TextView>(R.id.tv)
            // The selected tab is drawn at 18sp in bold; the others use 16sp in normal weight.
            val textSize = if (isSelected) 18f else 16f
            tv.typeface = when {
                isSelected -> Typeface.defaultFromStyle(Typeface.BOLD)
                else -> Typeface.defaultFromStyle(Typeface.NORMAL)
            }
            tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize)
        }
    }
}
