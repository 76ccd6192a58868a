/*
 * Stand-in for the device's OpenGL ES 2.0 (its EGL driver, which can't load here): Robolectric
 * shadows giving GLSurfaceView, and libgdx's Android backend on it, a GL context that draws
 * nothing. GLSurfaceView's own render thread runs; only its EGL calls are answered here, with a
 * frame taking a display's 1/60 s. libgdx's AndroidGL20 runs as served over Robolectric's GLES20,
 * which draws nothing and answers that shaders compile and link. A GLSurfaceView laid out in a
 * window gets its surface, as the window system gives it; a live wallpaper's gets the engine's.
 */
package stubs;

import android.graphics.PixelFormat;
import android.opengl.GLES20;
import android.opengl.GLSurfaceView;
import android.view.Display;
import android.view.View;

import com.badlogic.gdx.backends.android.AndroidApplicationBase;
import com.badlogic.gdx.graphics.Cubemap;
import com.badlogic.gdx.graphics.Mesh;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.TextureArray;
import com.badlogic.gdx.graphics.glutils.FrameBuffer;
import com.badlogic.gdx.graphics.glutils.ShaderProgram;

import org.robolectric.annotation.Filter;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowGLES20;
import org.robolectric.shadows.ShadowSystem;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.reflector.Accessor;
import org.robolectric.util.reflector.ForType;

import java.lang.reflect.Proxy;
import java.nio.IntBuffer;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL;
import javax.microedition.khronos.opengles.GL10;

import static org.robolectric.util.reflector.Reflector.reflector;

public class ShadowGLContext {
    private static final EGLConfig CONFIG = new EGLConfig() {
    };
    /** The context's GL10: it names the context (glGetString) and does nothing else. */
    private static final GL10 GL = (GL10) Proxy.newProxyInstance(GL10.class.getClassLoader(), new Class<?>[] {GL10.class},
            (proxy, method, args) -> method.getName().equals("glGetString") ? glString((Integer) args[0])
                    : method.getReturnType() == int.class ? 0 : null);

    /** An OpenGL ES 2.0 with no extensions. */
    private static String glString(int name) {
        return name == GL10.GL_VERSION ? "OpenGL ES 2.0" : name == GL10.GL_EXTENSIONS ? "" : "no-op GL (draws nothing)";
    }

    /** GLSurfaceView's EGL: a context and surface that always are there. */
    @Implements(className = "android.opengl.GLSurfaceView$EglHelper", isInAndroidSdk = false)
    public static class Egl {
        @RealObject
        private Object helper;

        @Implementation
        public void start() {
            ReflectionHelpers.setField(helper, "mEglConfig", CONFIG);
        }

        @Implementation
        public boolean createSurface() {
            return true;
        }

        @Implementation
        protected GL createGL() {
            return GL;
        }

        /** Shows the frame, at the display's pace. */
        @Implementation
        public int swap() {
            try {
                Thread.sleep(16);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            return 0x3000; // EGL_SUCCESS
        }

        @Implementation
        public void destroySurface() {
        }

        @Implementation
        public void finish() {
        }
    }

    /** A GLSurfaceView with a renderer gets its surface when laid out in a window, and loses it when taken out. */
    @Implements(GLSurfaceView.class)
    public static class Surface extends ShadowSurfaceViewHolder.OfGLSurfaceView {
        @RealObject
        private GLSurfaceView view;
        private int width;
        private int height;

        @Filter(order = Filter.Order.AFTER)
        protected void setRenderer(GLSurfaceView.Renderer renderer) {
            view.addOnLayoutChangeListener((v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) -> {
                if (right - left <= 0 || bottom - top <= 0 || right - left == width && bottom - top == height) {
                    return;
                }
                if (width == 0) {
                    view.surfaceCreated(view.getHolder());
                }
                width = right - left;
                height = bottom - top;
                view.surfaceChanged(view.getHolder(), PixelFormat.RGBA_8888, width, height);
            });
            view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View v) {
                }

                @Override
                public void onViewDetachedFromWindow(View v) {
                    if (width != 0) {
                        view.surfaceDestroyed(view.getHolder());
                        width = height = 0;
                    }
                }
            });
        }
    }

    /** Robolectric's GLES20, also for the context's names and the status queries that libgdx makes with buffers. */
    @Implements(GLES20.class)
    public static class Gles extends ShadowGLES20 {
        @Implementation
        protected static String glGetString(int name) {
            return glString(name);
        }

        @Implementation
        protected static void glGetShaderiv(int shader, int pname, IntBuffer params) {
            params.put(params.position(), pname == GLES20.GL_COMPILE_STATUS ? GLES20.GL_TRUE : 0);
        }

        @Implementation
        protected static void glGetProgramiv(int program, int pname, IntBuffer params) {
            params.put(params.position(), pname == GLES20.GL_LINK_STATUS ? GLES20.GL_TRUE : 0);
        }
    }

    /** libgdx's AndroidGraphics, less its EGL queries: this context is OpenGL ES 2.0 and its config has no more to tell. */
    @Implements(className = "com.badlogic.gdx.backends.android.AndroidGraphics", isInAndroidSdk = false)
    public static class Graphics {
        @RealObject
        private Object graphics;

        @Implementation
        protected boolean checkGL20() {
            return true;
        }

        /** As AndroidGraphics.onSurfaceCreated, without reading the current EGL context and the config's sizes. */
        @Implementation
        protected void onSurfaceCreated(GL10 gl, EGLConfig config) {
            AndroidGraphics real = reflector(AndroidGraphics.class, graphics);
            real.setupGL(gl);
            real.updatePpi();
            real.updateSafeAreaInsets();
            AndroidApplicationBase app = real.getApp();
            Mesh.invalidateAllMeshes(app);
            Texture.invalidateAllTextures(app);
            Cubemap.invalidateAllCubemaps(app);
            TextureArray.invalidateAllTextureArrays(app);
            ShaderProgram.invalidateAllShaderPrograms(app);
            FrameBuffer.invalidateAllFrameBuffers(app);
            real.logManagedCachesStatus();
            Display display = app.getWindowManager().getDefaultDisplay();
            real.setWidth(display.getWidth());
            real.setHeight(display.getHeight());
            real.setLastFrameTime(ShadowSystem.nanoTime()); // the backend's clock (System.nanoTime in instrumented code)
            gl.glViewport(0, 0, display.getWidth(), display.getHeight());
        }
    }

    @ForType(className = "com.badlogic.gdx.backends.android.AndroidGraphics")
    interface AndroidGraphics {
        void setupGL(GL10 gl);

        void updatePpi();

        void updateSafeAreaInsets();

        void logManagedCachesStatus();

        @Accessor("app")
        AndroidApplicationBase getApp();

        @Accessor("width")
        void setWidth(int width);

        @Accessor("height")
        void setHeight(int height);

        @Accessor("lastFrameTime")
        void setLastFrameTime(long time);
    }
}
