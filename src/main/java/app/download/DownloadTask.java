/*
 * Runs one download on a worker thread. It builds a FileDownloader with the target file,
 * AppConfig.maxRetryCount, the VO and a ProgressDao. It turns each status callback into VO updates
 * and a Handler message: 102 for progress, 103 when finished, 104 on failure and 108 when the file
 * is missing. cancel() may be called from another thread. After it, every later callback stops the
 * worker and posts nothing.
 */
package app.download;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import com.fq.download.vo.DownloadVO;

import java.io.File;

import app.download.db.ProgressDao;
import app.download.listener.DownloadListener2;
import app.download2.AppConfig;

public class DownloadTask implements Runnable {
	/**
	 * Stays null until run() builds it, which is why cancelWorker checks for null.
	 */
	public FileDownloader worker;
	public DownloadVO vo;
	public String url;
	public File file;
	public Context context;
	public Handler handler;
	public ProgressDao dao;
	
	/**
	 * Set by cancel(). The callback checks it before any status handling.
	 */
	public boolean cancelled;
	public DownloadTask(Context context, DownloadVO vo, File file, Handler handler) {
		this.vo = vo;
		this.file = file;
		this.context=context;
		this.handler=handler;
		dao=new ProgressDao(context);
		this.url=vo.getDownUrl();
	}
	/**
	 * These are the same values DownloadThread stores as its resultCode.
	 */
	public static final int STATUS_RETRY = 0;

	public static final int STATUS_FINISHED = 1;

	public static final int STATUS_ERROR = -1;
	
	public static final int STATUS_FILE_MISSING = -2;
	
	public void cancelWorker(){
		if(worker!=null){
			worker.cancel();
		}
	}

	public String getUrl() {
		return url;
	}

	public File getFile() {
		return file;
	}
	public void cancel(){
		this.cancelled=true;
		cancelWorker();
		// 2: 已取消
		vo.setStatus(2);
	}

	@Override
	public void run() {
		try {
			// Built inside the try, so a constructor failure also ends in the catch and posts
			// message 104.
			worker = new FileDownloader(context,file, AppConfig.maxRetryCount,vo,dao);
			
			worker.startDownload(new DownloadListener2() {
				@Override
				public void onStatus(int downsSize, int status, int speed, final String exceptionStr,Exception ex) {
					int fileSize = worker.getFileSize();
					// Obtained before the cancellation check, so on cancel this message is never
					// sent.
					Message message = handler.obtainMessage();
					
					vo.setDownsSize(downsSize);
					vo.setFileSize(fileSize);
					if(cancelled){
						worker.cancel();
						vo.setStatus(2);
						return;
					}
					switch (status) {
					
					case STATUS_ERROR: {
						worker.cancel();
						// 4: 失败
						vo.setStatus(4);
						vo.setErrorMessage(exceptionStr);
						message.what = 104;
						message.arg1 = 0;
						message.obj = vo;
						handler.sendMessage(message);
						break;
					}
					
					case STATUS_RETRY:
						// Skips the update if cancel() has already set status 2. If downsSize is
						// 1050 against a file size of 1000, the VO shows 1000/1000.
						if (vo.getStatus()!=2) {
							if(downsSize>=worker.getFileSize()){
								vo.setDownsSize(fileSize);
								vo.setFileSize(fileSize);
							}
							// 1: 下载中
							vo.setStatus(1);
							message.what = 102;
							message.obj = vo;
							handler.sendMessage(message);
						}
						break;
						
					case STATUS_FINISHED:
						vo.setDownsSize(fileSize);
						vo.setFileSize(fileSize);
						// 3: 已完成
						vo.setStatus(3);
						vo.setFilePath(worker.getTargetPath());
						// Delayed by 500 ms, so progress messages posted within that window are
						// handled before the finish message.
						Message finishedMessage=handler.obtainMessage();
						finishedMessage.what=103;
						finishedMessage.obj=vo;
						handler.sendMessageDelayed(finishedMessage, 500);
						break;
					case STATUS_FILE_MISSING:
						// The VO status is left unchanged here. Only the message tells the handler
						// the file is gone.
						Message missingMessage=handler.obtainMessage();
						missingMessage.what=108;
						missingMessage.obj = vo;
						handler.sendMessageDelayed(missingMessage, 500);
						break;
					default:
						break;
					}
				}

			
			});
		} catch (Exception e) {
			// The worker is null when the FileDownloader constructor threw.
			if(worker!=null){
				worker.cancel();
			}
			Message message = handler.obtainMessage();
			vo.setStatus(4);
			message.what = 104;
			message.arg1 = 0;
			message.obj = vo;
			handler.sendMessage(message);
		}

	}

}
