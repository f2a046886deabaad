/*
 * Passes the Application, the phrase list to browse and the repository into PhrasesViewModel's
 * constructor when ViewModelProvider asks for it. Any requested class that is not PhrasesViewModel
 * or one of its supertypes gets an IllegalArgumentException.
 */
package com.ixtalio.frasesstatus.view.phrases

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.ixtalio.frasesstatus.database.PhraseRepository
import com.ixtalio.frasesstatus.model.Phrase

class PhrasesViewModelFactory(
    private val application: Application,
    private val phrases: List<Phrase>,
    private val repository: PhraseRepository
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(PhrasesViewModel::class.java)) {
            return PhrasesViewModel(application, phrases, repository) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
