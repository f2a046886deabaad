/*
 * Reports the ISO language code of the default locale, such as "en", read fresh on each call.
 */
package com.ixtalio.frasesstatus.provider

import java.util.Locale

object LocaleHelper {

    fun getLanguage(): String {
        return Locale.getDefault().language
    }

}
