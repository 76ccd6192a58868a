package com.fq.wallpaper.module.pet;

import com.fq.wallpaper.vo.PetDetailVO;

/** What the pet detail screen offers: its pet, fetching the pet's action file, and a rewarded-ad result. */
public interface PetDetailView {
    PetDetailVO getPetDetail();

    void downloadAction();

    /** True when the rewarded ad was watched to the end. */
    void onRewardResult(Boolean isReward);
}
