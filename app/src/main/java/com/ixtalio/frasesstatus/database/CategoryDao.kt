/*
 * Room queries over the categories of one language, where each row also carries qtd, the number of
 * phrases joined to that category.
 */
package com.ixtalio.frasesstatus.database

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.ixtalio.frasesstatus.model.Category

@Dao
interface CategoryDao {

    /**
     * The LEFT OUTER JOIN keeps categories that have no phrases, and COUNT(p.id) skips the null
     * p.id they produce, so such a category gets qtd 0, not 1.
     */
    @Query("SELECT c.id AS id, c.name AS name, c.language AS language, COUNT(p.id) AS qtd FROM categories as c LEFT OUTER JOIN phrases as p ON p.category_id = c.id WHERE c.language = :language GROUP BY c.id ORDER BY c.name ASC")
    suspend fun loadCategories(language: String): List<Category>

    @Query("SELECT c.id AS id, c.name AS name, c.language AS language, COUNT(p.id) AS qtd FROM categories as c LEFT OUTER JOIN phrases as p ON p.category_id = c.id WHERE c.language = :language GROUP BY c.id ORDER BY c.name ASC")
    fun getCategoriesLiveData(language: String): LiveData<List<Category>>

    /**
     * With ABORT a clashing key throws instead of overwriting; the returned Long is the new row
     * id.
     */
    @Insert(onConflict = OnConflictStrategy.ABORT)
    suspend fun insertCategory(category: Category): Long
}
