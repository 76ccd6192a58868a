/*
 * Renders the user's profile header and a five-page tab area, switching between a logged-out card
 * and the user's details. initViews sizes the header around the status bar, seeds zero counters
 * and builds the tabs and pager. initListeners wires the clicks, keeps TabLayout and ViewPager2
 * selection in step, and subscribes to the VIP countdown and to bus events. onResume, login
 * changes and refresh events all end in updateLoginState, which reads UserSession and either
 * resets the header or calls updateUserInfo. Countdown ticks repaint only the membership card, and
 * that observer must be removed in onDestroy because it is not tied to a lifecycle.
 */
package userinfo

import android.graphics.Typeface
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.widget.TextView

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2

import app.base.BaseVmFragment
import com.fq.common.util.ClickUtils
import com.fq.common.util.ScreenUtils
import app.adapter.IdolFragmentPagerAdapter
import app.databinding.UserInfoBinding
import app.navigation.MyWallpaperTabFragment
import app.pet.MyPetFragment
import app.usermanager.UserSession
import app.wallpaper.util.CountdownManager
import app.wallpaper.util.LoginGuard
import app.wallpaper.util.StatusBarUtils
import com.fq.wallpaper.util.StringUtils

import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.fq.wallpaper.MyApplication
import com.fq.wallpaper.R
import com.fq.wallpaper.module.login.LoginActivity
import com.fq.wallpaper.module.login.LoginContract
import com.fq.wallpaper.module.member.OpenMemberActivity
import com.fq.wallpaper.module.userinfo.MyFollowActivity
import com.fq.wallpaper.module.userinfo.SettingActivity
import com.fq.wallpaper.module.web.WebActivity
import app.image.CircleCropTransformation
import app.image.ImageLoader
import com.fq.wallpaper.vo.UserInfoVO
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import com.jeremyliao.liveeventbus.LiveEventBus

class UserInfoFragment : BaseVmFragment<UserInfoBinding, UserInfoViewModel>() {
    /**
     * Holds the pet page that setupViewPager creates, the same instance the pager adapter holds.
     */
    private var contentFragment: MyPetFragment? = null

    // 头像加载配置
    val avatarOptions: RequestOptions by lazy {
        RequestOptions()
            .placeholder(R.drawable.user_default_icon)
            .dontAnimate()
            .transform(CircleCropTransformation())
            .diskCacheStrategy(DiskCacheStrategy.ALL)
    }

    /**
     * Casts mBinding on every access, so reading it while mBinding is null throws; use it only
     * while the view exists.
     */
    private val binding: UserInfoBinding
        get() = mBinding as UserInfoBinding

    override fun createViewModel(): UserInfoViewModel =
        ViewModelProvider(this).get(UserInfoViewModel::class.java)


    override fun getLayoutId(): Int {
        return R.layout.userinfo_view
    }

