package com.ixtalio.frasesstatus.dto

/**
 * A category of the phrases server's answer, with its new phrases.
 */
class CategoryDTO(val name: String, val phrases: List<PhraseDTO>)
