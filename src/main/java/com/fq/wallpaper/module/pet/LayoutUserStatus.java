/*
 * Header view that shows the user's avatar and tag, and either a login or adopt prompt or the
 * selected pet's name with a drop-down of the user's other pets. bindPet reads the pet list from
 * ConfigHelper, defaults to the first pet and hands off to setupPetList, which notifies the
 * listener, fills the drop-down with every other pet's name and shows the selected name. Tapping a
 * drop-down entry hides it and runs setupPetList again for the pet whose formatted name matches.
 * updateUserInfo refreshes the avatar, tag and prompt separately from the pet state.
 */
package com.fq.wallpaper.module.pet;

import app.core.AccountUtils;
import com.fq.common.util.ScreenUtils;

import app.adapter.SpinnerAdapter;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fq.wallpaper.R;
import com.fq.wallpaper.vo.PetDetailVO;
import com.fq.wallpaper.vo.UserInfoVO;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import com.fq.wallpaper.databinding.LayoutUserStatusBinding;

import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import app.image.ImageLoader;

import java.util.ArrayList;
import java.util.List;

import helper.PetTextFormatter;

import com.fq.wallpaper.manager.UserManager;
import app.usermanager.ConfigHelper;

import com.bumptech.glide.request.RequestOptions;

public class LayoutUserStatus extends ConstraintLayout {


    public LayoutUserStatusBinding binding;
    public Context context;

    public LayoutUserStatus(@NonNull Context context) {
        super(context);
        initView(context);
    }

