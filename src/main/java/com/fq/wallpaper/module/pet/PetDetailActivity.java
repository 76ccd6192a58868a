/*
 * Shows one pet's detail page and drives liking, adopting, buying with golden leaves, putting the
 * pet on the desktop and renaming it. The pet comes in through start, handleArguments stores it in
 * petDetail, and initViews binds it; each onResume refetches it through loadPetDetail, whose
 * observer replaces petDetail and rebinds the views. PetPayViewModel carries payments, while
 * PetViewModel carries detail, adoption, likes, balance and nicknames. refreshButtons picks the
 * button labels from petDetail and from currentFigure, the figure now on the desktop. onAdoptClick
 * reads the adopt button's label back to choose between closing the pet and buying it.
 */
package com.fq.wallpaper.module.pet;

import com.fq.common.util.ActivityUtils;
import com.fq.common.util.ClickUtils;
import com.fq.common.util.DeviceUtils;
import com.fq.common.util.JsonUtils;
import com.fq.common.util.ToastUtils;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;

import app.dialog.PetNickDialog;

import com.app.http.BaseResp;
import com.fq.pay.data.OrderDetailInfo;
import com.fq.wallpaper.MyApplication;
import com.fq.wallpaper.R;
import com.fq.wallpaper.base.BaseAdvAty;
import com.fq.wallpaper.module.login.LoginActivity;
import com.fq.wallpaper.module.member.OpenMemberActivity;
import com.fq.wallpaper.vo.BalanceVO;
import com.fq.wallpaper.vo.PaySourceVO;
import com.fq.wallpaper.vo.PetDetailVO;
import com.fq.wallpaper.vo.PetOperationVO;
import com.welratec.pet.vo.FigureVO;
import com.gyf.immersionbar.ImmersionBar;
import com.jeremyliao.liveeventbus.LiveEventBus;

import app.download.DownloadManager;

import com.fq.wallpaper.databinding.PetDetailBinding;

import app.wallpaper.ui.RandomVideoFragment;

import com.app.http.BaseHttpObserver;

import com.fq.wallpaper.manager.UserManager;

import log.Logger;

import com.fq.pay.dialog.PayMethodDialog;
import com.fq.dialog.LoadingDialog;


import app.wallpaper.util.DownloadHelper;
import app.wallpaper.util.PetManager;
import helper.PetTextFormatter;

import app.pet.PetViewModel;

import report.PetUsageReporter;


/**
 * Acts as the PayMethodDialog listener (onPay, onRecharge, onOpenMember) and as the PetDetailView
 * that supplies getPetDetail, onRewardResult and downloadAction.
 */
public class PetDetailActivity extends BaseAdvAty<PetDetailBinding, PetViewModel> implements PayMethodDialog.PayMethodListener, PetDetailView {
    /**
     * Null until handleArguments sets it, and replaced by server data in loadPetDetail and
     * onAdoptResult. adoptPet, toggleLike, isCurrentPet, showBuyDialog, bindRenameDialog and
     * onOpenMember read it without a null check, so it must be set before they run.
     */
    public PetDetailVO petDetail;
    /**
     * At most one at a time: showBuyDialog dismisses any earlier one. It is closed on a successful
     * payment and in onDestroy.
     */
    public PayMethodDialog purchaseDialog;
    /**
     * Latest value from figureLiveData. isCurrentPet matches its pet id against petDetail's id,
     * and a null value matches nothing.
     */
    public FigureVO currentFigure;
    /**
     * Request code that openPet passes when it opens the system overlay-permission page.
     */
    public static final int REQUEST_CODE_PET_DETAIL = 1000;
    public static final int REQUEST_CODE_PET_SETTING = 1001;
    /**
     * The pet travels as a Serializable extra under the key "petID". handleArguments reads it back and
     * finishes the screen when it is absent.
     */
    public static void start(Context context, PetDetailVO petDetailVO) {
        Intent intent = new Intent(context, PetDetailActivity.class);
        intent.putExtra("petID", petDetailVO);
        context.startActivity(intent);
    }
    /**
     * dismissLoading nulls this field after closing it, so a later check sees nothing open.
     */
    public LoadingDialog loadingDialog;
    /**
     * Rebuilt by bindRenameDialog after each successful purchase or adoption; the nickname
     * observer reads its pet id for reporting.
     */
    public PetNickDialog renameDialog;
    /**
     * Payment view model, created in initViews. initListeners observes its pay result, so
     * initViews must already have run.
     */
    public PetPayViewModel viewModel;
    /** The screen's PetViewModel (BaseAty's viewModel field is hidden by the pay one above). */
    public PetViewModel mViewModel;

