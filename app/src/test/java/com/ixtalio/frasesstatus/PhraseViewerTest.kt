/*
 * Exercises the phrase viewer, reached by opening the categories screen, tapping the "Amor"
 * category and tapping one of its three phrases, under a pt-rBR configuration. It covers next and
 * previous stepping with wrap-around, copying to the clipboard, sharing as text, and handing the
 * phrase to EditImageActivity. It also covers the favourites flow across a relaunch. Favourite
 * state is read through the heart drawable's resource id. After favourite taps the test polls with
 * waitFor rather than relying on a single idle.
 */
package com.ixtalio.frasesstatus

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.ImageButton
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.ixtalio.frasesstatus.AppTestSupport.app
import com.ixtalio.frasesstatus.AppTestSupport.freshApp
import com.ixtalio.frasesstatus.AppTestSupport.idle
import com.ixtalio.frasesstatus.AppTestSupport.launch
import com.ixtalio.frasesstatus.AppTestSupport.openCategories
import com.ixtalio.frasesstatus.AppTestSupport.rows
import com.ixtalio.frasesstatus.AppTestSupport.tab
import com.ixtalio.frasesstatus.AppTestSupport.tapItem
import com.ixtalio.frasesstatus.AppTestSupport.tapRow
import com.ixtalio.frasesstatus.AppTestSupport.texts
import com.ixtalio.frasesstatus.AppTestSupport.viewerText
import com.ixtalio.frasesstatus.AppTestSupport.waitFor
import com.ixtalio.frasesstatus.view.MainActivity
import com.ixtalio.frasesstatus.view.editImage.EditImageActivity
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(AndroidJUnit4::class)
@Config(qualifiers = "pt-rBR")
class PhraseViewerTest {
    /**
     * The three seeded "Amor" phrases, in the order the category's list shows them. Indexes into
     * this list are the row positions tapped.
     */
    private val amor = listOf("Amar é encontrar em outra pessoa a sua casa.",
        "Com você, até os dias comuns ficam bonitos.",
        "O amor mora nos pequenos gestos de todo dia.")

    @Before
    fun setUp() = freshApp()

    /** Opens the viewer on a phrase of the "Amor" category. */
    private fun openAmorPhrase(activity: MainActivity, index: Int) {
        // Position 1 is "Amor" because the Portuguese categories list by name as Amizade, Amor,
        // Motivação.
        tapItem(openCategories(activity), 1)
        tapRow(rows(activity.findViewById(R.id.phrases_list), 3), index)
    }

    private fun tap(activity: MainActivity, id: Int) {
        activity.findViewById<View>(id).performClick()
        idle()
    }

    /**
     * createdFromResId names the drawable resource the button's image was built from, which tells
     * ic_heart from ic_heart_outline.
     */
    private fun heart(activity: MainActivity) =
        shadowOf(activity.findViewById<ImageButton>(R.id.favorite_button).drawable).createdFromResId

    @Test
    fun previousAndNextStepThroughThePhrasesAndWrapAround() {
        val activity = launch().get()
        // Starting on index 2 of 3, next wraps to 0, previous from 0 wraps back to 2, and a second
        // previous lands on 1.
        openAmorPhrase(activity, 2)
        assertEquals(amor[2], viewerText(activity))
        tap(activity, R.id.next_button)
        assertEquals(amor[0], viewerText(activity))
        tap(activity, R.id.previous_button)
        assertEquals(amor[2], viewerText(activity))
        tap(activity, R.id.previous_button)
        assertEquals(amor[1], viewerText(activity))
    }

    @Test
    fun copyShareAndSendHandOnThePhrase() {
        val activity = launch().get()
        openAmorPhrase(activity, 1)

        tap(activity, R.id.copy_button)
        val clipboard = app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals(amor[1], clipboard.primaryClip!!.getItemAt(0).text.toString())

        tap(activity, R.id.share_button)
        // The share tap must start a chooser wrapping an ACTION_SEND text intent; the inner intent
        // is read from EXTRA_INTENT.
        val chooser = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        @Suppress("DEPRECATION")
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        assertEquals("text/plain", send.type)
        assertEquals(amor[1], send.getStringExtra(Intent.EXTRA_TEXT))

        tap(activity, R.id.send_phrase_button)
        val edit = shadowOf(app).nextStartedActivity
        assertEquals(EditImageActivity::class.java.name, edit.component!!.className)
        // The edit screen takes the phrase from the "frase" extra, the same key EditImageTest
        // passes.
        assertEquals(amor[1], edit.getStringExtra("frase"))
    }

    @Test
    fun favouritesAreStoredListedAndLeaveTheListWhenRemoved() {
        var activity = launch().get()
        openAmorPhrase(activity, 0)
        assertEquals(R.drawable.ic_heart_outline, heart(activity))
        tap(activity, R.id.favorite_button)
        // The loop idles and polls until the heart turns filled or ten seconds pass.
        waitFor { heart(activity) == R.drawable.ic_heart }
        // After the first favourite, next moves to amor[1], which becomes the second favourite.
        tap(activity, R.id.next_button)
        tap(activity, R.id.favorite_button)
        waitFor { heart(activity) == R.drawable.ic_heart }

        // They are stored: the app started again lists them among its favourites.
        activity = launch().get()
        tab(activity, R.id.favoritosListFragment)
        val favourites = rows(activity.findViewById(R.id.phrases_list), 2)
        // The favourites list shows two rows in phrase order: amor[0], then amor[1].
        assertEquals(amor.take(2), texts(favourites))

        tapRow(favourites, 1)
        assertEquals(amor[1], viewerText(activity))
        assertEquals(R.drawable.ic_heart, heart(activity))
        tap(activity, R.id.favorite_button)
        waitFor { heart(activity) == R.drawable.ic_heart_outline }
        // Back returns from the viewer to the favourites list, which must now show only amor[0]
        // after amor[1] was unfavourited.
        activity.onBackPressedDispatcher.onBackPressed()
        idle()
        assertEquals(listOf(amor[0]), texts(rows(activity.findViewById(R.id.phrases_list), 1)))
    }
}
