package holder;

import com.fq.wallpaper.vo.VideoVO;

import java.util.ArrayList;
import java.util.List;

/**
 * Hands the wallpaper list from the screen that opens the detail page to VideoDetailFragment: the
 * list is too large for an Intent, so the starter stores a copy here just before starting the page.
 * Each start replaces the list.
 */
public final class VideoListHolder {

    public static final List<VideoVO> currentList = new ArrayList<>();

    private VideoListHolder() {
    }

    public static synchronized void setVideoList(List<? extends VideoVO> list) {
        currentList.clear();
        if (list != null) {
            currentList.addAll(list);
        }
    }

    public static synchronized List<VideoVO> getCurrentList() {
        return new ArrayList<>(currentList);
    }
}
