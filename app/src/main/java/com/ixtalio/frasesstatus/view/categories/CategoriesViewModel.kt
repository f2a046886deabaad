/*
 * Exposes the categories for the current language as LiveData, which the ViewModel keeps across
 * configuration changes.
 */
package com.ixtalio.frasesstatus.view.categories

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import com.ixtalio.frasesstatus.database.CategoryRepository
import com.ixtalio.frasesstatus.model.Category
import com.ixtalio.frasesstatus.provider.LocaleHelper

class CategoriesViewModel(application: Application,
                          categoryRepository: CategoryRepository
) : AndroidViewModel(application) {

  /**
   * The language is read once, at construction, so this instance keeps the query for the language
   * it started with.
   */
  private val categories: LiveData<List<Category>> =
      categoryRepository.getCategoriesLiveData(LocaleHelper.getLanguage())

  fun getCategories() = categories
}
