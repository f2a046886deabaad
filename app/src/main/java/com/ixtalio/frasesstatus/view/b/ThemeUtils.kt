/*
 * Theme helpers for activities and contexts: one recolors the status bar, and the other two
 * resolve a theme attribute to a color or to a drawable.
 */
package com.ixtalio.frasesstatus.view.b

import android.app.Activity
import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Build
import android.util.TypedValue
import android.view.WindowManager
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat

/**
 * The window must drop translucent status and draw system bar backgrounds for statusBarColor to
 * take effect. The color itself is only set on API 21 and up.
 */
@Suppress("DEPRECATION")
fun Activity.changeStatusBarColor(@ColorInt color: Int) {
  // clear FLAG_TRANSLUCENT_STATUS flag:
  window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)

  // add FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS flag to the window
  window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)

  // finally change the color
  if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
    window.statusBarColor = color
  }
}

fun Context.getColorFromAttr(
  @AttrRes attrColor: Int,
  typedValue: TypedValue = TypedValue(),
  resolveRefs: Boolean = true
) : Int {
  // The Boolean result of resolveAttribute is ignored, and data holds the color only when the
  // attribute resolves to a color value.
  theme.resolveAttribute(attrColor, typedValue, resolveRefs)
  return typedValue.data
}

fun Context.getDrawableFromAttr(
  @AttrRes attrDrawable: Int,
  typedValue: TypedValue = TypedValue(),
  resolveRefs: Boolean = true
) : Drawable {
  theme.resolveAttribute(attrDrawable, typedValue, resolveRefs)
  // Uses the resolved resource id, so the attribute must point at a drawable resource. The !!
  // throws if no drawable is returned.
  return ContextCompat.getDrawable(this, typedValue.resourceId)!!
}
