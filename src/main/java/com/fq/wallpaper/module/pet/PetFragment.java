/*
 * Pet screen: it shows the current pet, opens it on the desktop, edits its nickname and hosts a
 * PetMarketFragment as a child. Opening goes through PetManager.loadPet, whose callbacks report
 * success or failure, download a missing action file, or ask for permissions. When the download
 * finishes, onDownloadStateChanged calls openPetAction again. The fragment keeps petDetail in step
 * with PetManager's currentPet through an observer that runs for the fragment's whole life, and
 * keeps ConfigHelper's current pet updated through onPetUpdated. Nickname saves go through the
 * shared PetViewModel, and the result observer updates both pet copies and closes the dialog.
 */
package com.fq.wallpaper.module.pet;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import app.base.BaseVmFragment;
import app.constants.StatisticsViewModel;
import app.core.AccountUtils;
import app.core.ActivityStack;
import app.core.AppUtils;
import com.fq.common.util.ClickUtils;
import com.fq.common.util.ToastUtils;
import app.databinding.PetFragmentBinding;
import app.dialog.PermissionDialog;
import app.dialog.PetNickDialog;
import download.DownloadListener;
import app.http.BaseObserver;
import log.Logger;
import download.Downloader;
import permissions.PermissionResultListener;
import permissions.PermissionRequester;
import app.pet.PetMarketFragment;
import app.pet.PetViewModel;
import app.usermanager.ConfigHelper;
import app.usermanager.UserSession;
import app.wallpaper.util.DownloadHelper;
import app.wallpaper.util.PermissionHelper;
import app.wallpaper.util.PetManager;
import app.wallpaper.util.StatusBarUtils;

import com.app.http.BaseResp;
import com.fq.wallpaper.MyApplication;
import com.fq.wallpaper.R;
import com.fq.wallpaper.module.login.LoginActivity;
import com.fq.wallpaper.module.member.OpenMemberActivity;
import com.fq.wallpaper.view.pet.PetDetailView;
import com.fq.wallpaper.vo.PaySourceVO;
import com.fq.wallpaper.vo.PetDetailVO;
import com.fq.wallpaper.vo.PetMsgListVO;

import java.util.List;

public class PetFragment extends BaseVmFragment<PetFragmentBinding, PetViewModel> implements LayoutUserStatus.SwitchPetListener, DownloadListener {

    public PermissionDialog permissionDialog;
    public PetMarketFragment contentFragment;
    public PetNickDialog nameDialog;
    public PetDetailVO petDetail;
    public boolean initialized2;
    /**
     * Registered with observeForever in initListeners and removed in onDestroy, so it keeps
     * updating petDetail even while the view is stopped.
     */
    public final Observer<PetDetailVO> petObserver = pet -> {
        bindPet(pet);
    };

    public void openPetAction() {
        // Acts on ConfigHelper's current pet. The trailing false is passed to loadPet as is.
        PetManager.getInstance().loadPet(ConfigHelper.getCurrentPet(), new PetManager.PetListener() {
            @Override
            public void onSuccess(PetDetailVO pet) {
                reportPetEvent(pet, "open_success", null);
            }

            @Override
            public void onError(PetDetailVO pet, String error) {
                reportPetEvent(pet, "open_fail", error);
                ToastUtils.show("设置宠物失败，请联系客服处理");
            }

            @Override
            public void onFileMissing(PetDetailVO pet) {
                downloadActionFile();
            }

            @Override
            public void onPermissionState(PetDetailVO pet, int state) {
                // States 1 and 2 get an explanatory dialog first. Any other state asks for the
                // overlay permission directly, with request code 1000.
                if (state == 1 || state == 2) {
                    showPermissionDialog(pet, state);
                } else {
                    PermissionHelper.requestOverlayPermission(getActivity(), 1000);
                }
            }
        }, false);
    }


    private void bindPet(PetDetailVO pet) {
        this.petDetail = pet;
        getMBinding().layoutUserStatus.bindPet(pet, this);
    }

    private void onBackClick(View v) {
        getActivity().onBackPressed();
    }

