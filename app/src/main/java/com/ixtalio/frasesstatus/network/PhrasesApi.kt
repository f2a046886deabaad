/*
 * Declares the phrases endpoint: a POST whose JSON body is the filter, answered asynchronously
 * with a list of categories.
 */
package com.ixtalio.frasesstatus.network

import com.ixtalio.frasesstatus.dto.CategoryDTO
import com.ixtalio.frasesstatus.dto.PhrasesFilterDTO
import kotlinx.coroutines.Deferred
import retrofit2.http.Body
import retrofit2.http.POST

interface PhrasesApi {

    /**
     * The path is relative, so Retrofit resolves it against its base URL, and the caller awaits
     * the Deferred to get the list or the error.
     */
    @POST("phrases")
    fun fetchPhrases(
        @Body filter: PhrasesFilterDTO
    ): Deferred<List<CategoryDTO>>
}
