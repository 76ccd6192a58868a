/*
 * Runs the in-app update flow. showUpdate stores the update info and shows a dialog, the dialog
 * calls back onUpdate or onCancel, and onUpdate starts a download with this presenter registered
 * as its listener. Progress and status callbacks are matched against the stored download URL, so
 * they act only on this update's file. A finished download installs the APK from the reported path
 * and a failed one shows a toast; both end in onUpdateFinished, which unregisters and, for
 * mandatory updates, finishes every activity. destroy unregisters, clears the handler queue and
 * drops the context, after which showUpdate does nothing.
 */
package app.update;

import android.content.Context;
import android.os.Handler;

import androidx.annotation.Nullable;

import app.activityad.ActivityDialogManager;
import app.core.ActivityStack;
import app.core.BindPhoneViewModel;
import app.core.DateFormatter;
import app.frame.PreferenceHelper;
import com.fq.common.util.ToastUtils;
import app.download.DownloadHelper;
import app.download.listener.DownloadListener;
import app.update.dialog.UpdateDialog;
import app.wallpaper.util.VideoCacheUtil;

import com.fq.dialog.update.AppUpdateBean;
import com.fq.wallpaper.R;
import com.fq.wallpaper.vo.UpdateVO;

import java.io.File;

public class UpdatePresenter implements DownloadListener, UpdateDialog.UpdateDialogListener
{
	public UpdateVO           updateInfo;
	public Context            context;
	public final Handler      handler       = new Handler();
	public UpdateDialog       updateDialog;

	public UpdatePresenter(Context context) {
		this.context = context;
	}

	@Override
	public void onDownloadProgress(String url, long totalBytes, long downloadedBytes, int speed, boolean success)
	{
		if (url.equals(updateInfo.getDownloadUrl()))
		{
			int downloadProgress = 0;
			if(totalBytes != 0)
			{
				// Multiplying before dividing keeps precision in long arithmetic; for example, 512
				// of 2048 bytes gives 51200 / 2048 = 25 percent. A zero total leaves the progress
				// at 0 instead of dividing by zero.
				downloadProgress = (int)(downloadedBytes * 100 / totalBytes);
			}
			// Progress goes only to a dialog that is still shown.
			if(updateDialog != null && updateDialog.isShown())
			{
				updateDialog.updateProgress(downloadProgress);
			}
		}
	}


	@Override
	public void onDownloadStatus(String url, int state, boolean added, String filePath)
	{
		if (url.equals(updateInfo.getDownloadUrl()))
		{
			// 3: download finished, 4: download failed
			if (state == 3)
			{
				if(updateDialog != null && updateDialog.isShown())
				{
					updateDialog.dismiss();
				}
				// The dialog is dismissed before the installer is launched with the file at
				// filePath.
				VideoCacheUtil.installApk(context, new File(filePath));
				onUpdateFinished();
			}
			else if (state == 4)
			{
				ToastUtils.show(context.getString(R.string.update_download_error_str));
				if(updateDialog != null && updateDialog.isShown())
				{
					updateDialog.dismiss();
				}
				onUpdateFinished();
			}
		}
	}

	public void destroy()
	{
		// This must run before context is cleared, because unregistering looks up DownloadHelper
		// with that context.
		unregisterDownloadListener();
		if(handler != null)
			handler.removeCallbacksAndMessages(null);
		ToastUtils.cancel();
		context = null;
	}

	@Override
	public void onUpdate(@Nullable AppUpdateBean updateVO)
	{
		// The bean argument is not used, and the download is driven by the stored updateInfo.
		if(updateDialog != null && updateInfo != null)
		{
			startDownload();
			// A forced update keeps the dialog open, so it can go on showing progress until the
			// download ends.
			if(!updateInfo.isForceUpdate())
				updateDialog.dismiss();
		}
	}

	public void startDownload()
	{
		BindPhoneViewModel.pendingDownloadUrl = updateInfo.getDownloadUrl();
		// The listener is added before the download starts, so this presenter receives the
		// download's status reports from the beginning.
		DownloadHelper.getInstance(context).addListener(this);
		DownloadHelper.start(context, updateInfo.getDownloadUrl());
	}

	public void onUpdateFinished()
	{
		unregisterDownloadListener();
		// Only a mandatory value of exactly 1 closes all activities, and the context check skips
		// this after destroy.
		if(updateInfo.getMandatory() == 1)
		{
			if (context != null)
			{
				ActivityStack stack = ActivityStack.Companion.getInstance();
				stack.finishAll();
			}
		}
	}

	public void showUpdate(UpdateVO updateVO)
	{
		if(context != null && updateVO != null)
		{
			// A dialog for an earlier update is closed before updateInfo is replaced.
			if(updateDialog != null && updateDialog.isShown())
			{
				updateDialog.dismiss();
			}
			updateInfo = updateVO;
			updateDialog = new UpdateDialog(updateVO.convertToUpdate(), this);
			updateDialog.showDialog(updateDialog.getClass().getName());
			// Records the current date under a key built from the version code; for example,
			// version "120" gives the key showUpdate120.
			PreferenceHelper.getInstance(context).put("showUpdate".concat(updateVO.getVersionCode()), DateFormatter.getCurrentDate());
		}
	}

	@Override
	public void onCancel()
	{
		if(updateDialog != null && updateInfo != null)
		{
			updateDialog.dismiss();
			// Cancelling also restarts the activity dialog manager's timer.
			ActivityDialogManager.getInstance().restartTimer();
		}
	}

	public void unregisterDownloadListener()
	{
		DownloadHelper.getInstance(context).removeListener(this);
	}
}
