/*
 * Pages through videos as fragments and, for non-VIP users, splices a guide page into the item
 * list after every five videos. nextInsertPosition marks where the last guide went, so later
 * insertVipGuides calls after appending videos continue the spacing instead of starting over.
 * removeVipGuides and removeVideoAt keep that anchor in step with the list. Page identity comes
 * from each item's rsid, which real and guide items alike must carry as a numeric string.
 */
package app.adapter;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import app.core.AccountUtils;
import app.usermanager.UserSession;
import app.wallpaper.VipGuideFragment;

import com.fq.wallpaper.module.detail.item.VideoItemFragment;
import com.fq.wallpaper.vo.VideoVO;

import java.util.List;
import java.util.Objects;

/**
 * VIP引导页
 */
public class VipGuideVideoAdapter extends FragmentListAdapter<VideoVO> {
    private int nextInsertPosition;
    //在多少个视频之后插入引导页
    private final int insertInterval = 5;
    private final int initialPosition;
    private int guideCount = 0;

    public VipGuideVideoAdapter(Fragment fragment, int position) {
        super(fragment);
        this.initialPosition = position;
        nextInsertPosition = initialPosition;
    }

    @Override
    public long getItemId(int position) {
        VideoVO item = getItems().get(position);
        // The rsid must parse as a long; this is why guide pages get a numeric rsid in
        // insertVipGuides.
        return Long.parseLong(item.getRsid());
    }

    @Override
    public boolean containsItem(long itemId) {
        List<VideoVO> items = getItems();
        for (VideoVO item : items) {
            // Matches by turning the id back into text, the inverse of the parse in getItemId.
            if (Objects.equals(item.getRsid(), itemId + "")) return true;
        }
        return false;
    }

    public void addVideos(List<VideoVO> videos) {
        getItems().addAll(videos);
        insertVipGuides();
    }

    @NonNull
    @Override
    public Fragment createItemFragment(VideoVO item) {
        if (item.isVipGuidePage()) {
            return VipGuideFragment.newInstance(item.getVipGuideType());
        } else {
            return VideoItemFragment.createInstance(item);
        }
    }

    public final int parseRsidOrNegative(VideoVO item) {
        if (TextUtils.isEmpty(item.getRsid())) {
            return -1;
        }
        try {
            return Integer.parseInt(item.getRsid());
        } catch (Exception ignored) {
        }
        return -1;
    }

    public void insertVipGuides() {
        if (UserSession.isVip()) {
            return;
        }
        List<VideoVO> items = getItems();
        if(AccountUtils.isEmpty(items)) return;
        int i = nextInsertPosition + insertInterval;
        // Takes the current time in milliseconds without its first five digits so guide ids differ
        // between calls; adding the insert index keeps ids within one call distinct.
        int id1 = Integer.parseInt(String.valueOf(System.currentTimeMillis()).substring(5));
        // 列表在循环中变长，每插入一页后跳过该引导页
        for (; i < items.size(); i += insertInterval) {
            VideoVO guideItem = new VideoVO();
            guideItem.setRsid((id1 + i) + "");
            guideItem.setPageType(2);
            // Guide type cycles through 0 to 5 across every guide this adapter has inserted, since
            // guideCount is never reset.
            guideItem.setVipGuideType(guideCount%6);
            items.add(i, guideItem);
            guideCount++;
            i++;
            nextInsertPosition = i;
        }
    }

    public void removeVipGuides() {
        List<VideoVO> items = getItems();
        if(AccountUtils.isEmpty(items)) return;
        boolean removed = false;
        // Walks backwards so that removing an entry does not shift the indices still to be
        // visited.
        for (int i= items.size() -1;i >= 0; i--) {
            if(items.get(i).isVipGuidePage()){
                items.remove(i);
                removed = true;
            }
        }
        if(removed){
            nextInsertPosition = initialPosition;
            notifyDataSetChanged();
        }
    }

    /**
     * 删除指定位置的条目，并前移下一个引导页的插入位置
     */
    public void removeVideoAt(int position) {
        List<VideoVO> items = getItems();
        if(AccountUtils.isEmpty(items)) return;
        if(position >= 0 && position < items.size()){
            items.remove(position);
            notifyItemRemoved(position);
            // Moves the anchor back one only when the removed position lies before it.
            if (position < nextInsertPosition) {
                nextInsertPosition = nextInsertPosition - 1;
            }
        }
    }

    public void appendVideos(List<VideoVO> items) {
        setItems(items);
        insertVipGuides();
    }
}
