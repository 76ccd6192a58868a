package app.idol

import app.download2.DownloadUtils
import com.fq.common.util.JsonUtils
import com.fq.wallpaper.MyApplication
import com.fq.wallpaper.vo.IdolConfigVO
import com.fq.wallpaper.vo.IdolDetailVO
import java.io.File
import java.util.zip.ZipInputStream

/**
 * Builds an idol's wallpaper config from its action file, the zip that the idol screen downloads
 * into the idol folder: the zip is unpacked into a folder of its own name beside it, and its
 * config.json (Spine atlas and skeleton paths, actions, touch areas) becomes the IdolConfigVO,
 * with the idol's id, name, VIP flag, voice switch and messages taken from the detail. While the
 * zip is not there yet the detail is handed back (onDetailLoaded), so the caller downloads it.
 */
class ConfigRepository private constructor() {

    companion object {
        @JvmStatic
        val instance: ConfigRepository by lazy { ConfigRepository() }
    }

    fun fetchConfig(detail: IdolDetailVO, callback: IdolDataListener) {
        val url = detail.actionFile
        val zip = if (url.isNullOrEmpty()) null else File(DownloadUtils.getIdolFilePath(MyApplication.getAppContext(), url, true))
        if (zip == null || !zip.exists()) {
            callback.onDetailLoaded(detail)
            return
        }
        val folder = File(zip.parentFile, zip.nameWithoutExtension)
        val configFile = File(folder, "config.json")
        try {
            if (!configFile.exists()) unzip(zip, folder)
            val config = JsonUtils.fromJson(configFile.readText(), IdolConfigVO::class.java)
            config.id = detail.id
            config.name = detail.getShowName()
            config.resourceFolder = folder.absolutePath
            config.isVip = detail.isVip()
            config.voice = detail.voiceEnable()
            config.msgList = detail.msgList
            callback.onConfigLoaded(config)
        } catch (e: Exception) {
            callback.onError(e.message ?: "config")
        }
    }

    private fun unzip(zip: File, folder: File) {
        ZipInputStream(zip.inputStream()).use { input ->
            var entry = input.nextEntry
            while (entry != null) {
                val out = File(folder, entry.name)
                if (!out.canonicalPath.startsWith(folder.canonicalPath)) throw IllegalStateException(entry.name)
                if (entry.isDirectory) out.mkdirs() else {
                    out.parentFile?.mkdirs()
                    out.outputStream().use { input.copyTo(it) }
                }
                entry = input.nextEntry
            }
        }
    }
}
