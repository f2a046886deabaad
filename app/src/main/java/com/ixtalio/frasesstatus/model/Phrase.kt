package com.ixtalio.frasesstatus.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import java.io.Serializable
import java.util.Date

/**
 * One row of the phrases table; an id of 0 asks the database for a new one. The text is what the
 * phrase shows as.
 */
@Entity(tableName = "phrases")
class Phrase(
    @ColumnInfo(name = "category_id") val categoryId: Long,
    val phrase: String,
    lastUpdate: Date = Date(),
    isFavorite: Boolean = false
) : Serializable {
    @PrimaryKey(autoGenerate = true)
    var id: Long = 0
    var date: Date = lastUpdate
    var favorite: Boolean = isFavorite

    override fun toString(): String = phrase
}
