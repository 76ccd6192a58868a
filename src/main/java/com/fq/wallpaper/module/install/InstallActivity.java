/*
 * Asks for the install-unknown-apps permission and then installs the APK whose path arrives in the
 * "filePath" extra. onCreate shows a confirm dialog right away. Confirming opens the system
 * settings screen for that permission, and cancelling finishes. When settings returns,
 * onActivityResult checks canRequestPackageInstalls, then either installs the file or shows a
 * failure toast.
 */
package com.fq.wallpaper.module.install;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import com.fq.common.util.ToastUtils;
import com.fq.wallpaper.MyApplication;
import com.fq.wallpaper.R;
import com.fq.wallpaper.util.DialogUtils;
import com.fq.wallpaper.util.FileUtils;

import java.io.File;

public class InstallActivity extends Activity {
    //安装相关
    public String filePath;
    /**
     * Matched in onActivityResult; results with any other request code still end in finish.
     */
    public static final int installRequestCode = 10001;

    public void showInstallPermissionDialog() {
        DialogUtils.showConfirmDialogWithCancel(this,
                getString(R.string.permission_install_content_pro),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // 如果用户 同意授予权限
                        Intent intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES);
                        startActivityForResult(intent, installRequestCode);
                    }
                }, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        finish();
                    }
                });
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == installRequestCode) {
            boolean hasInstallPermission = getPackageManager().canRequestPackageInstalls();
            if (hasInstallPermission) {
                FileUtils.installApk(MyApplication.getInstance(), new File(filePath));
            } else {
                ToastUtils.showBottomToast(getString(R.string.permission_install_failed_pro));
            }
        }
        // Runs for every result, so the activity lasts for a single permission-and-install
        // attempt.
        finish();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read before the dialog appears because onActivityResult builds the File from it after
        // the settings round trip.
        filePath = getIntent().getStringExtra("filePath");
        showInstallPermissionDialog();
    }
}
