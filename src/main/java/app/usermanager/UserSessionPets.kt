package app.usermanager

/** The pet-list half of the app tree's user manager, kept apart from UserSession's own members. */
private val petListViewModel by lazy { UserManagerViewModel() }

/** Loads the signed-in user's pets (cache first, then the server) into PetListStore. */
fun UserSession.requestMyPets() = petListViewModel.loadMyPetListFromLocal()
