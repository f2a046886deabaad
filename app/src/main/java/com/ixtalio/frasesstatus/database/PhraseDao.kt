/*
 * Room access to phrases: observable lists by category or by favourite flag, a favourite-filtered
 * count per category, and bulk insert and update.
 */
package com.ixtalio.frasesstatus.database

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.ixtalio.frasesstatus.model.Phrase

@Dao
interface PhraseDao {

    @Query("SELECT * FROM phrase WHERE category = :categoryId ORDER BY id ASC")
    fun getPhrasesLiveData(categoryId: Long): LiveData<List<Phrase>>

    /**
     * favorites defaults to true, so a call without arguments gives the favourite phrases, oldest
     * created first.
     */
    @Query("SELECT * FROM phrase WHERE favorite = :favorites ORDER BY created ASC")
    fun getFavoritesLiveData(favorites: Boolean = true): LiveData<List<Phrase>>

    @Query("SELECT COUNT(*) FROM phrase WHERE category = :categoryId AND favorite = :favorites")
    suspend fun countPhrases(categoryId: Long, favorites: Boolean): Int

    /**
     * REPLACE deletes and re-inserts any row whose key already exists, so inserting the same list
     * twice leaves one copy of each phrase.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertPhrases(phrases: List<Phrase>)

    @Update(onConflict = OnConflictStrategy.REPLACE)
    suspend fun updatePhrases(phrases: List<Phrase>)

}
