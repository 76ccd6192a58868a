package app.download.listener;

/**
 * Progress of one FileDownloader run: bytes so far, a status code (1 done, -1 error, others as
 * DownloadTask reads them), the speed or retry wait, and the error, if any.
 */
public interface DownloadListener2 {
    void onStatus(int downsSize, int status, int speed, String exceptionStr, Exception ex);
}
