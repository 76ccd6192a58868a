/*
 * Reports free and total bytes of external and internal storage through StatFs, and separately
 * lists storage volume paths through a reflective call on StorageManager. The static size queries
 * need no setup, but the volume lookup needs init with an Activity before getVolumePaths.
 */
package download;

import android.app.Activity;
import android.content.Context;
import android.os.Environment;
import android.os.StatFs;
import android.os.storage.StorageManager;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class StorageUtils {

    public static final int UNKNOWN_SIZE = -1;

    /**
     * 获取外存卡可用存储空间
     */
    public static long getExternalAvailableSize(){
        if(isExternalStorageMounted()){
            File path = Environment.getExternalStorageDirectory();
            StatFs stat = new StatFs(path.getPath());
            long blockSize = stat.getBlockSize();
            long availableBlocks = stat.getAvailableBlocks();
            // Bytes are available blocks times block size, both long; 1,000 blocks of 4,096 bytes
            // gives 4,096,000. Returns UNKNOWN_SIZE, which is -1, when external storage is not
            // mounted.
            return availableBlocks * blockSize;
        }
        return UNKNOWN_SIZE;
    }

    /**
     * 获取系统存储可用存储空间
     */
    public static long getInternalAvailableSize(){
        File path = Environment.getDataDirectory();
        StatFs stat = new StatFs(path.getPath());
        long blockSize = stat.getBlockSize();
        long availableBlocks = stat.getAvailableBlocks();
        return availableBlocks * blockSize;
    }


    /**
     * 获取外存卡总存储空间
     */
    public static long getExternalTotalSize() {
        if(isExternalStorageMounted()){
            File path = Environment.getExternalStorageDirectory();
            StatFs stat = new StatFs(path.getPath());
            long blockSize = stat.getBlockSize();
            long totalBlocks = stat.getBlockCount();
            // Counts all blocks, not just free ones, so the result is the volume's capacity.
            return totalBlocks * blockSize;
        }
        return UNKNOWN_SIZE;
    }

    /**
     * 获取系统总存储空间
     */
    public static long getInternalTotalSize() {
        long blockSize = 0;
        long totalBlocks = 0;
        try{
            File path = Environment.getDataDirectory();
            StatFs sf = new StatFs(path.getPath());
            blockSize = sf.getBlockSize();
            totalBlocks = sf.getBlockCount();
        }catch (Exception e){
            // A StatFs failure is reported as 0 here, not as UNKNOWN_SIZE.
            return 0;
        }

        return totalBlocks * blockSize;
    }

    public static boolean isExternalStorageMounted() {
        return Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
    }

    //类为反射提供了参数，用于判断各种存储
    public Method volumePathsMethod;
    public StorageManager storageManager;
    public Activity mActivity;

    /**
     * Must run before getVolumePaths; a null activity leaves both reflective fields unset.
     */
    public void init(Activity activity) {
        mActivity = activity;
        if (activity != null) {
            storageManager = (StorageManager) activity.getSystemService(Context.STORAGE_SERVICE);
            try {
                // getVolumePaths is not public StorageManager API, so it is looked up by name; if
                // it is absent, the field stays null.
                volumePathsMethod = storageManager.getClass().getMethod("getVolumePaths");
            } catch (NoSuchMethodException e) {
                e.printStackTrace();
            }
        }
    }

    //返回外存的sddcard路径，得到它的可用空间就可以判断卡中的内存是否大于某个值
    public String[] getVolumePaths() {
        String[] paths = null;
        if (volumePathsMethod == null) {
            return paths;
        }
        try {
            // Returns whatever array the hidden method yields; any reflection failure is logged
            // and leaves the result null.
            paths = (String[]) volumePathsMethod.invoke(storageManager);
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        }
        return paths;
    }

}
