/*
 * Drives a floating figure view. It plays frame actions from the figure data's action list in a
 * FrameSurfaceView, and chains each action to a random entry of that action's next-action list.
 * ValueAnimators walk the figure toward a screen edge or a given point, and every animated frame
 * goes through postPosition and eventHandler into updatePosition. updatePosition stores posX/posY
 * and reports them to the FigureListener. The shared state field ties the paths together: a
 * running move continues only while state stays 1 (or 5 for moveTo), so any code that writes state
 * stops it on its next frame. The touch listener turns presses into drags, single taps and double
 * taps, and focus mode swaps the animation for a small static image.
 */
package com.welratec.pet.figure;

import com.fq.common.util.ScreenUtils;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.welratec.pet.R;
import com.welratec.pet.picture.FrameSurfaceView;
import com.welratec.pet.vo.ActionEnum;
import com.welratec.pet.vo.ActionVO;
import com.welratec.pet.vo.FigureVO;

import java.util.List;

import app.listener.FigureListener;

import callback.ActionEndCallback;

import util.FloatPoint;
import util.LinearEvaluator;
import util.ParabolicEvaluator;
import util.RandomUtil;

/**
 * Coordinates are kept in posX/posY rather than in the view's own translation, and getX/getY are
 * overridden to return them.
 */
public class BaseFigure extends LinearLayout {
    /**
     * Used twice: as the longest gap between two taps that still counts as a double tap, and as
     * the delay before a single tap's speech fires, so a second tap can still cancel it.
     */
    public static final long DOUBLE_CLICK_INTERVAL = 300;
    public Resources resources;
    public Context context;
    /**
     * Drawn size in pixels, derived from a fraction of screen width and the first frame's aspect
     * ratio; both stay 0 if that frame cannot be decoded.
     */
    public int bmpHeight;
    public int bmpWidth;
    public int screenWidth;
    public int screenHeight;
    /**
     * Size of the focus-mode image in pixels, set only when enterFocusMode first creates it.
     */
    public int eggWidth;
    public int eggHeight;
    /**
     * Logical screen position of the figure's top-left corner, written only through updatePosition
     * or initView.
     */
    public float posX;
    public float posY;
    /**
     * Point inside the view where the finger went down, truncated to whole pixels; subtracting it
     * from the raw touch point keeps that point under the finger while dragging.
     */
    public float touchOffsetX;
    public float touchOffsetY;
    public int state = 0;//当前动作状态  0-站立 1-移动中 2-拖动 3-按下 4-说话 5-移动到指定位置
    // 当前动作
    public ActionVO currentAction;
    public FrameSurfaceView frameView;
    public ImageView focusView;//迷你模式focusView
    /**
     * Last raw screen touch coordinates, refreshed on every touch event except ACTION_OUTSIDE.
     */
    public float rawX, rawY;
    public FigureVO figureData;
    /**
     * 0 in the normal animated mode and 1 while focus mode shows the static image; speak and
     * startDrag make no visible change in mode 1.
     */
    public int curMode = 0;
    public FigureListener callback;
    /**
     * Cleared the first time a stand action plays through playAction, so the greeting speech
     * happens at most once per instance.
     */
    public boolean standPending = true;

