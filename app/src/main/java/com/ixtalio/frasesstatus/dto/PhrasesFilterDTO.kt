package com.ixtalio.frasesstatus.dto

import java.util.Date

/**
 * What the phrases server is asked for: this app's phrases newer than the date, in the language.
 */
class PhrasesFilterDTO(val packageName: String, val lastUpdateDate: Date, val language: String)
