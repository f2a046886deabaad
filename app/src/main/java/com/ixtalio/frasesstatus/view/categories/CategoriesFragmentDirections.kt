/*
 * Builds the navigation action from the categories screen to the phrase list, packing the category
 * id, the favorites flag and the name into the argument Bundle.
 */
package com.ixtalio.frasesstatus.view.categories

import android.os.Bundle
import androidx.navigation.NavDirections
import com.ixtalio.frasesstatus.R

/**
 * The private constructor leaves the companion's actionToFrasesList as the only way to get an
 * action.
 */
class CategoriesFragmentDirections private constructor() {
  /**
   * Because this is a data class, two actions with equal arguments compare equal.
   */
  private data class ActionCategoriasFragmentToFrasesListFragment(
    val categoriaId: Long, val favoritos: Boolean, val categoria: String) : NavDirections {
    override fun getActionId(): Int = R.id.action_categoriasFragment_to_frasesListFragment

    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putLong("categoriaId", this.categoriaId)
      result.putBoolean("favoritos", this.favoritos)
      result.putString("categoria", this.categoria)
      return result
    }
  }

  companion object {
    fun actionToFrasesList(
      categoriaId: Long,
      favoritos: Boolean,
      categoria: String
    ): NavDirections = ActionCategoriasFragmentToFrasesListFragment(categoriaId, favoritos, categoria)
  }
}
