/*
 * Shows one pet over a background image, either as a static picture with a nickname label or as an
 * animated DetailFigure added to the binding's container. setPetDetail finds the pet's action zip
 * and unzips it through PetManager if its folder is missing. loadFigure then reads the figure
 * config, and onFigureLoaded passes it to showFigure, which attaches the figure once DetailFigure
 * reports success. Failures fall back to showDefaultPet. The fields petDetail, figureVO and figure
 * are shared across these asynchronous steps, and the host forwards onResume and onStop to start
 * and stop the animation.
 */
package com.fq.wallpaper.view.pet;

import com.fq.common.util.ClickUtils;
import util.FileNameUtils;
import com.fq.common.util.ScreenUtils;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;

import com.fq.wallpaper.R;
import com.fq.wallpaper.vo.PetDetailVO;
import com.welratec.pet.figure.DetailFigure;
import com.welratec.pet.vo.FigureVO;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import com.fq.wallpaper.databinding.FigurePetViewBinding;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import log.Logger;

import callback.DetailFigureCallback;

import app.wallpaper.util.PetManager;
import helper.PetResources;
import helper.PetTextFormatter;

import download.DownloadUtils;

public class PetDetailView extends LinearLayout {


    public Context context;
    public FigurePetViewBinding binding;
    /**
     * The animated view currently attached to the container. It is null while only the static
     * image is shown, and only the onShowResult callback assigns it.
     */
    public DetailFigure figure;
    public PetDetailVO petDetail;
    /**
     * Config of the figure being shown. onFigureLoaded compares its id to skip reloading the same
     * figure, and clearFigure resets it to null.
     */
    public FigureVO figureVO;
    public PetHomeCallback callback;
    /**
     * When true, a null pet shows the home placeholder, the figure loads even if the pet is not
     * owned or usable, and the end of the animation triggers onPetDetailClick.
     */
    public boolean petHome;

    /**
     * Kept so onPositionUpdate can move the attached figure by changing its margins and relaying
     * it.
     */
    public ConstraintLayout.LayoutParams figureLayoutParams = null;

    public interface PetHomeCallback {
        void onPetHomeClick();

        void onPetDetailClick();
    }

    public PetDetailView(Context context) {
        super(context);
        init(context);
    }

