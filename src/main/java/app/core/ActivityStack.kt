/*
 * Keeps the app's open activities in one process-wide stack, with the newest pushed entry on top,
 * so any code can find, finish or count them. getInstance creates the single instance lazily, and
 * the companion helpers read its stack. Entries enter only through pushActivity. They leave
 * through finishActivity, which also finishes them, or through removeActivity, which does not.
 * finishAll, finishAllExcept, finishTop and finishApp all build on finishActivity, and every
 * finishing path skips null entries.
 */
package app.core

import android.app.Activity
import android.app.ActivityManager
import android.content.Context
import android.text.TextUtils
import java.util.Stack
import kotlin.system.exitProcess

class ActivityStack {
    private val TAG = ActivityStack::class.simpleName

    /**
     * Activity 栈
     */

    var activityStack: Stack<Activity?> = Stack()

    companion object {
        private var instance: ActivityStack? = null


        // Scans from the top down and returns the first entry that isActivityValid accepts, so
        // finishing or destroyed activities above it are passed over; returns null when none pass,
        // including on an empty stack.
        fun getTopValidActivity(): Activity? {
            val stackSize = getInstance().activityStack.size
            for (i in stackSize - 1 downTo 0) {
                val activity = getInstance().activityStack[i]
                if (isActivityValid(activity)) {
                    return activity;
                }
            }
            return null;
        }

        fun isActivityValid(activity: Activity?): Boolean {
            if (activity == null || activity.isFinishing) {
                return false
            }
            return !activity.isDestroyed
        }

        /**
        单一实例
         */

        fun getInstance(): ActivityStack {
            if (instance == null) {
                synchronized(ActivityStack::class.java) {
                    if (instance == null) instance = ActivityStack()
                }
            }
            return instance!!
        }

        /**
         * 判断指定类名的Activity是否位于前台任务栈顶
         */
        fun isTopActivity(context: Context?, className: String): Boolean {
            // Compares the full class name of the top activity in the first running task; returns
            // false for a null context, an empty name or an empty task list.
            if (context == null || TextUtils.isEmpty(className)) return false
            val am = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            val tasks = am.getRunningTasks(1)
            if (tasks.isNotEmpty()) {
                val topActivity = tasks[0].topActivity
                return className == topActivity?.className
            }
            return false
        }
    }


    /**
     * 结束所有Activity，并结束进程
     */
    fun finishApp() {
        // The finally block exits the process with code 0 even when finishAll throws.
        try {
            finishAll()
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            exitProcess(0)
        }
    }

    /**
     * 关闭Activity
     */
    fun finishActivity(activity: Activity?) {
        if (activity != null) {
            // contains and remove match by equals, and remove drops only the first occurrence, so
            // a duplicate push leaves a second copy in the stack.
            if (activityStack.contains(activity)) {
                activityStack.remove(activity)
                activity.finish()
            }
        }
    }

    /**
     * 关闭指定类名的Activity
     */
    fun finishActivityByClass(cls: Class<*>?) {
        for (activity in activityStack) {
            if (activity?.javaClass == cls) {
                finishActivity(activity)
                // Breaking right after finishActivity stops the for-each over a stack it just
                // shrank; only the first match, counting from the oldest, is finished.
                break
            }
        }
    }

    /**
     * 结束所有Activity
     */
    fun finishAll() {
        // 倒序遍历（从栈顶到栈底）
        for (i in activityStack.size - 1 downTo 0) {
            // Walking from top to bottom means each removal shifts only entries already visited,
            // so index i stays valid.
            val activity = activityStack[i]
            activity?.let {
                finishActivity(it)
            }
        }
        // Also drops null entries, which the loop skips.
        activityStack.clear()
    }

    /**
     * 结束所有Activity,除了选中的类
     */
    fun finishAllExcept(cls: Class<*>?) {
        // 倒序遍历（从栈顶到栈底）
        val stackSize = activityStack.size
        // Same top-down walk as finishAll; the class check is exact, so subclasses of cls are
        // finished, and null entries remain.
        for (i in stackSize - 1 downTo 0) {
            val activity = activityStack[i]
            activity?.run{
                if (this.javaClass != cls) {
                    finishActivity(this)
                }
            }
        }
    }

    fun finishTop() {
        // lastElement throws NoSuchElementException on an empty stack, so callers need at least
        // one tracked entry.
        val activity = activityStack.lastElement()
        finishActivity(activity)
    }

    /**
     * Returns the oldest entry whose exact class equals cls, or null.
     */
    fun findActivity(cls: Class<*>?): Activity? {
        for (activity in activityStack) {
            if (activity?.javaClass == cls) {
                return activity
            }
        }
        return null
    }

    /**
     * 移除指定Activity
     */
    fun removeActivity(activity: Activity?) {
        // Only stops tracking the activity; it is not finished.
        if (activity != null) {
            if (activityStack.contains(activity)) {
                activityStack.remove(activity)
            }
        }
    }

    /**
     * 入栈
     *
     * @param activity Activity
     */
    fun pushActivity(activity: Activity?) {
        // No null or duplicate check, so both can enter the stack.
        activityStack.add(activity)
    }

    fun getTopActivity() :Activity?{
        // Unlike getTopValidActivity, this returns the raw top entry, which may be null or
        // finishing, and it throws on an empty stack.
        return activityStack.lastElement()
    }

    /**
     * 获取当前栈中Activity数量
     *
     * @return 当前栈中Activity数量
     */
    fun getActivityCount(): Int {
        return activityStack.size
    }



}
