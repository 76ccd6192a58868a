/*
 * Lets DiffUtil compare two VideoVO lists: ads match by id and other items by video URL, and
 * matched items keep their content when the image URL is unchanged.
 */
package app.wallpaper.util;

import androidx.recyclerview.widget.DiffUtil;

import com.fq.wallpaper.vo.VideoVO;

import java.util.List;

/**
 * 视频差量对比
 */

public class VideoDiffCallback extends DiffUtil.Callback {
    public final List<VideoVO>   oldDatas;
    public final List<VideoVO>   newDatas;

    public VideoDiffCallback(List<VideoVO> mOldDatas,List<VideoVO> mNewDatas) {
        this.oldDatas=mOldDatas;
        this.newDatas=mNewDatas;
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        VideoVO oldVo = oldDatas.get(oldItemPosition);
        VideoVO newVo = newDatas.get(newItemPosition);
        // A null old image URL counts as unchanged, so that item is never rebound.
        return oldVo.getImgUrl()==null || oldVo.getImgUrl().equals(newVo.getImgUrl());
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        // The old item's isAd decides the key; a null id or URL never matches, so DiffUtil treats
        // the pair as a removal plus an insertion.
        if(oldDatas.get(oldItemPosition).getIsAd()==1){
            //如果是广告
            return (oldDatas.get(oldItemPosition).getId()==null)
                    ? false :(oldDatas.get(oldItemPosition).getId()
                            .equals(newDatas.get(newItemPosition).getId()));
        }else{
            return (oldDatas.get(oldItemPosition).getVideoUrl()==null)
                    ? false :(oldDatas.get(oldItemPosition).getVideoUrl()
                            .equals(newDatas.get(newItemPosition).getVideoUrl()));
        }
    }

    @Override
    public int getNewListSize() {
        // A null list counts as empty.
        return newDatas!=null?newDatas.size():0;
    }

    @Override
    public int getOldListSize() {
        return oldDatas!=null?oldDatas.size():0;
    }
}
