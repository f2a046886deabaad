/*
 * Drives the phrase viewer. It keeps a position in the given list and publishes the phrase at that
 * position, and its favorite flag, through LiveData. next and previous step through the list with
 * wraparound, and favorite changes are saved through the repository. The Phrase objects are
 * changed in place, so the list keeps the new flag when the viewer comes back to a phrase.
 */
package com.ixtalio.frasesstatus.view.phrases

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ixtalio.frasesstatus.database.PhraseRepository
import com.ixtalio.frasesstatus.model.Phrase
import kotlinx.coroutines.launch

class PhrasesViewModel constructor(application: Application,val phrases: List<Phrase>, val repository: PhraseRepository) : AndroidViewModel(application) {
   /**
    * Position in phrases; the list must not be empty, because init reads index 0 at once.
    */
   private var currentIndex = 0
    val isFavorite = MutableLiveData<Boolean>()
    val currentPhrase = MutableLiveData<Phrase>()
    val favoriteAdded = MutableLiveData<Boolean>()
    val favoriteRemoved = MutableLiveData<Boolean>()


    init {
        showPhrase(currentIndex)
    }

    fun addFavorite() {
        viewModelScope.launch {
            // The flag is set on the phrase and stored; the LiveData change only after the
            // repository call returns inside the coroutine.
            currentPhrase.value!!.favorite = true
            // The same Phrase, with its flag changed, is written back through insertPhrases.
            repository.insertPhrases(listOf(currentPhrase.value!!))
            isFavorite.value = true
            favoriteAdded.value = true
        }
    }

    fun removeFavorite() {
        viewModelScope.launch {
            currentPhrase.value!!.favorite = false
            repository.insertPhrases(listOf(currentPhrase.value!!))
            isFavorite.value = false
            favoriteRemoved.value = true
        }
    }

    /**
     * Wraps from the last index to the first: with 3 phrases, index 2 moves to 0.
     */
    fun next() {
        if (currentIndex >= phrases.size - 1) {
           currentIndex=0
        } else {
            currentIndex += 1
        }
        showPhrase(currentIndex)
    }

    fun previous() {
        // Wraps from the first index to the last: with 3 phrases, index 0 moves to 2.
        if (currentIndex <= 0) {
            currentIndex = phrases.size - 1
            showPhrase(currentIndex)
        } else {
            currentIndex -= 1
            showPhrase(currentIndex)
        }
    }

    fun showPhrase(index: Int){
        currentPhrase.value = phrases[index]
        isFavorite.value=currentPhrase.value!!.favorite
    }

    fun getIndex(): Int {
        return currentIndex
    }

    /**
     * This only moves the position; currentPhrase and isFavorite keep their values until
     * showPhrase, next or previous runs.
     */
    fun setIndex(index: Int) {
        currentIndex = index
    }
}
