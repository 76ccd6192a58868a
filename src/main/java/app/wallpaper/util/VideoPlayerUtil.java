/*
 * Derives a per-video key from the video's MD5, resource id and user id, and passes it to the
 * player as the decryption_key option alongside a fixed set of playback options.
 * createPlayerOptionsFor chains the two steps, while the default options carry a null key.
 */
package app.wallpaper.util;

import android.text.TextUtils;

import download.Md5Util;
import player.PlayerOption;

import com.fq.wallpaper.vo.VideoVO;

public class VideoPlayerUtil {

    public static String buildVideoKey(VideoVO videoVO) {
        String md5 = videoVO.getMD5();
        // A missing hash, or one shorter than 32 characters, yields null, and that null then
        // becomes the decryption key in the options.
        if(TextUtils.isEmpty(md5) || md5.length() < 32){
            return null;
        }
        StringBuilder builder = new StringBuilder();
        // The key joins rsid, hash characters 0–7, 12–19 and 24–31 (24 of the 32, skipping 8–11
        // and 20–23) and the user id, then hashes the result again, so a change to any of these
        // inputs changes the key.
        String key = builder.append(videoVO.getRsid())
                .append(md5.substring(0, 8))
                .append(md5.substring(12, 20))
                .append(md5.substring(24, 32))
                .append(videoVO.getUserId())
                .toString();
        return Md5Util.md5(key);
    }

    public static PlayerOption createPlayerOptions(String videoKey) {
        PlayerOption playerOption = new PlayerOption();
        playerOption.setLongOption("KEY_MEDIACODEC", 0);
        playerOption.setLongOption("opensles", 0);
        playerOption.setLongOption("overlay-format", 842225234L);
        playerOption.setLongOption("framedrop", 1);
        playerOption.setLongOption("start-on-prepared", 0);
        playerOption.setLongOption("http-detect-range-support", 0);
        playerOption.setLongOption("skip_loop_filter", 0);
        // The key can be null here, either because buildVideoKey rejected the hash or because
        // createDefaultPlayerOptions was used.
        playerOption.setStringOption("decryption_key", videoKey);// 解码key
        playerOption.setLongOption("analyzemaxduration", 100);
        playerOption.setLongOption("packet-buffering", 0);
        playerOption.setLongOption("analyzeduration", 1);
        playerOption.setLongOption("probesize", 10240);
        playerOption.setLongOption("flush_packets", 1);
        playerOption.setLongOption("enable-accurate-seek", 1);
        playerOption.setLongOption("KEY_ASPECTRATIO_INDEX", 0);
        playerOption.setLongOption("min-frames", 100);
        playerOption.setLongOption("async-forwards-capacity", 128 * 1024);
        playerOption.setLongOption("async-backwards-capacity", 128 * 1024);
        return playerOption;
    }

    public static PlayerOption createPlayerOptionsFor(VideoVO videoVO) {
        return createPlayerOptions(buildVideoKey(videoVO));
    }

    public static PlayerOption createDefaultPlayerOptions() {
        return createPlayerOptions(null);
    }
}
