/*
 * Shows one figure as an animated sprite with a nickname label, and moves it through a chain of
 * actions inside an area of areaWidth by areaHeight pixels. The constructor sizes the sprite from
 * the first image of the first action and reports success or failure through
 * DetailFigureCallback.onShowResult. playStand, playStandOnce and playAction give frames to one
 * shared FrameAnimator. A "move" action also runs a ValueAnimator, whose points pass through
 * messageHandler into posX and posY and on to the callback. Finished stand, static and move
 * actions pick their successor from nextActList, and stop() sets stopped, which halts the chain
 * and silences position reports.
 */
package com.welratec.pet.figure;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.welratec.pet.R;
import com.welratec.pet.vo.ActionEnum;
import com.welratec.pet.vo.ActionVO;
import com.welratec.pet.vo.FigureVO;

import java.util.List;

import callback.DetailFigureCallback;

import helper.ScreenStateMonitor;
import helper.FrameAnimator;
import util.FloatPoint;
import util.LinearEvaluator;
import util.RandomUtil;

/**
 * @description :   人物详情
 */
public class DetailFigure extends LinearLayout {

    public FigureVO figure;
    public ImageView spriteView;
    public TextView nicknameView;
    public Context context;
    public BitmapFactory.Options decodeOptions;
    public String nickName;
    /**
     * Logical top-left of the sprite within the area, in pixels. getX and getY return these
     * instead of the view's own position, and every move starts from them.
     */
    public float posX;
    public float posY;

    /**
     * Display size of the sprite in pixels, set once in initView from the area width and the first
     * frame's aspect ratio. It stays zero when setup returns early.
     */
    public int bmpHeight;
    public int bmpWidth;

    public Resources resources;
    public FrameAnimator frameAnimator;
    /**
     * 1 while a move animation owns the position, 0 otherwise. The move listeners check it, so a
     * move that is no longer current neither posts positions nor chains a next action.
     */
    public int actionState = 0;
    public ValueAnimator moveAnimator;
    public DetailFigureCallback callback;
    public float lastX, lastY;
    public int areaWidth, areaHeight;
    public float lastOffset, scaleOffset;

    /**
     * Set by stop(). While set, playAction does nothing and position reports to the callback are
     * suppressed; the delayed runnable in playStand clears it.
     */
    public boolean stopped;