    @Override
    public void initImmersionBar() {
        Logger.log("详情页面设置透明度");
        ImmersionBar.with(this).transparentBar().init();
    }

    @Override
    public void initListeners() {
        getBinding().backView.setOnClickListener((v) -> finish());
        getBinding().tvLike.setOnClickListener(this::onLikeClick);
        getBinding().tvAdopt.setOnClickListener(this::onAdoptClick);
        getBinding().tvSetting.setOnClickListener(this::onSettingClick);
        // The event carries a FigureVO. onPetSizeChanged copies its alpha and size into petDetail.
        LiveEventBus.get("EVENT_BUS_PET_SETTING_SIZE").observe(this, this::onPetSizeChanged);
        // Any change of the desktop figure rebuilds the buttons through onFigureChanged.
        MyApplication.getInstance().figureLiveData.observe(this, this::onFigureChanged);
        viewModel.getPayResult().observe(this, this::onBuyResult);
        // The adoption answer comes back on getPetDetailLiveData, which is a separate stream from
        // the getPetDetailEvent that loadPetDetail observes.
        mViewModel.getPetDetailLiveData().observe(this, this::onAdoptResult);
        mViewModel.getPetOperationLiveData().observe(this, this::onLikeResult);
        // On success, the new nickname is shown on the pet view and the dialog closes.
        mViewModel.getNickNameResult().observe(this, new BaseHttpObserver<Void>() {
            @Override
            public void ignoreDataSuccess() {
                super.ignoreDataSuccess();
                ToastUtils.show(getString(R.string.change_nickname_success));
                UserManager.refreshUserInfo();
                getBinding().petView.setPetNickName(mViewModel.getNickName());
                renameDialog.dismiss();
                PetUsageReporter.reportRename(UserManager.getUserId(), renameDialog.getPetId(), "pet_up_success", null);
            }

            @Override
            public void onError(@Nullable String msg) {
                super.onError(msg);
                // The dialog stays open and shows the server message, so the user can retry.
                renameDialog.showError(msg);
                PetUsageReporter.reportRename(UserManager.getUserId(), renameDialog.getPetId(), "pet_up_fail", msg);
            }
        });
        // Logging in or out reloads the detail, so the owned and liked states match the current
        // user.
        LiveEventBus.get("LOGIN_STATUS_CHANGED", Boolean.class).observe(this, this::onLoginStatusChanged);
        LiveEventBus.get("GOLDEN_LEAF_CHANGED", Long.class).observe(this, this::onGoldenLeafChanged);
    }

    /**
     * The new balance only reaches a purchase dialog that is open.
     */
    private void onGoldenLeafChanged(Long balance) {
        if (purchaseDialog != null) {
            purchaseDialog.refreshBalance(balance);
        }
    }

    private void onLoginStatusChanged(Boolean loggedIn) {
        Logger.log("==========登录监听:" + loggedIn);
        loadPetDetail();
    }

    private void onLikeClick(View view) {
        if (ClickUtils.isFastClick(view)) return;
        if (!UserManager.isLogin()) {  //未登录 跳到登录页面去登录
            LoginActivity.launch("4");
            return;
        }

        if (petDetail == null) return;

        toggleLike();
        // isLike still holds the old state because toggleLike only sends the request. For example,
        // a pet that is liked now logs "no_like".
        logPetEvent(petDetail, petDetail.isLike() ? "no_like" : "like", null);
    }

