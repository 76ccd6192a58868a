/*
 * Downloads one numbered block of a file that is split into equal blocks; the last block has
 * length lastBlockSize. It resumes from the block's saved byte count with an HTTP Range request
 * and writes at the matching offset through RandomAccessFile. Reads collect in a 256 KB buffer,
 * which is written to disk only when full and once more at the end. It reports to FileDownloader
 * through addDownloaded after each read, updateProgress after each write, and saveProgress in the
 * finally block. After the thread ends, callers read resultCode, finished, error and errorMessage.
 */
package app.download;

import android.content.Context;
import android.os.Process;

import log.Logger;
import app.download2.AppConfig;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.RandomAccessFile;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * 下载模块
 */
public class DownloadThread extends Thread {
	public static final String TAG = "DownloadThread";
	/**
	 * Used for both the connect timeout and the read timeout.
	 */
	public static final int TIMEOUT_MS = 60000;
	public static final int BUFFER_SIZE = 256 * 1024;

	public Context context;
	public URL url;
	public File file;

	/**
	 * Bytes of this block already on disk, starting from the saved progress. startOffset keeps the
	 * starting value so the final check counts only bytes received in this run.
	 */
	public int downloaded;
	public int startOffset;
	public int blockSize;

	public boolean cancelled;
	public boolean finished;

	public Exception error;
	public String errorMessage;
	public int resultCode;

	public byte[] buffer;
	public int bufferCount;

	public FileDownloader listener;

	/**
	 * Numbered from 1, since block offsets use threadIndex - 1. lastIndex is the number of the
	 * final block.
	 */
	public int threadIndex;
	public int lastIndex;

	public int totalSize;
	public int lastBlockSize;

	public DownloadThread(Context ctx, FileDownloader listener, URL url, File file, int blockSize, int lastBlockSize,
			int downloaded, int index, int lastIndex, int totalSize) {
		this.context = ctx;
		this.url = url;
		this.file = file;
		this.blockSize = blockSize;
		this.listener = listener;
		this.threadIndex = index;
		this.downloaded = downloaded;
		this.startOffset = downloaded;
		this.lastIndex = lastIndex;
		this.totalSize = totalSize;
		this.lastBlockSize = lastBlockSize;
		
		this.buffer = new byte[BUFFER_SIZE];
	}

	public long getDownloaded() {
		return downloaded;
	}

	public Exception getError() {
		return error;
	}

	public String getErrorMessage() {
		return errorMessage;
	}

	public int getResultCode() {
		return resultCode;
	}

	public boolean isFinished() {
		return finished;
	}

	public void setCancelled(boolean cancel) {
		this.cancelled = cancel;
	}

	public void setResultCode(int r) {
		this.resultCode = r;
	}
	
