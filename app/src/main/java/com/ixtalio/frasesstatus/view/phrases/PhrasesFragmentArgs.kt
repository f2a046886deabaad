/*
 * Holds the three values the phrases screen receives (list, start index and category) and rebuilds
 * them from a navigation Bundle. fromBundle reads the "phrases", "index" and "categoria" keys
 * written by FavoritesListDirections. It throws IllegalArgumentException for a missing key or a
 * null value, so a built instance never holds null fields. Equality and hashing cover all three
 * values, including the private categoria.
 */
package com.ixtalio.frasesstatus.view.phrases

import android.os.Bundle
import android.os.Parcelable
import com.ixtalio.frasesstatus.dto.PhrasesListDTO
import java.io.Serializable

class PhrasesFragmentArgs(
  val phrases: PhrasesListDTO,
  val index: Int,
  private val categoria: String
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other == null || other !is PhrasesFragmentArgs) return false
    if (this.phrases != other.phrases) return false
    if (this.index != other.index) return false
    if (this.categoria != other.categoria) return false
    return true
  }

  override fun hashCode(): Int {
    var result = phrases.hashCode()
    // Example: with a phrases hash of 10 and index 2 this gives 312, and the next step adds
    // categoria's hash to 31 × 312 = 9672.
    result = 31 * result + index
    result = 31 * result + categoria.hashCode()
    return result
  }

  override fun toString(): String = "PhrasesFragmentArgs(phrases=$phrases, index=$index, categoria=$categoria)"

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): PhrasesFragmentArgs {
      // The class loader is set before any read, so that a Parcelable value can be rebuilt with
      // the app's own classes.
      bundle.classLoader = PhrasesFragmentArgs::class.java.classLoader
      val __phrases : PhrasesListDTO?
      if (bundle.containsKey("phrases")) {
        // This checks the declared type, so every bundle would throw here if PhrasesListDTO were
        // neither Parcelable nor Serializable, even with the key present.
        if (Parcelable::class.java.isAssignableFrom(PhrasesListDTO::class.java) ||
            Serializable::class.java.isAssignableFrom(PhrasesListDTO::class.java)) {
          __phrases = bundle.get("phrases") as PhrasesListDTO?
        } else {
          throw UnsupportedOperationException(PhrasesListDTO::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__phrases == null) {
          throw IllegalArgumentException("Argument \"phrases\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"phrases\" is missing and does not have an android:defaultValue")
      }
      val __index : Int
      if (bundle.containsKey("index")) {
        // containsKey is checked first because getInt returns 0 for an absent key, which would
        // pass as a valid start index.
        __index = bundle.getInt("index")
      } else {
        throw IllegalArgumentException("Required argument \"index\" is missing and does not have an android:defaultValue")
      }
      val __categoria : String?
      if (bundle.containsKey("categoria")) {
        __categoria = bundle.getString("categoria")
        if (__categoria == null) {
          throw IllegalArgumentException("Argument \"categoria\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"categoria\" is missing and does not have an android:defaultValue")
      }
      return PhrasesFragmentArgs(__phrases, __index, __categoria)
    }
  }
}