    /**
     * Runs on the Looper of the thread that creates the view, and each message carries a
     * FloatPoint from postPosition. The delayed stand runnable is posted here too, so stop()
     * cancels both with one removeCallbacksAndMessages call.
     */
    public Handler messageHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(@NonNull Message msg) {
            FloatPoint floatPoint = (FloatPoint) msg.obj;
            onPositionUpdate(floatPoint.getX(), floatPoint.getY());
            return false;
        }
    });

    public void onPositionUpdate(float a, float b) {
        posX = a;
        posY = b;
        // The position is stored even when stopped; only the report to the callback is skipped.
        if (callback != null&&!stopped) {
            callback.onPositionUpdate(posX, posY);
        }
    }

    public DetailFigure(Context context, FigureVO figure, int areaWidth, int areaHeight, DetailFigureCallback callback) {
        super(context);
        this.context = context;
        this.figure = figure;
        this.areaWidth = areaWidth;
        this.areaHeight = areaHeight;
        // callback must be assigned before initView, because initView calls onShowResult while the
        // constructor is still running.
        this.callback = callback;
        initView(context);
    }


    public int getLayoutHeight() {
        if (nicknameView != null) {
            // measure(0, 0) uses an UNSPECIFIED spec, so the label reports its natural height. The
            // result is sprite height plus label height plus the label's bottom margin.
            nicknameView.measure(0, 0);
            LinearLayout.LayoutParams layoutParams = (LayoutParams) nicknameView.getLayoutParams();
            int bottomMargin = layoutParams.bottomMargin;
            return getBmpH() + nicknameView.getMeasuredHeight() + bottomMargin;
        }
        return getBmpH();
    }

    public int getBmpH() {
        return bmpHeight;
    }

    public int getBmpW() {
        return bmpWidth;
    }

    public ScreenStateMonitor.FrameAnimation createFrameAnimation(ActionVO action) {
        ScreenStateMonitor monitor = ScreenStateMonitor.getInstance(context);
        return monitor.createAnimation(spriteView, action, figure.getZipDirFilePath());
    }

    public ActionVO standAction = null;

    public void playStand() {
        // actionState goes to 0 before cancel, because cancel also fires onAnimationEnd, and that
        // listener would otherwise chain the next move.
        if (moveAnimator != null) {
            actionState = 0;
            moveAnimator.cancel();
            moveAnimator.removeAllUpdateListeners();
            moveAnimator = null;
        }
        ActionVO action = findAction(ActionEnum.STAND);
        // Without a stand action, the first entry of the action list is played instead.
        if (action == null) {
            playAction(0);
            return;
        }
        if (frameAnimator == null) {
            frameAnimator = new FrameAnimator(spriteView);
        }
        if (frameAnimator != null) {
            frameAnimator.stop();
        }
        frameAnimator.setAction(action, figure.getZipDirFilePath());
        frameAnimator.setOnFrameAnimationListener(new FrameAnimator.OnFrameAnimationListener() {
            @Override
            public void onEnd() {
                //播一次站立动作后，5s后开始播放随机动作
                frameAnimator.setOnFrameAnimationListener(null);
                // The pause is posted on messageHandler, so stop() removes it. When it fires it
                // clears stopped before choosing the next action, so a stand restarts the chain.
                messageHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        stopped = false;
                        int[] nextActList = action.getNextActList();
                        if (nextActList.length > 0) {
                            // nextActList holds indexes into the figure's action list. The entry
                            // chosen through RandomUtil.nextInt of the list length is passed to
                            // playAction.
                            playAction(nextActList[RandomUtil.nextInt(nextActList.length)]);
                        }
                    }
                }, 5000);
            }

            @Override
            public void onStart() {

            }
        });
        frameAnimator.start();
    }

    public void playAction(int index) {
        List<ActionVO> actList = figure.getActList();
        // An out-of-range index, a stopped figure and an action without images are all ignored,
        // and the current frames keep running.
        if (actList == null || actList.size() <= index) return;
        if (stopped) return;
        ActionVO action = actList.get(index);
        if (action.getImgs() == null || action.getImgs().length == 0) return;
        if (frameAnimator == null) {
            frameAnimator = new FrameAnimator(spriteView);
        }
        if (frameAnimator != null) {
            frameAnimator.stop();
        }
        frameAnimator.setAction(action, figure.getZipDirFilePath());
        // Angles are in degrees, with screen y growing downward. Over 45 up to 135 heads for the
        // bottom edge, up to 225 for the left edge, up to 315 for the top edge, and everything
        // else (315 included) for the right edge. The end point is where the ray from posX, posY
        // meets that edge.
        if (action.getType().equals("move")) {
            int angle = action.getAngle();
            FloatPoint srcPoint = new FloatPoint(posX, posY);
            FloatPoint endPoint = null;
            float radian = (float) Math.toRadians(angle);
            if (angle > 45 && angle < 315) {
                if (angle > 45 && angle <= 135) {//需计算终点和x轴的交点
                    float w = areaHeight - bmpHeight;
                    // Solves y0 + sin(a) * t = w for the travel length t, then takes x = x0 +
                    // cos(a) * t. Example: w = 600, start (100, 400) and angle 90 give t = 200 and
                    // end (100, 600).
                    float xP = (float) ((w - srcPoint.getY()) / Math.sin(radian));
                    xP = (float) (srcPoint.getX() + Math.cos(radian) * xP);
                    endPoint = new FloatPoint(xP, w);
                } else if (angle > 135 && angle <= 225) {//需计算该点和y轴的交点
                    // The same ray solved for the left edge x = 0, with t = -x0 / cos(a). Example:
                    // start (100, 300) at 180 degrees gives t = 100 and end (0, 300).
                    float xP = (float) ((0 - srcPoint.getX()) / Math.cos(radian));
                    float yP = (float) (srcPoint.getY() + Math.sin(radian) * xP);
                    endPoint = new FloatPoint(0, yP);
                } else if (angle > 225 && angle <= 315) {
                    // Top edge: the ray is solved for y = 0.
                    float w = 0;
                    float xP = (float) ((w - srcPoint.getY()) / Math.sin(radian));
                    xP = (float) (srcPoint.getX() + Math.cos(radian) * xP);
                    endPoint = new FloatPoint(xP, w);
                }
            } else {
                // The right edge stops at areaWidth - bmpWidth, so the sprite's right side stays
                // inside the area.
                float w = areaWidth - bmpWidth;
                float xP = (float) ((w - srcPoint.getX()) / Math.cos(radian));
                float yP = (float) (srcPoint.getY() + Math.sin(radian) * xP);
                endPoint = new FloatPoint(w, yP);
            }
            actionState = 1;
            //步速x,计算位移:S=Vt
            double distance = Math.sqrt(Math.pow(
                    srcPoint.getX()
                            - endPoint.getX(), 2)
                    + Math.pow(
                    srcPoint.getY()
                            - endPoint.getY(), 2));

            if (moveAnimator != null && moveAnimator.isRunning()) {
                moveAnimator.cancel();
                moveAnimator.removeAllUpdateListeners();
            }
            moveAnimator = ValueAnimator.ofObject(new LinearEvaluator(), srcPoint, endPoint);
            // step acts as pixels per second. A distance of 200 at step 100 gives 2000 ms.
            double durationMs = Math.abs(distance) * 1000 / (action.getStep());
            moveAnimator.setDuration((long) durationMs);
            moveAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    // A move that is no longer current cancels itself instead of posting stale
                    // positions.
                    if (actionState == 1) {
                        FloatPoint point = (FloatPoint) animation.getAnimatedValue();
                        postPosition(point);
                    } else {
                        moveAnimator.cancel();
                    }
                }
            });
            moveAnimator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    // The next action is chained only when this move ended while still current.
                    if (actionState == 1) {
                        int[] nextActList = action.getNextActList();
                        if (nextActList.length > 0) {
                            playAction(nextActList[RandomUtil.nextInt(nextActList.length)]);
                        }
                    }
                }
            });
            moveAnimator.start();
        } else if (action.getType().equals("static")) {
            // Static actions chain on the end of their frame sequence instead of on a move
            // animator.
            actionState = 0;
            frameAnimator.setOnFrameAnimationListener(new FrameAnimator.OnFrameAnimationListener() {
                @Override
                public void onEnd() {
                    //播放动画结束后执行随机动作
                    int[] nextActList = action.getNextActList();
                    if (nextActList.length > 0) {
                        playAction(nextActList[RandomUtil.nextInt(nextActList.length)]);
                    }
                }

                @Override
                public void onStart() {

                }
            });
        }
        // Frames start for every action that passed the checks above, whether or not it moves.
        frameAnimator.start();
    }

    public void initView(Context context) {
        resources = context.getResources();
        LayoutInflater inflater = LayoutInflater.from(context);
        inflater.inflate(R.layout.detail_pet_layout, this);
        spriteView = findViewById(R.id.sprite);
        nicknameView = findViewById(R.id.nickname);
        decodeOptions = new BitmapFactory.Options();
        decodeOptions.inMutable = true;
        // A null figure reports failure. An empty action list, or a first action without images,
        // returns without calling onShowResult at all.
        if (figure == null) {
            callback.onShowResult(false, this);
            return;
        }
        List<ActionVO> actList = figure.getActList();
        if (actList == null || actList.size() == 0) {
            return;
        }
        ActionVO standAction = actList.get(0);
        if (standAction.getImgs() == null || standAction.getImgs().length == 0) {
            return;
        }
        // The first frame of the first action is decoded only to learn its aspect ratio.
        String firstImgName = standAction.getImgs()[0];
        String imgFilePath = figure.getZipDirFilePath() + "/" + firstImgName;
        Bitmap bitmap = decodeBitmap(imgFilePath);
        float size = figure.getmDefaultSize();
        if (size <= 0) {
            size = figure.getSize().getInit();
        }
        if (size < figure.getSize().getMin()) {
            size = figure.getSize().getMin();
        }
        if (size > figure.getSize().getMax()) {
            size = figure.getSize().getMax();
        }
        if (bitmap == null) {
            callback.onShowResult(false, this);
            return;
        }
        // Integer arithmetic: the width is 97/375 of the area width, and the height keeps the
        // frame's ratio. Example: an area width of 750 gives 194, and a 200 by 300 frame then
        // gives a height of 291.
        bmpWidth = areaWidth * 97 / 375;
        bmpHeight = bmpWidth * bitmap.getHeight() / bitmap.getWidth();
        // The sprite is centred horizontally and placed three quarters down the free vertical
        // space. The clamp below triggers only when the sprite is taller than the area, and then
        // it pins the sprite's bottom to the area's bottom.
        posX = (areaWidth - bmpWidth) * 0.5f;
        posY = (areaHeight - bmpHeight) * 0.75f;
        if (areaHeight - posY < bmpHeight) {
            posY = areaHeight - bmpHeight;
        }
        callback.onShowResult(true, this);
        // Tapping the nickname reports onAnimationEnd to the callback.
        nicknameView.setOnClickListener(view -> onNicknameClick(view));
    }

    private void onNicknameClick(View view) {
        callback.onAnimationEnd();
    }

    /**
     * Returns the first action whose action string contains the enum's action text, as a substring
     * match. Returns null when the figure or its list is absent or nothing matches.
     */
    public ActionVO findAction(ActionEnum actEnum) {
        if (figure == null) return null;
        ActionVO ret = null;
        List<ActionVO> actList = figure.getActList();
        if (actList == null || actList.size() == 0) {
            return ret;
        }
        for (ActionVO action : actList) {
            if (!TextUtils.isEmpty(action.getAction())) {
                if (action.getAction().contains(actEnum.getAction())) {
                    return action;
                }
            }
        }
        return ret;
    }

    public Bitmap decodeBitmap(String path) {
        return BitmapFactory.decodeFile(path);
    }

    @Override
    public void setOnTouchListener(OnTouchListener l) {
        super.setOnTouchListener(l);
    }


    /**
     * Sends each point through messageHandler instead of setting posX directly, so stop() can
     * discard queued updates.
     */
    public final void postPosition(FloatPoint point) {
        android.os.Message msg = android.os.Message.obtain();
        msg.what = 0;
        msg.obj = point;
        messageHandler.sendMessage(msg);
    }

    /**
     * Overridden to report the logical position instead of the view's layout position.
     */
    @Override
    public float getX() {
        return posX;
    }


    @Override
    public float getY() {
        return posY;
    }


    /**
     * Unlike playStand, this keeps any running move animator and does not clear stopped. It chains
     * the next action as soon as the stand frames end, with no pause.
     */
    public void playStandOnce() {
        ActionVO action = findAction(ActionEnum.STAND);
        if (action == null) {
            playAction(0);
            return;
        }
        if (frameAnimator == null) {
            frameAnimator = new FrameAnimator(spriteView);
        }
        if (frameAnimator != null) {
            frameAnimator.stop();
        }
        frameAnimator.setAction(action, figure.getZipDirFilePath());
        frameAnimator.setOnFrameAnimationListener(new FrameAnimator.OnFrameAnimationListener() {
            @Override
            public void onEnd() {
                int[] nextActList = action.getNextActList();
                if (nextActList.length > 0) {
                    playAction(nextActList[RandomUtil.nextInt(nextActList.length)]);
                }
            }

            @Override
            public void onStart() {

            }
        });
        frameAnimator.start();
    }

    public void stop() {
        // stopped is set first, so the onAnimationEnd fired by cancel cannot restart the chain
        // through playAction.
        stopped = true;
        if (moveAnimator != null) {
            moveAnimator.cancel();
            moveAnimator.removeAllUpdateListeners();
            moveAnimator = null;
        }
        if (frameAnimator != null) {
            frameAnimator.stop();
        }
        // Clears pending position messages and the delayed stand runnable.
        messageHandler.removeCallbacksAndMessages(null);
    }

    @Override
    public void removeDetachedView(View child, boolean animate) {
        super.removeDetachedView(child, animate);
        stop();
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
        // An empty or null nickname falls back to the figure's name.
        if (TextUtils.isEmpty(this.nickName)) {
            this.nickName = figure.getName();
        }
        nicknameView.setText(this.nickName);
    }
}