    override fun initListeners() {
         // 滚动时切换状态栏遮罩的透明度
        val translateDistance = ScreenUtils.dp2px(MyApplication.getInstance(), 6f)
        binding.appBar.addOnOffsetChangedListener { appBarLayout, verticalOffset ->
            onAppBarOffsetChanged(appBarLayout, translateDistance, verticalOffset)
        }

        binding.usernameText.setOnClickListener { onNameClick(it) }
        binding.checkInView.setOnClickListener { onUserInfoClick(it) }
        binding.settingsImage.setOnClickListener { onSettingsClick(it) }
        binding.followText.setOnClickListener { onFollowingClick(it) }
        binding.fansText.setOnClickListener { onFansClick(it) }
        binding.openVipButton.setOnClickListener { onMemberClick(it) } // 开通会员
        binding.goldenLeafText.setOnClickListener { onIgnoredClick(it) }
        binding.inviteFriendView.setOnClickListener { onHelpClick(it) } // 邀请好友

        // tab
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // Styling runs before the pager moves, so the label changes even when the page is
                // already current.
                updateTabStyle(tab, true)
                tab?.let {
                    binding.viewPager.currentItem = it.position
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                updateTabStyle(tab, false)
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
                // 什么都不做
            }
        })
        // 初始化第一个 tab 的样式
        mBinding?.tabLayout?.getTabAt(0)?.select()

        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // A swipe selects the matching tab, whose onTabSelected sets currentItem to the
                // page already shown; selecting a tab that is already selected goes to
                // onTabReselected, which does nothing, so the two callbacks never bounce.
                binding.tabLayout.getTabAt(position)?.select()
            }
        })

        // observeForever is not bound to the fragment lifecycle, so this observer stays registered
        // until onDestroy removes it and can fire while the view is gone; the VIP methods return
        // early when context is null.
        CountdownManager.countdownLiveData.observeForever(vipObserver)
        // These bus subscriptions are bound to this fragment's lifecycle; login and refresh events
        // both end in updateLoginState.
        LiveEventBus.get<Boolean>("LOGIN_STATUS_CHANGED").observe(this) {
            onLoginStatusChanged(it)
        }
        LiveEventBus.get<Long>("GOLDEN_LEAF_CHANGED").observe(this) {
            onGoldenLeafChanged(it)
        }
        LiveEventBus.get<Int>("REFRESH_USERINFO").observe(this) {
            onRefreshUserInfo(it)
        }
    }

    override fun initViews() {
        // 自适应状态栏
        val statusBarHeight = StatusBarUtils.getStatusBarHeight(MyApplication.getInstance())
        // AppBar 顶部留出状态栏高度
        binding.appBar.setPadding(0, statusBarHeight, 0, 0)
        // 遮罩高度 = 状态栏高度
        val lp = binding.statusBarMaskView.layoutParams
        // The mask is given exactly the status bar height, the same value used as the app bar's
        // top padding, so it covers only the strip behind the status bar.
        lp.height = statusBarHeight

        // 设置初始状态
        binding.goldenLeafText.applyFormat("0")
        // Counters show zero until updateLoginState or a bus event fills them from UserSession.
        binding.fansText.applyFormat("0")
        binding.followText.applyFormat("0")

        // 初始化Tab
        addTabs()
        // 初始化ViewPager
        setupViewPager()
    }

    private fun onRefreshUserInfo(it: Int) {
        updateLoginState()
    }

    /**
     * Registered as a property initializer so the launcher exists before the fragment is created,
     * as the Activity Result API requires; the result goes to onLoginResult, which opens the web
     * page only on success.
     */
    private val loginLauncher = registerForActivityResult(LoginContract()) { isSuccess ->
        onLoginResult(isSuccess)
    }

    private val vipObserver = Observer<Long> { countdown ->
        refreshVipStatus(countdown)
    }

    /**
     * Computed on first read. Example: a 1080px screen with 32dp of padding at a density of 3
     * (96px) gives (1080 - 96) / 256 * 148 / 2 = 284.4, which truncates to 284.
     */
    val columnWidth: Int by lazy {
        val screenWidth = ScreenUtils.getScreenWidth(MyApplication.getInstance())
        val padding = ScreenUtils.dp2px(MyApplication.getInstance(), 16 * 2f)
        ((screenWidth - padding) / 256f * 148 / 2).toInt()
    }

    /**
     * Pages are added in the same order as the titles in addTabs, because tab position and page
     * position are used interchangeably; reordering one list without the other mismatches labels
     * and pages.
     */
    fun setupViewPager() {
        val adapter = IdolFragmentPagerAdapter(this)
        // 下载
        adapter.fragments.add(MyWallpaperTabFragment.factory.create(1))
        // 喜欢
        adapter.fragments.add(MyWallpaperTabFragment.factory.create(0))
        // 付费
        adapter.fragments.add(MyWallpaperTabFragment.factory.create(2))
        // 萌宠
        contentFragment = MyPetFragment()
        adapter.fragments.add(contentFragment!!)
        // 作品
        adapter.fragments.add(MyWallpaperTabFragment.factory.create(3))
        // 设置预加载页数
        binding.viewPager.offscreenPageLimit = adapter.itemCount
        // With offscreenPageLimit equal to the page count, all five pages stay alive once created
        // instead of being rebuilt on swipes.
        binding.viewPager.adapter = adapter
    }

    fun addTabs() {
        val tabTitles  = listOf("下载", "喜欢", "付费", "萌宠", "作品")

        for (title in tabTitles) {
            // Inflated with no parent; the view is attached once it becomes the tab's customView.
            val tabView = layoutInflater.inflate(R.layout.item_userinfo_tab, null)
            val tv = tabView.findViewById<TextView>(R.id.tv)
            tv.text = title

            mBinding?.tabLayout?.let { tabLayout ->
                val newTab = tabLayout.newTab()
                newTab.customView = tabView
                // Added unselected so that building the tabs does not fire onTabSelected;
                // initListeners selects the first tab explicitly.
                tabLayout.addTab(newTab, false)
            }
        }
    }

    private fun onNameClick(view: View) {
        if (ClickUtils.isFastClick(view)) {
            return
        }
        val userInfo = UserSession.userInfo()
        // Only a logged-out user reacts to a name tap, and that tap opens login; a logged-in
        // user's tap does nothing beyond the fast-click check.
        if (userInfo == null) {
            LoginActivity.launch("1")
        }
    }

    private fun onUserInfoClick(view: View) {
        if (ClickUtils.isFastClick(view)) {
            return
        }
        // A logged-out user goes through loginLauncher, and the web page opens later from
        // onLoginResult only if login succeeds; a logged-in user goes straight to it.
        if (!UserSession.isLogin()) {
            loginLauncher.launch(null)
            return
        }
        openWebActivity()
    }

    private fun onLoginStatusChanged(isLoggedIn: Boolean) {
        updateLoginState()
    }

    private fun onLoginResult(isSuccess: Boolean) {
        if (isSuccess) {
            openWebActivity()
        }
    }

    fun openWebActivity() {
        WebActivity.startFullscreenDefault(requireActivity())
    }

    private fun onSettingsClick(view: View) {
        if (ClickUtils.isFastClick(view)) {
            return
        }
        SettingActivity.start(requireActivity())
    }

    private fun onFollowingClick(view: View) {
        if (ClickUtils.isFastClick(view)) {
            return
        }
        MyFollowActivity.start(requireContext(), 0)
    }

    private fun onFansClick(view: View) {
        if (ClickUtils.isFastClick(view)) {
            return
        }
        // The same activity serves both lists: onFollowingClick passes 0 and onFansClick passes 1.
        MyFollowActivity.start(requireContext(), 1)
    }

    private fun onMemberClick(view: View) {
        if (ClickUtils.isFastClick(view)) {
            return
        }
        OpenMemberActivity.start(context, null)
    }

    private fun onIgnoredClick(view: View) {
        ClickUtils.isFastClick(view)
    }

    private fun onHelpClick(view: View) {
        if (ClickUtils.isFastClick(view)) {
            return
        }
        // When LoginGuard.intercept returns true, the tap ends without opening the invite page.
        if (LoginGuard.intercept(requireContext())) {
            return
        }
        WebActivity.startAboutPage(context)
    }

    fun updateTabStyle(tab: TabLayout.Tab?, isSelected: Boolean) {
        tab?.customView?.let {
            val tv = it.findViewById<TextView>(R.id.tv)
            // Selected tabs use 18sp bold and unselected tabs 16sp normal, applied to the R.id.tv
            // label inside the custom view built by addTabs.
            val textSizeSp = if (isSelected) 18f else 16f
            tv.typeface = Typeface.defaultFromStyle(if (isSelected) Typeface.BOLD else Typeface.NORMAL)
            tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSizeSp)
        }
    }

    override fun onResume() {
        super.onResume()
        // A refresh is requested only when logged in; updateLoginState then repaints from whatever
        // UserSession holds at this moment.
        if (UserSession.isLogin()) {
            UserSession.refreshUserInfo()
        }
        updateLoginState()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with observeForever in initListeners; without this removal, CountdownManager keeps
        // referencing this fragment after it is destroyed.
        CountdownManager.countdownLiveData.removeObserver(vipObserver)
    }

    private fun onGoldenLeafChanged(change: Long) {
        // The bus value replaces the displayed total and is formatted the same way as the balance
        // in updateUserInfo.
        binding.goldenLeafText.applyFormat(StringUtils.formatNumber(change))
    }

    private fun onAppBarOffsetChanged(appBarLayout: AppBarLayout, translateDistance: Int, verticalOffset: Int) {
        // verticalOffset runs from 0 when expanded to -range when fully collapsed. With range 300
        // and a threshold of 18, an offset of -282 leaves 18 and shows the mask, while an offset
        // of -200 leaves 100 and hides it.
        val range = appBarLayout.totalScrollRange
        // With no scroll range there is nothing to collapse, so the mask keeps its current alpha.
        if (range <= 0) {
            return
        }
        // 折叠到剩余距离不超过阈值时显示遮罩，否则隐藏
        binding.statusBarMaskView.alpha = if (range + verticalOffset <= translateDistance) 1f else 0f
    }

    fun updateLoginState() {
        val userInfoVO = UserSession.userInfo()
        // A null userInfo counts as logged out, and every header field is reset so nothing from a
        // previous user stays on screen.
        if (userInfoVO == null) {
            // 未登录状态
            binding.headImage.setImageResource(R.drawable.user_default_icon)
            binding.usernameText.setText(R.string.userinfo_login_title)
            binding.loginInfoGroup.setVisibility(View.GONE)
            binding.goldenLeafText.applyFormat(R.string.zero)
            binding.openVipImage.setImageResource(R.drawable.bg_open_vip)
            binding.openVipIcon.setImageResource(R.drawable.ic_open_vip)
            binding.vipDescText.setText(getString(R.string.open_vip_unlock_all_features))
            binding.openVipButton.setText(getString(R.string.activate_now))
        } else {
            // 已登录状态
            updateUserInfo()
        }
    }

    fun updateUserInfo() {
        // The !! below relies on the caller having seen a non-null user, as updateLoginState does;
        // calling this while logged out throws.
        val userInfo: UserInfoVO
        run {
            userInfo = UserSession.userInfo()!!
        }

        // 加载头像
        ImageLoader.of(binding.headImage).loadUrl(userInfo.getFace(), avatarOptions)

        // 用户名
        binding.usernameText.text = userInfo.getShowName()

        // 用户 ID
        val userId = userInfo.getUserId()
        binding.userIdText.text = "ID：$userId"

        // 粉丝数、关注数
        binding.fansText.applyFormat(StringUtils.formatCount(userInfo.getFan()))
        binding.followText.applyFormat(StringUtils.formatCount(userInfo.getFollow()))

        // 显示登录信息
        binding.loginInfoGroup.setVisibility(View.VISIBLE)

        // 持有黄金叶
        binding.goldenLeafText.applyFormat(StringUtils.formatNumber(userInfo.getBalanceTotal()))
        // 是否已开通VIP
        if (UserSession.isVip()) {
            // The initial VIP state comes from UserSession.isVip; later countdown ticks decide it
            // through refreshVipStatus.
            showVipOpened()
        } else {
            showVipNotOpened()
        }
    }

    private fun refreshVipStatus(countdown: Long) {
        // Ticks while logged out are ignored, which leaves the logged-out card from
        // updateLoginState in place.
        if (!UserSession.isLogin()) {
            return
        }
        // Any positive countdown, even 1, shows the opened card; 0 or below shows the not-opened
        // card.
        if (countdown > 0) {
            showVipOpened()
        } else {
            showVipNotOpened()
        }
    }

    fun showVipOpened() {
        // Without a user, the not-opened card is shown instead, so no expiry text is built.
        if (UserSession.userInfo() == null) {
            showVipNotOpened()
            return
        }
        val ctx = context
        // A detached fragment has no context, so the update is skipped rather than calling
        // getString.
        if (ctx == null) return

        binding.openVipImage.setImageResource(R.drawable.bg_vip_opened)
        binding.openVipIcon.setImageResource(R.drawable.ic_vip_opened)

        // vip到期时间
        val vipExpire: String = UserSession.vipExpireTime()
        binding.vipDescText.setText(ctx.getString(R.string.vip_expire_at, vipExpire))
        binding.openVipButton.setText(ctx.getString(R.string.renew_now))
    }

    fun showVipNotOpened() {
        val ctx = context
        if (ctx == null) return
        binding.openVipImage.setImageResource(R.drawable.bg_open_vip)
        binding.openVipIcon.setImageResource(R.drawable.ic_open_vip)

        binding.vipDescText.setText(ctx.getString(R.string.open_vip_get_full_benefits))
        binding.openVipButton.setText(ctx.getString(R.string.activate_now))
    }

    companion object {
        /**
         * 创建携带当前用户信息参数的 UserInfoFragment
         *
         * @return 新的 UserInfoFragment 对象
         */
        @JvmStatic
        fun newInstance(): UserInfoFragment {
            // The current session user, which may be null, goes into the arguments under the key
            // "userInfoVO".
            val fragment = UserInfoFragment()
            val args = Bundle()
            args.putSerializable("userInfoVO", UserSession.userInfo())
            fragment.arguments = args
            return fragment
        }
    }
}
