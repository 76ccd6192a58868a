/*
 * Looks up drawable resource IDs by name and returns bounded random integers.
 */
package app.frame;

import android.content.Context;

import java.util.Random;

public class ResourceUtils {

    /**
     * 获得资源文件ID.
     */
    public static int getDrawableId(Context context, String name) {
        // Returns 0 when the app's package has no drawable with that name.
        return context.getResources().getIdentifier(name, "drawable", context.getPackageName());
    }

    /**
     * 随机数.
     * 
     * @param maxValue 最大值.
     * @return 随机数.
     */
    public static int randomInt(int maxValue) {
    	// Returns 0 to maxValue − 1, and returns 0 for zero or negative input instead of throwing.
    	if (maxValue > 0) {
    		return new Random().nextInt(maxValue);
    	} else {
    		return 0;
    	}
    }
}
