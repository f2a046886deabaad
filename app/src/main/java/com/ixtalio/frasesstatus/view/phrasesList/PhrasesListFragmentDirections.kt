/*
 * Builds the navigation action from the phrase list to the single-phrase screen. Both the outer
 * constructor and the action class are private, so actionToFrasesFragment is the only way to get
 * one. The action carries the phrase list, the chosen index and the category name. getArguments
 * packs these into a Bundle under the keys "phrases", "index" and "categoria", and the receiving
 * screen must read them under the same names.
 */
package com.ixtalio.frasesstatus.view.phrasesList

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavDirections

import com.ixtalio.frasesstatus.R
import com.ixtalio.frasesstatus.dto.PhrasesListDTO

import java.io.Serializable

class PhrasesListFragmentDirections private constructor() {
    private data class ActionFrasesListFragmentToFrasesFragment(
        val phrases: PhrasesListDTO,
        val index: Int,
        val categoria: String
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_frasesListFragment_to_frasesFragment

        override fun getArguments(): Bundle {
            val result = Bundle()
            // Decides at run time how to store the list, trying Parcelable first and then
            // Serializable. If PhrasesListDTO is neither, building the arguments throws instead of
            // navigating.
            if (Parcelable::class.java.isAssignableFrom(PhrasesListDTO::class.java)) {
                result.putParcelable("phrases", this.phrases as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(PhrasesListDTO::class.java)) {
                result.putSerializable("phrases", this.phrases as Serializable)
            } else {
                throw UnsupportedOperationException(PhrasesListDTO::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            result.putInt("index", this.index)
            result.putString("categoria", this.categoria)
            return result
        }
    }

    companion object {
        fun actionToFrasesFragment(
            phrases: PhrasesListDTO,
            index: Int,
            categoria: String
        ): NavDirections = ActionFrasesListFragmentToFrasesFragment(phrases, index, categoria)
    }
}
