/*
 * Holds the single required phrase argument of the image editing screen, reads it from a Bundle,
 * and compares instances by that phrase.
 */
package com.ixtalio.frasesstatus.view.editImage

import android.os.Bundle

class EditImageActivityArgs(
  public val frase: String
) {
  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): EditImageActivityArgs {
      // Sets the class loader before reading so that the bundle can unparcel its contents.
      bundle.classLoader = EditImageActivityArgs::class.java.classLoader
      val __frase : String?
      if (bundle.containsKey("frase")) {
        __frase = bundle.getString("frase")
        if (__frase == null) {
          throw IllegalArgumentException("Argument \"frase\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"frase\" is missing and does not have an android:defaultValue")
      }
      return EditImageActivityArgs(__frase)
    }
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other == null || this::class != other::class) return false

    other as EditImageActivityArgs

    if (frase != other.frase) return false

    return true
  }

  override fun hashCode(): Int {
    return frase.hashCode()
  }

  override fun toString(): String {
    return "EditImageActivityArgs(frase=$frase)"
  }
}
