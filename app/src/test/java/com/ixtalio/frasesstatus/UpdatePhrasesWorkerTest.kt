/*
 * Checks that MainActivity schedules the phrase update as unique, network-constrained work and
 * creates the notification channel. It also runs UpdatePhrasesWorker directly, both against a
 * local PhrasesServer and with no server at all. Every test first waits for the seed, so stored()
 * snapshots start from the five seeded categories.
 */
package com.ixtalio.frasesstatus

import android.app.NotificationManager
import android.content.Context
import androidx.test.ext.junit.runners.AndroidJUnit4
import androidx.work.ListenableWorker
import androidx.work.NetworkType
import androidx.work.WorkManager
import androidx.work.testing.TestListenableWorkerBuilder
import com.ixtalio.frasesstatus.AppTestSupport.app
import com.ixtalio.frasesstatus.AppTestSupport.freshApp
import com.ixtalio.frasesstatus.AppTestSupport.launch
import com.ixtalio.frasesstatus.AppTestSupport.seeded
import com.ixtalio.frasesstatus.AppTestSupport.stored
import com.ixtalio.frasesstatus.view.MainActivity
import com.ixtalio.frasesstatus.workers.UpdatePhrasesWorker
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import phrasesserver.PhrasesServer
import java.io.File
import java.net.URI
import java.time.Instant

@RunWith(AndroidJUnit4::class)
@Config(qualifiers = "pt-rBR")
class UpdatePhrasesWorkerTest {
    /**
     * This is a getter, so each read takes a fresh shadow of the notification manager.
     */
    private val notifications get() = shadowOf(app.getSystemService(NotificationManager::class.java))

    @Before
    fun setUp() {
        freshApp()
        seeded()
    }

    private fun runWorker(): ListenableWorker.Result =
        runBlocking { TestListenableWorkerBuilder<UpdatePhrasesWorker>(app).build().doWork() }

    private fun server() = PhrasesServer(File("../stubs/server/phrases.json"),
        URI(System.getProperty("phrases.api.url")).port)

    private fun savedDate() = app.getSharedPreferences(app.getString(R.string.preference_file_key), Context.MODE_PRIVATE)
        .getLong(app.getString(R.string.saved_update_data_key), 0)

    @Test
    fun startSchedulesTheUpdateOnceAndCreatesTheNotificationChannel() {
        launch()
        // Two launches must leave a single unique work entry, not two.
        launch()
        val work = WorkManager.getInstance(app).getWorkInfosForUniqueWork(MainActivity.UPDATE_WORK_NAME).get()
        assertEquals(1, work.size)
        assertEquals(NetworkType.CONNECTED, work.single().constraints.requiredNetworkType)
        assertNotNull(app.getSystemService(NotificationManager::class.java).getNotificationChannel("com.ixtalio.frasesstatus.channelId"))
    }

    @Test
    fun newPhrasesAreStoredUnderTheirCategoriesAndTheUserIsNotified() {
        val before = stored()
        server().use {
            assertEquals(ListenableWorker.Result.success(), runWorker())
            val after = stored()
            // Amor grows from 3 to 5 phrases and Gratidão is new with 2, so the category count
            // goes up by exactly one.
            assertTrue(after.contains(Triple("pt", "Amor", 5)))
            assertTrue(after.contains(Triple("pt", "Gratidão", 2)))
            assertEquals(before.size + 1, after.size)
            // The worker must have stored this fixed instant under the update-date preference; the
            // second run below starts from it.
            assertEquals(Instant.parse("2026-12-10T08:00:00.000Z").toEpochMilli(), savedDate())
            assertEquals(1, notifications.allNotifications.size)

            // Nothing newer than the saved date: nothing stored, nobody notified.
            app.getSystemService(NotificationManager::class.java).cancelAll()
            assertEquals(ListenableWorker.Result.success(), runWorker())
            assertEquals(after, stored())
            assertEquals(0, notifications.allNotifications.size)
        }
    }

    @Test
    fun withTheServerDownTheWorkerAsksForARetryAndStoresNothing() {
        val before = stored()
        // No server is started in this test, so the request fails. The worker must return retry
        // and leave both the data and the saved date untouched.
        assertEquals(ListenableWorker.Result.retry(), runWorker())
        assertEquals(before, stored())
        assertEquals(0L, savedDate())
    }
}