    public LayoutUserStatus(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public LayoutUserStatus(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * Receives the pet chosen by each bind or pick; bindPet passes null when the user has no pets.
     */
    public interface SwitchPetListener {
        void onPetSelected(PetDetailVO pet);
    }

    /**
     * The same listener goes on the container and on the status text, so a tap on either one
     * reaches it.
     */
    public void setUserStatusListener(OnClickListener onClickListener) {
        setOnClickListener(onClickListener);
        binding.tvUserStatus.setOnClickListener(onClickListener);
    }

    public final void initView(Context context) {
        this.context = context;
        // Passing true attaches the inflated views directly as children of this ConstraintLayout.
        binding = LayoutUserStatusBinding.inflate(LayoutInflater.from(context), this, true);
    }

    /**
     * A null petDetailVO selects the first stored pet. The listener is called on both paths, with
     * null when the list is empty.
     */
    public void bindPet(PetDetailVO petDetailVO, SwitchPetListener switchPetListener) {
        List<PetDetailVO> petList = ConfigHelper.getMyPets();
        if (AccountUtils.isEmpty(petList)) {
            if (null != switchPetListener) {
                switchPetListener.onPetSelected(null);
            }
            // With no pets, a logged-in user sees the adopt prompt and anyone else sees the login
            // prompt; the pet name and list stay hidden.
            binding.tvUserStatus.setText(context.getResources().getString(UserManager.isLogin() ? R.string.wait_to_adopt : R.string.intent_login));
            binding.tvUserStatus.setVisibility(VISIBLE);
            binding.tvPetName.setVisibility(GONE);
            binding.rvPetList.setVisibility(GONE);
            return;
        }
        if (null == petDetailVO) {
            petDetailVO = petList.get(0);
        }

        // Replaced on each bind, so the click sees that bind's petList. With exactly one pet there
        // is nothing to switch to, so the tap is ignored.
        binding.tvPetName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (AccountUtils.isNotEmpty(petList) && petList.size() == 1) {
                    return;
                }
                if (binding.rvPetList.getVisibility() == VISIBLE) {
                    binding.rvPetList.setVisibility(GONE);
                } else {
                    binding.rvPetList.setVisibility(VISIBLE);
                }


            }
        });
        binding.tvUserStatus.setVisibility(GONE);
        setupPetList(switchPetListener, petList, petDetailVO);
        binding.rvPetList.setLayoutManager(new LinearLayoutManager(context));


    }

    /**
     * Returns the names of the pets other than selectedPet, in list order. selectedPet must be
     * non-null because its id is dereferenced, and pets are matched to it by id equality.
     */
    public final List<String> setupPetList(SwitchPetListener switchPetListener, List<PetDetailVO> petList, PetDetailVO selectedPet) {
        if (null != switchPetListener) {
            switchPetListener.onPetSelected(selectedPet);
        }
        List<String> data = new ArrayList<>();
        String tempNickName = "";
        for (int i = 0; i < petList.size(); i++) {
            PetDetailVO petDetailVO = petList.get(i);
            if (selectedPet.getId().equals(petDetailVO.getId())) {
                //当前选中的宠物昵称
                tempNickName = PetTextFormatter.getPetName(petDetailVO, true);
            } else {
                data.add(PetTextFormatter.getPetName(petDetailVO, true));
            }
        }
        // Height and adapter are updated only when at least one other pet exists.
        if (AccountUtils.isNotEmpty(data)) {
            ViewGroup.LayoutParams lp = binding.rvPetList.getLayoutParams();
            // One other pet gives a height of 42dp, and two or more give 84dp. For example, three
            // pets with one selected leave two names, so the list is 84dp.
            if (data.size() == 1) {
                lp.height = ScreenUtils.dpToPx(context, 21 * 2);
            } else {
                lp.height = ScreenUtils.dpToPx(context, 21 * 4);
            }
            binding.rvPetList.setLayoutParams(lp);

            // The adapter is built once and later only gets new data, so its click handler keeps
            // the switchPetListener from the first call that created it.
            if (null == petAdapter) {
                petAdapter = new SpinnerAdapter(data);
                binding.rvPetList.setAdapter(petAdapter);
                petAdapter.setOnItemClickListener((adapter, view, position) -> {
                    onPetItemClick(switchPetListener, adapter, view, position);

                });
            } else {
                petAdapter.setNewData(data);
            }
        }

        // If no pet matched selectedPet, the name label keeps its earlier text and visibility.
        if (PetTextFormatter.isNotEmpty(tempNickName)) {
            binding.tvPetName.setVisibility(VISIBLE);
            binding.tvPetName.setText(tempNickName);
        }

        return data;
    }

    /**
     * Hides the drop-down, then maps the tapped name back to a pet by comparing formatted names
     * against a fresh read from ConfigHelper. The first match wins, so two pets with identical
     * names both resolve to the earlier one.
     */
    private void onPetItemClick(SwitchPetListener switchPetListener, BaseQuickAdapter adapter, View view, int position) {
        binding.rvPetList.setVisibility(GONE);
        if (null == adapter) {
            return;
        }
        List<String> petNames = adapter.getData();
        if (AccountUtils.isEmpty(petNames)) {
            return;
        }
        // Positions past the end of the adapter data are ignored.
        if (position > petNames.size() - 1) {
            return;
        }
        String petName = petNames.get(position);
        List<PetDetailVO> petList = ConfigHelper.getMyPets();

        for (int i = 0; i < petList.size(); i++) {
            PetDetailVO petDetailVO = petList.get(i);
            if (petName.equals(PetTextFormatter.getPetName(petDetailVO, true))) {
                setupPetList(switchPetListener, petList, petDetailVO);
                break;
            }
        }
    }

    /**
     * A null user info is treated as logged out and shows the default avatar with the tag hidden.
     */
    public void updateUserInfo() {
        UserInfoVO userInfoResp = UserManager.getUserInfo();
        // The prompt is set before the null check, so it is updated in both
        // branches.
        binding.tvUserStatus.setText(context.getResources().getString(null == userInfoResp ? R.string.intent_login : R.string.wait_to_adopt));
        if (null == userInfoResp) {
            binding.ivUserAvatar.setImageResource(R.drawable.user_default_icon);
            binding.ivUserTag.setVisibility(GONE);
            return;
        }
        // The avatar is circle-cropped, and the default icon appears both while it loads and when
        // loading fails.
        RequestOptions requestOptions = new RequestOptions().placeholder(R.drawable.user_default_icon)
                .error(R.drawable.user_default_icon)
                .autoClone()
                .transform(new CircleCrop())
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);
        ImageLoader.of(binding.ivUserAvatar).loadUrl(userInfoResp.getFace(), requestOptions);
        binding.ivUserTag.setVisibility(UserManager.isShowUserTag() ? VISIBLE : GONE);
    }

    /**
     * Created by setupPetList the first time there are other pets to list; null until then.
     */
    public SpinnerAdapter petAdapter;
}
