/*
 * Shows and manages system overlay windows for a pet figure, its popup menu, a settings panel and
 * tip bubbles, each held in one field and added or removed through the cached WindowManager.
 * showPet builds the figure via createPetFigure, whose listener moves the window while dragging,
 * queues tips and opens the menu on click. Menu actions forward to the PetCallback, toggle the
 * figure's mode or open settings, and settings preview, confirm and exit all resize the pet
 * through applySizeAndAlpha. Tips leave tipQueue one at a time, and hiding one shows the next.
 * Methods that update the pet window need showPet to have set petFigure and layoutParams first.
 */
package app.overlay;

import android.app.ActivityManager;
import android.app.ActivityManager.MemoryInfo;
import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Build;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.WindowManager.LayoutParams;

import app.callback.PetCallback;
import app.frame.Constants;
import app.listener.FigureListener;
import log.Logger;

import com.welratec.pet.figure.BaseFigure;
import com.welratec.pet.figure.MenuView;
import com.welratec.pet.figure.PetSettingView;
import com.welratec.pet.figure.TipsView;
import com.welratec.pet.vo.FigureVO;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * 悬浮窗控制器
 * 负责宠物图标的显示、更新、移动以及菜单和设置窗口的管理
 */
public class PetOverlayManager {

    // 窗口管理器，用于添加、删除视图
    private WindowManager windowManager;

    // 当前显示的宠物视图
    private BaseFigure petFigure;

    // 当前显示的菜单视图
    private MenuView menuView;

    // 当前显示的宠物设置视图
    private PetSettingView settingView;

    // 当前显示的提示视图
    private TipsView tipsView;


    /**
     * Fetched lazily by getActivityManager and used only to read available memory.
     */
    private ActivityManager activityManager;

    // 宠物的布局参数，用于设置悬浮窗口属性
    private LayoutParams layoutParams;

    // 上下文环境
    private Context context;

    // 对应的宠物数据对象
    private FigureVO figure;

    // 宠物事件回调接口
    private PetCallback callback;

    // 提示消息队列
    private List<String> tipQueue = new ArrayList<>();

    // 初始化悬浮窗控制器
    public PetOverlayManager(Context context, FigureVO figure, PetCallback callback) {
        // This context is kept because listener callbacks and hideTipsRunnable call hide methods
        // with this.context rather than a caller's context.
        this.figure = figure;
        this.callback = callback;
        this.context = context;

        // 初始化窗口管理器
        getWindowManager(context);
    }

