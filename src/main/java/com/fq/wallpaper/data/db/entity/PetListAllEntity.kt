package com.fq.wallpaper.data.db.entity

import com.fq.wallpaper.vo.PetDetailVO

/** A pet category of the pet market with the pets it holds. */
data class PetListAllEntity(
    var typeName: String? = null,
    var typeImg: String? = null,
    var child: List<PetDetailVO>? = null
)
