package com.ixtalio.frasesstatus.model

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * One row of the categories table: a category's name in one language.
 */
@Entity(tableName = "categories")
class Category(val name: String, val language: String) {
    @PrimaryKey(autoGenerate = true)
    var id: Long = 0
}
