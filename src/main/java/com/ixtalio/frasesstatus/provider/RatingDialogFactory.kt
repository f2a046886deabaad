package com.ixtalio.frasesstatus.provider

import android.content.Context
import com.ixtalio.frasesstatus.R
import f.a.a.RatingDialog

/**
 * Builds the app rating dialog with localized texts.
 */
object RatingDialogFactory {

    // Feedback form submissions are ignored
    private object RatingDialogCallback : RatingDialog.Builder.a {
        /**
         * Left empty so submitted feedback is dropped.
         */
        override fun a(text: String?) {
        }
    }

    /**
     * The title string is reused for two builder calls; callers still need to show the returned
     * dialog.
     */
    fun createRatingDialog(context: Context): RatingDialog {
        return RatingDialog.Builder(context)
            .J(3.0f)
            .I(2)
            .K(context.getString(R.string.rate_app_title))
            .H(context.getString(R.string.rate_app_later))
            .F(context.getString(R.string.rate_app_never))
            .D(context.getString(R.string.rate_app_title))
            .B(context.getString(R.string.rate_app_feedback))
            .C(context.getString(R.string.rate_app_send))
            .A(context.getString(R.string.cancel))
            .G(RatingDialogCallback)
            .build()
    }
}
