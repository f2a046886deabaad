/*
 * Reads the three required arguments of the phrase list screen from a Bundle into an immutable
 * value. fromBundle checks the keys in order: categoriaId, then favoritos, then categoria. It
 * throws IllegalArgumentException at the first key that is missing, and also when categoria is
 * present but null. For example, a Bundle holding categoriaId 3, favoritos false and categoria "x"
 * yields exactly those three values.
 */
package com.ixtalio.frasesstatus.view.phrasesList

import android.os.Bundle

data class PhrasesListFragmentArgs(
    val categoriaId: Long,
    val favoritos: Boolean,
    val categoria: String
) {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PhrasesListFragmentArgs {
            // Uses this class's loader, so classes stored in the bundle can be resolved when
            // values are read.
            bundle.classLoader = PhrasesListFragmentArgs::class.java.classLoader
            val __categoriaId : Long
            if (bundle.containsKey("categoriaId")) {
                // containsKey proves only that the key exists; a value of another type comes back
                // from getLong as the default 0.
                __categoriaId = bundle.getLong("categoriaId")
            } else {
                throw IllegalArgumentException("Required argument \"categoriaId\" is missing and does not have an android:defaultValue")
            }
            val __favoritos : Boolean
            if (bundle.containsKey("favoritos")) {
                __favoritos = bundle.getBoolean("favoritos")
            } else {
                throw IllegalArgumentException("Required argument \"favoritos\" is missing and does not have an android:defaultValue")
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
            return PhrasesListFragmentArgs(__categoriaId, __favoritos, __categoria)
        }
    }
}
