/*
 * Builds a DownloadVO from a URL and options, then sends it to DownloadService as an explicit
 * Intent through ServiceLauncher. The Intent action is startDownload, stopDownload or
 * cancelDownload, and the VO travels in the "downloadinfo" extra. A lazily created shared instance
 * holds a listener list. notifyProgress passes sizes and speed to each listener's logTiming, and
 * notifyStatus passes status and file path to logEvent.
 */
package app.download;

import android.content.Context;
import android.content.Intent;

import com.fq.download.service.DownloadService;
import com.fq.download.vo.DownloadVO;

import java.util.concurrent.CopyOnWriteArrayList;

import app.download2.ServiceLauncher;
import tracking.EventListener;

public class DownloadManager {
	/**
	 * Filled only by getInstance, which keeps the context from its first call.
	 */
	public static DownloadManager instance;
	/**
	 * Copy-on-write iteration walks a snapshot, so listeners may be added or removed during a
	 * notify. Add and remove also lock the list, which makes their contains-then-change check
	 * atomic.
	 */
	public  CopyOnWriteArrayList<EventListener> listeners = new CopyOnWriteArrayList();
	public Context context;
	public DownloadManager(Context appcontext) {
		context = appcontext;
	}
	/**
	 * The three send methods differ only in the action string, which the service uses to choose
	 * the operation on the VO.
	 */
	public static void sendCancelIntent(DownloadVO vo,Context context) {
        Intent intent = new Intent();
        intent.setAction("cancelDownload");
		intent.putExtra("downloadinfo", vo);
		intent.setClass(context, DownloadService.class);
		ServiceLauncher.startService(context,intent);
	}
	public static void sendStartIntent(DownloadVO vo,Context context) {
	        Intent intent = new Intent();
	        intent.setAction("startDownload");
			intent.putExtra("downloadinfo", vo);
			intent.setClass(context, DownloadService.class);
			ServiceLauncher.startService(context,intent);
	}
	
	public static void sendStopIntent(DownloadVO vo,Context context) {
        Intent intent = new Intent();
        intent.setAction("stopDownload");
		intent.putExtra("downloadinfo", vo);
		intent.setClass(context, DownloadService.class);
		ServiceLauncher.startService(context,intent);
	}
	/**
	 * Synchronized so two first callers cannot each create an instance. Later calls ignore their
	 * context argument.
	 */
	public static synchronized DownloadManager getInstance(Context context) {
		if (instance == null) {
			instance = new DownloadManager(context);
		}
		return instance;
	}

	/**
	 * url:下载地址;
	 */
	public static void cancelByUrl(String url,Context context){
		// Only the URL is set, so the service has to find the running download by URL alone.
		DownloadVO vo=new DownloadVO();
		vo.setDownUrl(url);
		sendCancelIntent(vo,context);
	}


	/**
	 * url :下载地址;isSave:是否保存;showPost:是否显示后缀
	 */
	public static void startDownloadWithOptions(String url, boolean isSave, boolean showPost, Context context) {
		DownloadVO vo = new DownloadVO();
		vo.setDownUrl(url);
		vo.setSave(isSave);
		vo.setShowPostfix(showPost);
		

		sendStartIntent(vo,context);
	
		
	}
	/**
	 * url:下载地址;name:名字;imgUrl:图片地址;isSaveFile:是否保存;showPost:是否显示后缀;context 上下文;
	 */
	public static void startDownloadWithInfo(Context context,String name ,String imgUrl ,String url,boolean isSaveFile,boolean showPost) {
		DownloadVO vo=new DownloadVO();
		vo.setDownUrl(url);
		vo.setSave(isSaveFile);
		vo.setShowPostfix(showPost);
		vo.setName(name);
		vo.setImageUrl(imgUrl);
		sendStartIntent(vo,context);
	}
    /**
	 * url :下载地址
	 */
	public static void startDownload(Context context,String url) {
		// Uses no name or image, with saving and the postfix both turned on.
		startDownloadWithInfo(context, null, null, url, true, true);
	}
	/**
	 * url :下载地址
	 */
	public static void stopDownloadByUrl(String url, Context context) {
		DownloadVO vo = new DownloadVO();
		vo.setDownUrl(url);
		
		sendStopIntent(vo,context);
	}

	/**
	 * Each listener gets the VO's field values as they stand at the moment of this call.
	 */
	public void notifyProgress(DownloadVO vo) {
		synchronized (listeners) {
			for (final EventListener listener : listeners) {
				listener.logTiming(vo.getDownUrl(),vo.getFileSize(), vo.getDownsSize(), vo.getSpeed(),vo.isSave());
			}	
		}
	
	}
	
	public void notifyStatus(DownloadVO vo){
		// The VO status code (1 to 4) is passed on as the event id.
		notifyListeners(vo.getDownUrl(),vo.getStatus(), vo.getDownsSize(),vo.isSave(),vo.getFilePath());

	}

	public void notifyListeners(String key, int eventId, int downsSize,boolean isSaveFile,String filePath) {
		synchronized (listeners) {
			for (EventListener listener : listeners) {
				listener.logEvent(key, eventId,isSaveFile,filePath);
			}
		}
	}


	/**
	 * A listener already in the list, by equals, is ignored, so no listener is notified twice.
	 */
	public void addListener(EventListener listener) {
		synchronized (listeners) {
			if (!listeners.contains(listener)) {
				listeners.add(listener);
			}
		}
	}

	public void removeListener(EventListener listener) {
		synchronized (listeners) {
			if (listeners.contains(listener)) {
				listeners.remove(listener);
			}
		}
	}


}
