/*
 * Chooses the phrase source once, at construction. When favoritos is true it observes the
 * repository's favorites and ignores categoriaId. Otherwise it observes the phrases of that
 * category.
 */
package com.ixtalio.frasesstatus.view.phrasesList

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData

import com.ixtalio.frasesstatus.database.PhraseRepository
import com.ixtalio.frasesstatus.model.Phrase

class PhrasesListViewModel(
    application: Application,
    categoriaId: Long,
    favoritos: Boolean,
    phraseRepository: PhraseRepository
) : AndroidViewModel(application) {

    val phrases: LiveData<List<Phrase>> =
        if (favoritos) phraseRepository.getFavoritesLiveData()
        else phraseRepository.getPhrasesLiveData(categoriaId)

}
