/*
 * Passes category loads, LiveData and inserts straight through to CategoryDao, with one shared
 * instance per process.
 */
package com.ixtalio.frasesstatus.database

import androidx.lifecycle.LiveData
import com.ixtalio.frasesstatus.model.Category

class CategoryRepository private constructor(private val categoryDao: CategoryDao) {

    suspend fun loadCategories(language: String): List<Category> {
        return categoryDao.loadCategories(language)
    }

    /**
     * Room's LiveData runs the query again and emits a new list whenever the tables it reads
     * change.
     */
    fun getCategoriesLiveData(language: String): LiveData<List<Category>> {
        return categoryDao.getCategoriesLiveData(language)
    }

    suspend fun insertCategory(category: Category): Long {
        return categoryDao.insertCategory(category)
    }

    companion object {

        @Volatile
        private var instance: CategoryRepository? = null

        /**
         * The first call's categoryDao wins: later calls get the existing instance whatever DAO
         * they pass.
         */
        fun getInstance(categoryDao: CategoryDao) =
            instance ?: synchronized(this) {
                instance
                    ?: CategoryRepository(
                        categoryDao
                    ).also { instance = it }
            }
    }
}
