/*
 * Loads, shows and tears down a floating pet overlay that runs in PetWindowService. loadPet checks
 * the overlay permission and finds the downloaded archive, then unzipPet extracts it on the IO
 * executor. With auto set it goes straight to applyFigure; otherwise setPetInfo saves the pet
 * first and applies it only if the save succeeds. applyFigure reads config.json into a FigureVO,
 * restarts the service with it and publishes currentPet. observeCurrentPet feeds showPet, which
 * drops a pet that is no longer usable and reloads one whose service has stopped.
 */
package app.wallpaper.util;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import app.core.ActivityStack;
import app.core.AppUtils;
import com.fq.wallpaper.util.StringUtils;
import app.frame.PreferenceHelper;
import app.http.BaseObserver;
import app.pet.PetViewModel;
import app.usermanager.UserSession;
import com.fq.wallpaper.MyApplication;
import com.fq.wallpaper.service.PetWindowService;
import com.fq.wallpaper.vo.PetDetailVO;
import com.welratec.pet.vo.FigureVO;
import com.google.gson.Gson;

import download.DownloadUtils;
import log.Logger;
import net.lingala.zip4j.ZipFile;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;

import net.lingala.zip4j.exception.ZipException;
import kotlin.io.FilesKt;

public class PetManager {
    /**
     * Used for service start/stop and preferences; when built by getInstance it is the top
     * activity.
     */
    public final Context context;
    /**
     * Holds the last pet that applyFigure started. closePet posts null, and closePetIfCurrent
     * compares ids against it.
     */
    public MutableLiveData<PetDetailVO> currentPet = new MutableLiveData<>();

    /**
     * Set by whichever of getInstance or initInstance runs first; later context arguments are
     * ignored.
     */
    public static PetManager instance;

    public PetViewModel detailRepository;

    public PetManager(Context context) {
        this.context = context;
    }

    public static PetManager getInstance() {
        if (instance == null) {
            Context context = ActivityStack.Companion.getInstance().getTopActivity();
            instance = new PetManager(context);
        }

        return instance;
    }

    public static PetManager initInstance(Context context) {
        if (instance == null) {
            instance = new PetManager(context);
        }

        return instance;
    }


    /**
     * Runs on every change of the repository's current pet. It releases the pet when the detail
     * says it can't be used or comes back empty. If the service isn't running it reloads with
     * auto=true and a null listener, so permission callbacks and the save step are skipped.
     */
    private void showPet(PetDetailVO detailVO) {

        if (detailVO == null) {
            return;
        }
        // The detail observer is added once, with the repository whose event it watches.
        if (this.detailRepository == null) {
            this.detailRepository = new PetViewModel();
            this.detailRepository.getPetDetailEvent().observeForever(new BaseObserver<PetDetailVO>() {
                @Override
                public void onDataSuccess(PetDetailVO data, String message) {
                    super.onDataSuccess(data, message);
                    //已经失效了
                    if (!data.canUse()) {
                        PetManager.releasePet(PetManager.this);
                    }

                }

                @Override
                public void onDataEmpty() {
                    super.onDataEmpty();
                    //已经失效了
                    PetManager.releasePet(PetManager.this);
                }
            });
        }
        this.detailRepository.getPetDetail(detailVO.getId());
        // A current pet whose overlay service is gone is restarted here rather than left stopped.
        if (!AppUtils.isServiceRunning(this.context, PetWindowService.class.getName())) {
            //服务没有就绪，重新加载，假定为自动
            this.loadPet(detailVO, null, true);
        }

    }

    private void onSetPetInfoResult(PetListener listener, PetDetailVO detailVO, Boolean success) {
        Logger.log("设置宠物信息结果aLong:" + success);
        // Saving must succeed before the figure is applied; on failure only the listener hears of
        // it.
        if (!success) {
            if (listener != null) {
                listener.onError(detailVO, "设置宠物信息失败");
            }
            return;
        }
        applyFigure(detailVO, listener);
    }


    public void closePet() {

        // 停止宠物悬浮窗服务
        Intent intent = new Intent(this.context, PetWindowService.class);
        this.context.stopService(intent);
        Logger.log("删除closePet宠物消息:");
        MyApplication.getInstance().getUserRepository().clearAllPetDetails();
        // postValue delivers asynchronously, so observers see null on the main thread after this
        // returns.
        this.currentPet.postValue(null);
    }

    /**
     * Matches by id only. It does nothing when no pet is current, and it needs detailVO and both
     * ids to be non-null.
     */
    public void closePetIfCurrent(PetDetailVO detailVO) {
        if (this.currentPet == null) {
            return;
        }
        PetDetailVO currentPetDetailVO = this.currentPet.getValue();
        if (currentPetDetailVO == null) {
            return;
        }
        if (currentPetDetailVO.getId().equals(detailVO.getId())) {
            this.closePet();
        }
    }