    /**
     * A guest is sent to login, and the attempt is logged as a started and then failed golden-leaf
     * purchase.
     */
    private void onAdoptClick(View view) {

        if (ClickUtils.isFastClick(view)) return;
        if (!UserManager.isLogin()) {  //未登录 跳到登录页面去登录
            LoginActivity.launch("4");
            logPetEvent(petDetail, "start", null);
            reportPayResult(true, false, "未登录");
            logPetEvent(petDetail, "fail", "未登录");
            return;
        }
        // refreshButtons sets this text to close_pet only when this pet is on the desktop and
        // usable, so the same button either closes it or buys it.
        if (getBinding().tvAdopt.getText().equals(getString(R.string.close_pet))) {
            PetManager.initInstance(getApplicationContext()).closePet();
        } else { // 检测余额
            // The balance is fetched first so that showBuyDialog's recharge check sees a current
            // value.
            fetchBalance();
            logPetEvent(petDetail, "start", null);
        }


    }

    /**
     * Always ends in showBuyDialog. On success the fetched total is cached first; on an empty
     * answer or an error the dialog uses the balance UserManager already holds.
     */
    public final void fetchBalance() {
        mViewModel.getBalance().observe(this, new BaseHttpObserver<BalanceVO>() {
            @Override
            public void onDataSuccess(BalanceVO data, @Nullable String version) {
                super.onDataSuccess(data, version);
                UserManager.setBalance(data.getBalanceTotal());
                showBuyDialog();
            }

            @Override
            public void onDataEmpty() {
                super.onDataEmpty();
                showBuyDialog();
            }

            @Override
            public void onError(@NonNull String msg) {
                super.onError(msg);
                showBuyDialog();
            }
        });
    }

    //去领养，或者设置
    //跳转到设置页面
    private void onSettingClick(View view) {
        if (petDetail == null) return;
        if (!UserManager.isLogin()) {  //未登录 跳到登录页面去登录
            LoginActivity.launch("4");
            logPetEvent(petDetail, "start", null);
            reportPayResult(false, false, "未登录");
            logPetEvent(petDetail, "fail", "未登录");
            return;
        }
        if (petDetail.isGet() && petDetail.canUse()) {
            // Inside the outer check canUse is already true, so isCurrentPet alone chooses between
            // opening the pet and showing its settings.
            if (!isCurrentPet() || !petDetail.canUse()) {
                openPet();
                logPetEvent(petDetail, "open", null);
            } else {
                // The pet is already on the desktop, so a broadcast asks for its settings instead
                // of loading it again.
                Intent intent = new Intent("EVENT_BUS_SHOW_PET_SETTING");
                sendBroadcast(intent);
            }
            return;
        }

        // 进行领养操作
        logPetEvent(petDetail, "start", null);
        // A "vip" label (in any case) needs membership, or else the member page opens. "限免" lets
        // members adopt at once and others after a reward video, which ends in onRewardResult. Any
        // other label adopts directly.
        String label = petDetail.getLabel();
        if ("vip".equalsIgnoreCase(label)) {
            if (UserManager.isVip()) { // 进行领养流程
                adoptPet();
            } else {
                onOpenMember();
                reportPayResult(false, false, "非会员");
                logPetEvent(petDetail, "fail", "非会员");
            }
        } else if ("限免".equals(label)) {
            if (UserManager.isVip()) { // 进行领养流程
                adoptPet();
            } else {
                showVideoAd(this::onRewardResult, "限免宠物广告");
            }
        } else {  //进行领养/不限免,不tag
            adoptPet();
        }

    }

    /**
     * Ignores payloads that are not a FigureVO and figures for other pets; the matching one keeps
     * petDetail's alpha and size in step with the settings.
     */
    private void onPetSizeChanged(Object o) {
        if (o == null) return;
        if (o instanceof FigureVO) {
            FigureVO figure = (FigureVO) o;
            if (figure.getPetId().equals(petDetail.getId())) {
                petDetail.setTransNum(figure.getApha());
                petDetail.setSize(figure.getmDefaultSize());
                Logger.log("=======更新设置");
            }
        }
    }

