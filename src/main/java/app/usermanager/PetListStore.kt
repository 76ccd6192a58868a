package app.usermanager

import com.fq.wallpaper.vo.PetDetailVO

/** In-memory list of the signed-in user's pets, filled when the pet list loads. */
object PetListStore {
    private var pets: List<PetDetailVO>? = null

    @JvmStatic
    fun save(list: List<PetDetailVO>?) {
        pets = list
    }

    @JvmStatic
    fun get(): List<PetDetailVO>? = pets
}