	@Override
	public void run() {
		Process.setThreadPriority(Process.THREAD_PRIORITY_URGENT_AUDIO);

		// A complete last block finishes without opening a connection.
		if (lastIndex == threadIndex) {
			if (downloaded == lastBlockSize) {
				resultCode = DownloadTask.STATUS_FINISHED;
				return;
			}
		}
		// A block with downloaded at blockSize (the last block: lastBlockSize) is already complete.
		// Above blockSize, resultCode stays 0, which is STATUS_RETRY.
		if (downloaded < ((lastIndex == threadIndex) ? lastBlockSize : blockSize)) {
			BufferedInputStream in = null;
			RandomAccessFile out = null;
			MultiPartGzipInputStream gzipInput = null;
			// With blockSize 1000, thread 2 and downloaded 300, the request is bytes=1300-1999.
			// For the last block, thread 3 with lastBlockSize 400 ends at 2399.
			int startPos = (threadIndex - 1) * blockSize + downloaded;
			// 最后一块以 lastBlockSize 作为该块的长度
			int endPos = ((lastIndex == threadIndex) ? (threadIndex - 1) * blockSize + lastBlockSize : threadIndex * blockSize) - 1;
			
			try {

				HttpURLConnection connection = (HttpURLConnection) url.openConnection();

				connection.setReadTimeout(TIMEOUT_MS);
				connection.setConnectTimeout(TIMEOUT_MS);
				connection.setRequestMethod("GET");
				connection.setUseCaches(false);
				connection.setRequestProperty("Connection", "close");
				connection.setRequestProperty("Accept-Encoding", "gzip, deflate");
				connection.setRequestProperty("Range", "bytes=" + startPos + "-" + endPos);

				// Mode "rwd" writes file content through to storage on every write.
				out = new RandomAccessFile(file, "rwd");
				// Seeking to startPos puts this block's bytes at their own place, whatever the
				// other threads write.
				out.seek(startPos);

				Logger.info("响应码:" + connection.getResponseCode());
				
				if ("gzip".equals(connection.getContentEncoding())) {
					gzipInput = new MultiPartGzipInputStream(connection.getInputStream());
				} else {
					in = new BufferedInputStream(connection.getInputStream());
				}
				// -1 when the header is absent. Any non-positive length is treated as a missing
				// file, and saveProgress still runs in finally.
				int length=connection.getContentLength();
				if(length<=0){
					resultCode = DownloadTask.STATUS_FILE_MISSING;
					finished  = false;
					Logger.info("=========Thread出错  获取长度不对");
					this.listener.saveProgress();
					this.errorMessage = "下载出错";
					this.error = new RuntimeException("download error");
					return ;
				}
				bufferCount = 0;
				// 0 equals STATUS_RETRY, the code kept while the transfer runs.
				resultCode = 0;

				int read;
				// Each read fills only the free tail of the buffer, so several reads can collect
				// before one disk write.
				while ((read = (gzipInput != null ? gzipInput.read(buffer, bufferCount, BUFFER_SIZE-bufferCount) : in.read(buffer, bufferCount, BUFFER_SIZE-bufferCount))) != -1) {
					// While the network warning is shown, each read is followed by a 4-second
					// pause, which slows the transfer.
					if(AppConfig.networkWarningShown){
						Thread.sleep(2*1000);
						Thread.sleep(2*1000);
					}
					// Checked after the read, so bytes from the read that saw cancellation are not
					// counted.
					if (cancelled) {
						break;
					}

					bufferCount += read;
					// The running total counts bytes as they arrive. Block progress is updated
					// only after they are written.
					listener.addDownloaded(read);

					if (bufferCount < BUFFER_SIZE) {
						continue;
					}

					out.write(buffer, 0, bufferCount);
					downloaded += bufferCount;
 					listener.updateProgress(threadIndex, downloaded);
					bufferCount = 0;
				}

				// clean the remaining bytes
				if (bufferCount > 0) {
					out.write(buffer, 0, bufferCount);
					downloaded += bufferCount;
					listener.updateProgress(threadIndex, downloaded);
					bufferCount = 0;
				}

				// If a block resumed at 300 of 1000 gets a length of 700 but only 650 bytes
				// arrive, the block ends as an error.
				if (cancelled || downloaded - startOffset < length) {
					resultCode = DownloadTask.STATUS_ERROR;
					finished = false;
					Logger.info("Thread "+threadIndex+" download error");
					this.errorMessage = "下载出错";
					this.error = new RuntimeException("download error");
				} else{
					resultCode = DownloadTask.STATUS_FINISHED;
					finished = true;
					Logger.info("Thread "+threadIndex+" download finish");
				}
				// bufferCount is already 0 here, so finally does not touch the released buffer.
				buffer = null;
			} catch (Exception ex) {
				ex.printStackTrace();
				finished = false;
				String str = ex.toString();
				resultCode = DownloadTask.STATUS_ERROR;
				
				Logger.info("下载过程异常:"+str+"\t:"+threadIndex);
				
				// Errors are sorted by the text of the exception. Timeouts and truncated streams
				// get the timeout message, which the UI can show.
				if (str.contains("Connection timed out") || str.contains("SocketTimeoutException") || str.contains("unexpected end of stream")) {
					Logger.info("timed out");
					this.errorMessage = "与服务器连接超时，请稍后再试";
					this.error = new RuntimeException("timed out");
				} else if (str.contains("FileNotFoundException")) {
					// Progress for this block is reset to 0, so the next attempt requests the
					// block from its start.
					resultCode= DownloadTask.STATUS_FILE_MISSING;
					finished  = false;
					listener.updateProgress(threadIndex, 0);
					this.errorMessage = "安装包文件被删，请点击重试重新下载";
					this.error = new RuntimeException("file is delete");
				} else {
					this.errorMessage = "其他异常";
					this.error = ex;
					Logger.info("其他异常:"+str);
				}
			} finally {
				// 清空缓存
				if (bufferCount > 0) {
					try {
						out.write(buffer, 0, bufferCount);
					} catch (Exception ex) {
						ex.printStackTrace();
					}
					downloaded += bufferCount;
				}
				
				// Skipped for a missing file so the reset to 0 is not overwritten.
				if(resultCode != DownloadTask.STATUS_FILE_MISSING){
					listener.updateProgress(threadIndex, downloaded);
				}
				
				// Runs on every path, including the early return for a bad content length.
				listener.saveProgress();

				if (out != null) {
					try {
						out.close();
					} catch (Exception ex) {
						ex.printStackTrace();
					}
				}

				if (in != null) {
					try {
						in.close();
					} catch (Exception ex) {
						ex.printStackTrace();
					}
				}
				
				if (gzipInput != null) {
					try {
						gzipInput.close();
					} catch (Exception ex) {
						ex.printStackTrace();
					}
				}
			}

		} else if (downloaded == blockSize) {
			resultCode = DownloadTask.STATUS_FINISHED;
		}
	}
}