    private void onFigureChanged(FigureVO figureVO) {
        this.currentFigure = figureVO;
        Logger.log("当前宠物信息:onChanged:" + JsonUtils.toJson(figureVO));
        refreshButtons();
    }

    /**
     * On success it closes the dialog, offers a rename, reloads the detail and tells the pet lists
     * to refresh. On failure it shows the server message and records a failed golden-leaf
     * purchase.
     */
    private void onBuyResult(BaseResp resp) {
        if (resp == null) return;
        if (resp.isSuccess()) {
            if (purchaseDialog != null) purchaseDialog.closeWithAnimation();

            bindRenameDialog();
            UserManager.refreshUserInfo();
            loadPetDetail();
            reportPayResult(true, true, null);
            logPetEvent(petDetail, "success", null);
            LiveEventBus.get("REFRESH_MY_PET_LIST").post(0);
        } else {
            ToastUtils.show(resp.getMessage());
            reportPayResult(true, false, resp.getMessage());
            logPetEvent(petDetail, "fail", resp.getMessage());
        }
    }

    /**
     * 上报支付事件结果
     *
     * @param leafBuy 是否是金叶子购买
     * @param success 是否成功，true：成功
     * @param msg
     */
    public final void reportPayResult(boolean leafBuy, boolean success, String msg) {
        // A golden-leaf purchase is reported with the pet's price. Any other case is reported only
        // for VIP pets, with price "0". For example, leafBuy false on a pet that is not VIP
        // reports nothing.
        if (petDetail == null) return;
        if (leafBuy) {
            PetUsageReporter.reportPay(UserManager.getUserId(), petDetail.getId(), petDetail.getPrice(), success, msg);

        } else {
            if (petDetail.isVip()) {
                PetUsageReporter.reportPay(UserManager.getUserId(), petDetail.getId(), "0", success, msg);
            }
        }
    }

    /**
     * On a successful adoption with no data in the answer, the detail is refetched. Otherwise the
     * returned detail replaces petDetail, and only the buttons are rebuilt.
     */
    private void onAdoptResult(BaseResp resp) {
        if (!resp.isSuccess()) {
            String message = resp.getMessage();
            ToastUtils.show(message);
            reportPayResult(false, false, message);
            logPetEvent(petDetail, "fail", message);
            return;
        }
        reportPayResult(false, true, null);
        logPetEvent(petDetail, "success", null);
        LiveEventBus.get("REFRESH_MY_PET_LIST").post(0);
        PetDetailVO data = (PetDetailVO) resp.getData();
        UserManager.refreshUserInfo();
        if (data == null) {
            loadPetDetail();
            return;
        }
        petDetail = data;
        bindRenameDialog();
        refreshButtons();
    }

    /**
     * The server returns the new like state. Without data, the whole detail is refetched instead.
     */
    private void onLikeResult(BaseResp resp) {
        if (!resp.isSuccess()) {
            ToastUtils.show(resp.getMessage());
        } else {
            PetOperationVO data = (PetOperationVO) resp.getData();
            if (data == null) {
                loadPetDetail();
            } else { // 更新喜欢
                if (petDetail != null) {
                    petDetail.setIsLike(data.getIsLike());
                    updateLikeIcon(petDetail.isLike());
                }
            }
        }
    }

    @Override
    public void initViews() {
        viewModel = new ViewModelProvider(this).get(PetPayViewModel.class);
        // Registers this screen with the download manager.
        DownloadManager.getInstance(this).addListener(this);
        bindPetInfo();
        // After the activity is recreated the fragment already sits in contentFrame, so it is
        // reused rather than added a second time.
        RandomVideoFragment contentFragment = (RandomVideoFragment) getSupportFragmentManager().findFragmentById(R.id.contentFrame);
        if (contentFragment == null) {
            contentFragment = RandomVideoFragment.newInstance();
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.add(R.id.contentFrame, contentFragment);
            transaction.commit();
        }
    }

