/*
 * Provides a live wallpaper that plays the first video of a repository list, muted and looping, on
 * the wallpaper surface. Each engine registers a play-change receiver and a screen monitor in
 * onCreate, and observes the video list from the application's repository once its surface exists.
 * It rebuilds the player whenever the list delivers a non-empty value, and visibility changes
 * pause and resume it. The service keeps two timers: one posts the service-check broadcast every 5
 * seconds, the other reports wallpaper run time every 10 minutes, and screen on and off restart
 * and stop that report.
 */
package com.fq.wallpaper.service;

import app.core.AccountUtils;
import app.core.AppUtils;
import app.core.ReceiverUtils;

import android.annotation.SuppressLint;
import android.app.WallpaperInfo;
import android.app.WallpaperManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioManager;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.service.wallpaper.WallpaperService;
import android.view.SurfaceHolder;

import com.fq.wallpaper.MyApplication;
import com.fq.wallpaper.receiver.CheckServiceReceive;
import com.fq.wallpaper.vo.VideoVO;

import java.io.IOException;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import player.PlayerOption;
import playerconfig.PlayerConfigurator;

import log.Logger;

import tv.danmaku.ijk.media.player.IMediaPlayer;
import tv.danmaku.ijk.media.player.IjkMediaPlayer;

import app.wallpaper.util.VideoPlayerUtil;
import app.wallpaper.util.VideoCacheUtil;

import app.constants.StatisticsViewModel;

import app.usermanager.UserSession;

import download.DownloadUtils;

public class VideoLiveWallpaper extends WallpaperService {
    public int displayMode = 1;
    /**
     * True only when the active wallpaper is a live wallpaper from this package whose service
     * class is this one; a static wallpaper gives null info and returns false.
     */
    public static boolean isCurrentWallpaper(Context context) {
        WallpaperManager wallpaperManager = WallpaperManager.getInstance(context);
        WallpaperInfo wallpaperInfo = wallpaperManager.getWallpaperInfo();

        if (wallpaperInfo == null) {
            return false;
        }

        if (!wallpaperInfo.getPackageName().equals(context.getPackageName())) {
            return false;
        }

        return wallpaperInfo.getServiceName().equals(VideoLiveWallpaper.class.getCanonicalName());
    }

    @Override
    public Engine onCreateEngine() {
        return new VideoEngine();
    }

    /**
     * Main-thread handler that the timer threads post to, so the report and the broadcast run on
     * the main thread.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Shared by every engine of the service; the latest observed list replaces it, and onDestroy
     * clears it.
     */
    public List<VideoVO> videoList;

    /**
     * 视频壁纸引擎
     */
    public class VideoEngine extends Engine {

        public IjkMediaPlayer mediaPlayer;

        public SurfaceHolder surfaceHolder;

        public VideoVO currentVideo;

        /**
         * Reset for each new player, so the crop is computed once from the first reported video
         * size.
         */
        public boolean cropApplied = false;
        public int surfaceWidth, surfaceHeight;
        public PlayerOption playerOptions;
        public ScreenStateMonitor screenMonitor;
        @Override
        public void onCreate(SurfaceHolder surfaceHolder) {
            super.onCreate(surfaceHolder);
            IntentFilter intentFilter = new IntentFilter("com.fq.wallpaper.play.change");
            ReceiverUtils.registerReceiver( VideoLiveWallpaper.this, playChangeReceiver,intentFilter);
            // The monitor is created with the application context; setListener registers its
            // screen receiver, and onDestroy unregisters it through release.
            if (screenMonitor == null) {
                screenMonitor = new ScreenStateMonitor(getApplicationContext(), true);
            }
            screenMonitor.setListener(new ScreenStateMonitor.ScreenStateListener() {
                @Override
                public void onScreenOn() {
                    startStatsTimer();
                }

                @Override
                public void onScreenOff() {
                    // A visible wallpaper keeps playing through screen off. The run time since the
                    // last tick is reported, and the periodic report stops until the screen comes
                    // back on.
                    if (!isVisible()) {
                        pausePlayer();
                    }
                    reportPlayDuration();
                    cancelStatsTimer();
                }

                @Override
                public void onUserPresent() {
                }

            });

        }