    public PetDetailView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public PetDetailView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public PetDetailView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }

    public void init(Context context) {
        this.context = context;
        binding = DataBindingUtil.inflate((LayoutInflater) context.getSystemService(Context
                .LAYOUT_INFLATER_SERVICE), R.layout.figure_pet_view, this, true);
        binding.tvTips.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callback != null) {
                    callback.onPetHomeClick();
                }
            }
        });
        binding.nickname.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the nickname tap is throttled; taps on the tips view always reach
                // onPetHomeClick.
                if (ClickUtils.isFastClick(v)) {
                    return;
                }
                if (callback != null) {
                    callback.onPetDetailClick();
                }
            }
        });
    }

    /**
     * Returns early when no figure is attached, so stray children are removed only when a figure
     * existed. The container's four fixed views (background, tips, nickname, static pet) are kept.
     * Any other child is removed once the count is above four.
     */
    public void clearFigure() {
        if (figure == null) {
            return;
        }
        figure.stop();
        binding.container.removeView(figure);
        figure = null;
        figureVO = null;
        int childCnt = binding.container.getChildCount();
        if (childCnt > 4) {
            // Views are collected first because removing them inside the index loop would shift
            // the indices still to be read.
            List<View> needRemoveList = new ArrayList<>();
            for (int i = 0; i < childCnt; i++) {
                View childView = binding.container.getChildAt(i);
                if (childView.getId() == R.id.iv_bg ||
                        childView.getId() == R.id.tvTips ||
                        childView.getId() == R.id.nickname ||
                        childView.getId() == R.id.ivPet
                ) {
                } else {
                    needRemoveList.add(childView);
                }
            }
            if (needRemoveList.size() == 0) {
                return;
            }
            for (View view : needRemoveList) {
                binding.container.removeView(view);
            }
        }
    }

    public void onResume() {
        if (figure != null) {
            figure.playStand();
        }
    }

    public void onStop() {
        Logger.log("======setOnStop====");
        if (figure != null) {
            figure.stop();
        }
    }

    /**
     * A null pet clears the state and, on the home screen, shows the placeholder. A pet with the
     * same id as the current one only refreshes the name and returns if a figure is already
     * attached; without a figure it goes on to a full load. A different pet sets the background
     * and then loads the static image or the animated figure.
     */
    public void setPetDetail(PetDetailVO petDetail, boolean petHome) {
        this.petHome = petHome;
        if (petDetail == null) {
            this.petDetail = null;
            if (petHome) {
                binding.tvTips.setVisibility(VISIBLE);
                binding.nickname.setVisibility(GONE);
                binding.ivPet.setVisibility(VISIBLE);
                binding.ivPet.setImageResource(PetResources.getHomePlaceholder());
                ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) binding
                        .ivPet.getLayoutParams();
                layoutParams.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID;
                layoutParams.leftToLeft = ConstraintLayout.LayoutParams.PARENT_ID;
                layoutParams.leftToRight = ConstraintLayout.LayoutParams.PARENT_ID;
                // The placeholder is a square 97/375 of the screen width. Example: width 1080
                // gives 1080*97/375 = 279 pixels after integer truncation.
                layoutParams.width = ScreenUtils.getScreenWidth(context) * 97 / 375;
                layoutParams.height = ScreenUtils.getScreenWidth(context) * 97 / 375;
                layoutParams.bottomMargin = context.getResources().getDimensionPixelOffset(R.dimen
                        .home_pet_bottom_size);
                binding.ivBg.setImageResource(PetResources.getDefaultBackground());
                Logger.log("33333333333333333333:" + layoutParams.width + "\t" + petHome);
            }
            clearFigure();
            return;
        }
        if (this.petDetail != null && TextUtils.equals(petDetail.getId(), this
                .petDetail.getId())) {
            this.petDetail = petDetail;
            String name = PetTextFormatter.formatName(petDetail, true);
            binding.nickname.setText(name);
            if (figure != null) {
                figure.setNickName(name);
                return;
            }
        }
        this.petDetail = petDetail;
        binding.tvTips.setVisibility(GONE);
        setBackGround(PetTextFormatter.getBackgroundUrl(this.petDetail.getPetBkOne()));
        // The animated figure is tried only for a pet that is owned and usable, or whenever the
        // view is on the home screen; otherwise the static image is shown.
        if ((petDetail.isGet() && petDetail.canUse()) || petHome) {
            String actionPath = DownloadUtils.getPetFilePath(context, petDetail.getActionFile());
            File file = new File(actionPath);
            if (!file.exists()) {
                showDefaultPet();
            } else {
                // An existing figure belongs to another pet here, so it is cleared and reloaded.
                if (null != figure) {
                    clearFigure();

                }
                // The extension is cut at the last dot, so "cat.v2.zip" names the folder "cat.v2".
                // Without a dot the base name from FileNameUtils stays.
                String zipPath = file.getName();
                String fileName = FileNameUtils.getBaseName(zipPath);
                if (zipPath != null && zipPath.indexOf(".") != -1) {
                    fileName = zipPath.substring(0, zipPath.lastIndexOf("."));
                }
                // The unzipped folder sits next to the zip in the same parent directory. If it
                // already exists, the unzip step is skipped.
                File unzipFigureFile = new File(file.getParentFile(), fileName);
                String unzipPath = unzipFigureFile.getAbsolutePath();
                if (unzipFigureFile.exists()) {
                    petDetail.setFilePath(unzipPath);
                    loadFigure(unzipPath);
                } else {
                    // Unzipping finishes asynchronously, and its Boolean result reaches
                    // onUnzipFinished through the returned LiveData.
                    PetManager.initInstance(context).unzipActionFile(actionPath, unzipPath, petDetail)
                            .observeForever(aBoolean -> {
                                onUnzipFinished(petDetail, unzipPath, aBoolean);
                            });
                }
            }
        } else {
            showDefaultPet();
        }
    }

    /**
     * On success it records the folder on the pet before loading, because onFigureLoaded later
     * copies that path into the figure config.
     */
    private void onUnzipFinished(PetDetailVO petDetailVO, String unzipPath, Boolean aBoolean) {
        Logger.log("解压失败：" + aBoolean);
        if (!aBoolean) {
            showDefaultPet();
        } else {
            petDetailVO.setFilePath(unzipPath);
            loadFigure(unzipPath);
        }
    }

    /**
     * Does nothing when no pet is set. Otherwise it sizes the static image like the home
     * placeholder, shows it with the formatted name, and removes any animated figure last.
     */
    public void showDefaultPet() {
        if (petDetail == null) {
            return;
        }
        binding.ivPet.setVisibility(VISIBLE);
        binding.nickname.setVisibility(VISIBLE);
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) binding.ivPet
                .getLayoutParams();
        layoutParams.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID;
        layoutParams.leftToLeft = ConstraintLayout.LayoutParams.PARENT_ID;
        layoutParams.leftToRight = ConstraintLayout.LayoutParams.PARENT_ID;
        int size = ScreenUtils.getScreenWidth(context) * 97 / 375;
        layoutParams.width = size;
        layoutParams.height = size;
        layoutParams.bottomMargin = context.getResources().getDimensionPixelOffset(R.dimen
                .home_pet_bottom_size);
        Logger.log("width:" + size);
        binding.nickname.setText(PetTextFormatter.formatName(petDetail, true));
        PetResources.loadPetImage(context, petDetail.getPetImg(), binding.ivPet);
        clearFigure();
    }

    /**
     * Clears the current figure, then asks DetailFigure to build one sized to the screen width and
     * this view's height. The new figure becomes visible only when onShowResult reports success.
     */
    public synchronized void showFigure(FigureVO figureVO) {
        clearFigure();
        if (petDetail == null) {
            return;

        }
        new DetailFigure(context, figureVO, ScreenUtils.getScreenWidth(context), getHeight(), new
                DetailFigureCallback() {
                    @Override
                    public void onShowResult(boolean shown, DetailFigure detailFigure) {
                        if (shown) {
                            // Clears again before adopting the new figure, so at most one figure
                            // is attached to the container.
                            clearFigure();
                            if (detailFigure == null) {
                                Logger.log("finalTempDetailFigure == null  error");
                            } else {
                                Logger.log("finalTempDetailFigure  true");
                                Logger.log("=FigureFrameAnimation=1111111111111start=start=  :  " +
                                        (null == figure));
                                figure = detailFigure;
                                // Sized from the figure's bitmap width and layout height, and
                                // placed from the parent's top-left corner at the figure's own x
                                // and y offsets.
                                figureLayoutParams = new ConstraintLayout.LayoutParams(figure.getBmpW(), figure
                                        .getLayoutHeight());
                                figureLayoutParams.topToTop = ConstraintLayout.LayoutParams
                                        .PARENT_ID;
                                figureLayoutParams.leftToLeft = ConstraintLayout.LayoutParams
                                        .PARENT_ID;
                                figureLayoutParams.leftMargin = (int) figure.getX();
                                figureLayoutParams.topMargin = (int) figure.getY();
                                binding.container.addView(figure, figureLayoutParams);
                                figure.playStandOnce();
                                // Uses the plain pet name when no nickname is set. Hiding the
                                // static image and label afterwards leaves the figure as the only
                                // pet shown.
                                String petNickName = petDetail.getPetNickName();
                                if (TextUtils.isEmpty(petNickName)) {
                                    petNickName = petDetail.getName();
                                }
                                figure.setNickName(petNickName);
                                binding.ivPet.setVisibility(GONE);
                                binding.nickname.setVisibility(GONE);
                            }
                        } else {
                            Logger.log("show  error");
                            // A failed figure is stopped and never added, so the static image
                            // stays visible.
                            if (detailFigure != null) {
                                detailFigure.stop();
                                detailFigure.destroyDrawingCache();
                            }
                        }
                    }

                    @Override
                    public void onPositionUpdate(float x, float y) {
                        // Updates before a figure is attached are ignored. The margins come from
                        // the figure's own coordinates, not from the x and y passed in.
                        if (figure == null) {
                            return;
                        }
                        figureLayoutParams.leftMargin = (int) figure.getX();
                        figureLayoutParams.topMargin = (int) figure.getY();
                        binding.container.updateViewLayout(figure, figureLayoutParams);
                    }

                    @Override
                    public void onMove(float x, float y) {

                    }

                    @Override
                    public void onAnimationEnd() {
                        // Only on the home screen does the end of the animation open the detail
                        // through the callback.
                        if (petHome) {
                            if (callback != null) {
                                callback.onPetDetailClick();
                            }
                        }
                    }

                    @Override
                    public void onError(String s) {

                    }
                });
    }

    /**
     * Reads the figure config from the unzipped folder asynchronously and passes the result,
     * possibly null, to onFigureLoaded.
     */
    public void loadFigure(String unzipPath) {
        PetManager.initInstance(context).readFigureConfig(unzipPath).observeForever
                (figureVO -> {
                    onFigureLoaded(figureVO);
                });
    }

    /**
     * A null config falls back to the static image. A cleared pet stops here. A config with the
     * same id as the current figureVO is skipped, so repeated loads do not rebuild the figure.
     */
    private void onFigureLoaded(FigureVO figureVO) {
        if (figureVO == null) {
            Logger.log("读取配置失败" + "\t" + petHome);
            showDefaultPet();
            return;
        }
        if (petDetail == null) {
            Logger.log("读取配置失败mPetDetailVO == null");
            return;
        }
        Logger.log("读取配置:" + petDetail.getTransNum() + "\t" + petDetail.getSize() + "\t" +
                petDetail.getFilePath() + "\t" + petDetail.getName() + "\t" + petHome);
        if (this.figureVO != null && this.figureVO.getId().equals(figureVO.getId())) {
            Logger.log("读取配置:  已经读取:" + this.figureVO);
            return;
        }
        // The folder path was set on the pet in setPetDetail or onUnzipFinished before this load
        // started.
        figureVO.setZipDirFilePath(petDetail.getFilePath());
        this.figureVO = figureVO;
        showFigure(figureVO);
    }

    /**
     * An empty url shows the default background right away. Otherwise Glide loads the image with
     * full disk caching and shows the default background if loading fails.
     */
    public void setBackGround(String url) {
        if (TextUtils.isEmpty(url)) {
            binding.ivBg.setImageResource(PetResources.getDefaultBackground());
            return;
        }
        com.bumptech.glide.Glide.with(this).load(url).skipMemoryCache(false)
                .error(PetResources.getDefaultBackground())
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(binding.ivBg);
    }


    public void setPetHomeCallback(PetHomeCallback callback) {
        this.callback = callback;
    }

    /**
     * Updates both the figure's label and the static nickname view, so the name stays right
     * whichever one is visible.
     */
    public void setPetNickName(String nickName) {
        if (figure != null) {
            figure.setNickName(nickName);
        }
        binding.nickname.setText(nickName);
    }

}