    @Override
    public void initData() {

    }

    /**
     * The fields are nulled after dismissing, so later callbacks such as onGoldenLeafChanged skip
     * the dialogs.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (purchaseDialog != null) {
            purchaseDialog.dismiss();
            purchaseDialog = null;
        }

        if (renameDialog != null) {
            renameDialog.dismiss();
            renameDialog = null;
        }
        dismissLoading();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refetches on every return, for example from login, the member page or the
        // overlay-permission page.
        loadPetDetail();
        if (loadingDialog != null && loadingDialog.isShowing()) dismissLoading();
        getBinding().petView.onResume();
    }

    @Override
    public void onStop() {
        super.onStop();
        getBinding().petView.onStop();
    }

    @Override
    public void handleArguments(Bundle bundle) {
        // A null bundle leaves petDetail null without finishing, so every null-guarded method then
        // does nothing.
        if (bundle == null) {
            return;
        }
        if ((this.petDetail = (PetDetailVO) bundle.getSerializable("petID")) == null) {
            finish();
        }
    }

    @Override
    public PetDetailBinding createBinding() {
        return PetDetailBinding.inflate(LayoutInflater.from(this));
    }

    @Override
    public PetViewModel createViewModel() {
        // The PetViewModel is kept in mViewModel because the viewModel field holds the payment
        // model.
        mViewModel = new ViewModelProvider(this).get(PetViewModel.class);
        return mViewModel;
    }

    public void adoptPet() {
        // The answer arrives on getPetDetailLiveData and is handled by onAdoptResult.
        mViewModel.adoptPet(petDetail.getId());
    }

    /**
     * Each call replaces the previous detail observer. A detail that can no longer be used is removed from
     * the desktop before the views are rebound.
     */
    public void loadPetDetail() {
        if (petDetail == null) return;
        // The request goes out first, and the observer is swapped right after, so earlier calls
        // don't stack handlers.
        mViewModel.getPetDetail(petDetail.getId());
        mViewModel.getPetDetailEvent().removeObservers(this);
        mViewModel.getPetDetailEvent().observe(this, new BaseHttpObserver<PetDetailVO>() {
            @Override
            public void onDataSuccess(PetDetailVO data, String version) {
                super.onDataSuccess(data, version);
                if (data == null) {
                    ToastUtils.show(getString(R.string.pet_get_detail_error_str));
                    return;
                }
                petDetail = data;
                if (!petDetail.canUse()) {
                    PetManager.initInstance(MyApplication.getInstance()).closePetIfCurrent(petDetail);
                }
                bindPetInfo();
            }

            @Override
            public void onError(@Nullable String msg) {
                ToastUtils.show(msg);
            }
        });
    }

    /**
     * There are three cases. If this pet is on the desktop and usable, the buttons read close and
     * settings. If it is owned and usable, only the set-to-desktop button shows. Otherwise the
     * label decides: a VIP pet shows its price on tvAdopt, a VIP adopt label and the VIP tips.
     */
    public void refreshButtons() {
        if (petDetail == null) return;
        // Hidden first so that only the VIP branch shows it.
        getBinding().vipTipsView.setVisibility(View.GONE);
        if (isCurrentPet() && petDetail.canUse()) {
            getBinding().tvAdopt.setVisibility(View.VISIBLE);
            getBinding().tvAdopt.setText(getString(R.string.close_pet));
            getBinding().tvSetting.setText(R.string.pet_setting_Str);
        } else if (petDetail.isGet() && petDetail.canUse()) {  //使用权限为true
            getBinding().tvAdopt.setVisibility(View.GONE);
            getBinding().tvSetting.setText(R.string.setToDeskShow);
        } else {
            String label = petDetail.getLabel();
            if ("vip".equalsIgnoreCase(label)) {
                getBinding().tvAdopt.setVisibility(View.VISIBLE);
                getBinding().tvSetting.setText(R.string.vip_free_adopt_pet);
                getBinding().vipTipsView.setVisibility(View.VISIBLE);
                getBinding().tvAdopt.setText(getString(R.string.single_pet_adopt, petDetail.getPrice()));
            } else if ("限免".equalsIgnoreCase(label)) {
                getBinding().tvAdopt.setVisibility(View.GONE);
                getBinding().tvSetting.setText(R.string.limit_free_adopt_pet);
            } else {
                getBinding().tvAdopt.setVisibility(View.GONE);
                getBinding().tvSetting.setText(R.string.adopt_pet);
            }
        }
    }

