/*
 * Sets a drawable resource on an ImageView, taking the view and the resource id as plain
 * arguments.
 */
package com.ixtalio.frasesstatus.view.b

import android.widget.ImageView

fun setImage(imageView: ImageView, resId: Int) {
  imageView.setImageResource(resId)
}
