/*
 * Keeps a fixed table of display titles mapped to Android package names. When the view model is
 * created, it picks five distinct titles at random for the buttons. A tapped title is turned back
 * into its package and launched through AppLauncher. Both fields are filled in init, so they are
 * ready once construction returns.
 */
package com.ixtalio.frasesstatus.view.main

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.ixtalio.frasesstatus.provider.AppLauncher
import java.util.HashMap
import java.util.Random

class MainViewModel(application: Application) : AndroidViewModel(application) {
    private lateinit var appsMap: MutableMap<String, String>
    lateinit var buttons: MutableList<String>
   init {
       setupApps()
   }

    private fun setupApps() {
        appsMap = HashMap()
        appsMap["Mensagens e Frases de Status"] = "com.ixtalio.frasesstatus"
        appsMap["Legendas e Frases para Fotos"] = "com.ixtalio.frasesfotos"
        appsMap["Mensagens e Frases de Amor"] = "com.ixtalio.frasesAmor"
        appsMap["Melhores Cantadas"] = "com.ixtalio.cantadas"
        appsMap["Frases de Fé e Evangélicas"] = "com.ixtalio.evangelicas"
        appsMap["Frases de Motivação"] = "com.ixtalio.motivacao"
        appsMap["Charadas e Advinhas"] = "com.ixtalio.charadas"
        appsMap["Piadas Engraçadas"] = "com.ixtalio.piadas"
        appsMap["Frases de Indiretas"] = "com.ixtalio.indiretas"
        appsMap["Imagens engraçadas e memes"] = "com.ixtalio.imagensEngracadas"
        // Titles are drained from a copy of the keys, so appsMap stays whole for openApp. Taking
        // five of ten keys without replacement gives no duplicate buttons.
        val keysList = appsMap.keys.toMutableList()
        buttons = mutableListOf<String>()
        for (i in 1..5) {
            buttons.add(pickRandomApp(keysList))
        }


    }

    private fun pickRandomApp(list: MutableList<String>): String {
        return list.removeAt(Random().nextInt(list.size))
    }

    /**
     * A title missing from the table yields null, which is passed on as an empty string.
     */
    fun openApp(appName: String) {
        val packageName = appsMap[appName]
        AppLauncher.launch(getApplication(), packageName ?: "")
    }

}
