package com.ixtalio.frasesstatus.view

import androidx.navigation.ui.AppBarConfiguration

/**
 * Adapts the given [listener] function to an [AppBarConfiguration.OnNavigateUpListener].
 */
class NavigateUpListener(
    private val listener: () -> Boolean
) : AppBarConfiguration.OnNavigateUpListener {

    override fun onNavigateUp(): Boolean {
        return listener()
    }
}
