/*
 * Checks database seeding and browsing under pt-rBR. The first start fills the database and a
 * second start adds nothing. The categories screen lists only the default language's categories,
 * sorted by name, and tapping through a category reaches the viewer. The seed that seeded waits
 * for is five categories of three phrases each: three Portuguese and two English.
 */
package com.ixtalio.frasesstatus

import android.view.View
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.ixtalio.frasesstatus.AppTestSupport.app
import com.ixtalio.frasesstatus.AppTestSupport.freshApp
import com.ixtalio.frasesstatus.AppTestSupport.launch
import com.ixtalio.frasesstatus.AppTestSupport.openCategories
import com.ixtalio.frasesstatus.AppTestSupport.rows
import com.ixtalio.frasesstatus.AppTestSupport.shown
import com.ixtalio.frasesstatus.AppTestSupport.stored
import com.ixtalio.frasesstatus.AppTestSupport.tapItem
import com.ixtalio.frasesstatus.AppTestSupport.tapRow
import com.ixtalio.frasesstatus.AppTestSupport.texts
import com.ixtalio.frasesstatus.AppTestSupport.viewerText
import com.ixtalio.frasesstatus.database.AppDatabase
import com.ixtalio.frasesstatus.provider.DependencyProvider
import com.ixtalio.frasesstatus.view.phrases.PhrasesFragment
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import java.util.Locale

@RunWith(AndroidJUnit4::class)
@Config(qualifiers = "pt-rBR")
class SeedAndBrowseTest {
    /**
     * Taken when the test instance is built, before any test changes the default locale, so
     * tearDown can restore it.
     */
    private val deviceLocale = Locale.getDefault()

    @Before
    fun setUp() = freshApp()

    @After
    fun tearDown() = Locale.setDefault(deviceLocale)

    @Test
    fun firstStartSeedsTheDatabaseOnceFromTheAssets() {
        openCategories(launch().get())
        val seeded = stored()

        // A second start of the app opens the same database file: nothing is added.
        AppDatabase.getDatabase(app).close()
        freshApp()
        openCategories(launch().get())
        // Equal snapshots mean the second open did not seed again; duplicated rows would raise
        // counts or repeat names.
        assertEquals(seeded, stored())
    }

    @Test
    fun categoriesScreenListsTheDeviceLanguagesCategoriesByName() {
        val activity = launch().get()
        val list = openCategories(activity)
        assertEquals(listOf("Amizade", "Amor", "Motivação"), texts(list))
        // The progress bar must be GONE once the list is filled.
        assertEquals(View.GONE, activity.findViewById<View>(R.id.progressBar).visibility)

        // Only the JVM default locale changes. openCategories also reads it to know how many
        // categories to wait for.
        Locale.setDefault(Locale.ENGLISH)
        val english = launch().get()
        assertEquals(listOf("Love", "Motivation"), texts(openCategories(english)))
    }

    @Test
    fun aTappedCategoryListsItsPhrasesAndATappedPhraseOpensTheViewer() {
        val activity = launch().get()
        tapItem(openCategories(activity), 1)
        // The action bar title switches to the tapped category's name.
        assertEquals("Amor", activity.supportActionBar!!.title.toString())

        val list = rows(activity.findViewById(R.id.phrases_list), 3)
        assertEquals(listOf("Amar é encontrar em outra pessoa a sua casa.",
            "Com você, até os dias comuns ficam bonitos.",
            "O amor mora nos pequenos gestos de todo dia."), texts(list))
        tapRow(list, 1)
        assertTrue(shown(activity) is PhrasesFragment)
        assertEquals("Com você, até os dias comuns ficam bonitos.", viewerText(activity))
    }
}
