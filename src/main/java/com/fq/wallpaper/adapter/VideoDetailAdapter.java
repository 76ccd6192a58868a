/*
 * Feeds a pager of video pages and, for users who are not VIP, mixes in a VIP guide page after
 * every five videos. Both replaceItems and appendItems run insertVipGuides, which scans forward
 * from nextGuidePosition and never revisits earlier items. removeItemAt and removeVipGuides keep
 * that position in step with the list. Page identity comes from each item's rsid, parsed as a long
 * in getItemId and matched as text in containsItem.
 */
package com.fq.wallpaper.adapter;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.fq.common.util.CollectionUtil;
import com.fq.wallpaper.manager.UserManager;
import com.fq.wallpaper.module.detail.item.VideoItemFragment;
import com.fq.wallpaper.module.detail.item.VipGuideFragment;
import com.fq.wallpaper.vo.VideoVO;

import java.util.List;
import java.util.Objects;

public class VideoDetailAdapter extends BasePagerAdapter<VideoVO> {

    /** VIP拦截页插入间隔：每5条内容后插入1页拦截页 */
    public final int INTERVAL = 5;

    /** 已插入的拦截页计数，用于轮播不同类型 */
    public int guideCount = 0;

    /** 初始打开的位置，去除拦截页后扫描位置恢复至此 */
    public final int initialPosition;

    /** 下一次插入拦截页的起始扫描位置 */
    public int nextGuidePosition;

    public VideoDetailAdapter(Fragment fragment,int initialPosition) {
        super(fragment);
        this.initialPosition = initialPosition;
        this.nextGuidePosition = initialPosition;
    }

    public void replaceItems(List<VideoVO> items) {
        setItems(items);
        insertVipGuides();
    }

    public void appendItems(List<VideoVO> items) {
        // Adds to the existing list in place, so getItems must not be null here.
        getItems().addAll(items);
        insertVipGuides();
    }

    @NonNull
    @Override
    public Fragment createFragment(VideoVO videoVO) {
        // Guide entries carry only a guide type, so they get a VipGuideFragment instead of a video
        // page.
        if (videoVO.isVipGuidePage()) {
            return VipGuideFragment.newInstance(videoVO.getVipGuideType());
        }
        return VideoItemFragment.newInstance(videoVO);
    }

    /**
     * Returns -1 for an empty or non-numeric rsid instead of throwing.
     */
    public final int parseRsid(VideoVO item) {
        if (TextUtils.isEmpty(item.getRsid())) {
            return -1;
        }
        try {
            return Integer.parseInt(item.getRsid());
        } catch (Exception e) {
            return -1;
        }
    }

    @Override
    public boolean containsItem(long id) {
        for (VideoVO vo: getItems() ) {
            // Compares the id's decimal text with rsid, the reverse of getItemId, so an item
            // already in the list is recognised after a reload.
            if (Objects.equals(vo.getRsid(),""+id)){
                return true;
            }
        }
        return false;
    }

    @Override
    public long getItemId(int position) {
        // rsid must parse as a long. Guide entries are given numeric rsids when inserted, so they
        // pass too.
        return Long.parseLong(getItems().get(position).getRsid());
    }

    /**
     * 在视频列表中按5:1比例插入VIP拦截页（VIP用户不插入）
     * 策略：每5条内容后插入1页拦截页；从上次插入位置之后开始，只往后插，不回插已处理区间
     */
    public void insertVipGuides() {
        // VIP users get no new guides; guides already inserted stay until removeVipGuides runs.
        if (UserManager.isVip()) return;
        List<VideoVO> items = getItems();
        if (CollectionUtil.isEmpty(items)) return;
        // This number is built from the digits of the current time in milliseconds after the first
        // five. It is added to the slot index to form each guide's rsid.
        int diff = Integer.parseInt(String.valueOf(System.currentTimeMillis()).substring(5));
        // 步长含已插入的拦截页本身
        for (int i = nextGuidePosition + INTERVAL; i < items.size(); i += INTERVAL + 1) {
            // Example with nextGuidePosition 0 and 12 videos: guides go in at 5 and 11, the list
            // grows to 14, and nextGuidePosition ends at 12. Appending 4 videos then puts the next
            // guide at 17, again after five videos.
            VideoVO guideItem = new VideoVO();
            guideItem.setRsid(i+diff+"");
            guideItem.setPageType(2);
            // Guide types cycle from 0 to 5 across all guides inserted so far.
            guideItem.setVipGuideType(guideCount % 6);
            items.add(i, guideItem);
            guideCount++;
            nextGuidePosition = i + 1; // 插入后后移，避免下次append重复插入
        }
    }

    /**
     * 去除所有拦截页条目，仅在实际删除了条目时才重置并刷新
     */
    public void removeVipGuides() {
        List<VideoVO> items = getItems();
        if (CollectionUtil.isEmpty(items)) return;
        boolean removed = false;
        // Walks backwards so that removing an entry does not shift the indices still to be
        // checked.
        for (int i = items.size() - 1; i >= 0; i--) {
            if (items.get(i).isVipGuidePage()) {
                items.remove(i);
                removed = true;
            }
        }
        if (removed) {
            // Scanning restarts from the opening position, so a later insert spaces guides from
            // there again.
            nextGuidePosition = initialPosition;
            notifyDataSetChanged();
        }
    }

    /**
     * 删除指定位置的条目并同步回退扫描位置
     */
    public void removeItemAt(int position) {
        List<VideoVO> items = getItems();
        // An empty list or an out-of-range position is ignored.
        if (CollectionUtil.isEmpty(items) || position < 0 || position >= items.size()) return;
        items.remove(position);
        notifyItemRemoved(position);
        // Decrements only when the removed item lies before the scan position.
        if (position < nextGuidePosition) nextGuidePosition--; // 拦截页前移一位，扫描位置跟随回退
    }
}
