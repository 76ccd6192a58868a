/*
 * Shows a vertical pager of wallpaper videos taken from VideoListHolder, with one shared
 * IjkVideoView that callers such as the page adapter, which is given this fragment, drive through
 * playVideo, startPlayback and stopPlayback. initViews copies the incoming list and builds the
 * player before the adapter, and initListeners then jumps to the start position. Settled scrolls
 * fetch the next page of the same listing, and reaching the last item while dragging fetches a
 * recommendation page once the listing is exhausted. The requesting and loadingMore flags keep
 * these fetches from overlapping. A login change removes VIP guide pages, and onDestroyView tears
 * the player down.
 */
package com.fq.wallpaper.module.detail

import app.adapter.VipGuideVideoAdapter
import android.net.Uri
import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.viewpager2.widget.ViewPager2
import app.base.BaseFragment
import com.fq.ijkplayer.widget.media.IjkVideoView
import com.fq.wallpaper.R
import com.fq.wallpaper.vo.VideoListVO
import com.fq.wallpaper.vo.VideoVO
import com.fq.wallpaper.vo.WallpaperParameterVO
import com.jeremyliao.liveeventbus.LiveEventBus
import app.core.AccountUtils
import app.databinding.VideoDetailBinding
import download.DownloadUtils
import download.Md5Util
import holder.VideoListHolder
import java.io.File
import log.Logger
import player.PlayerOption
import tv.danmaku.ijk.media.player.IMediaPlayer
import tv.danmaku.ijk.media.player.IjkMediaPlayer
import app.usermanager.UserSession
import app.wallpaper.util.VideoCacheUtil
import app.wallpaper.util.VideoPlayerUtil
import com.fq.wallpaper.module.wallpager.viewmodel.WallPaperViewModel

class VideoDetailFragment : BaseFragment<VideoDetailBinding>() {

    /**
     * Source of both listing pages and recommendation pages; each call returns an observable that
     * is watched with the view lifecycle.
     */
    private val viewModel: WallPaperViewModel by viewModels()
    lateinit var videoView: IjkVideoView
    private lateinit var mediaPlayerOption: PlayerOption
    /**
     * Item at the selected pager position, set in onPageSelected; playingVideo is instead the last
     * item handed to playVideo.
     */
    var currentVideo: VideoVO? = null
    var playingVideo: VideoVO? = null
    private lateinit var videoList: MutableList<VideoVO>
    private lateinit var adapter: VipGuideVideoAdapter
    /**
     * Holds curPage and totalPage of the listing; when it is null, loadMoreIfNeeded never fetches.
     */
    private var paramVO: WallpaperParameterVO? = null
    /**
     * When true no player is built, and playVideo and releasePlayer return at once.
     */
    private var isStatic: Boolean = false
    /**
     * True while the pager is dragging or settling; checkRecommendLoad acts only then.
     */
    private var scrolling = false
    /**
     * Set when any fetch starts and cleared on its first response, whatever that response holds.
     */
    private var requesting = false
    private var loadingMore = false // 添加标志位，标识是否正在加载更多
    /**
     * Both come from the last recommendation response; page 0 means none has arrived yet.
     */
    private var page = 0
    private var maxPage = 0
    private var loggedIn = false

    /**
     * Stays -1 until the arguments are read, then tracks the selected page.
     */
    private var currentPosition = -1
    override fun getLayoutId(): Int {
        return R.layout.video_detail_fragment_view
    }

    override fun initViews() {
        videoList = ArrayList()
        loggedIn = UserSession.isLoggedIn()
        arguments?.let {
            // A missing key gives position 0.
            currentPosition = it.getInt("position", 0)
            paramVO = it.getSerializable("detailParameterVO") as WallpaperParameterVO?
            isStatic = paramVO?.isStatic == true
            // The list travels through VideoListHolder, not the bundle. An empty list or a
            // position outside it, such as 5 with 5 items, closes the activity, and the return
            // leaves initViews before the player and adapter are built.
            val incomingList = VideoListHolder.getCurrentList()
            if (incomingList.isNullOrEmpty()) {
                requireActivity().finish()
                return
            }
            val listSize = incomingList.size
            if (currentPosition < 0 || currentPosition >= listSize) {
                requireActivity().finish()
                return
            }
            videoList.addAll(incomingList)
        }

        // 初始化播放器
        initPlayer()

        // 初始化Adapter
        adapter = VipGuideVideoAdapter(this@VideoDetailFragment, currentPosition)
        adapter.appendVideos(videoList)
        // Keeps one neighbouring page on each side bound.
        mBinding.viewPager.offscreenPageLimit = 1
        mBinding.viewPager.adapter = adapter
    }

