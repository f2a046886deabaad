package com.ixtalio.frasesstatus

import android.app.Application
import androidx.work.Configuration

/**
 * Gives WorkManager its configuration, so it starts on first use.
 */
class FrasesApplication : Application(), Configuration.Provider {
    override val workManagerConfiguration: Configuration
        get() = Configuration.Builder().build()
}