    public final void updateLikeIcon(boolean isLike) {
        // Placed as the top drawable of the like text.
        Drawable drawable = ContextCompat.getDrawable(this, isLike ? R.drawable.icon_liked : R.drawable.icon_like);
        getBinding().tvLike.setCompoundDrawablesRelativeWithIntrinsicBounds(null, drawable, null, null);
    }

    /**
     * Marks the name with a VIP or limited-free icon taken from the label, then rebuilds the
     * buttons, the pet model and the like icon.
     */
    public final void bindPetInfo() {
        if (petDetail == null) return;
        getBinding().tvName.setText(petDetail.getName());
        String label = petDetail.getLabel();
        if ("vip".equalsIgnoreCase(label)) {
            getBinding().tvName.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(this, R.drawable.icon_detail_vip), null);
        } else if ("限免".equals(label)) {
            getBinding().tvName.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(this, R.drawable.ic_free), null);
        } else {
            getBinding().tvName.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        }
        getBinding().tvIntroduction.setText(petDetail.getIntroduction());
        getBinding().hometownView.setTitles(getString(R.string.hometown), petDetail.getHome());
        getBinding().genderView.setTitles(getString(R.string.gender), PetTextFormatter.formatSex(petDetail.getSex()));
        Logger.log("下载：" + petDetail.getActionFile() + "\t" + petDetail.getId());
        refreshButtons();
        //设置模型显示
        getBinding().petView.setPetDetail(petDetail, false);
        updateLikeIcon(petDetail.isLike());
    }

    private void logPetEvent(PetDetailVO petDetailVO, String action, String msg) {
        // Without a pet there is nothing to report.
        if (petDetailVO == null) return;
        PetUsageReporter.reportPetAction(UserManager.getUserId(), petDetailVO.getId(), petDetailVO.getName(), petDetailVO.isFree(), action, msg);
    }

    public void setBannerHidden(boolean hide) {
        getBinding().bannerLayout.setVisibility(hide ? View.GONE : View.VISIBLE);
    }

    @Override
    public void downloadAction() {
        // Only runs with an action file and a network connection. The loading dialog it shows is
        // closed by dismissLoading, which onResume and onDestroy call.
        if (petDetail == null || TextUtils.isEmpty(petDetail.getActionFile())) return;
        if (!DeviceUtils.isNetworkConnected()) {
            ToastUtils.show(getString(R.string.no_net_download_tips_str));
            return;
        }
        showLoadingDialog();
        DownloadHelper.downloadToPetDir(this, petDetail.getActionFile());
    }

    @Override
    public void onPay(@NonNull String goodsId, @NonNull String payMethod) {
        // The payment request is sent only when PetTextFormatter.isEmpty rejects goodsId; its
        // result reaches onBuyResult.
        if (PetTextFormatter.isEmpty(goodsId)) {
            ToastUtils.show("goods id is empty");
            return;
        }
        viewModel.pay(goodsId, payMethod);
    }

    @Override
    public void onRewardResult(Boolean isReward) {
        // Comes from the reward video shown to non-members for a "限免" pet.
        if (isReward) { //奖励成功，执行领养
            adoptPet();
        } else {
            ToastUtils.show(getString(R.string.add_reward_pet_fail_tips));
        }
    }

    @Override
    public PetDetailVO getPetDetail() {
        return petDetail;
    }

    @Override
    public void onRecharge() {
        ToastUtils.show(getString(R.string.the_balance_of_gold_leaves_is_insufficient));
    }

    public void bindRenameDialog() {
        // Each call builds a fresh dialog for the current pet id and shows it at once. Saving
        // sends the nickname to the nickname observer, and skipping opens the member page.
        renameDialog = new PetNickDialog(petDetail.getId());
        renameDialog.setCancelable(true);
        renameDialog.showDialog(renameDialog.getClass().getName());
        renameDialog.setListener(new PetNickDialog.PetNickListener() {
            @Override
            public void onSaved(@NonNull String petID, @NonNull String nickName) { //确认重命名
                mViewModel.setInfoNickName(petID, nickName);
                PetUsageReporter.reportRename(UserManager.getUserId(), petID, "pet_s_save", null);
            }

            @Override
            public void onSkipped() {
                onOpenMember();
            }
        });
    }

    @Override
    public void onOpenMember() { //打开会员页面
        // The pay source "4" goes along with the pet so the member page knows what opened it.
        OpenMemberActivity.start(this, PaySourceVO.createPaySource("4", petDetail));
    }

    public final void showBuyDialog() {
        if (purchaseDialog != null) {
            purchaseDialog.dismiss();
            purchaseDialog = null;
        }
        // The order uses the cached balance, which fetchBalance has just refreshed when possible.
        // needRecharge stops the flow before any dialog opens.
        OrderDetailInfo orderDetailInfo = new OrderDetailInfo(petDetail.getName(), petDetail.getPrice(), petDetail.getId(), UserManager.getBalance());
        if (orderDetailInfo.needRecharge()) {
            ToastUtils.show(getString(R.string.the_balance_of_gold_leaves_is_insufficient));
            reportPayResult(true, false, "金叶子不足");
            logPetEvent(petDetail, "fail", "金叶子不足");
            return;
        }
        // This activity is the listener, so the dialog's choices come back through onPay,
        // onRecharge and onOpenMember.
        purchaseDialog = new PayMethodDialog(this, orderDetailInfo, this);
        purchaseDialog.show();
    }

    public final void dismissLoading() {
        // Skipped once the activity is no longer alive. In that case the field is kept as it is.
        if (loadingDialog != null && ActivityUtils.ActivityStateChecker.isAlive(this)) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }

    /**
     * Puts this pet on the desktop through PetManager: without the overlay permission the system
     * page that grants it opens; a missing action file is downloaded first.
     */
    public void openPet() {
        // Runs again whenever the permission state is 2. Any other state opens the
        // overlay-permission page for this package, and onResume then reloads. A missing action
        // file triggers downloadAction.
        PetManager.initInstance(this).loadPet(petDetail, new PetManager.PetListener() {
            @Override
            public void onPermissionState(PetDetailVO detailVO, int permission) {
                if (permission == 2) {
                    openPet();
                    return;
                }
                Intent intent = new Intent(android.provider.Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                        android.net.Uri.parse("package:" + getPackageName()));
                startActivityForResult(intent, REQUEST_CODE_PET_DETAIL);
            }

            @Override
            public void onError(PetDetailVO detailVO, String msg) {
                ToastUtils.show(msg);
            }

            @Override
            public void onSuccess(PetDetailVO detailVO) {
            }

            @Override
            public void onFileMissing(PetDetailVO detailVO) {
                downloadAction();
            }
        }, false);
    }

    public boolean isCurrentPet() {
        // Needs petDetail to be set. An empty id or the absence of a desktop figure gives false.
        return currentFigure != null && !TextUtils.isEmpty(petDetail.getId()) && petDetail.getId().equals(currentFigure.getPetId());
    }

    public void toggleLike() {
        // The server flips the like state, and onLikeResult shows the answer.
        mViewModel.operationPet(petDetail.getId());
    }
}