    /**
     * 初始化播放器
     */
    private fun initPlayer() {
        if (isStatic) { //静态页无播放器
            return
        }
        mediaPlayerOption = VideoPlayerUtil.createDefaultPlayerOptions()
        // Built in code from mActivity and kept invisible until onPrepared fades it in.
        videoView = IjkVideoView(mActivity)
        // 先隐藏，准备完成后再淡入
        videoView.setAlpha(0f)
        videoView.setOption(mediaPlayerOption)
        videoView.setVolume(1f, 1f)
        // Starts in mode 1; the size listener switches between 0 and 1.
        videoView.setDisplayAspectRatio(1)
        videoView.setLooping(true)

        // extra carries the rotation in degrees, applied to the whole view.
        videoView.setOnInfoListener { iMediaPlayer, what, extra ->
            if (what == IMediaPlayer.MEDIA_INFO_VIDEO_ROTATION_CHANGED) {
                videoView.setRotation(extra.toFloat())
            }
            false
        }

        // By width and height: a 1920x1080 frame selects mode 0, and a 1080x1920 or
        // square frame selects mode 1.
        videoView.setOnVideoSizeChangedListener { iMediaPlayer, width, height, sarNum, sarDen ->
            try {
                if (width > height) {
                    videoView.setDisplayAspectRatio(0)
                } else {
                    videoView.setDisplayAspectRatio(1)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        videoView.setOnErrorListener { iMediaPlayer, what, extra ->
            false
        }
        // Fades in over 1000 ms from the alpha 0 set in initPlayer and playVideo.
        videoView.setOnPreparedListener {
            videoView.animate().alpha(1f).setDuration(1000)
        }
    }

    override fun initListeners() {
        mBinding.viewPager.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageScrollStateChanged(state: Int) {
                super.onPageScrollStateChanged(state)
                // Checking only on idle means one listing check per settled swipe.
                if (state == ViewPager2.SCROLL_STATE_IDLE) {
                    scrolling = false
                    loadMoreIfNeeded()
                } else {
                    scrolling = true
                }
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels)
                // Runs on every scroll frame, so its guards keep it from firing repeatedly.
                checkRecommendLoad(position)
            }

            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                currentPosition = position
                currentVideo = videoList[position]
            }
        })
        // Registered first so that the jump reaches onPageSelected and fills currentVideo.
        mBinding.viewPager.setCurrentItem(currentPosition, false)

