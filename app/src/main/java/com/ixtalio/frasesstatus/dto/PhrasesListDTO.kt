package com.ixtalio.frasesstatus.dto

import com.ixtalio.frasesstatus.model.Phrase
import java.io.Serializable

/**
 * The phrases a list shows, handed to the phrase viewer as a navigation argument.
 */
class PhrasesListDTO(val phrases: List<Phrase>) : Serializable
