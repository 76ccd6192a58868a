/*
 * Lazily creates one fixed pool of four threads on the first request and hands the same pool to
 * every later caller.
 */
package download;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class DownloadExecutor {
    public static ExecutorService executor;
    public static synchronized ExecutorService getExecutor(){
        if(executor == null){
            executor = Executors.newFixedThreadPool(4);
        }
        return executor;
    }
}