    /**
     * Built on the looper of the thread that constructs the view, so positions posted from
     * animator callbacks are delivered there in order; destroy discards any still queued.
     */
    public Handler eventHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(@NonNull Message msg) {
            // Only postPosition sends messages here, always with a FloatPoint as obj.
            FloatPoint p = (FloatPoint) msg.obj;
            updatePosition(p.getX(), p.getY());
            return false;
        }
    });
    /**
     * Remembered from the last startDrag in normal mode so playNextAfterDrag can pick a follow-up
     * action when the finger lifts.
     */
    public ActionVO dragAction = null;
    /**
     * 双击相关: 在300毫秒内双击
     */
    public long lastClickTime;

    /**
     * 是否已销毁，销毁后不再回调位置变化
     */
    public boolean destroyed;

    /**
     * context is stored before initView because initScreenSize and the FrameSurfaceView creation
     * read the field, not the parameter.
     */
    public BaseFigure(Context context, FigureVO figureData, FigureListener callback) {
        super(context);
        this.context = context;
        this.figureData = figureData;
        this.callback = callback;
        this.destroyed = false;
        initView(context);
    }

    /**
     * 开始说话
     */
    public void startSpeaking(String text) {
        // State 4 is set before speaking, so a running edge move sees that state is no longer 1 on
        // its next frame and cancels itself.
        state = 4;
        speak(text);
    }

    /**
     * After this, playAction refuses to start actions and updatePosition stops notifying the
     * listener; resetting state to 0 also makes any running move animator cancel on its next
     * frame.
     */
    public void destroy() {
        destroyed = true;
        state = 0;
        removeCallbacks(idleSpeakRunnable);
        eventHandler.removeCallbacksAndMessages(null);
    }

    /**
     * posX/posY still change after destroy; only the listener call is suppressed.
     */
    public void updatePosition(float x, float y) {
        posX = x;
        posY = y;
        if (callback != null && !destroyed) {
            callback.onMove(x, y);
        }
    }

    /**
     * Falls back to the first action when nothing has played yet or the current action lists no
     * successors; otherwise picks a successor index uniformly at random.
     */
    public void playRandomNext() {
        if (currentAction == null) {
            playAction(0);
        } else {
            final int[] nextActList = currentAction.getNextActList();
            if (nextActList.length == 0) {
                playAction(0);
            } else {
                final int i = RandomUtil.nextInt(nextActList.length);
                playAction(nextActList[i]);
            }
        }
    }

    /**
     * 双击了
     */
    public void onDoubleClick() {
        // The listener is told even when the figure data has no double-click action.
        if (callback != null) {
            callback.onClick(posX, posY);
        }
        final ActionVO action = findAction(ActionEnum.DOUBLE_CLICK);
        if (action == null) {
            return;
        }
        // currentAction is left unchanged, so playRandomNext still follows the action that was
        // active before the double tap.
        frameView.applyAction(action, null);
    }

    /**
     * Called on every qualifying move event, so the drag action is looked up and re-applied each
     * time; in focus mode only the state changes, and the position still follows the finger.
     */
    public void startDrag() {
        state = 2;
        if (curMode == 1) {
            return;
        }
        dragAction = findAction(ActionEnum.DRAG);
        // 找不到拖拽动作??
        if (dragAction == null) return;
        currentAction = dragAction;
        frameView.applyAction(dragAction, null);
    }

    /**
     * Passes the text to the listener, where it may be null as from idleSpeakRunnable or the first
     * stand. Then switches the animation to the first speak action, if the data has one.
     */
    public void speak(String text) {
        if (curMode == 1) {
            return;
        }
        if (callback != null) {
            callback.onTips(text);
        }
        // 查找说话动作
        final ActionVO action = findAction(ActionEnum.SPEAK);
        if (action == null) {
            return;
        }
        currentAction = action;
        frameView.applyAction(action, null);
    }

    /**
     * 播放站立动作
     */
    public void playStand() {
        // Applies the first stand action without touching currentAction; state 0 stops any running
        // move.
        state = 0;
        // 查找站立动作
        final ActionVO action = findAction(ActionEnum.STAND);
        if (action == null) {
            return;
        }
        frameView.applyAction(action, null);
    }

    /**
     * Nothing happens if no drag action was found or if it lists no successors.
     */
    public void playNextAfterDrag() {
        if (dragAction == null) {
            return;
        }
        final int[] nextActList = dragAction.getNextActList();
        if (nextActList.length > 0) {
            final int i = RandomUtil.nextInt(nextActList.length);
            playAction(nextActList[i]);
        }
    }

    /**
     * Any nonzero mode counts as focus mode here.
     */
    public void toggleFocusMode() {
        if (curMode != 0) {
            exitFocusMode();
        } else {
            enterFocusMode();
        }
    }

    @Override
    public void removeDetachedView(View child, boolean animate) {
        super.removeDetachedView(child, animate);
        if (null!=frameView){
            frameView.setFinish(true);
            frameView.recycleBitmap();
        }
    }

    /**
     * 播放指定下标的动作
     */
    public void playAction(final int i) {
        // Preconditions: not destroyed, i is below the action count, and the action has at least
        // one image; otherwise nothing happens and currentAction is kept.
        if (destroyed) return;
        // 超出动作范围???
        final List<ActionVO> actionList = figureData.getActList();
        if (actionList == null || actionList.size() <= i) return;
        // 拿到对应的动作
        final ActionVO vo = actionList.get(i);
        if (vo.getImgs() == null || vo.getImgs().length == 0) {
            // 没有动作的图片??
            return;
        }
        currentAction = vo;
        // 从开始地方-->目标地点
        if (vo.getType().equals("move")) {

            frameView.applyAction(vo, null);


            int angle = vo.getAngle();
            // angle
            //  0      右
            //  90     下
            //  180    左
            // 270     上
            FloatPoint startPoint = new FloatPoint(posX, posY);
            FloatPoint endPoint = null;
            float radians = (float) Math.toRadians(angle);
            // Angles strictly inside (45, 315) pick the bottom, left or top edge by 90-degree
            // sectors. Everything else, including exactly 45 and 315 and values outside 0..360,
            // heads for the right edge at screenWidth - bmpWidth.
            if (angle > 45 && angle < 315) {
                // 下
                if (angle > 45 && angle <= 135) {
                    // Example at 90 degrees: with screenHeight 2000, bmpHeight 300 and posY 500,
                    // bottomY is 1700 and the path length is 1200 / sin(90°) = 1200. Because
                    // cos(90°) is about 0, the figure drops straight to (posX, 1700).
                    float bottomY = screenHeight - bmpHeight;
                    double diffYSinAngle = bottomY - startPoint.getY();
                    // 两点之间的距离
                    float diffXCosAngle = (float) (diffYSinAngle / Math.sin(radians));
                    // 终点的坐标
                    float endX = (float) (startPoint.getX() + Math.cos(radians) * diffXCosAngle);
                    endPoint = new FloatPoint(endX, bottomY);
                    // 左
                } else if (angle > 135 && angle <= 225) {
                    // At 180 degrees the length is -posX / cos(180°) = posX, and sin(180°) is
                    // about 0, so the end point is (0, posY).
                    double diffXCosAngle = 0 - startPoint.getX();
                    float diffXSinAngle = (float) (diffXCosAngle / Math.cos(radians));
                    float endY = (float) (startPoint.getY() + Math.sin(radians) * diffXSinAngle);
                    endPoint = new FloatPoint(0, endY);
                } else if (angle > 225 && angle <= 315) {
                    // Top edge: solves for the length that brings y to 0, then shifts x by cos
                    // times that length.
                    double diffYSinAngle = 0 - startPoint.getY();
                    float diffXCosAngle = (float) (diffYSinAngle / Math.sin(radians));
                    float endX = (float) (startPoint.getX() + Math.cos(radians) * diffXCosAngle);
                    endPoint = new FloatPoint(endX, 0);
                }

            } else {
                // Example: with screenWidth 1080 and bmpWidth 270, 0 degrees ends at (810, posY).
                // At 30 degrees with posX 210, the length is 600 / 0.866 ≈ 693, so y grows by 0.5
                // × 693 ≈ 346.
                float rightX = screenWidth - bmpWidth;
                double diffXCosAngle = rightX - startPoint.getX();
                float diffYSinAngle = (float) (diffXCosAngle / Math.cos(radians));
                float endY = (float) (startPoint.getY() + Math.sin(radians) * diffYSinAngle);
                endPoint = new FloatPoint(rightX, endY);
            }
            // 设置状态为移动状态
            state = 1;
            // 两点之间的距离
            double diffXPow2 = Math.pow(startPoint.getX() - endPoint.getX(), 2d);
            double diffYPow2 = Math.pow(startPoint.getY() - endPoint.getY(), 2d);
            double diffDistance = Math.sqrt(diffXPow2 + diffYPow2);

            ValueAnimator moveAnimator;
            if (vo.isJump()) {
                // The control point is the midpoint of start and end, handed to ParabolicEvaluator
                // for the jumping path.
                FloatPoint controlPoint = new FloatPoint(posX + (endPoint.getX() - posX) / 2, this.posY + (endPoint.getY() - this.posY) / 2);
                moveAnimator = ValueAnimator.ofObject(new ParabolicEvaluator(controlPoint), startPoint, endPoint);
            } else {
                moveAnimator = ValueAnimator.ofObject(new LinearEvaluator(), startPoint, endPoint);
            }

            // 时间长不是相差的大,而是由动作的速度计算出来的分别计算每一个动画的时间
            moveAnimator.setDuration((long) ((Math.abs(diffDistance) * 1000) / vo.getStep()));
            moveAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    // 当前状态已被修改,宠物停止移动
                    if (state != 1) {
                        // cancel also ends the animator, and the end listener then returns early
                        // because state is still not 1.
                        moveAnimator.cancel();
                        return;
                    }
                    //将计算出的每一帧的点发送出去更新位置
                    postPosition((FloatPoint) animation.getAnimatedValue());
                }
            });
            moveAnimator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    // 仍在移动状态时播放下一个动作
                    if (state != 1) {
                        return;
                    }
                    // Chaining happens only for an uninterrupted walk; with an empty successor
                    // list the figure stays at the edge with state still 1.
                    final int[] nextActList = vo.getNextActList();
                    if (nextActList.length > 0) {
                        playAction(nextActList[RandomUtil.nextInt(nextActList.length)]);
                    }
                }
            });
            moveAnimator.start();
        } else if (vo.getType().equals("static")) {
            /**
             * 静态动作
             */
            state = 0;
            // State 0 here means nothing stops a static action early. The frame view's end
            // callback chains to a random successor, and nothing follows if the list is empty.
            frameView.applyAction(vo, new ActionEndCallback() {
                @Override
                public void onActionEnd() {
                    final int[] nextActList = vo.getNextActList();
                    if (nextActList.length > 0) {
                        playAction(nextActList[RandomUtil.nextInt(nextActList.length)]);
                    }

                }
            });

        }

        // The one-time greeting check runs for every action type, after the animation has been
        // started.
        if (TextUtils.isEmpty(vo.getAction())){
            return;
        }
        // 仅首次站立时说话
        if (!standPending){
            return;
        }
        // Matches either when the stand key appears in the action string or when the name equals
        // the literal stand label. standPending is cleared even if focus mode makes speak return
        // early, so the greeting is not retried.
        if (vo.getAction().contains(ActionEnum.STAND.getAction()) || vo.getName().equals("站立")){
            standPending = false;
            speak(null);
        }
    }

    /**
     * Recomputes the drawn size from a fraction of screen width, capped at 0.33 but with no lower
     * bound here, keeping the first frame's aspect ratio. Nothing changes if that frame is missing
     * or cannot be decoded.
     */
    public void setFigureSize(float defaultSize) {
        final List<ActionVO> actionList = figureData.getActList();
        if (actionList == null || actionList.size() == 0) {
            return;
        }
        final ActionVO actionVO = actionList.get(0);
        if (actionVO.getImgs() == null || actionVO.getImgs().length == 0) {
            // 没有动作的图片??
            return;
        }
        final String fileName = actionVO.getImgs()[0];
        Bitmap bmp = decodeBitmap(figureData.getZipDirFilePath() + "/" + fileName);
        // 宠物图片未获得
        if (bmp == null) {
            return;
        }
        if (defaultSize > 0.33) {
            defaultSize = 0.33F;

        }
        bmpWidth = (int) (screenWidth * defaultSize);
        // Multiplying before dividing keeps integer precision: width 1080 × 0.25 = 270, and a
        // 200×300 frame gives height 270 × 300 / 200 = 405.
        bmpHeight = bmpWidth * bmp.getHeight() / bmp.getWidth();
    }

    /*
    显示迷你模式
         */
    public final void enterFocusMode() {
        // The image view is created once and afterwards only shown again, so eggWidth/eggHeight
        // are set only on first entry.
        if (focusView == null) {
            focusView = new ImageView(context);
            focusView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            focusView.setImageResource(R.mipmap.figure_focus_mode);
            eggWidth = ScreenUtils.dp(60.0F);
            eggHeight = ScreenUtils.dp(71.0F);
            addView(focusView, eggWidth, eggHeight);
        } else {
            focusView.setVisibility(VISIBLE);
        }
        // Hiding frameView does not change state, so a running move keeps posting positions.
        frameView.setVisibility(GONE);
        curMode = 1;
    }
    /*
    隐藏迷你模式
     */
    public final void exitFocusMode() {
        // Relies on focusView having been created by an earlier enterFocusMode; toggleFocusMode
        // reaches this only when curMode is nonzero.
        focusView.setVisibility(GONE);
        frameView.setVisibility(VISIBLE);
        // curMode returns to 0 before the animation resumes, so an action played here can speak.
        curMode = 0;
        playRandomNext();
    }

    public void initView(Context context) {
        resources = context.getResources();
        initScreenSize();
        LayoutInflater.from(context).inflate(R.layout.sprite_layout, this);
        LinearLayout spriteLayout = (LinearLayout) findViewById(R.id.sprite_layout);
        //新建player，添加到layout中
        frameView = new FrameSurfaceView(this.context);
        if (figureData==null){
            return;
        }
        /**
         * 设置动作地址
         */
        frameView.setRootPath(figureData.getZipDirFilePath());
        spriteLayout.addView(frameView);
        // 从第一个动作走起
        final List<ActionVO> actionList = figureData.getActList();
        if (actionList == null || actionList.size() == 0) {
            return;
        }
        final ActionVO actionVO = actionList.get(0);
        if (actionVO.getImgs() == null || actionVO.getImgs().length == 0) {
            // 没有动作的图片??
            return;
        }
        final String fileName = actionVO.getImgs()[0];
        Bitmap bmp = decodeBitmap(figureData.getZipDirFilePath() + "/" + fileName);
        // The first action is applied directly, not through playAction, so currentAction stays
        // null and standPending stays set until a play call runs.
        frameView.applyAction(actionVO, null);
        frameView.restart();

        // A saved positive fraction wins, otherwise the data's initial value is used. The result
        // is clamped to the data's min and max, then to 0.16..0.33 only when the first frame
        // decoded.
        float defaultSize = figureData.getmDefaultSize();
        if (defaultSize <= 0) {
            // 初始化值
            defaultSize = figureData.getSize().getInit();
        }
        if (defaultSize < figureData.getSize().getMin()) {
            defaultSize = figureData.getSize().getMin();
        }
        if (defaultSize > figureData.getSize().getMax()) {
            defaultSize = figureData.getSize().getMax();
        }
        if (bmp != null) {
            if (defaultSize > 0.33) {
                defaultSize = 0.33F;

            }
            if (defaultSize < 0.16) {
                defaultSize = 0.16F;
            }
            bmpWidth = (int) (screenWidth * defaultSize);
            bmpHeight = bmpWidth * bmp.getHeight() / bmp.getWidth();
        }

        // pos.x is a 0..1 fraction of the free width, so 0.5 with screenWidth 1080 and bmpWidth
        // 270 gives 405; pos.y is a fraction of the full screen height.
        posX = (screenWidth - bmpWidth) * figureData.getPos().getX();
        posY = (figureData.getPos().getY() * screenHeight);
        // The touch listener is attached only when the data has a usable first action.
        setOnTouchListener(new FigureTouchListener());
    }

    public void initScreenSize() {
        screenHeight = ScreenUtils.getScreenHeight(context);
        screenWidth = ScreenUtils.getScreenWidth(context);
    }

    /**
     * Unlike edge moves, a target move always lasts 1000 ms whatever the distance, and a call made
     * while one is running is ignored.
     */
    public void moveTo(int destinationPosX, int destinationPosY) {
        // 当前宠物正在移动中???
        if (state == 5) return;
        state = 5;
        FloatPoint startPoint = new FloatPoint(posX, posY);
        FloatPoint endPoint = new FloatPoint(destinationPosX, destinationPosY);
        // 两点之间的距离
        double diffXPow2 = Math.pow(posX - endPoint.getX(), 2d);
        double diffYPow2 = Math.pow(startPoint.getY() - endPoint.getY(), 2d);
        double diffDistance = Math.sqrt(diffXPow2 + diffYPow2);
        final ValueAnimator moveAnimator = ValueAnimator.ofObject(new LinearEvaluator(), startPoint, endPoint);
        // 固定在1s内移动到目标位置
        moveAnimator.setDuration((long) 1000.0);
        moveAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // 当前状态已被修改,宠物停止移动
                if (state != 5) {
                    moveAnimator.cancel();
                    return;
                }
                //将计算出的每一帧的点发送出去更新位置
                postPosition((FloatPoint) animation.getAnimatedValue());
            }
        });
        moveAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // 仍在移动状态时播放下一个动作
                if (state != 5) {
                    return;
                }
                // On a normal end, state returns to 0 and the walk chains to a random successor of
                // whatever action is current.
                state = 0;
                if (currentAction == null) return;
                final int[] nextActList = currentAction.getNextActList();
                if (nextActList.length > 0) {
                    playAction(nextActList[RandomUtil.nextInt(nextActList.length)]);
                }
            }
        });
        moveAnimator.start();
    }

    public void playFirstAction() {
        playAction(0);
    }

    public int getBmpH() {
        return bmpHeight;
    }

    public int getBmpW() {
        return bmpWidth;
    }

    public int getCurMode() {
        return curMode;
    }

    public int getEggH() {
        return eggHeight;
    }

    public int getEggW() {
        return eggWidth;
    }

    /**
     * 获取在当前屏幕的x坐标
     */
    @Override
    public float getX() {
        return posX;
    }

    /**
     * 获取在当前屏幕的y坐标
     */
    @Override
    public float getY() {
        return posY;
    }

    public int[] getLocationOnScreen() {
        int[] location = new int[2];
        // Unlike getX/getY, this asks the frame view where it is actually laid out on screen.
        frameView.getLocationOnScreen(location);
        return location;
    }

    public int getScreemHeight() {
        return screenHeight;
    }

    /**
     * Substring match: returns the first action whose non-empty action string contains the enum's
     * key, so list order decides between duplicates. Returns null when nothing matches or there is
     * no data.
     */
    public ActionVO findAction(ActionEnum actionEnum) {
        if (figureData == null) return null;
        // 从第一个动作走起
        final List<ActionVO> actionList = figureData.getActList();
        if (actionList == null || actionList.size() == 0) {
            return null;
        }
        ActionVO speakAction = null;
        for (ActionVO actionVO : actionList) {
            if (TextUtils.isEmpty(actionVO.getAction())) {
                continue;
            }
            if (actionVO.getAction().contains(actionEnum.getAction())) {
                speakAction = actionVO;
                break;
            }
        }
        return speakAction;
    }


    public Bitmap decodeBitmap(String fileName) {
        // Callers here read only the decoded bitmap's width and height.
        return BitmapFactory.decodeFile(fileName);
    }

    @Override
    public void setOnTouchListener(OnTouchListener listener) {
        super.setOnTouchListener(listener);
    }

    public class FigureTouchListener implements OnTouchListener {

        @SuppressLint("ClickableViewAccessibility")
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            //当点击超出指定区域时的处理
            if (MotionEvent.ACTION_OUTSIDE == event.getAction()) {
                Log.w("myApp", "outside");
                return true;
            }
            rawX = event.getRawX();
            rawY = event.getRawY();
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    // 记录按下位置
                    state = 3;
                    touchOffsetX = (int) event.getX();
                    touchOffsetY = (int) event.getY();
                    break;
                case MotionEvent.ACTION_MOVE:
                    boolean isMove = false;
                    // Either axis must move more than 5 px to count as a drag. Once state is 2,
                    // every later move keeps dragging.
                    if (Math.abs(event.getX() - touchOffsetX) > 5 || Math.abs(event.getY() - touchOffsetY) > 5) {
                        isMove = true;
                    }
                    if (isMove || state == 2) {
                        // Cancels a pending single-tap speech, so a tap that turns into a drag
                        // stays silent.
                        removeCallbacks(idleSpeakRunnable);
                        startDrag();
                        if (event.getPointerCount() == 1) {
                            // For example, a grab at (40, 60) inside the view with the finger at
                            // raw (500, 900) puts the figure at (460, 840).
                            updatePosition(rawX - touchOffsetX, rawY - touchOffsetY);
                        }
                    }
                    break;
                case MotionEvent.ACTION_UP:
                    if (state == 3) {
                        long current = System.currentTimeMillis();
                        // Example: a tap at t=1000 ms schedules speech for 1300, and a second tap
                        // at 1200 cancels it and counts as a double tap. lastClickTime becomes
                        // 1200, so a third tap at 1400 also counts as one.
                        if (current - lastClickTime <= DOUBLE_CLICK_INTERVAL) {
                            // 停止 idleSpeakRunnable
                            removeCallbacks(idleSpeakRunnable);
                            onDoubleClick();
                        } else {
                            postDelayed(idleSpeakRunnable, DOUBLE_CLICK_INTERVAL);
                        }
                        lastClickTime = current;
                        return false;
                    } else {
                        // Any other lift, typically after a drag set state 2, plays a random
                        // successor of the drag action.
                        playNextAfterDrag();
                    }

                    break;
            }
            return false;
        }

    }

    /**
     * Posted by a single tap and removed by a double tap or a drag; it speaks with no text.
     */
    public Runnable idleSpeakRunnable = new Runnable() {
        @Override
        public void run() {
            speak(null);
        }
    };

    /**
     * Routes animator positions through eventHandler, so updatePosition runs as a queued message
     * rather than inside the animator callback.
     */
    public final void postPosition(FloatPoint p) {
        Message message = Message.obtain();
        message.what = 0;
        message.obj = p;
        eventHandler.sendMessage(message);
    }

}
