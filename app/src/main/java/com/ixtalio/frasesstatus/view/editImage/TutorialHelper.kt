/*
 * Runs a one-time spotlight tour of the image editor. showFirstRunTutorial checks a stored flag
 * and clears it at once. It then waits for the next draw to build three highlighted targets around
 * the editor view, the gallery button and the share button. Each overlay has one button that moves
 * to the next target and one that ends the tour.
 */
package com.ixtalio.frasesstatus.view.editImage

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.widget.Button
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.view.OneShotPreDrawListener
import com.ixtalio.frasesstatus.R
import com.takusemba.spotlight.Spotlight
import com.takusemba.spotlight.Target
import com.takusemba.spotlight.shape.Circle

object TutorialHelper {

    fun showFirstRunTutorial(activity: Activity) {
        val sharedPref = activity.getSharedPreferences(
            activity.getString(R.string.preference_file_key), Context.MODE_PRIVATE)
        // A missing key counts as a first run, so the tour shows on a fresh install.
        val firstExecution = sharedPref.getBoolean(activity.getString(R.string.first_execution_image_edit), true);

        if (!firstExecution) return
        val editor = sharedPref.edit()
        editor.putBoolean(activity.getString(R.string.first_execution_image_edit), false)
        // commit writes synchronously, and the flag is cleared before the tour starts, so the tour
        // is not shown again even if it is closed or interrupted midway.
        editor.commit()
        val root = activity.findViewById<View>(android.R.id.content).rootView

        // Waits until the view tree is about to draw, so the anchor views already have their size
        // and position.
        OneShotPreDrawListener.add(root, Runnable {
            val targets = ArrayList<Target>()

            val firstViewTarget = FrameLayout(activity)
            // With a non-null root, inflate attaches the layout and returns that FrameLayout, so
            // firstView is the wrapper holding the text and the buttons.
            val firstView: View = activity.layoutInflater.inflate(R.layout.layout_target, firstViewTarget)
            val firstText = firstView.findViewById<TextView>(R.id.custom_text)
            firstText.text = activity.getString(R.string.edit_image_tutorial_1)
            // A radius of 400 gives the large editor area the widest circle of the three, while
            // the gallery and share buttons get 150 and 200.
            val firstTarget = Target.Builder()
                .setAnchor(activity.findViewById<View>(R.id.photoEditorView))
                .setShape(Circle(400f))
                .setOverlay(firstView)
                .build()
            targets.add(firstTarget)

            val secondViewTarget = FrameLayout(activity)
            val secondView: View = activity.layoutInflater.inflate(R.layout.layout_target, secondViewTarget)
            val secondText = secondView.findViewById<TextView>(R.id.custom_text)
            secondText.text = activity.getString(R.string.edit_image_tutorial_2)
            val secondTarget = Target.Builder()
                .setAnchor(activity.findViewById<View>(R.id.imgGallery))
                .setShape(Circle(150f))
                .setOverlay(secondView)
                .build()
            targets.add(secondTarget)

            val thirdViewTarget = FrameLayout(activity)
            val thirdView: View = activity.layoutInflater.inflate(R.layout.layout_target, thirdViewTarget)
            val thirdText = thirdView.findViewById<TextView>(R.id.custom_text)
            thirdText.text = activity.getString(R.string.edit_image_tutorial_3)

            val thirdTarget = Target.Builder()
                .setAnchor(activity.findViewById<View>(R.id.imgShare))
                .setShape(Circle(200f))
                .setOverlay(thirdView)
                .build()
            targets.add(thirdTarget)


            // Targets are shown in list order, so the tour goes editor, gallery, share, and each
            // transition animates over 1000 ms with deceleration.
            val spotlight = Spotlight.Builder(activity)
                .setTargets(targets)
                .setBackgroundColorRes(R.color.spotlight_background)
                .setDuration(1000L)
                .setAnimation(DecelerateInterpolator(2f))
                .build()


            spotlight.start()
            // All overlays share the same two listeners: next advances to the following target and
            // end closes the whole tour.
            val next = View.OnClickListener { spotlight.next() }
            val end = View.OnClickListener { spotlight.finish() }

            val button1 = firstView.findViewById<View>(R.id.close_target)
            button1.setOnClickListener(next)
            val button2 = secondView.findViewById<View>(R.id.close_target)
            button2.setOnClickListener(next)
            // Only the last button is looked up as a Button, since its label is changed to mark it
            // as the one closing the tour.
            val button3 = thirdView.findViewById<Button>(R.id.close_target)
            button3.setOnClickListener(next)
            button3.text = "Fechar"

            firstView.findViewById<View>(R.id.close_spotlight).setOnClickListener(end)
            secondView.findViewById<View>(R.id.close_spotlight).setOnClickListener(end)
            thirdView.findViewById<View>(R.id.close_spotlight).setOnClickListener(end)
        })
    }

}