    /**
     * A tap is ignored when it comes too fast or when no current pet exists. Otherwise the open is
     * started and the "open" event is recorded.
     */
    private void onOpenClick(View v) {
        if (ClickUtils.isFastClick(v)) {
            return;
        }

        PetDetailVO pet = ConfigHelper.getCurrentPet();
        if (pet == null) {
            return;
        }
        openPetAction();
        reportPetEvent(pet, "open", null);
    }

    private void onPetActionClick(View v) {
        if (ClickUtils.isFastClick(v)) {
            return;
        }
        // Without a login the tap goes to LoginActivity instead. The pending pet has to pass
        // AccountUtils.isPetValid before the detail opens.
        if (!UserSession.isLoggedIn()) {
            LoginActivity.launch("4");
            return;
        }
        PetDetailVO pet = ConfigHelper.getPendingPet();
        if (!AccountUtils.isPetValid(pet)) { //不存在的宠物
            return;
        }
        openPetDetail();
    }

    @Override
    public void onPetSelected(PetDetailVO current) {
        // ConfigHelper is updated before the context check, so the stored pet changes even when
        // the fragment is detached; only the view updates are skipped.
        ConfigHelper.setCurrentPet(current);
        if (getContext() == null) {
            return;
        }
        // The show-on-desk button stays visible only while a current pet exists.
        getMBinding().ibShowDesk.setVisibility(current != null ? View.VISIBLE : View.GONE);
        getMBinding().ivPetHome.setPetDetail(current, true);
    }

    @Override
    public void onDownloadProgress(String url, long total, long downloaded, int speed, boolean fromCache) {
        PetDetailVO current = ConfigHelper.getCurrentPet();
        if (current == null) {
            return;
        }
        // Only the current pet's action file is tracked. The progress is a percentage using long
        // arithmetic, so 512 of 2048 bytes gives 25; a total of 0 gives 0, which avoids division
        // by zero. The value is only logged.
        if (url.equals(current.getActionFile())) {
            int progress = 0;
            if (total != 0L) {
                progress = (int) (downloaded * 100 / total);
            }
            Logger.info("下载进度:" + progress);
        }
    }

    @Override
    public void onDownloadStateChanged(String url, int state, boolean fromCache, String filePath) {
        // Ignored unless PetActivity is on top and the URL is the current pet's action file, so
        // downloads started elsewhere do not touch this screen.
        if (!ActivityStack.Companion.isTopActivity(getActivity(), PetActivity.class.getName())) {
            return;
        }
        PetDetailVO current = ConfigHelper.getCurrentPet();
        if (current == null) {
            return;
        }
        if (!url.equals(current.getActionFile())) {
            return;
        }
        // State 3 retries openPetAction, which now finds the file. State 4 shows a failure toast.
        // Both close the loading dialog opened by downloadActionFile, and other states leave it
        // open.
        if (state == 3) {
            openPetAction();
            hideLoadingDialog();
        } else if (state == 4) {
            ToastUtils.show("设置失败,请稍后重试");
            hideLoadingDialog();
        }
    }

    public final void showNameEditDialog() {
        PetDetailVO pet = ConfigHelper.getCurrentPet();
        if (pet == null) {
            return;
        }
        // The dialog is bound to the current pet's id when it is created. Its save result comes
        // back through the getNickNameResult observer set up in initListeners.
        nameDialog = new PetNickDialog(pet.getId());
        nameDialog.setCancelable(true);
        nameDialog.showDialog(nameDialog.getClass().getSimpleName());
        nameDialog.setListener(new PetNickDialog.PetNickListener() {
            @Override
            public void onSaved(@NonNull String id, @NonNull String nickname) {
                getViewModel().setInfoNickName(id, nickname);
                StatisticsViewModel.reportPetNickname(UserSession.getUserId(), pet.getId(), "pet_s_save", null);
            }

            @Override
            public void onSkipped() {
                // Skipping opens the membership screen with pay source "4" for this pet.
                PaySourceVO pay = PaySourceVO.createPaySource("4", pet);
                OpenMemberActivity.start(requireActivity(), pay);
            }
        });
        StatisticsViewModel.reportPetNickname(UserSession.getUserId(), pet.getId(), "pet_ck_name", null);
    }

