/*
 * Lazily creates one shared fixed pool of AppConfig.MAX_TASKS threads; because the getter is
 * synchronized, concurrent first calls still create only one pool.
 */
package app.download2;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 固定大小的线程池
 * @use 
 *      ThreadPool.getExecutor().execute("需要执行的线程代码")
 */
public class ThreadPool {  
    public static ExecutorService executor;  
    
    
    public static synchronized ExecutorService getExecutor(){
        if(executor==null){
            executor = Executors.newFixedThreadPool(AppConfig.MAX_TASKS);
        }
        return executor;
    }
}
