/*
 * Passes phrase lists, favourites, counts and inserts through to PhraseDao, with one shared
 * instance per process.
 */
package com.ixtalio.frasesstatus.database

import androidx.lifecycle.LiveData
import com.ixtalio.frasesstatus.model.Phrase

class PhraseRepository private constructor(private val phraseDao: PhraseDao) {

    /**
     * Relies on the DAO's default argument, so this always observes the phrases marked favourite.
     */
    fun getFavoritesLiveData(): LiveData<List<Phrase>> {
        return phraseDao.getFavoritesLiveData()
    }

    fun getPhrasesLiveData(categoryId: Long): LiveData<List<Phrase>> {
        return phraseDao.getPhrasesLiveData(categoryId)
    }

    suspend fun insertPhrases(phrases: List<Phrase>) {
        return phraseDao.insertPhrases(phrases)
    }

    suspend fun countPhrases(categoryId: Long, favorites: Boolean) =
        phraseDao.countPhrases(categoryId, favorites)

    companion object {

        @Volatile
        private var instance: PhraseRepository? = null

        // Same first-call-wins singleton as CategoryRepository: a DAO passed on any later call is
        // ignored.
        fun getInstance(phraseDao: PhraseDao) =
            instance ?: synchronized(this) {
                instance
                    ?: PhraseRepository(
                        phraseDao
                    ).also { instance = it }
            }
    }
}
