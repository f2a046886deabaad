/*
 * Seeds the app database from the bundled quotes.json asset as a WorkManager coroutine job. The
 * JSON is streamed through Moshi into lists of category DTOs. Each category is inserted first, and
 * its returned id is then stamped on every phrase row built for it before those rows are inserted
 * in one batch.
 */
package com.ixtalio.frasesstatus.workers

import android.content.Context
import android.util.Log
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.ixtalio.frasesstatus.database.AppDatabase
import com.ixtalio.frasesstatus.dto.CategoryPhrasesDTO
import com.ixtalio.frasesstatus.model.Phrase
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import kotlinx.coroutines.coroutineScope
import okio.buffer
import okio.source
import java.util.Date

class SeedDatabaseWorker (
    context: Context,
    workerParams: WorkerParameters
): CoroutineWorker (context, workerParams) {

    override suspend fun doWork(): Result = coroutineScope {
        try {
            applicationContext.assets.open("quotes.json").use { inputStream ->
                JsonReader.of(inputStream.source().buffer()).use { jsonReader ->
                    val categoryPhrasesListType = Types.newParameterizedType(
                        List::class.java, CategoryPhrasesDTO::class.java
                    )
                    val moshi = Moshi.Builder().build()
                    val categoryPhrasesAdapter: JsonAdapter<List<CategoryPhrasesDTO>> =
                        moshi.adapter<List<CategoryPhrasesDTO>>(categoryPhrasesListType)

                    // Each pass decodes one whole top-level list, and the loop ends once the
                    // reader has nothing left to read.
                    while (jsonReader.hasNext()) {
                        // A JSON null decodes to null here and is skipped.
                        categoryPhrasesAdapter.fromJson(jsonReader)?.apply {

                            val database = AppDatabase.getDatabase(applicationContext)

                            forEach { categoryPhrases ->
                                val idCategory = database.categoryDao().insertCategory(categoryPhrases.category)

                                // A single timestamp per category, so all its phrases share the
                                // same lastUpdate.
                                val date = Date()
                                val phrases = mutableListOf<Phrase>()
                                categoryPhrases.phrases.apply {
                                    forEach { phrase ->
                                        phrases.add(Phrase(
                                            categoryId = idCategory,
                                            phrase = phrase,
                                            lastUpdate = date,
                                            isFavorite = false
                                        ))
                                    }
                                }

                                // Phrases are inserted only after their category, because they
                                // need its id.
                                database.phraseDao().insertPhrases(phrases)
                            }
                        }
                    }
                }
            }
            Result.success()
        } catch (ex: Exception) {
            // Any exception in reading, parsing or inserting ends here, and the failure result
            // means WorkManager does not retry the job.
            Log.e(TAG, "Error seeding database", ex)
            Result.failure()
        }
    }

    companion object {
        const val TAG = "SeedDatabaseWorker"
    }
}
