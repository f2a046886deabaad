/*
 * Exposes a theme and its screenshot resource id for binding.
 */
package com.ixtalio.frasesstatus.view.themes

import com.ixtalio.frasesstatus.model.Theme

class ThemeItem(val theme: Theme) {

    val screenshot: Int = theme.screenshot

}