    /**
     * The reference is cleared even when the dialog was already hidden, so later result callbacks
     * see null and skip their reports.
     */
    public final void dismissNameDialog() {
        if (nameDialog == null) {
            return;
        }
        if (nameDialog.isShown()) {
            nameDialog.dismiss();
        }
        nameDialog = null;
    }

    public final void requestPetPermissions() {
        // Asks for READ_SMS and READ_CALL_LOG together. Only when they are granted is the
        // RECEIVER_PET_ACTION broadcast sent; a denial does nothing.
        PermissionRequester.with(getActivity())
                .permission("android.permission.READ_SMS")
                .permission("android.permission.READ_CALL_LOG").request(new PermissionResultListener() {
                    @Override
                    public void onGranted(List<String> permissionList, boolean isAll) {
                        if (!isAll) {
                            return;
                        }
                        getContext().sendBroadcast(new Intent("RECEIVER_PET_ACTION"));
                    }

                    @Override
                    public void onDenied(List<String> permissionList, boolean doNotAsk) {

                    }
                });
    }

    public final void openPetDetail() {
        // Uses the selected pet, which may differ from the current or pending one. When none
        // exists, an error toast is shown instead.
        PetDetailVO detail = ConfigHelper.getSelectedPet();
        if (detail == null) {
            showToast(getString(R.string.pet_list_get_error_str));
            return;
        }
        PetDetailActivity.start(getContext(), detail);
    }

    @Override
    public void initViews() {
        // Gives up when the fragment has no activity or binding yet.
        if (getActivity() == null || getMBinding() == null) {
            return;
        }
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) getMBinding().guideline.getLayoutParams();
        // Pushes the guideline down by the status bar height so content starts below the bar.
        params.guideBegin = StatusBarUtils.getStatusBarHeight(getContext());

        // Unregistered in onDestroy.
        Downloader.getInstance(getContext()).addListener(this);
        getViewModel().requestPetMsgList();
        refreshPetView();
        getMBinding().layoutUserStatus.setUserStatusListener(this::onPetActionClick);