    // 创建布局参数，设置窗口类型、大小、位置和标志
    public static LayoutParams createLayoutParams(Context context, int width, int height, int x, int y, boolean isFullScreen) {
        // Static so every overlay window (pet, menu, settings, tips) is built the same way;
        // callers may change gravity afterwards, as showSettings does.
        LayoutParams layoutParams = new LayoutParams();
        Logger.print("width:" + width + "\t" + height);
        layoutParams.width = width;
        layoutParams.height = height;

        // 根据系统版本设置合适的窗口类型
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Overlay windows on API 26 and later must use TYPE_APPLICATION_OVERLAY; earlier
            // versions take TYPE_PHONE here.
            layoutParams.type = LayoutParams.TYPE_APPLICATION_OVERLAY;
        } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            layoutParams.type = LayoutParams.TYPE_PHONE;
        } else {
            layoutParams.type = LayoutParams.TYPE_TOAST;
        }

        layoutParams.x = x;
        layoutParams.y = y;
        layoutParams.format = PixelFormat.TRANSLUCENT;
        layoutParams.dimAmount = -1;

        // 设置窗口标志，根据是否全屏决定
        if (isFullScreen) {
            // Without FLAG_NOT_FOCUSABLE and FLAG_NOT_TOUCH_MODAL this window can take focus and
            // key input; showSettings is the caller that passes true.
            layoutParams.flags = LayoutParams.FLAG_LAYOUT_IN_SCREEN
                    | LayoutParams.FLAG_LAYOUT_NO_LIMITS
                    | LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH;
        } else {
            // NOT_FOCUSABLE leaves key input with the app below, NOT_TOUCH_MODAL lets touches
            // outside pass through, and WATCH_OUTSIDE_TOUCH still delivers the ACTION_OUTSIDE
            // event that onTipsTouch reacts to.
            layoutParams.flags = LayoutParams.FLAG_NOT_TOUCH_MODAL
                    | LayoutParams.FLAG_NOT_FOCUSABLE
                    | LayoutParams.FLAG_LAYOUT_IN_SCREEN
                    | LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH;
        }

        layoutParams.format = PixelFormat.TRANSLUCENT;
        // With this gravity, x and y are offsets from the screen's top-left corner, which is how
        // onMove positions the pet.
        layoutParams.gravity = Gravity.LEFT | Gravity.TOP; // 起始位置在左上角
        return layoutParams;
    }

    // 提示栏消失
    private boolean onTipsTouch(Context context, View v, MotionEvent event) {
        // An outside touch dismisses the tip early; the pending auto-hide for this tip is
        // cancelled before hideTips runs, and hideTips may then show the next queued tip.
        if (event.getAction() == MotionEvent.ACTION_OUTSIDE) {
            if (tipsView != null) {
                tipsView.removeCallbacks(hideTipsRunnable);
            }
            hideTips(context);
            // Returning true consumes the outside event.
            return true;
        }
        return false;
    }

    // 定时隐藏提示
    private Runnable hideTipsRunnable = new Runnable() {
        // One shared instance, so removeCallbacks in onTipsTouch can cancel exactly what showTips
        // posted.
        @Override
        public void run() {
            hideTips(context);
        }
    };

    // 更新宠物布局参数
    private void updatePetLayout() {
        // 根据当前模式设置宠物的宽高
        if (petFigure.getCurMode() == 0) {
            // Mode 0 sizes the window to the figure's bitmap, any other mode to its egg size;
            // onHide calls this right after toggleFocusMode so the window matches the new mode.
            layoutParams.width = petFigure.getBmpW();
            layoutParams.height = petFigure.getBmpH();
        } else {
            layoutParams.width = petFigure.getEggW();
            layoutParams.height = petFigure.getEggH();
        }
        // 更新视图
        windowManager.updateViewLayout(petFigure, layoutParams);
    }

    // 设置宠物头顶的思考泡泡文字
    public void setPetMessage(String text) {
        // Does nothing until showPet has created a figure.
        if (petFigure != null)
            petFigure.startSpeaking(text);
    }

    // 应用尺寸和透明度变化
    public void applySizeAndAlpha(float size, float alpha) {
        // Ignored until showPet has set both fields. The figure is rescaled first and the window
        // then copies its new bitmap width and height, so the window follows the new scale.
        if (layoutParams != null && petFigure != null) {
            layoutParams.alpha = alpha;
            petFigure.setFigureSize(size);
            Logger.print("========alpha:" + alpha + "\tsize:" + size);
            layoutParams.width = petFigure.getBmpW();
            layoutParams.height = petFigure.getBmpH();
            windowManager.updateViewLayout(petFigure, layoutParams);
        }
    }

    // 显示菜单
    public void showMenu(Context context, int curMode, float curX, float curY, float curW, float curH) {
        // Same cached WindowManager as the field; hiding any open menu first keeps at most one
        // menu window.
        WindowManager windowManager = getWindowManager(context);
        hideMenu(context);
        menuView = new MenuView(context, curMode, new MenuView.MenuListener() {
            // 点击事件回调
            @Override
            public void onFirstAction() {
                // 关闭菜单
                hideMenu(PetOverlayManager.this.context);


                // The menu is removed before the callback runs, and the figure is then returned to
                // its standing animation.
                callback.onPrimaryAction();
                if (petFigure != null)
                    petFigure.playStand();
            }

            @Override
            public void onSecondAction() {
                // 关闭菜单
                hideMenu(PetOverlayManager.this.context);

                callback.onSecondaryAction();
                if (petFigure != null)
                    petFigure.playStand();
            }

            @Override
            public void onThirdAction() {
                hideMenu(PetOverlayManager.this.context);
                // Opens settings with the context captured from showMenu's parameter, not
                // this.context.
                showSettings(context);
            }

            @Override
            public void onHide() {
                if (petFigure != null) {
                    // Toggles the figure's mode, then updatePetLayout resizes the window to that
                    // mode's dimensions.
                    petFigure.toggleFocusMode();
                }
                hideMenu(PetOverlayManager.this.context);
                updatePetLayout();
            }

            // 退出
            @Override
            public void exit() {
                // callback.exit runs before the menu is removed.
                Logger.print("===========exit");
                callback.exit();

                // 关闭菜单
                hideMenu(PetOverlayManager.this.context);
            }

            @Override
            public void dismiss() {
                // 关闭菜单
                hideMenu(PetOverlayManager.this.context);
            }
        });

        // 计算菜单位置
        int[] appear = menuView.calculatePosition(curX, curY, curW, curH);
        // The menu is placed from the pet's screen rectangle via calculatePosition and wraps its
        // content with the non-full-screen flags.
        LayoutParams params = PetOverlayManager.createLayoutParams(context, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, appear[0], appear[1], false);
        try {
            // If adding fails, the field is cleared so hideMenu never removes a view that was
            // never added.
            windowManager.addView(menuView, params);
        } catch (Exception e) {
            e.printStackTrace();
            menuView = null;
        }
    }

    // 显示宠物视图
    public void showPet(Context context) {
        // Any existing pet is destroyed and its window removed before a new one is built, and
        // queued tips are dropped.
        try {
            // 清空提示队列
            tipQueue.clear();

            if (petFigure != null) {
                petFigure.destroy();
                windowManager.removeView(petFigure);
            }

            // 创建新的宠物视图
            petFigure = createPetFigure();

            // 创建并配置布局参数
            layoutParams = createLayoutParams(
                    context,
                    petFigure.getBmpW(),
                    petFigure.getBmpH(),
                    (int) petFigure.getX(),
                    (int) petFigure.getY(),
                    false
            );

            // Saved alpha is floored: any value at or below Constants.HALF_SCALE is raised to it
            // before the window is shown.
            float alpha = figure.getApha();
            if (alpha <= Constants.HALF_SCALE) {
                alpha = Constants.HALF_SCALE;
            }

            layoutParams.alpha = alpha;

            Logger.print("show pet alpha:" + alpha + "\tgetPetId:" + figure.getPetId() + "\tgetId:" + figure.getPetId());
        } catch (Exception e) {
            // On failure no pet window is added and petFigure is left null; addView below sits
            // outside this try, so its exceptions reach the caller.
            e.printStackTrace();
            petFigure = null;
            return;
        }


        // 添加宠物视图到WindowManager
        windowManager.addView(petFigure, layoutParams);

        // Starts the figure's first animation only after the window is attached.
        petFigure.playFirstAction();
    }

    // 显示设置界面
    public void showSettings(Context context) {
        // Only one settings panel exists at a time; an open one is removed first.
        WindowManager windowManager = getWindowManager(context);
        hideSettings(context);
        settingView = new PetSettingView(context, figure, new PetSettingView.SettingListener() {
            // 确认回调
            @Override
            public void onConfirm(float size, float alpha) {
                // 应用尺寸和透明度变化
                applySizeAndAlpha(size, alpha);

                // 保存尺寸和透明度
                figure.setmDefaultSize(size);
                // Confirmed values are stored in the FigureVO so a later exit restores these
                // instead of preview values.
                figure.setApha(alpha);

                // 回调
                if (callback != null)
                    callback.onSettingsChanged(figure.getPetId(), size, alpha);

                // 关闭设置界面
                hideSettings(PetOverlayManager.this.context);

                if (petFigure != null)
                    petFigure.playStand();
            }

            @Override
            public void exit() {
                // Exit undoes any preview by reapplying the stored size and alpha.
                Logger.print("========alpha  exit:");
                if (figure == null) {
                    return;
                }
                // 恢复保存的尺寸和透明度
                float size = figure.getmDefaultSize();
                // A non-positive stored size falls back to the init size, then is clamped into
                // [min, max]; e.g. with init 1.0, min 0.5, max 2.0, a stored 0 becomes 1.0 and a
                // stored 3.0 becomes 2.0.
                if (size <= 0f)
                    size = figure.getSize().getInit();

                if (size < figure.getSize().getMin()) {
                    size = figure.getSize().getMin();
                }

                if (size > figure.getSize().getMax()) {
                    size = figure.getSize().getMax();
                }

                float alpha = figure.getApha();
                // 应用尺寸和透明度变化
                applySizeAndAlpha(size, alpha);

                // 关闭设置界面
                hideSettings(PetOverlayManager.this.context);

                if (petFigure != null)
                    petFigure.playStand();
            }

            // Preview only changes the window and figure; nothing is stored, so exit can revert
            // it.
            @Override
            public void onPreview(float size, float alpha) {
                // 预览尺寸和透明度变化
                applySizeAndAlpha(size, alpha);
            }
        });
        // Full-width, content-height window with the focusable full-screen flags, centered instead
        // of top-left.
        LayoutParams params = PetOverlayManager.createLayoutParams(context, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, 0, 0, true);
        // 设置居中
        params.gravity = Gravity.CENTER;
        try {
            windowManager.addView(settingView, params);

            if (petFigure != null)
                petFigure.playStand();
        } catch (Exception e) {
            e.printStackTrace();
            // Cleared so hideSettings does not remove a view that failed to attach.
            settingView = null;
        }
    }

    // 显示提示
    public void showTips(Context context) {
        // Needs a pet and at least one queued tip; while a tip is visible, further tips wait in
        // the queue until hideTips chains to them.
        if (petFigure == null || tipQueue == null || tipQueue.size() == 0) {
            return;
        }

        if (tipsView != null) {
            // 正在显示提示信息
            return;
        }

        Logger.print("显示createTipsWindow");
        // 获取宠物位置
        int[] locations = petFigure.getLocationOnScreen();
        WindowManager windowManager = getWindowManager(context);

        hideTips(context);

        // The head of the queue is shown; onTips inserts new tips at index 0, so the newest tip is
        // shown first.
        tipsView = new TipsView(context, tipQueue.get(0));
        LayoutParams params = PetOverlayManager.createLayoutParams(context, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, 0, 0, false);
        // 根据宠物位置和大小设置提示位置
        tipsView.updateLayoutParams(locations[0], locations[1], petFigure.getBmpW(), petFigure.getBmpH(), params);
        try {
            // The tip leaves the queue only after its window is added, so a failed add keeps it
            // queued; after success an outside-touch listener and a 5000 ms auto-hide are
            // attached, and both end in hideTips.
            windowManager.addView(tipsView, params);

            // 从消息队列中移除
            tipQueue.remove(0);
        } catch (Exception e) {
            e.printStackTrace();
            tipsView = null;
            return;
        }

        // 点击提示外部时隐藏提示
        tipsView.setOnTouchListener((v, event) -> onTipsTouch(context, v, event));

        // 5秒后自动隐藏
        tipsView.postDelayed(hideTipsRunnable, 5000);
    }

    private ActivityManager getActivityManager(Context context) {
        if (activityManager == null)
            activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);

        return activityManager;
    }

    /**
     * Returns MemoryInfo.availMem, which is in bytes.
     */
    private long getAvailableMemory(Context context) {
        // 获取android当前可用内存大小
        MemoryInfo mi = new MemoryInfo();
        getActivityManager(context).getMemoryInfo(mi);
        return mi.availMem;
    }

    // 获取当前内存使用情况
    public String getMemoryUsageText(Context context) {
        // Reads only the first line of /proc/meminfo, expected to be MemTotal in kB, and strips
        // every non-digit to get the number.
        try {
            FileReader localFileReader = new FileReader("/proc/meminfo");
            BufferedReader memInfoReader = new BufferedReader(localFileReader, 2048);
            String memTotalString = memInfoReader.readLine();
            memTotalString = memTotalString.substring(memTotalString.indexOf("MemTotal:"));
            memInfoReader.close();
            long totalMemory = Integer.parseInt(memTotalString.replaceAll("\\D+", ""));
            long availableMemory = getAvailableMemory(context);
            // availMem is converted from bytes to kB before subtracting; e.g. total 4,000,000 kB
            // and 1,024,000,000 bytes available gives 3,000,000 kB used, 0.75, and "75%".
            long x = totalMemory - availableMemory / 1024;
            float usage = (float) x / totalMemory;
            return (int) (usage * 100) + "%";
        } catch (IOException e) {
            e.printStackTrace();
        }

        // On an IOException a fixed label is returned instead of a percentage.
        return "悬浮窗";
    }

    /**
     * Cached from the first context passed in; contexts passed later are ignored.
     */
    private WindowManager getWindowManager(Context context) {
        if (windowManager == null) {
            windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        }
        return windowManager;
    }

    // 宠物纵坐标大于hideY时移动宠物
    public void movePetIfBelow(int hideY) {
        if (petFigure != null) {
            int[] location = petFigure.getLocationOnScreen();
            int curX = location[0];
            int curY = location[1];

            // Nothing happens while the pet's top is at or above hideY; otherwise it moves to y
            // equal to its bitmap height, e.g. hideY 800, y 1200 and height 150 moves it to y 150,
            // keeping x.
            boolean needAvert = curY <= hideY;
            if (needAvert) {
                return;
            }

            int moveY = petFigure.getBmpH();
            Logger.print("需要移动:" + curX + "\tcurY:" + curY + "\tmoveY:" + moveY);

            petFigure.moveTo(curX, moveY);
        }
    }

    // 隐藏菜单
    public void hideMenu(Context context) {
        // A null context makes this a no-op even when a menu is shown.
        if (context == null)
            return;

        // 移除旧的菜单
        WindowManager windowManager = getWindowManager(context);
        if (windowManager != null && menuView != null) {
            windowManager.removeView(menuView);
            menuView = null;
        }
    }

    /**
     * Removes the window without calling destroy; dismissAll calls destroy before this.
     */
    public void removePet(Context context) {
        if (petFigure != null) {
            WindowManager windowManager = getWindowManager(context);
            windowManager.removeView(petFigure);
            petFigure = null;
        }
    }

    // 隐藏设置界面
    public void hideSettings(Context context) {
        // Same pattern as hideMenu: no-op on null context, and the field is cleared after removal.
        if (context == null)
            return;

        // 移除旧的设置界面
        WindowManager windowManager = getWindowManager(context);
        if (windowManager != null && settingView != null) {
            windowManager.removeView(settingView);
            settingView = null;
        }
    }

    // 隐藏提示框
    public void hideTips(Context context) {
        if (context == null)
            return;
        WindowManager windowManager = getWindowManager(context);

        // Only acts when a tip is visible; after removal it shows the next queued tip if a pet
        // exists, otherwise returns the pet to standing.
        if (windowManager != null && tipsView != null) {
            // 移除旧的提示信息
            windowManager.removeView(tipsView);
            tipsView = null;

            // 如果还有其他提示信息需要显示，则显示下一个提示信息
            if (tipQueue != null && tipQueue.size() > 0 && petFigure != null) {
                showTips(this.context);
            } else {
                if (petFigure != null)
                    petFigure.playStand();
            }
        }
    }


    // 创建宠物形象
    public BaseFigure createPetFigure() {
        // The listener reads petFigure, layoutParams and windowManager at call time, so its events
        // take effect only once showPet has assigned them.
        return new BaseFigure(context, figure, new FigureListener() {
            // 移动
            @Override
            public void onMove(float curX, float curY) {
                if (petFigure == null || layoutParams == null || windowManager == null) {
                    return;
                }

                // The window follows the figure's reported coordinates, truncated to whole pixels.
                layoutParams.x = (int) curX;
                layoutParams.y = (int) curY;
                windowManager.updateViewLayout(petFigure, layoutParams);
            }

            // 显示提示
            @Override
            public void onTips(String tips) {
                // An empty tip is replaced by the callback's tip text; if that is also empty
                // nothing is queued.
                if (TextUtils.isEmpty(tips)) {
                    tips = callback.getTipText();
                }

                if (!TextUtils.isEmpty(tips)) {
                    tipQueue.add(0, tips);

                    showTips(context);
                }
            }

            // 点击
            @Override
            public void onClick(float curX, float curY) {
                if (petFigure != null) {
                    // 显示菜单
                    int[] locations = petFigure.getLocationOnScreen();
                    // The menu is anchored to the pet's screen position and current window size.
                    showMenu(context, petFigure.getCurMode(), locations[0], locations[1], layoutParams.width, layoutParams.height);
                }
            }
        });
    }

    // 是否有宠物
    public boolean hasPet() {
        return petFigure != null;
    }

    // 注销
    public void dismissAll(Context context) {
        // The tip is hidden last, after removePet has cleared petFigure, so hideTips neither shows
        // the next queued tip nor plays a stand animation.
        hideMenu(context);
        hideSettings(context);
        if (petFigure != null)
            petFigure.destroy();
        // 移除宠物
        removePet(context);
        hideTips(context);
    }

}