    public final void unzipPet(String filePath, PetDetailVO detailVO, PetListener listener, boolean auto) {


        // The target directory sits beside the archive and is named after it without its last
        // extension, for example /pets/cat.v2.zip gives /pets/cat.v2; a name with no dot uses its
        // md5 instead.
        File file = new File(filePath);
        final String fileName = file.getName();
        String decFile = StringUtils.md5(fileName);
        if (fileName != null && fileName.indexOf(".") != -1) {
            decFile = fileName.substring(0, fileName.lastIndexOf("."));
        }
        File dir = new File(file.getParentFile(), decFile);

        // An existing directory is taken as already extracted and reused without unzipping again.
        if (!dir.exists()) {
            unzipActionFile(filePath, dir.getAbsolutePath(), detailVO).observeForever(new Observer<Boolean>() {
                @Override
                public void onChanged(Boolean unzipped) {

                    Logger.log("解压失败：" + unzipped);
                    // The result arrives on the main thread; false means the target directory was
                    // not created.
                    if (!unzipped) {
                        if (listener != null) {
                            listener.onError(detailVO, "解压失败");
                        }
                        return;
                    }
                    detailVO.setFilePath(dir.getAbsolutePath());
                    if (auto) {
                        applyFigure(detailVO, listener);
                    } else {
                        setPetInfo(detailVO, listener);

                    }
                }
            });
        } else {
            detailVO.setFilePath(dir.getAbsolutePath());
            if (auto) {
                applyFigure(detailVO, listener);
            } else {
                setPetInfo(detailVO, listener);
            }
        }

    }

