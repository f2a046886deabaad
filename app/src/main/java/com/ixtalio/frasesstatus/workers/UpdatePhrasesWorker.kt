package com.ixtalio.frasesstatus.workers

import android.content.Context
import android.util.Log
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.ixtalio.frasesstatus.R
import com.ixtalio.frasesstatus.dto.CategoryDTO
import com.ixtalio.frasesstatus.dto.PhraseDTO
import com.ixtalio.frasesstatus.dto.PhrasesFilterDTO
import com.ixtalio.frasesstatus.model.Category
import com.ixtalio.frasesstatus.model.Phrase
import com.ixtalio.frasesstatus.network.ApiServiceHolder
import com.ixtalio.frasesstatus.provider.DependencyProvider
import com.ixtalio.frasesstatus.provider.LocaleHelper
import com.ixtalio.frasesstatus.provider.showNotification
import java.util.Date
import kotlinx.coroutines.coroutineScope

class UpdatePhrasesWorker(val context: Context, workerParams: WorkerParameters) : CoroutineWorker(context, workerParams) {

    override suspend fun doWork(): Result = coroutineScope {
        try {
            //Repositories configurations
            val categoryRepository = DependencyProvider.provideCategoryRepository(context)
            val phraseRepository = DependencyProvider.providePhraseRepository(context)
            //Shared preferences to get last update data
            val sharedPreferences = context.getSharedPreferences(context.getString(R.string.preference_file_key), Context.MODE_PRIVATE)
            // Defaults to 0 (epoch) on first run, so the first request asks for every phrase.
            val lastUpdateDateLong = sharedPreferences.getLong(context.getString(R.string.saved_update_data_key), 0)
            //Get the app language and package name
            val language = LocaleHelper.getLanguage()
            var lastUpdateDate: Date = Date(lastUpdateDateLong)
            val packageName = context.packageName
            //Call API
            val filter = PhrasesFilterDTO(packageName, lastUpdateDate, language)
            val categories: List<CategoryDTO> = ApiServiceHolder.getApi().fetchPhrases(filter).await()
            //Persist fetched data
            //Get the category ids for the phrases
            val categoryIds = categoryRepository.loadCategories(LocaleHelper.getLanguage()).map { it.name to it.id }.toMap()
            //Iterate every category from the call response
            var phrasesPersisted = false
            // If a call inside this loop throws, earlier categories stay persisted but the date is
            // not saved, so the retry fetches them again.
            for (category in categories) {
                //Get the category ID
                val categoryId: Long = categoryIds.getOrElse(category.name, { -> categoryRepository.insertCategory(Category(category.name, language)) })
                //Transform all phrase DTOs to phrases models with the correspondent category ID
                val phraseDTOs : List<PhraseDTO> = category.phrases
                val phrases = mutableListOf<Phrase>()
                for (phraseDto in phraseDTOs) {
                    phrases += Phrase(categoryId, phraseDto.phrase)
                    // Keeps the newest date seen across all phrases; it only moves
                    // forward, so an older phrase never lowers the saved date.
                    lastUpdateDate = if (lastUpdateDate.time > phraseDto.date.time) lastUpdateDate else phraseDto.date
                    phrasesPersisted = true
                }
                //Persist all the phrases models
                phraseRepository.insertPhrases(phrases)
            }
            //Update the latest data of update with the last dt_cadastro on the response
            with(sharedPreferences.edit()) {
                // Saved even when nothing new arrived; the value is then unchanged and the next
                // run sends the same date.
                putLong(context.getString(R.string.saved_update_data_key), lastUpdateDate.time)
                commit()
            }
            // Notifies only when at least one phrase came back; categories with empty phrase lists
            // do not count.
            if (phrasesPersisted) {
                //Display notification to user
                val notificationDescription = context.getString(R.string.notification_description)
                showNotification(context, notificationDescription)
            }
            Result.success()
        } catch (e: Exception) {
            Log.e("UpdatePhrasesWorker", "Error updating phrases", e)
            // Any failure, network or database, is retried by WorkManager with its backoff rather
            // than failing the work.
            Result.retry()
        }

    }



}
