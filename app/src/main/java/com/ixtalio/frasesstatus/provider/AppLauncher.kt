package com.ixtalio.frasesstatus.provider

import android.content.Context
import android.content.Intent
import android.net.Uri

/**
 * Opens an app by its package, or its store page when it is not installed.
 */
object AppLauncher {

    fun launch(context: Context, packageName: String) {
        val packageManager = context.packageManager
        val intent = packageManager.getLaunchIntentForPackage(packageName)
            ?: Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName"))
                .takeIf { it.resolveActivity(packageManager) != null }
            ?: Intent(Intent.ACTION_VIEW,
                Uri.parse("https://play.google.com/store/apps/details?id=$packageName"))
        // The application context has no task of its own.
        context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }
}
