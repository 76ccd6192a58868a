/*
 * Tells DiffUtil how two VideoVO lists relate. Ads (isAd 1) are the same item when their ids match
 * and other rows when their video URLs match; contents match when the image URLs match.
 */
package com.fq.wallpaper.util;

import androidx.recyclerview.widget.DiffUtil;

import com.fq.wallpaper.vo.VideoVO;

import java.util.List;

public class DiffVideoCallBack extends DiffUtil.Callback {
    public final List<VideoVO> oldDatas;
    public final List<VideoVO> newDatas;

    public DiffVideoCallBack(List<VideoVO> mOldDatas, List<VideoVO> mNewDatas) {
        this.oldDatas = mOldDatas;
        this.newDatas = mNewDatas;
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        VideoVO oldVideoVO = oldDatas.get(oldItemPosition);
        VideoVO newVideoVO = newDatas.get(newItemPosition);
        // A null old image URL counts as unchanged content, so such rows are not rebound.
        if (oldVideoVO.getImgUrl() != null) {
            return oldVideoVO.getImgUrl().equals(newVideoVO.getImgUrl());
        }
        return true;
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        // An ad with a null id falls through to false, so DiffUtil treats it as removed and
        // reinserted.
        if (oldDatas.get(oldItemPosition).getIsAd() == 1) {
            //广告类型
            if (oldDatas.get(oldItemPosition).getId() != null) {
                return oldDatas.get(oldItemPosition).getId().equals(newDatas.get(newItemPosition).getId());
            }
        } else {
            // Non-ad rows without a video URL never match, so they are replaced rather than moved.
            if (oldDatas.get(oldItemPosition).getVideoUrl() == null) {
                return false;
            }
            return oldDatas.get(oldItemPosition).getVideoUrl().equals(newDatas.get(newItemPosition).getVideoUrl());
        }
        return false;
    }

    @Override
    public int getNewListSize() {
        // A null list counts as empty.
        return newDatas != null ? newDatas.size() : 0;
    }

    @Override
    public int getOldListSize() {
        return oldDatas != null ? oldDatas.size() : 0;
    }
}
