/*
 * Lets Moshi read and write Date fields as text through the annotated pair of methods.
 */
package com.ixtalio.frasesstatus.network

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * Dates travel as ISO 8601 text in UTC, to the millisecond.
 */
class DateAdapter {
    /**
     * A fresh formatter on each call, as SimpleDateFormat keeps mutable state; epoch 0 formats as
     * 1970-01-01T00:00:00.000Z.
     */
    private fun format() = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US).apply {
        timeZone = TimeZone.getTimeZone("UTC")
    }

    @ToJson
    fun toJson(date: Date): String = format().format(date)

    @FromJson
    fun fromJson(text: String): Date = format().parse(text)!!
}
