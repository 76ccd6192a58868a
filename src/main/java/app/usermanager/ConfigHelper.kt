package app.usermanager

import com.fq.wallpaper.vo.PetDetailVO

/**
 * The pet screens' shared pet state: the user's pets (PetListStore, filled when the pet list
 * loads), the market list last loaded, and the pet the pet tab is showing, which
 * is also the one its open, adopt and detail actions act on.
 */
object ConfigHelper {
    private var currentPet: PetDetailVO? = null
    private var petList: List<Any?>? = null

    @JvmStatic
    fun getMyPets(): List<PetDetailVO> = PetListStore.get() ?: emptyList()

    @JvmStatic
    fun savePetList(list: List<Any?>?) {
        petList = list
    }

    @JvmStatic
    fun getCurrentPet(): PetDetailVO? = currentPet

    @JvmStatic
    fun setCurrentPet(pet: PetDetailVO?) {
        currentPet = pet
    }

    @JvmStatic
    fun getPendingPet(): PetDetailVO? = currentPet

    @JvmStatic
    fun getSelectedPet(): PetDetailVO? = currentPet
}