        // Reuses a child fragment already restored by the child manager. A new market fragment is
        // added only when none exists, so recreating the fragment does not stack duplicates.
        contentFragment = (PetMarketFragment) getChildFragmentManager().findFragmentById(R.id.contentFrame);
        if (contentFragment == null) {
            contentFragment = PetMarketFragment.newInstance();
            FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
            transaction.add(R.id.contentFrame, contentFragment);
            transaction.commit();
        }
    }

    @Override
    public void initListeners() {
        getMBinding().backBtn.setOnClickListener(this::onBackClick);
        getMBinding().ibShowDesk.setOnClickListener(this::onOpenClick);
        getMBinding().ivPetHome.setPetHomeCallback(new PetDetailView.PetHomeCallback() {
            @Override
            public void onPetHomeClick() {
                openPetDetail();
            }

            @Override
            public void onPetDetailClick() {
                showNameEditDialog();
            }
        });

        PetManager.getInstance().currentPet.observeForever(petObserver);

        getViewModel().getPetMsgListLiveData().observe(getViewLifecycleOwner(), new Observer<BaseResp<List<PetMsgListVO>>>() {
            @Override
            public void onChanged(BaseResp<List<PetMsgListVO>> listBaseResp) {
                if (!listBaseResp.isSuccess()) {
                    return;
                }
                // Failed responses are dropped. Successful message lists are stored in the user
                // repository.
                MyApplication.getInstance().getUserRepository().replacePetMsgList(listBaseResp.getData());
            }
        });

        getViewModel().getNickNameResult().observe(getViewLifecycleOwner(), new BaseObserver<Void>() {
            @Override
            public void ignoreDataSuccess() {
                super.ignoreDataSuccess();
                ToastUtils.show(requireContext().getString(R.string.change_nickname_success));
                // The new nickname is written both to ConfigHelper's pet and to the locally held
                // petDetail, because either may be the copy shown.
                if (ConfigHelper.getCurrentPet() != null) {
                    ConfigHelper.getCurrentPet().setPetNickName(getViewModel().getNickName());
                }
                if (petDetail != null) {
                    petDetail.setPetNickName(getViewModel().getNickName());
                }
                UserSession.refresh();
                if (nameDialog != null) {
                    // The success event needs the dialog's pet id, so it is sent before
                    // dismissNameDialog clears the reference.
                    StatisticsViewModel.reportPetNickname(UserSession.getUserId(), nameDialog.getPetId(), "pet_up_success", null);
                }
                dismissNameDialog();
            }

            @Override
            public void onError(@NonNull String msg) {
                super.onError(msg);
                // On error the dialog stays open and shows the message, so the user can retry.
                if (nameDialog != null) {
                    nameDialog.showError(msg);
                    StatisticsViewModel.reportPetNickname(UserSession.getUserId(), nameDialog.getPetId(), "pet_up_fail", msg);
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        PetManager.getInstance().currentPet.removeObserver(petObserver);
        Downloader.getInstance(getContext()).removeListener(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Rebinds the status layout with the held petDetail, which may be null, each time the
        // fragment resumes.
        getMBinding().layoutUserStatus.bindPet(petDetail, this);
        getMBinding().ivPetHome.onResume();
    }

    @Override
    public void onStop() {
        super.onStop();
        getMBinding().ivPetHome.onStop();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_pet;
    }

    /**
     * A null pet sends no event.
     */
    public final void reportPetEvent(PetDetailVO pet, String state, String msg) {
        if (pet == null) {
            return;
        }
        StatisticsViewModel.reportPetFeeding(UserSession.getUserId(), pet.getId(), pet.getName(), pet.isFree(), state, msg);
    }

    /**
     * Needs a current pet with a non-empty action file and a network connection. Otherwise it
     * returns, showing a toast only when the network is missing. The loading dialog opened here is
     * closed in onDownloadStateChanged.
     */
    public final void downloadActionFile() {
        PetDetailVO current = ConfigHelper.getCurrentPet();
        if (current == null) {
            return;
        }
        if (TextUtils.isEmpty(current.getActionFile())) {
            return;
        }
        if (!AppUtils.isNetworkAvailable()) {
            ToastUtils.show(getString(R.string.no_net_download_tips_str));
            return;
        }
        showLoadingDialog();
        DownloadHelper.downloadToPetDir(getContext(), current.getActionFile());
    }

    public final void showPermissionDialog(PetDetailVO pet, int state) {
        permissionDialog = new PermissionDialog(requireContext());
        permissionDialog.setCancelable(false);
        permissionDialog.show();
        // State 2 shows the message for other pet permissions, and any other state, in practice 1,
        // shows the general pet permission message.
        if (state == 2) {
            permissionDialog.setMessage(getString(R.string.permission_other_pet_content_str));
        } else {
            permissionDialog.setMessage(getString(R.string.permission_pet_content_str));
        }
        permissionDialog.setOnOpenClickListener(() -> {
            onPermissionResult(state);
        });
    }

    /**
     * State 1 goes on to the overlay permission with request code 1001. Otherwise the runtime
     * permissions are requested.
     */
    private void onPermissionResult(int state) {
        permissionDialog.dismiss();
        if (state == 1) {
            PermissionHelper.requestOverlayPermission(getActivity(), 1001);
            return;
        }
        requestPetPermissions();
    }

    @Override
    @Nullable
    public PetViewModel createViewModel() {
        // Scoped to the activity, so this view model is shared with other fragments of the same
        // activity.
        return new ViewModelProvider(this.requireActivity()).get(PetViewModel.class);
    }

    public void refreshPetView() {
        if (getMBinding() == null) {
            return;
        }
        // Clears the layout first, then binds the held petDetail, or ConfigHelper's current pet
        // when none is held yet.
        getMBinding().layoutUserStatus.updateUserInfo();
        if (petDetail != null) {
            getMBinding().layoutUserStatus.bindPet(petDetail, this);
        } else {
            getMBinding().layoutUserStatus.bindPet(ConfigHelper.getCurrentPet(), this);
        }
    }

    public void refreshChild() {
        if (contentFragment == null) {
            return;
        }
        // Resets the market child to its first page. This does nothing before initialize has set
        // contentFragment.
        contentFragment.setPage(1);
    }
}
