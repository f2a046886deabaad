/*
 * Runs the app in Robolectric against a local PhrasesServer and prints the visible texts of two
 * screens. It first prints the home screen, then forces the scheduled phrase update to run and
 * prints the categories screen. It asserts nothing beyond the waits completing.
 */
package com.ixtalio.frasesstatus

import android.view.View
import androidx.test.ext.junit.runners.AndroidJUnit4
import androidx.work.WorkManager
import androidx.work.testing.WorkManagerTestInitHelper
import com.ixtalio.frasesstatus.AppTestSupport.app
import com.ixtalio.frasesstatus.AppTestSupport.freshApp
import com.ixtalio.frasesstatus.AppTestSupport.idle
import com.ixtalio.frasesstatus.AppTestSupport.launch
import com.ixtalio.frasesstatus.AppTestSupport.texts
import com.ixtalio.frasesstatus.AppTestSupport.waitFor
import com.ixtalio.frasesstatus.view.MainActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import phrasesserver.PhrasesServer
import java.io.File
import java.net.URI

/**
 * The README's start command: the app started by Robolectric against the stand-in phrases
 * server, printing what its screens show.
 */
@RunWith(AndroidJUnit4::class)
@Config(qualifiers = "pt-rBR")
class StartApp {

    @Test
    fun start() {
        freshApp()
        // The port comes from the phrases.api.url system property, so the server listens where
        // that URL points.
        val port = URI(System.getProperty("phrases.api.url")).port
        // use closes the server once the block ends, even if a wait fails.
        PhrasesServer(File("../stubs/server/phrases.json"), port).use {
            val activity = launch().get()
            println("== Home screen\n" + texts(activity.window.decorView).joinToString("\n"))

            // The phrase update MainActivity scheduled runs as if the network and its period came.
            val work = WorkManager.getInstance(app).getWorkInfosForUniqueWork(MainActivity.UPDATE_WORK_NAME).get().single()
            val driver = WorkManagerTestInitHelper.getTestDriver(app)!!
            driver.setAllConstraintsMet(work.id)
            // With its constraints and period delay marked met, the periodic work runs on the
            // synchronous executor that freshApp installed.
            driver.setPeriodDelayMet(work.id)

            activity.findViewById<View>(R.id.categoriasFragment).performClick()
            // Three categories are seeded in Portuguese, so more than three texts means the
            // server's addition reached the list.
            waitFor { texts(activity.findViewById(R.id.list_view_categories)).size > 3 }
            idle()
            println("== Categories\n" + texts(activity.window.decorView).joinToString("\n"))
        }
    }
}
