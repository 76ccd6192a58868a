/*
 * Stand-in for the device's surface behind a SurfaceView: Robolectric's holder (ShadowSurfaceView's
 * FakeSurfaceHolder) answers lockCanvas but not lockHardwareCanvas, which SurfaceHolder then refuses
 * with an IllegalStateException. This Robolectric shadow gives SurfaceView a holder whose hardware
 * canvas is locked as its lockCanvas is (the host has no surface to draw on: no canvas, and the
 * callers' own null path runs). A subclass's shadow has to extend its superclass's, so GLSurfaceView
 * gets one too, doing what Robolectric's ShadowGLSurfaceView does.
 */
package stubs;

import android.content.Context;
import android.graphics.Canvas;
import android.opengl.GLSurfaceView;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import org.robolectric.annotation.Filter;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.annotation.Resetter;
import org.robolectric.shadows.ShadowSurfaceView;
import org.robolectric.util.ReflectionHelpers;

import java.lang.ref.WeakReference;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

@Implements(SurfaceView.class)
public class ShadowSurfaceViewHolder extends ShadowSurfaceView {
    private final FakeSurfaceHolder holder = new FakeSurfaceHolder() {
        @Override
        public Canvas lockHardwareCanvas() {
            return lockCanvas();
        }
    };

    @Implementation
    @Override
    protected SurfaceHolder getHolder() {
        return holder;
    }

    @Override
    public FakeSurfaceHolder getFakeSurfaceHolder() {
        return holder;
    }

    /** GLSurfaceView's: its GL thread is neither paused nor resumed, and is ended after each test. */
    @Implements(GLSurfaceView.class)
    public static class OfGLSurfaceView extends ShadowSurfaceViewHolder {
        private static final Queue<WeakReference<GLSurfaceView>> views = new ConcurrentLinkedQueue<>();
        @RealObject
        private GLSurfaceView real;

        @Filter(order = Filter.Order.AFTER)
        protected void __constructor__(Context context) {
            views.add(new WeakReference<>(real));
        }

        @Filter(order = Filter.Order.AFTER)
        protected void __constructor__(Context context, AttributeSet attrs) {
            views.add(new WeakReference<>(real));
        }

        @Implementation
        protected void onPause() {
        }

        @Implementation
        protected void onResume() {
        }

        @Resetter
        public static void reset() {
            WeakReference<GLSurfaceView> ref;
            while ((ref = views.poll()) != null) {
                Object thread = ref.get() == null ? null : ReflectionHelpers.getField(ref.get(), "mGLThread");
                if (thread != null) {
                    ReflectionHelpers.callInstanceMethod(thread, "requestExitAndWait");
                }
            }
        }
    }
}
