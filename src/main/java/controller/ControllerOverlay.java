/*
 * A one-method contract: callers pass views to addControlView and implementations decide
 * placement.
 */
package controller;

import android.view.View;

/**
 * 播放控制层：可附加额外的控制视图，随控制层一起显示与隐藏
 */
public interface ControllerOverlay {

    void addControlView(View view);
}
