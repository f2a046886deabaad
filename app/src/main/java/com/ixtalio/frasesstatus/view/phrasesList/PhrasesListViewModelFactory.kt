/*
 * Lets the ViewModel provider build a PhrasesListViewModel with the screen's category, favorites
 * flag and repository, which a no-argument factory could not supply.
 */
package com.ixtalio.frasesstatus.view.phrasesList

import android.app.Application

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.ixtalio.frasesstatus.database.PhraseRepository

class PhrasesListViewModelFactory(
    private val application: Application,
    private val categoriaId: Long,
    private val favoritos: Boolean,
    private val phraseRepository: PhraseRepository
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Accepts only PhrasesListViewModel or one of its supertypes; any other requested class
        // falls through to the exception.
        if (modelClass.isAssignableFrom(PhrasesListViewModel::class.java))
            @Suppress("UNCHECKED_CAST")
            return PhrasesListViewModel(
                application, categoriaId, favoritos, phraseRepository
            ) as T
        throw IllegalArgumentException("Unknown ViewModel class")
    }

}