        // The payload is ignored; comparing the session with the cached loggedIn skips repeated
        // events, and only a change to logged in removes guide pages.
        LiveEventBus.get<Boolean>("LOGIN_STATUS_CHANGED")
            .observe(viewLifecycleOwner) { event ->
                val isLoggedIn = UserSession.isLoggedIn()
                if (loggedIn == isLoggedIn) {
                    return@observe
                } else {
                    loggedIn = isLoggedIn
                    if (loggedIn) {
                        skipVipGuidePage()
                    }
                }
            }
    }

    /**
     * Acts only mid-scroll on the last item, for example position 9 of 10, with no request in
     * flight and more than one item. It leaves the listing to loadMoreIfNeeded while curPage is
     * below totalPage, then requests the recommendation page after page (page 1 first) until
     * page reaches maxPage.
     */
    private fun checkRecommendLoad(position: Int) {
        if (requesting || !scrolling) return
        if (videoList.size == 1) {
            return
        }
        //滑动至最后一个，预加载推荐
        if (videoList.size == position + 1) {
            paramVO?.let {
                if (it.curPage < it.totalPage) {
                    return
                }
            }
            if (page != 0 && page >= maxPage) {
                Logger.log("推荐，没有更多了")
                return
            }
            loadRecommendations(page + 1)
        }
    }

    /**
     * 加载推荐视频列表
     * @param page 当前页码
     */
    private fun loadRecommendations(page: Int) {
        // The toast appears only when no recommendation load is already in flight.
        if (!loadingMore) {
            showToast(R.string.detail_more_video_str)
        }
        loadingMore = true // 设置加载状态
        requesting = true
        // Each call adds a new observer; both flags are cleared on any response, including null or
        // failed ones, so a later scroll can retry.
        viewModel.getRecommendWallPaperList(page, paramVO).observe(viewLifecycleOwner) { response ->
            Logger.log("=isLoadMoreRecommendData666")
            loadingMore = false // 重置加载状态
            requesting = false
            if (response == null) return@observe
            if (!response.isSuccess) {
                return@observe
            }
            val data = response.data as VideoListVO? ?: return@observe
            val list = data.list
            // Paging state is stored before the emptiness check, so an empty page still updates
            // page and maxPage.
            this.page = data.page
            this.maxPage = data.maxPage
            if (list == null || list.isEmpty()) {
                return@observe
            }
            adapter.addVideos(list)
            adapter.notifyDataSetChanged()
        }
    }

    /**
     * 加载页数数据
     * @param page 当前页码
     */
    private fun loadPage(page: Int) {
        requesting = true
        // Unlike loadRecommendations, this neither shows a toast nor sets loadingMore.
        viewModel.getWallPaperList(page, paramVO).observe(viewLifecycleOwner) { response ->
            requesting = false
            if (response == null) return@observe
            if (!response.isSuccess) {
                return@observe
            }
            val data = response.data as VideoListVO? ?: return@observe
            val list = data.list
            if (list.isNullOrEmpty()) {
                return@observe
            }
            // curPage advances only after a successful non-empty page, so a failed page is asked
            // for again on the next idle.
            paramVO?.curPage = page
            adapter.addVideos(list)
            adapter.notifyDataSetChanged()
        }
    }

    private fun loadMoreIfNeeded() {
        paramVO ?: return
        val size = videoList.size
        Logger.log("是否可以加载更多" + size + "\t" + currentPosition + "\t" + paramVO!!.flag)
        // Fetches when five or fewer items remain ahead: with 20 items, from currentPosition 15
        // onward.
        if (videoList.size <= currentPosition + 5 && !requesting && !loadingMore) {
            val curPage = paramVO!!.curPage
            // For example curPage 2 of totalPage 3 requests page 3.
            if (curPage < paramVO!!.totalPage) {
                //正常加载更多
                loadPage(paramVO!!.curPage + 1)
            } else {
                Logger.log("是否可以加载更多=======不可以  没有更多数据了")
            }
        } else {
            Logger.log("是否可以加载更多=======不可以")
        }
    }

    /**
     * Data comes from VideoListHolder and the scroll-driven loads, so nothing is fetched here.
     */
    override fun requestData() {
    }

    private fun skipVipGuidePage() {
        if (AccountUtils.isListEmpty(videoList)) {
            return
        }
        // On a guide page the item before it becomes the target. The object is kept instead of its
        // index because removeVipGuides can shift positions, and indexOf finds it again
        // afterwards.
        var currentItem = mBinding.viewPager.currentItem
        var currentVideo = videoList[currentItem]
        if (currentVideo.isVipGuidePage) {
            mBinding.viewPager.setCurrentItem(currentItem - 1)
            currentVideo = videoList[currentItem - 1]
        }
        //移除引导页
        adapter.removeVipGuides()
        //跳转原视频
        val index = videoList.indexOf(currentVideo)
        mBinding.viewPager.setCurrentItem(index, false)
    }

    fun returnToPreviousPage() {
        if (AccountUtils.isListEmpty(videoList)) {
            return
        }
        // Moves back one page without animation, and the item left behind is removed 100 ms later
        // so the removal follows the page change.
        val currentItem = mBinding.viewPager.currentItem
        mBinding.viewPager.setCurrentItem(currentItem - 1, false)
        mBinding.viewPager.postDelayed({
            adapter.removeVideoAt(currentItem)
        }, 100L)
    }

    fun stopPlayback() {
        // Pausing only a playing view avoids calling pause on one that is not playing.
        if (videoView.isPlaying) {
            videoView.pause()
        }
        videoView.clearAnimation()
    }

    fun startPlayback() {
        if (!videoView.isPlaying) {
            videoView.start()
        }
    }


    /**
     * Only pageType 0 items play, and the view is hidden until prepared. A cached item plays from
     * its downloaded file with a decryption key. Otherwise the stream goes through the ijkio cache
     * protocol, with file and map paths put into the same PlayerOption that initPlayer passed to
     * setOption.
     */
    fun playVideo(videoVO: VideoVO) {
        if (isStatic) {
            return
        }
        if (videoVO.pageType != 0) {
            return
        }
        videoView.alpha = 0f
        playingVideo = videoVO
        Logger.log("设置播放视频 " + videoVO.worksName + " " + videoVO.shortVideoUrl)
        // 检查是否有缓存视频可用
        val isCached = VideoCacheUtil.isCachedVideo(mActivity, videoVO)

        if (isCached) {
            // 设置视频解密密钥
            val key = VideoPlayerUtil.buildVideoKey(videoVO)
            Logger.log("密钥：***")
            mediaPlayerOption = VideoPlayerUtil.createDefaultPlayerOptions()
            videoView.setOption(mediaPlayerOption)
            // The key is set only when non-empty.
            if (!key.isNullOrEmpty()) {
                mediaPlayerOption.put("decryption_key", key)
            }
            videoView.setVideoURI(
                Uri.parse(
                    DownloadUtils.getDownloadFilePathWithFlag(
                        mActivity,
                        videoVO.videoUrl,
                        false
                    )
                )
            )
            return
        }
        if (videoVO.shortVideoUrl.isNullOrEmpty()) {
            return
        }
        // 设置缓存路径
        val cacheDir = VideoCacheUtil.getCacheDir(mActivity).absolutePath
        // Both files share the MD5 of the URL as a base, giving "<hash>.tmp" and "<hash>map.tmp".
        val cacheFilePath =
            cacheDir + File.separator + Md5Util.md5(videoVO.shortVideoUrl) + ".tmp"
        val cacheMapFilePath =
            cacheDir + File.separator + Md5Util.md5(videoVO.shortVideoUrl) + "map.tmp"

        mediaPlayerOption.put("cache_file_path", cacheFilePath)
        mediaPlayerOption.put("cache_map_path", cacheMapFilePath)
        mediaPlayerOption.put("parse_cache_map", "1")
        mediaPlayerOption.put("auto_save_map", "1")

        videoView.setVideoPath("ijkio:cache:ffio:" + videoVO.shortVideoUrl)
    }

    private fun releasePlayer() {
        if (isStatic) {
            return
        }
        // Listeners are cleared first so no callback reaches the fragment during teardown; the
        // guard covers the static case and early exits from initViews.
        if (::videoView.isInitialized) {
            videoView.setOnCompletionListener(null)
            videoView.setOnPlayProgressListener(null)
            videoView.setOnVideoSizeChangedListener(null)
            videoView.setOnInfoListener(null)
            videoView.pause()
            videoView.stopPlayback()
            videoView.release(true)
            videoView.stopBackgroundPlay()
        }
        try {
            // Wrapped so that a failure here does not stop onDestroyView.
            IjkMediaPlayer.native_profileEnd()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        releasePlayer()
        // Detaching the adapter drops the pager's reference to it, and with it to this fragment.
        mBinding.viewPager.setAdapter(null)
    }

    /**
     * The bundle keys must match those read in initViews; the list itself must already be placed
     * in VideoListHolder.
     */
    companion object Factory {
        @JvmStatic
        fun newInstance(position: Int, paramVO: WallpaperParameterVO): VideoDetailFragment {
            val fragment = VideoDetailFragment()
            val bundle = Bundle()
            bundle.putInt("position", position)
            bundle.putSerializable("detailParameterVO", paramVO)
            fragment.arguments = bundle
            return fragment
        }
    }
}