        @Override
        public void onDestroy() {
            // Unregisters the play-change receiver from the service context it was registered on;
            // removing pending handler posts keeps a queued observeVideoList from observing again
            // after teardown.
            unregisterReceiver(playChangeReceiver);
            releasePlayer();
            if (screenMonitor != null)
                screenMonitor.release();
            if (handler != null) {
                handler.removeCallbacksAndMessages(null);
            }
            if (videoListData != null) {
                videoListData.removeObserver(videoListObserver);
            }
            super.onDestroy();
        }

        @Override
        public void onSurfaceCreated(SurfaceHolder holder) {
            super.onSurfaceCreated(holder);

            this.surfaceHolder = holder;
            // The surface size is stored before loadVideos so that applyCrop can divide by it
            // later.
            surfaceWidth  = holder.getSurfaceFrame().width();
            surfaceHeight = holder.getSurfaceFrame().height();
            loadVideos();
        }

        @Override
        public void onSurfaceDestroyed(SurfaceHolder holder) {
            super.onSurfaceDestroyed(holder);
            // The player renders to this surface, so it is released with it and rebuilt when the
            // list is observed again on the next surface.
            releasePlayer();
        }

        @Override
        public void onVisibilityChanged(boolean visible) {
            if (visible) {
                resumePlayer();
            } else {
                pausePlayer();
            }
        }

        private void onVideoSizeChanged(
                IMediaPlayer mp, int width, int height, int sarNum, int sarDen) {
            if (!cropApplied) applyCrop(width, height);
        }
        /**
         * Crops the video to the surface's aspect ratio around its centre. Example: a 1080x1920
         * surface and a 1920x1080 video give scaleX 1.78 and scaleY 0.5625. Since scaleX is
         * larger, the visible width is 1080*0.5625 = 607.5 and the x offset is (1920-607.5)/2 =
         * 656, giving 607.5:1080:656:0. Otherwise the full width is kept and the height is trimmed
         * equally top and bottom.
         */
        public final void applyCrop(int videoWidth, int videoHeight) {
            cropApplied = true;
                float scaleX   = (float) videoWidth  / surfaceWidth;
                float scaleY   = (float) videoHeight / surfaceHeight;
                // crop="width:height:x_offset:y_offset"
                String cropParam;
                if (scaleX > scaleY) {
                    float visibleW = surfaceWidth * scaleY;
                    cropParam = visibleW + ":" + videoHeight + ":" + (int) ((videoWidth - visibleW) / 2f) + ":0";
                } else {
                    float visibleH = surfaceHeight * scaleX;
                    cropParam = videoWidth + ":" + visibleH + ":0:" + (int) ((videoHeight - visibleH) / 2f);
                }
                mediaPlayer.setOption(6, "crop", cropParam);
        }

        private void onVideoListChanged(List list) {
            VideoLiveWallpaper.this.videoList = list;

            // A null or empty list leaves the current player untouched.
            if (videoList != null && videoList.size() != 0) {
                startPlayback();
            }
        }

