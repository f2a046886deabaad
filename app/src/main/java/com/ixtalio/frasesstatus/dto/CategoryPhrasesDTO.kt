package com.ixtalio.frasesstatus.dto

import com.ixtalio.frasesstatus.model.Category

/**
 * One entry of assets/quotes.json: a category and the texts of its phrases.
 */
class CategoryPhrasesDTO(val category: Category, val phrases: List<String>)
