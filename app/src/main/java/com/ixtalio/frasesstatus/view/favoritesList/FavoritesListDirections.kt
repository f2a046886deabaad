/*
 * Builds the navigation request from the favorites list to the phrases screen. The companion
 * function wraps the chosen list, start position and category in a private NavDirections. The
 * navigation component then reads its action id and argument Bundle, whose keys match the ones
 * PhrasesFragmentArgs.fromBundle reads back.
 */
package com.ixtalio.frasesstatus.view.favoritesList

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.ixtalio.frasesstatus.R
import com.ixtalio.frasesstatus.dto.PhrasesListDTO
import java.io.Serializable

/**
 * With the constructor private, the companion function is the only way to get a request.
 */
class FavoritesListDirections private constructor() {
  private data class ActionFavoritosListFragmentToFrasesFragment(
    private val phrases: PhrasesListDTO,
    private val index: Int,
    private val categoria: String
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_favoritosListFragment_to_frasesFragment

    override fun getArguments(): Bundle {
      val result = Bundle()
      // The branch is chosen from the PhrasesListDTO class, not the instance, so the same branch
      // runs on every call. If the type is neither Parcelable nor Serializable, the exception
      // comes when arguments are built, not when the action is created.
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
    ): NavDirections = ActionFavoritosListFragmentToFrasesFragment(phrases, index, categoria)
  }
}
