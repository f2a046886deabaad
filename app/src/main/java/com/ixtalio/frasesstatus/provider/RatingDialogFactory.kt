/*
 * Builds the rate-the-app dialog from string resources and sends the in-dialog feedback form to a
 * callback that does nothing.
 */
package com.ixtalio.frasesstatus.provider

import android.content.Context
import com.ixtalio.frasesstatus.R
import com.codemybrainsout.ratingdialog.RatingDialog

object RatingDialogFactory {

    // Feedback form submissions are ignored
    private object RatingDialogCallback : (String?) -> Unit {
        override fun invoke(text: String?) {
        }
    }

    /**
     * Builds a new RatingDialog on each call. The threshold and session values go straight to the
     * library's builder, and the positive and negative buttons use the later and never texts.
     */
    fun createRatingDialog(context: Context): RatingDialog {
        return RatingDialog.Builder(context)
            .threshold(3)
            .session(2)
            .title(R.string.rate_app_title)
            .positiveButton(R.string.rate_app_later)
            .negativeButton(R.string.rate_app_never)
            .formTitle(R.string.rate_app_title)
            .formHint(R.string.rate_app_feedback)
            .formSubmitText(R.string.rate_app_send)
            .formCancelText(R.string.cancel)
            .onRatingBarFormSubmit(RatingDialogCallback)
            .build()
    }
}
