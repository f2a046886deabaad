package com.ixtalio.frasesstatus.view.phrasesList

import com.ixtalio.frasesstatus.model.Phrase

import java.util.Date

/**
 * Row model for one phrase; position is the adapter index given at bind time.
 */
class PhraseItem(private val phrase: Phrase, val position: Int) {

    val text: String = phrase.phrase

    /**
     * The value computed here is discarded, so this block has no effect on the item.
     */
    init {
        // Minutes since the phrase's date, compared against 10; the result is not used
        val isNew: Int =
            ((Date().time - phrase.date.time) / (1000 * 60)).compareTo(10)
    }

}
