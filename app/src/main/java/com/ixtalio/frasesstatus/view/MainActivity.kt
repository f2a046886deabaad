/*
 * Hosts the app's navigation and starts its background work. onCreate applies the stored style,
 * inflates the layout, then wires the toolbar and bottom navigation to one NavController. It then
 * creates the notification channel, initialises ads, shows the rating dialog and schedules the
 * daily phrase update. Up navigation goes through the same AppBarConfiguration that set up the
 * toolbar.
 */
package com.ixtalio.frasesstatus.view

import android.content.Context
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.NavigationUI
import androidx.work.Constraints
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.NetworkType
import androidx.work.PeriodicWorkRequestBuilder
import androidx.work.WorkManager
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.ixtalio.frasesstatus.R
import com.ixtalio.frasesstatus.databinding.ActivityMainBinding
import com.ixtalio.frasesstatus.provider.RatingDialogFactory
import com.ixtalio.frasesstatus.provider.createNotificationChannel
import com.ixtalio.frasesstatus.view.b.AdsManager
import com.ixtalio.frasesstatus.workers.UpdatePhrasesWorker
import java.util.concurrent.TimeUnit

class MainActivity : AppCompatActivity() {

    private lateinit var navController: NavController
    private lateinit var appBarConfiguration: AppBarConfiguration

    override fun onCreate(savedInstanceState: Bundle?) {
        // The stored look is applied before any view is made.
        val preferences = getSharedPreferences(getString(R.string.preference_file_key), Context.MODE_PRIVATE)
        // Without a stored value the Light style is used.
        setTheme(preferences.getInt(getString(R.string.saved_theme_key), R.style.Light))
        super.onCreate(savedInstanceState)
        DataBindingUtil.setContentView<ActivityMainBinding>(this, R.layout.activity_main)
        setSupportActionBar(findViewById(R.id.toolbar))

        // The cast fails if nav_host_fragment is not a NavHostFragment.
        navController = (supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController
        // These four destinations are top level, so the toolbar shows no Up arrow on them; when
        // NavigationUI cannot go up, the fallback hands over to the activity's default Up
        // handling.
        appBarConfiguration = AppBarConfiguration.Builder(
            R.id.mainFragment, R.id.categoriasFragment, R.id.favoritosListFragment, R.id.themesFragment
        ).setFallbackOnNavigateUpListener(NavigateUpListener { super.onSupportNavigateUp() }).build()
        NavigationUI.setupActionBarWithNavController(this, navController, appBarConfiguration)
        NavigationUI.setupWithNavController(findViewById<BottomNavigationView>(R.id.navigation_view), navController)

        createNotificationChannel(this)
        AdsManager.init(applicationContext)
        RatingDialogFactory.createRatingDialog(this).show()
        schedulePhrasesUpdate()
    }

    private fun schedulePhrasesUpdate() {
        // Runs about once a day, and only while a network connection is available.
        val request = PeriodicWorkRequestBuilder<UpdatePhrasesWorker>(1, TimeUnit.DAYS)
            .setConstraints(Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build())
            .build()
        // KEEP leaves an already scheduled job in place, so calling this on every onCreate does
        // not restart the daily period.
        WorkManager.getInstance(this)
            .enqueueUniquePeriodicWork(UPDATE_WORK_NAME, ExistingPeriodicWorkPolicy.KEEP, request)
    }

    override fun onSupportNavigateUp(): Boolean =
        NavigationUI.navigateUp(navController, appBarConfiguration)

    companion object {
        // The unique work name; changing it would schedule a second periodic job next to the one
        // already stored.
        const val UPDATE_WORK_NAME = "UpdatePhrasesWorker"
    }
}
