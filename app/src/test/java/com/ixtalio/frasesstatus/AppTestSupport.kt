package com.ixtalio.frasesstatus

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import androidx.work.Configuration
import androidx.work.testing.SynchronousExecutor
import androidx.work.testing.WorkManagerTestInitHelper
import com.ixtalio.frasesstatus.database.AppDatabase
import com.ixtalio.frasesstatus.database.CategoryRepository
import com.ixtalio.frasesstatus.database.PhraseRepository
import com.ixtalio.frasesstatus.databinding.FragmentPhrasesBinding
import com.ixtalio.frasesstatus.provider.DependencyProvider
import com.ixtalio.frasesstatus.view.MainActivity
import kotlinx.coroutines.runBlocking
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.util.Locale

/** What the tests share: a fresh app per test, launching it, waiting for it, reading its screen. */
object AppTestSupport {

    val app: FrasesApplication get() = ApplicationProvider.getApplicationContext()

    /** A test WorkManager, and no database or repository left from an earlier test. */
    fun freshApp() {
        (staticField(AppDatabase::class.java).get(null) as AppDatabase?)?.close()
        for (type in listOf(AppDatabase::class.java, CategoryRepository::class.java, PhraseRepository::class.java)) {
            staticField(type).set(null, null)
        }
        WorkManagerTestInitHelper.initializeTestWorkManager(app,
            Configuration.Builder().setExecutor(SynchronousExecutor()).build())
    }

    private fun staticField(type: Class<*>) = type.getDeclaredField("instance").apply { isAccessible = true }

    fun launch(): ActivityController<MainActivity> =
        Robolectric.buildActivity(MainActivity::class.java).setup().also { idle() }

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Runs the main looper until the condition holds, for work done on background threads. */
    fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (true) {
            idle()
            if (condition()) return
            check(System.currentTimeMillis() < end) { "condition not met in time" }
            Thread.sleep(20)
        }
    }

    /** Categories and phrases of both languages, as (language, name, phrase count). */
    fun stored() = runBlocking {
        val categories = DependencyProvider.provideCategoryRepository(app)
        val phrases = DependencyProvider.providePhraseRepository(app)
        listOf("pt", "en").flatMap { language ->
            categories.loadCategories(language).map { Triple(language, it.name, phrases.countPhrases(it.id, false)) }
        }
    }

    /** Opens the database, which seeds it, and waits until the seed is stored. */
    fun seeded() = waitFor { stored().let { all -> all.size == 5 && all.all { it.third == 3 } } }

    /** The fragment the nav host shows now. */
    fun shown(activity: MainActivity): Fragment =
        (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment!!

    /** A tap on a bottom navigation item, as a user does. */
    fun tab(activity: MainActivity, id: Int) {
        activity.findViewById<View>(id).performClick()
        idle()
    }

    /** Opens the categories screen and waits until it lists all the seeded ones of the language. */
    fun openCategories(activity: MainActivity): ListView {
        tab(activity, R.id.categoriasFragment)
        seeded()
        val list = activity.findViewById<ListView>(R.id.list_view_categories)
        val language = Locale.getDefault().language
        waitFor { list.adapter?.count == stored().count { it.first == language } }
        return list
    }

    fun tapItem(list: ListView, position: Int) {
        list.performItemClick(list.adapter.getView(position, null, list), position, position.toLong())
        idle()
    }

    /** Waits until the recycler view has that many rows, and lays them all out. */
    fun rows(recycler: RecyclerView, count: Int): RecyclerView {
        waitFor { recycler.adapter?.itemCount == count }
        recycler.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        recycler.layout(0, 0, 480, 4000)
        return recycler
    }

    fun tapRow(recycler: RecyclerView, position: Int) {
        recycler.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        idle()
    }

    /** The phrase the viewer shows now. */
    fun viewerText(activity: MainActivity): String =
        DataBindingUtil.getBinding<FragmentPhrasesBinding>(shown(activity).requireView())!!.phraseText.text.toString()

    /** The texts of the shown text views under the view, in layout order. */
    fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotEmpty() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
