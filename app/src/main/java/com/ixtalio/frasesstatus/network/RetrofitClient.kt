package com.ixtalio.frasesstatus.network

import com.jakewharton.retrofit2.adapter.kotlin.coroutines.CoroutineCallAdapterFactory
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

/**
 * KotlinJsonAdapterFactory lets Moshi build Kotlin classes by reflection, and DateAdapter handles
 * the date fields.
 */
private val moshi: Moshi = Moshi.Builder()
    .add(KotlinJsonAdapterFactory())
    .add(DateAdapter()) // For Dates
    .build()

/**
 * The base URL ends in a slash so that relative paths such as "phrases" are added after "api/".
 * The system property phrases.api.url points the app at another server.
 */
private val retrofit: Retrofit = Retrofit.Builder()
    .addConverterFactory(MoshiConverterFactory.create(moshi))
    .addCallAdapterFactory(CoroutineCallAdapterFactory())
    .baseUrl(System.getProperty("phrases.api.url", "https://api.example/api/"))
    .build()

fun getRetrofit(): Retrofit {
    return retrofit
}
