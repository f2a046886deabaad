/*
 * Wraps a lambda so a bound theme row can report the tapped theme.
 */
package com.ixtalio.frasesstatus.view.themes

import com.ixtalio.frasesstatus.model.Theme

class ThemeClickListener(private val listener: (theme: Theme) -> Unit) {

    fun onThemeClick(theme: Theme) = listener(theme)

}
