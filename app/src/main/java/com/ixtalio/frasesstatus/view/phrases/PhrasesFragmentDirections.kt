/*
 * Creates the navigation request from the phrases screen to the image editor. It carries the
 * selected phrase text under the key "frase", and as a data class the request compares by value.
 */
package com.ixtalio.frasesstatus.view.phrases

import android.os.Bundle
import androidx.navigation.NavDirections
import com.ixtalio.frasesstatus.R

class PhrasesFragmentDirections private constructor() {
  private data class ActionFrasesFragmentToEditImageActivity(
    private val frase: String
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_frasesFragment_to_editImageActivity

    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putString("frase", this.frase)
      return result
    }
  }

  companion object {
    fun actionToEditImage(frase: String): NavDirections =
        ActionFrasesFragmentToEditImageActivity(frase)
  }
}