        public final Handler handler = new Handler(Looper.getMainLooper());
        public BroadcastReceiver playChangeReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                String action = intent.getAction();
                Logger.log("====接到actiocn："+action);
                // A change broadcast re-observes the repository, which replaces the observed
                // LiveData and triggers playback from its next value.
                if ("com.fq.wallpaper.play.change".equals(action)) {
                    loadVideos();
                }
            }
        };


        public void releasePlayer() {
          try {
              if (mediaPlayer != null) {
                  // Listeners are cleared before reset and release, and any exception is only
                  // logged so that teardown still completes.
                  mediaPlayer.setOnCompletionListener(null);
                  mediaPlayer.setOnPreparedListener(null);
                  mediaPlayer.reset();
                  mediaPlayer.release();
                  mediaPlayer=null;
              }
          } catch (Exception e) {
            Logger.log(e.getMessage());
          }
        }
        public void playCurrentVideo() {
            if (mediaPlayer != null) {
                stopPlayer();
                mediaPlayer.reset();
                mediaPlayer.release();
                mediaPlayer = null;
            }

            // Only the first entry is played; its rsid and works name become the identifiers used
            // by the run-time report.
            currentVideo = videoList.get(0);
            rsid = currentVideo.getRsid();
            worksName = currentVideo.getWorksName();
            cropApplied = false;
            mediaPlayer = new IjkMediaPlayer();
            //  设置音频流类型
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            //  设置绘制的Surface
            mediaPlayer.setSurface(surfaceHolder.getSurface());
            //  初始化播放器参数并应用
           if (playerOptions == null) {
                playerOptions = new PlayerOption();
            }

            mediaPlayer.setLooping(true);

            // The decryption key is rebuilt for each video and put into the reused option set
            // before the set is applied to the new player.
            playerOptions.put("decryption_key", VideoPlayerUtil.buildVideoKey(currentVideo));

            PlayerConfigurator.apply( playerOptions, mediaPlayer);
            // Low-end devices also cap the frame rate at 30 and set a codec loop-filter option.
            if (AppUtils.isLowEndDevice()) {
                setPlayerOptions();
            }

            mediaPlayer.setVolume(0, 0);
            //  加载视频
            try {

                String videoPath = DownloadUtils.getDownloadFilePathWithFlag(VideoLiveWallpaper.this.getApplicationContext(), currentVideo.getVideoUrl(),false);
                // The path is the downloaded file for the video URL. prepareAsync returns at once,
                // and an IOException from setDataSource is only logged, leaving the new player
                // unprepared.
                mediaPlayer.setDataSource(videoPath);
                //  准备播放
                mediaPlayer.prepareAsync();
                //  添加错误捕捉
                mediaPlayer.setOnErrorListener(this::onPlayerError);
                //  视频尺寸确定后裁剪居中（无黑边）
                mediaPlayer.setOnVideoSizeChangedListener(this::onVideoSizeChanged);
            } catch (IOException e) {
                e.printStackTrace();
                Logger.log("error" + e.getMessage());
            }
        }



        public void setPlayerOptions() {
            mediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "max-fps", 30);
            mediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_CODEC, "skip_loop_filter", 48);
         }

        /**
         * Kept as one instance so the same observer can be removed from the old LiveData.
         */
        private final Observer<List> videoListObserver = this::onVideoListChanged;
        // Each getVideoList call returns a new LiveData, so the one observed is kept to be removed.
        private LiveData<List<VideoVO>> videoListData;

        private void observeVideoList() {
            if (videoListData != null) {
                videoListData.removeObserver(videoListObserver);
            }
            videoListData = MyApplication.getInstance().getVideoRepository().getVideoList();
            // observeForever keeps delivering until it is removed, even while the engine is
            // invisible; the engine's onDestroy removes it.
            videoListData.observeForever(videoListObserver);
        }

        @SuppressLint("CheckResult")
        public void loadVideos() {
            // Posting to the main-thread handler runs observeVideoList on the main thread, where
            // LiveData requires observers to be added, whichever thread delivered the broadcast or
            // callback.
            handler.post(this::observeVideoList);
        }

        private boolean onPlayerError(IMediaPlayer mp, int what, int extra) {
            Logger.log("onError："+what);
            return false;
        }

        public void startPlayback() {
            // An empty list starts a new observation instead of playing. A non-empty list plays
            // only when the first video's file is already on disk; otherwise nothing happens until
            // the next list value.
            if (AccountUtils.isEmpty(VideoLiveWallpaper.this.videoList)) {
                loadVideos();
                return;
            }else{

                String videoPath = DownloadUtils.getDownloadFilePathWithFlag(VideoLiveWallpaper.this.getApplicationContext(), videoList.get(0).getVideoUrl(),false);
                Logger.log("播放视频是null的："+videoPath);
                if(videoPath!=null){
                    if(VideoCacheUtil.fileExists(videoPath)){
                        playCurrentVideo();
                    }
                }
            }


        }

        public final void pausePlayer() {
            if (mediaPlayer != null && mediaPlayer.isPlaying()) mediaPlayer.pause();
        }

        public final void resumePlayer() {
            if (mediaPlayer != null) {

                // Starts only when the player is not playing and the engine is visible.
                if (!mediaPlayer.isPlaying() && isVisible())
                    mediaPlayer.start();

            }
        }

        public final void stopPlayer() {
            if (mediaPlayer != null && mediaPlayer.isPlaying()) mediaPlayer.stop();
        }

        @Override
        public void onOffsetsChanged(float xOffset, float yOffset, float xOffsetStep, float yOffsetStep, int xPixelOffset, int yPixelOffset) {
            super.onOffsetsChanged(xOffset, yOffset, xOffsetStep, yOffsetStep, xPixelOffset, yPixelOffset);

        }

    }
    /**
     * 每5S检查一次服务状态
     */



    public Timer checkTimer = null;

    /**
     * 600,000 ms is both the delay before the first run-time report and the interval between
     * reports.
     */
    public static final int TIMER_PERIOD_MS = 10 * 60 * 1000;   // 10 分钟
    public Timer       statsTimer;
    public String      rsid;
    public String      worksName;
    public long        lastTickMillis;   // 上一次统计时刻
    public final void reportPlayDuration() {
        // Seconds since the previous tick: after a full 10-minute period, 600000 ms / 1000 gives
        // 600. The tick then moves to now, so the next report covers only the new interval. Uptime
        // does not advance in deep sleep.
        long now = SystemClock.uptimeMillis();
        long isPlayTime = (now - lastTickMillis) / 1000;   // 转 秒
        Logger.log("壁纸运行了 " + isPlayTime + " 秒");

        StatisticsViewModel.reportDesktopStay(UserSession.getUserId(), rsid, worksName, isPlayTime, "wallpaper");
        lastTickMillis = now;
    }

    public final void cancelStatsTimer() {
        if (statsTimer != null) {
            statsTimer.cancel();
            statsTimer = null;
        }
    }
    public void startStatsTimer() {
        // Cancelling first stops a second screen-on from leaving two timers running, and resetting
        // the tick starts the measured interval now.
        cancelStatsTimer();
        lastTickMillis = SystemClock.uptimeMillis();
        statsTimer=new Timer();
        statsTimer.scheduleAtFixedRate(new TimerTask() {
            @Override
            public void run() {
                // Runs on the Timer thread; the report itself is posted to the main thread.
                mainHandler.post(VideoLiveWallpaper.this::reportPlayDuration);
            }
        }, TIMER_PERIOD_MS,TIMER_PERIOD_MS);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The check timer fires immediately and then every 5000 ms; each run posts the check
        // broadcast that CheckServiceReceive answers.
        if (checkTimer == null) {
            checkTimer = new Timer();
            checkTimer.scheduleAtFixedRate(new TimerTask() {
                @Override
                public void run() {
                   mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            sendBroadcast(new Intent(CheckServiceReceive.checkServiceAction));
                        }
                    });

                }
            }, 0, 5000);
        }
        startStatsTimer();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (videoList != null) {
            videoList.clear();
        }
        if (checkTimer != null) {
            checkTimer.cancel();
        }
        cancelStatsTimer();
        // The partial interval since the last tick is reported once, after the timers stop.
        reportPlayDuration();

    }
}
