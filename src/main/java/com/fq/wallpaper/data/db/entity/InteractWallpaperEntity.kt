/*
 * Room row for the interact_wallpaper table holding a nullable type and a data string.
 */
package com.fq.wallpaper.data.db.entity

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.io.Serializable

/**
 * Leave id at 0 so Room generates the key on insert.
 */
@Entity(tableName = "interact_wallpaper")
data class InteractWallpaperEntity(
    @PrimaryKey(autoGenerate = true)
    var id: Long = 0,
    val type: String?,
    val data: String
) : Serializable
