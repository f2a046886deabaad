/*
 * A hand-written service locator that turns a Fragment or Context into the repositories and
 * ViewModel factories the screens need. Repositories come from the single AppDatabase built from
 * the application context. They are singletons too, so every factory handed out shares the same
 * repository objects. Each factory also gets the Application taken from the fragment's activity.
 */
package com.ixtalio.frasesstatus.provider

import android.content.Context
import androidx.fragment.app.Fragment
import com.ixtalio.frasesstatus.database.AppDatabase
import com.ixtalio.frasesstatus.database.CategoryRepository
import com.ixtalio.frasesstatus.database.PhraseRepository
import com.ixtalio.frasesstatus.model.Phrase
import com.ixtalio.frasesstatus.view.categories.CategoriesViewModelFactory
import com.ixtalio.frasesstatus.view.main.MainViewModelFactory
import com.ixtalio.frasesstatus.view.phrases.PhrasesViewModelFactory
import com.ixtalio.frasesstatus.view.phrasesList.PhrasesListViewModelFactory
import com.ixtalio.frasesstatus.view.themes.ThemesViewModelFactory

object DependencyProvider {

    fun provideCategoryRepository(context: Context): CategoryRepository =
        with(context.applicationContext) {
            val database = AppDatabase.getDatabase(this)
            CategoryRepository.getInstance(database.categoryDao())
        }

    fun providePhraseRepository(context: Context): PhraseRepository =
        with(context.applicationContext) {
            val database = AppDatabase.getDatabase(this)
            PhraseRepository.getInstance(database.phraseDao())
        }

    /**
     * fragment.activity!! throws a NullPointerException when the fragment is not attached, so
     * every provider that takes a Fragment may be called only while it is attached to an activity.
     */
    fun provideMainViewModel(fragment: Fragment) = MainViewModelFactory(
        fragment.activity!!.application
    )

    fun provideCategoriesViewModel(fragment: Fragment) = CategoriesViewModelFactory(
        fragment.activity!!.application,
        provideCategoryRepository(fragment.requireContext())
    )

    /**
     * categoryId and isFavorite go to the factory as its categoriaId and favoritos parameters.
     */
    fun providePhrasesListViewModel(fragment: Fragment, categoryId: Long, isFavorite: Boolean) =
        PhrasesListViewModelFactory(
            application = fragment.activity!!.application,
            categoriaId = categoryId,
            favoritos = isFavorite,
            phraseRepository = providePhraseRepository(
                context = fragment.requireContext()
            )
        )

    fun providePhrasesViewModel(fragment: Fragment, phrases: List<Phrase>) =
        PhrasesViewModelFactory(
            application = fragment.activity!!.application,
            phrases = phrases,
            repository = providePhraseRepository(
                context = fragment.requireContext()
            )
        )

    fun provideThemesViewModel(fragment: Fragment) = ThemesViewModelFactory(
        fragment.activity!!.application
    )

}
