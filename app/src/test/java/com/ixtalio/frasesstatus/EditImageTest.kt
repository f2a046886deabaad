/*
 * Drives the image editor through Robolectric. Each test builds EditImageActivity from an intent
 * that carries the phrase under the "frase" extra. The tests check that the phrase sits over the
 * picture, that a colour row recolours it, and that a gallery pick becomes the background and
 * share sends a PNG. They also check that the tutorial appears only on the first open and that the
 * editor refuses to open without a phrase. Clicks go through real views, and the main looper is
 * idled so posted work has run before assertions. Unlike the other suites, this one does not call
 * freshApp before its tests.
 */
package com.ixtalio.frasesstatus

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.ixtalio.frasesstatus.AppTestSupport.app
import com.ixtalio.frasesstatus.AppTestSupport.idle
import com.ixtalio.frasesstatus.AppTestSupport.rows
import com.ixtalio.frasesstatus.AppTestSupport.tapRow
import com.ixtalio.frasesstatus.AppTestSupport.texts
import com.ixtalio.frasesstatus.view.editImage.ColorPickerAdapter
import com.ixtalio.frasesstatus.view.editImage.EditImageActivity
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.io.File

@RunWith(AndroidJUnit4::class)
class EditImageTest {
    private val phrase = "Amar é encontrar em outra pessoa a sua casa."

    /**
     * setup() takes the activity through create, start and resume. Idling the main looper
     * afterwards lets anything the activity posted finish before the test reads its views.
     */
    private fun open(): EditImageActivity =
        Robolectric.buildActivity(EditImageActivity::class.java,
            Intent(app, EditImageActivity::class.java).putExtra("frase", phrase)).setup().get().also { idle() }

    @Test
    fun thePhraseIsShownOverThePictureAndATappedColourRecoloursIt() {
        val activity = open()
        val text = activity.findViewById<TextView>(R.id.image_phrase)
        assertEquals(listOf(phrase), texts(activity.findViewById(R.id.photoEditorView)))
        // rows waits for 12 adapter items and lays the list out at 480 by 4000 pixels, so row 4
        // has a view holder to click. tapRow would fail on a null holder otherwise.
        tapRow(rows(activity.findViewById(R.id.color_list), 12), 4)
        // The expected colour comes from the adapter's own default list, so row 4 must map to
        // index 4 of getDefaultColors.
        assertEquals(ColorPickerAdapter.getDefaultColors(activity)[4], text.currentTextColor)
    }

    @Test
    fun aPickedPictureGoesBehindThePhraseAndShareSendsThePngComposed() {
        val activity = open()
        val background = activity.findViewById<ImageView>(R.id.image_background)
        // The drawable shown before any pick is kept so it can be compared by identity once a
        // picture arrives.
        val placeholder = background.drawable

        activity.findViewById<View>(R.id.imgGallery).performClick()
        // No real picker answers the gallery click. Robolectric records the intent started for a
        // result, so the test can answer it.
        val request = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, request.intent.action)
        assertEquals("image/*", request.intent.type)
        // A 40 by 30 solid blue PNG is written to the cache dir and acts as the picked image,
        // reachable through a file Uri.
        val picture = File(activity.cacheDir, "picked.png")
        picture.outputStream().use {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.BLUE) }
                .compress(Bitmap.CompressFormat.PNG, 100, it)
        }
        // receiveResult delivers RESULT_OK with the file Uri to the activity's result handling, as
        // if the picker had returned it.
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picture)))
        idle()
        assertNotSame(placeholder, background.drawable)

        activity.findViewById<View>(R.id.imgShare).performClick()
        val chooser = shadowOf(activity).nextStartedActivity
        @Suppress("DEPRECATION")
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        assertEquals("image/png", send.type)
        @Suppress("DEPRECATION")
        val uri = send.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        // The shared image must travel as a content Uri, which the test then reads back through
        // the app's own content resolver.
        assertEquals("content", uri.scheme)
        val png = activity.contentResolver.openInputStream(uri)!!.use { it.readBytes() }
        // Only the first four bytes are compared. That shows a PNG header was written, not which
        // pixels it holds.
        assertArrayEquals(byteArrayOf(0x89.toByte(), 'P'.code.toByte(), 'N'.code.toByte(), 'G'.code.toByte()), png.copyOf(4))
    }

    @Test
    fun theTutorialShowsItsStepsOnTheFirstOpenOnly() {
        val first = open()
        val decor = first.window.decorView
        assertTrue(texts(decor).contains(first.getString(R.string.edit_image_tutorial_1)))
        decor.findViewById<View>(R.id.close_target).performClick()
        assertTrue(texts(decor).contains(first.getString(R.string.edit_image_tutorial_2)))
        assertTrue(!texts(decor).contains(first.getString(R.string.edit_image_tutorial_1)))

        // The second open runs in the same test, so whatever the first open recorded about the
        // tutorial is still present. No custom_text view means no tutorial was inflated.
        val second = open()
        assertEquals(null, second.window.decorView.findViewById<View>(R.id.custom_text))
    }

    /**
     * Without the "frase" extra, building the activity must throw IllegalArgumentException, as the
     * annotation requires.
     */
    @Test(expected = IllegalArgumentException::class)
    fun withoutAPhraseTheEditorDoesNotOpen() {
        Robolectric.buildActivity(EditImageActivity::class.java, Intent(app, EditImageActivity::class.java)).setup()
    }
}
