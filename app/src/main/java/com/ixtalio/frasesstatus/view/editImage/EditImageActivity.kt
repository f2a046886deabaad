/*
 * Lets the user style a phrase over a picture and share the result. The phrase comes from the
 * activity's arguments, and the colour list changes its text colour. The gallery button replaces
 * the background through an activity result launcher. The share button renders the visible view
 * into a bitmap, writes it to the cache and offers it to other apps.
 */
package com.ixtalio.frasesstatus.view.editImage

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.RecyclerView
import com.ixtalio.frasesstatus.R
import java.io.File

/**
 * Puts the phrase over a picture: its colour can be changed, the picture taken from the gallery,
 * and the whole shared as a PNG image.
 */
class EditImageActivity : AppCompatActivity() {

    /**
     * Registered as a property so it exists before the activity starts, which the activity result
     * API needs; a cancelled pick gives a null uri and changes nothing.
     */
    private val pickImage = registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        if (uri != null) contentResolver.openInputStream(uri)?.use {
            findViewById<ImageView>(R.id.image_background).setImageBitmap(BitmapFactory.decodeStream(it))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_edit_image)
        // Without extras an empty bundle is passed, so argument parsing still has a bundle to
        // read.
        val args = EditImageActivityArgs.fromBundle(intent.extras ?: Bundle())
        val phraseText = findViewById<TextView>(R.id.image_phrase)
        phraseText.text = args.frase

        val colorPickerAdapter = ColorPickerAdapter(this)
        colorPickerAdapter.setOnColorSelectedListener(object : ColorPickerAdapter.OnColorSelectedListener {
            override fun onColorSelected(colorCode: Int) = phraseText.setTextColor(colorCode)
        })
        findViewById<RecyclerView>(R.id.color_list).adapter = colorPickerAdapter
        findViewById<View>(R.id.imgGallery).setOnClickListener { pickImage.launch("image/*") }
        findViewById<View>(R.id.imgShare).setOnClickListener { shareImage() }

        TutorialHelper.showFirstRunTutorial(this)
    }

    /**
     * Draws the picture with its phrase into a PNG file in the cache, which other apps read
     * through the file provider's content URI.
     */
    private fun shareImage() {
        val photoEditorView = findViewById<View>(R.id.photoEditorView)
        // The bitmap takes the view's current pixel size, so the view must already be laid out; a
        // width or height of 0 makes createBitmap throw.
        val bitmap = Bitmap.createBitmap(photoEditorView.width, photoEditorView.height, Bitmap.Config.ARGB_8888)
        photoEditorView.draw(Canvas(bitmap))
        // The same file name is used each time, so every share overwrites the previous image.
        val file = File(File(cacheDir, "images").apply { mkdirs() }, "frase.png")
        // PNG is lossless, so the quality value of 100 has no effect on the output.
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        // The authority must match that of a FileProvider declared with this package name.
        val uri = FileProvider.getUriForFile(this, "$packageName.fileprovider", file)
        // The read grant lets the receiving app open the content URI without any storage
        // permission.
        val send = Intent(Intent.ACTION_SEND).setType("image/png")
            .putExtra(Intent.EXTRA_STREAM, uri)
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        startActivity(Intent.createChooser(send, getString(R.string.share)))
    }
}
