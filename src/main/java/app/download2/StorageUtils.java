/*
 * Reports free and total bytes of external storage and of the data partition through StatFs, and
 * lists storage volume paths by reflectively calling StorageManager's getVolumePaths. The static
 * size methods are independent of each other. The volume lookup keeps state, so init must run with
 * an Activity before getVolumePaths, which otherwise returns null.
 */
package app.download2;

import android.app.Activity;
import android.content.Context;
import android.os.Environment;
import android.os.StatFs;
import android.os.storage.StorageManager;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * App 存储空间管理类
 */

public class StorageUtils {

    /**
     * Returned by the external-storage size methods when the storage is not mounted.
     */
    public static final int INVALID_SIZE = -1;
    public  Activity activity ;
    public StorageManager storageManager;
    public Method volumePathsMethod;

    /**
     * 判断sd卡是否被挂载
     */
    public static boolean isExternalStorageMounted() {
        // Compares against MEDIA_MOUNTED only, so a read-only mount counts as not mounted.
        return Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
    }

    /**
     * 获取SD可用容量   单位byte
     */
    public static long getExternalAvailableBytes() {
        long availableSpare = INVALID_SIZE;
        if (isExternalStorageMounted()) {
            File sdcardDir = Environment.getExternalStorageDirectory();
            StatFs sf = new StatFs(sdcardDir.getPath());
            long blockSize = sf.getBlockSize();

            long availCount = sf.getAvailableBlocks();
            // Free bytes are available blocks times block size. For example, 1000 blocks of 4096
            // bytes give 4096000. Both values are long, so the product is not limited to int
            // range.
            availableSpare = availCount * blockSize;
        }
        return availableSpare;
    }


    /**
     * 获取手机内部可用容量  单位byte
     */

    public static long getInternalAvailableBytes() {
        File path = Environment.getDataDirectory();
        StatFs sf = new StatFs(path.getPath());
        long blockSize = sf.getBlockSize();

        long availCount = sf.getAvailableBlocks();
        // There is no mounted check here, so this does not return INVALID_SIZE; a StatFs failure
        // propagates to the caller.
        return availCount * blockSize;

    }

    /**
     * 获取SD总容量
     */

    public static long getExternalTotalBytes() {
        long totalSpare = INVALID_SIZE;
        if (isExternalStorageMounted()) {
            File sdcardDir = Environment.getExternalStorageDirectory();
            StatFs sf = new StatFs(sdcardDir.getPath());
            long blockSize = sf.getBlockSize();

            long totalCount = sf.getBlockCount();
            // Uses the total block count instead of the available count.
            totalSpare = totalCount * blockSize;
        }
        return totalSpare;
    }
    /**
     * 获取手机内部总容量：单位byte
     */

    public static long getInternalTotalBytes() {
        try {
            File path = Environment.getDataDirectory();
            StatFs sf = new StatFs(path.getPath());
            long blockSize = sf.getBlockSize();

            long totalCount = sf.getBlockCount();
            return totalCount * blockSize;
        } catch (Exception e) {
        }

        // Any exception while reading the data partition yields 0, not INVALID_SIZE.
        return 0;

    }


    /**
     * 通过反射获取 StorageManager#getVolumePaths
     */
    public  void init(Activity c) {
        // A null Activity leaves storageManager and volumePathsMethod unset.
        activity = c;
        if(activity!=null) {
            storageManager = (StorageManager) activity.getSystemService(Context.STORAGE_SERVICE);
            try {
                // getMethod finds only public methods. If none named getVolumePaths exists, the
                // exception is printed and volumePathsMethod stays null.
                volumePathsMethod = storageManager.getClass().getMethod("getVolumePaths");
            } catch (NoSuchMethodException e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * Returns null when init found no method, or when the reflective call throws.
     */
    public String[] getVolumePaths() {
        String[] paths = null;
        if (volumePathsMethod == null) {
            return paths;
        }
        try {
            // Invokes with no arguments on the manager captured in init and casts the result to a
            // String array.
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
