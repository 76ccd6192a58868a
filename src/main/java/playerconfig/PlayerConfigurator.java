/*
 * Copies each entry of a PlayerOption onto an ijk player, in the map's insertion order. categoryOf
 * picks the ijk option category from the name alone, and the value's type picks between the long
 * and string setOption overloads.
 */
package playerconfig;

import java.util.Map;

import player.PlayerOption;
import tv.danmaku.ijk.media.player.IjkMediaPlayer;

/**
 * Applies a PlayerOption to an ijk player: stream and network options go to the format category,
 * the loop filter to the codec category, everything else to the player category.
 */
public final class PlayerConfigurator {

    private PlayerConfigurator() {
    }

    public static void apply(PlayerOption option, IjkMediaPlayer player) {
        // A null option or player is ignored, and nothing is set.
        if (option == null || player == null) {
            return;
        }
        for (Map.Entry<String, Object> entry : option.getOptions().entrySet()) {
            String name = entry.getKey();
            int category = categoryOf(name);
            Object value = entry.getValue();
            // Only Long values use the numeric overload. Any other value is sent as its
            // String.valueOf text, and null as a null string; setLongOption("probesize", 4096)
            // therefore reaches the format category as a number.
            if (value instanceof Long) {
                player.setOption(category, name, (Long) value);
            } else {
                player.setOption(category, name, value == null ? null : String.valueOf(value));
            }
        }
    }

    /**
     * Matching is exact and case-sensitive, and every unlisted name goes to the player category:
     * "probesize" maps to format, while "Probesize" or "mediacodec" map to player.
     */
    public static int categoryOf(String name) {
        switch (name) {
            case "skip_loop_filter":
                return IjkMediaPlayer.OPT_CATEGORY_CODEC;
            case "http-detect-range-support":
            case "decryption_key":
            case "analyzemaxduration":
            case "analyzeduration":
            case "probesize":
            case "flush_packets":
            case "cache_file_path":
            case "cache_map_path":
            case "parse_cache_map":
            case "auto_save_map":
                return IjkMediaPlayer.OPT_CATEGORY_FORMAT;
            default:
                return IjkMediaPlayer.OPT_CATEGORY_PLAYER;
        }
    }
}
