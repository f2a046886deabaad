/*
 * Holds one phrase of the server's answer: its text and its date.
 */
package com.ixtalio.frasesstatus.dto

import java.util.Date

class PhraseDTO(val date: Date, val phrase: String)
