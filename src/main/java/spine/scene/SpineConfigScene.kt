/*
 * A Spine scene whose atlas path, skeleton path, file type and default animation name all come
 * from the given SpineConfigDto. Once the base create has loaded everything, it calls skeleton.setAttachment
 * with foot_l3 twice and then starts the default animation looping on track 0.
 */
package spine.scene

import com.badlogic.gdx.Files
import com.fq.spine.dto.SpineConfigDto

class SpineConfigScene(protected val config: SpineConfigDto) : SpineSceneBase() {
    override fun onCreated() {
        super.onCreated()
        setFootAttachment()
        playDefaultAnimation()
    }


    override fun getSkeletonPath(): String {
        return config.skeletonPath
    }

    fun playDefaultAnimation() {
        playAnimation(0, getDefaultAnimName(), true)
    }

    fun setFootAttachment() {
        skeleton.setAttachment("foot_l3", "foot_l3")
    }

    override fun getAtlasPath(): String {
        return config.atlasPath
    }

    override fun getDefaultAnimName(): String {
        return config.defaultAnimName
    }

    override fun getFileType(): Files.FileType {
        return config.fileType
    }

}