    public boolean hasOverlayPermission() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return true;
        }
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O && AppUtils.needsOverlayCheck()) {
            // Returns true only when the mode is 0.
            return PermissionHelper.getFloatWindowMode(MyApplication.getInstance()) != 0 ? false : true;
        }
        // From API 26 on, and on devices where the check above is not needed, the platform setting
        // decides.
        return Settings.canDrawOverlays(context);

    }

    /**
     * Closes the pet and drops the cached pet list (UserSession.clear).
     */
    public final void releaseResources() {
        this.closePet();
        UserSession.clear();

    }

    public interface PetListener {

        //权限
        void onPermissionState(PetDetailVO detailVO, int permission);
        void onError(PetDetailVO detailVO, String msg);
        void onSuccess(PetDetailVO detailVO);
        void onFileMissing(PetDetailVO detailVO);
    }

    /**
     * Reads config.json on the IO executor and always posts exactly one value: the parsed
     * FigureVO, or null when the file is missing, unreadable or empty.
     */
    public LiveData<FigureVO> readFigureConfig(String dir) {
        final MutableLiveData<FigureVO> data = new MutableLiveData<>();

        MyApplication.getInstance().getAppExecutors().diskIO().execute(new Runnable() {
            @Override
            public void run() {
                FigureVO figureVO = null;
                String configJson = null;

                try {
                    File configFile = new File(dir, "config.json");
                    InputStream inputStream = new FileInputStream(configFile);

                    Reader reader = new InputStreamReader(inputStream, StandardCharsets.UTF_8);
                    BufferedReader bfReader = new BufferedReader(reader);
                    String line;
                    StringBuilder str = new StringBuilder();

                    // Line breaks are dropped, which JSON tolerates between tokens.
                    while ((line = bfReader.readLine()) != null) {
                        str.append(line);
                    }

                    reader.close();
                    bfReader.close();
                    configJson = str.toString();
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    if (!TextUtils.isEmpty(configJson)) {
                        try {
                            Gson gson = new Gson();
                            figureVO = gson.fromJson(configJson, FigureVO.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    data.postValue(figureVO);
                }

            }
        });

        return data;
    }


    /**
     * With a listener, the first call either reports 1 without permission or 2 with it, and sets
     * the flag in both cases. The 2 case returns without loading, so the caller must call again. A
     * null listener skips the flag and all prompts.
     */
    public void loadPet(PetDetailVO detailVO, PetListener listener, boolean auto) {
        if (!this.hasOverlayPermission()) {
            //增加权限判断
            if (listener != null) {
                boolean isFirst = PreferenceHelper.getInstance(this.context).getBoolean("PERMISSION_ISFIRST_KEY", false);
                if (!isFirst) {
                    PreferenceHelper.getInstance(this.context).putBoolean("PERMISSION_ISFIRST_KEY", Boolean.TRUE);
                }
                listener.onPermissionState(detailVO, isFirst ? 0 : 1);
            }
            return;
        } else {
            //是否第一次点击
            if (listener != null) {
                boolean isFirstOpenClick = PreferenceHelper.getInstance(this.context).getBoolean("PERMISSION_ISFIRST_KEY", false);
                if (!isFirstOpenClick) {
                    PreferenceHelper.getInstance(this.context).putBoolean("PERMISSION_ISFIRST_KEY", Boolean.TRUE);
                    listener.onPermissionState(detailVO, 2);
                    return;
                }
            }
        }
        // Nothing is downloaded here; a missing archive is only reported through onFileMissing.
        String filePath = DownloadUtils.getPetFilePath(this.context, detailVO.getActionFile());
        File file = new File(filePath);
        Logger.log("======" + "路径:" + filePath + "文件是否存在：" + file.exists());
        if (file.exists()) {

            this.unzipPet(filePath, detailVO, listener, auto);
        } else {
            if (listener != null) {
                listener.onFileMissing(detailVO);
            }

        }

    }

    /**
     * A running service is stopped first, so the new FigureVO reaches a freshly started instance
     * through the intent.
     */
    public void startPetService(FigureVO figureVO) {
        if (AppUtils.isServiceRunning(this.context, PetWindowService.class.getName())) {
            Intent intent = new Intent(this.context, PetWindowService.class);

            this.context.stopService(intent);


        }
        // 启动服务
        Intent intent = new Intent(this.context, PetWindowService.class);
        intent.putExtra("figureVO", figureVO);
        this.context.startService(intent);
    }

    /**
     * 用密码解压zip文件
     *
     * @param assetsFilePath zip文件路径
     * @param destPath       解压目标文件路径
     * @return 解压后目标路径是否存在
     */
    public LiveData<Boolean> unzipActionFile(String assetsFilePath, String destPath, final PetDetailVO detailVO) {
        // A ZipException is logged and the partly extracted destPath removed; the posted result is
        // whether destPath exists afterward.
        final MutableLiveData<Boolean> data = new MutableLiveData<>();

        MyApplication.getInstance().getAppExecutors().diskIO().execute(new Runnable() {
            @Override
            public void run() {
                try {

                    // The password is the md5 of a fixed prefix plus the pet's action version, so
                    // it changes with the version.
                    String pwd = StringUtils.md5("<zip-password-salt>" + detailVO.getActionVersion());
                    ZipFile zipFile = new ZipFile(assetsFilePath, pwd.toCharArray());
                    zipFile.extractAll(destPath);

                } catch (ZipException e) {
                    e.printStackTrace();
                    FilesKt.deleteRecursively(new File(destPath));
                } finally {
                    File target = new File(destPath);

                    data.postValue(target.exists());


                }
            }
        });
        return data;
    }

    /**
     * Static entry used by the showPet observers to release through the given manager.
     */
    public static void releasePet(PetManager petManager) {

        petManager.releaseResources();
    }

    /**
     * Adds a permanent observer, so each call adds another one and showPet then runs once per
     * registration.
     */
    public void observeCurrentPet() {
        MyApplication.getInstance().getUserRepository().getLatestPetDetail().observeForever(new Observer<PetDetailVO>() {
            @Override
            public void onChanged(PetDetailVO petDetailVO) {
                showPet(petDetailVO);
            }
        });
    }

    public void applyFigure(final PetDetailVO detailVO, PetListener listen) {
        // The FigureVO is filled from the detail before the service starts: directory,
        // transparency, default size and pet id.
        readFigureConfig(detailVO.getFilePath()).observeForever(new Observer<FigureVO>() {
            @Override
            public void onChanged(FigureVO figureVO) {
                String error = "读取配置结果 ：" + (figureVO == null ? "失败" : "成功");
                Logger.log(error);
                if (figureVO == null) {
                    if (listen != null) {
                        listen.onError(detailVO, error);
                    }
                    return;
                }
                figureVO.setZipDirFilePath(detailVO.getFilePath());
                figureVO.setApha(detailVO.getTransNum());
                figureVO.setmDefaultSize(detailVO.getSize());
                figureVO.setPetId(detailVO.getId());
                startPetService(figureVO);
                if (listen != null) {
                    listen.onSuccess(detailVO);
                }
                // Published only after the service starts, so currentPet reflects a running
                // overlay.
                currentPet.postValue(detailVO);
            }
        });
    }

    public void setPetInfo(PetDetailVO detailVO, PetListener petListen) {
        // The save result goes to onSetPetInfoResult, which applies the figure only on success.
        MyApplication.getInstance().getUserRepository().replacePetDetail(detailVO).observeForever(saved -> {
            onSetPetInfoResult(petListen, detailVO, saved);
        });
    }
}
