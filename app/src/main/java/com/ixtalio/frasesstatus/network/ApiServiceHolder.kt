/*
 * Creates the PhrasesApi client from the shared Retrofit on the first getApi call, then reuses
 * that one instance.
 */
package com.ixtalio.frasesstatus.network

object ApiServiceHolder {

    private val apiLazy: PhrasesApi by lazy {
        getRetrofit().create(PhrasesApi::class.java)
    }

    fun getApi(): PhrasesApi {
        return apiLazy
    }
}
