/*
 * A GLSurfaceView renderer that draws nothing. It only reads the GPU renderer string once the GL
 * surface exists and saves it to SpUtils preferences under "GPU_NAME_PRE".
 */
package com.fq.wallpaper.util

import android.opengl.GLSurfaceView
import com.fq.common.util.SpUtils
import com.fq.wallpaper.MyApplication
import javax.microedition.khronos.egl.EGLConfig
import javax.microedition.khronos.opengles.GL10

//获取GPU型号
class GpuInfoRenderer : GLSurfaceView.Renderer {
    /**
     * Runs on the GL thread when the surface is created, which is the first point where
     * glGetString has a current context. Only the renderer value is saved.
     */
    override fun onSurfaceCreated(gl: GL10, config: EGLConfig) {
        val renderer = gl.glGetString(GL10.GL_RENDERER) // 获取GPU型号
        val vendor = gl.glGetString(GL10.GL_VENDOR) // 获取GPU厂商
        val versionGPU = gl.glGetString(GL10.GL_VERSION) // 获取GPU版本
        val extensions = gl.glGetString(GL10.GL_EXTENSIONS) // 获取GPU扩展
        //存本地
        SpUtils.getInstance(MyApplication.getInstance()).putString("GPU_NAME_PRE", renderer)
    }

    /**
     * The empty callbacks leave the surface undrawn, so the renderer only serves to read the GPU
     * strings.
     */
    override fun onSurfaceChanged(gl: GL10?, width: Int, height: Int) {}

    override fun onDrawFrame(gl: GL10?) {}
}
