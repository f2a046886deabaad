/*
 * Lets the ViewModel provider build CategoriesViewModel with its application and repository, and
 * rejects any other requested class.
 */
package com.ixtalio.frasesstatus.view.categories

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.ixtalio.frasesstatus.database.CategoryRepository

class CategoriesViewModelFactory(
  private val application: Application,
  private val repository: CategoryRepository
  ) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
      if (!modelClass.isAssignableFrom(CategoriesViewModel::class.java)) {
        throw IllegalArgumentException("Unknown ViewModel class")
      }
      // The unchecked cast holds because the check above ensures T is CategoriesViewModel or one
      // of its supertypes.
      return CategoriesViewModel(application, repository) as T
    }
  }
