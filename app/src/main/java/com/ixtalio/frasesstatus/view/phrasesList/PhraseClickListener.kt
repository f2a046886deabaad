/*
 * Wraps a lambda so a bound phrase row can report its clicked position.
 */
package com.ixtalio.frasesstatus.view.phrasesList

class PhraseClickListener(private val listener: (index: Int) -> Unit) {

    fun onItemClick(index: Int) = listener(index)

}
