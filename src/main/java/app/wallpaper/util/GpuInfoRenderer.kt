/*
 * Reads GPU identification strings once the GL surface is created and saves the renderer name
 * under a preference key; it draws nothing.
 */
package app.wallpaper.util

import app.frame.PreferenceHelper
import android.opengl.GLSurfaceView
import com.fq.wallpaper.MyApplication
import javax.microedition.khronos.egl.EGLConfig
import javax.microedition.khronos.opengles.GL10

/**
 * 自定义GLSurfaceView.Renderer
 */
class GpuInfoRenderer : GLSurfaceView.Renderer {
    /**
     * GL queries need a current context, which the surface supplies when this callback runs.
     */
    override fun onSurfaceCreated(gl: GL10, config: EGLConfig) {
        // 获取GPU信息
        val vendor = gl.glGetString(GL10.GL_VENDOR)      // GPU厂商
        val renderer = gl.glGetString(GL10.GL_RENDERER)  // GPU渲染器
        val version = gl.glGetString(GL10.GL_VERSION)    // OpenGL版本
        val extensions = gl.glGetString(GL10.GL_EXTENSIONS) // 支持的OpenGL扩展

        // 存储GPU信息
        PreferenceHelper.getInstance(MyApplication.getInstance()).putString("GPU_NAME_PRE",renderer)
    }

    /**
     * The size and frame callbacks are empty, so a view using this renderer shows nothing.
     */
    override fun onSurfaceChanged(gl: GL10?, width: Int, height: Int) {}
    override fun onDrawFrame(gl: GL10?) {}
}
