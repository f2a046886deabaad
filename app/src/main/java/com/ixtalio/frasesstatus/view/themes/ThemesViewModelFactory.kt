/*
 * Builds ThemesViewModel with the Application; a request for any other ViewModel class throws
 * IllegalArgumentException.
 */
package com.ixtalio.frasesstatus.view.themes

import android.app.Application

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class ThemesViewModelFactory(private val application: Application) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(ThemesViewModel::class.java))
            @Suppress("UNCHECKED_CAST")
            return ThemesViewModel(application) as T
        throw IllegalArgumentException("Unknown ViewModel class")
    }

}
