/*
 * Supplies a fixed list of three themes, each built from a screenshot drawable, a style resource
 * and a flag that is true only for the first. The list is built once in init and is not updated
 * here.
 */
package com.ixtalio.frasesstatus.view.themes

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.ixtalio.frasesstatus.R
import com.ixtalio.frasesstatus.model.Theme

class ThemesViewModel(application: Application) : AndroidViewModel(application) {

    val themes: LiveData<List<Theme>>

    init {
        themes = MutableLiveData(
            listOf(
                Theme(R.drawable.theme_1, R.style.Light, true),
                Theme(R.drawable.theme_2, R.style.Gradient1, false),
                Theme(R.drawable.theme_3, R.style.Dark, false)
            )
        )
    }

}
