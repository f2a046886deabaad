/*
 * Launches MainActivity after freshApp and checks three things: the nav host's current fragment is
 * MainFragment, the action bar shows the app name, and the home screen's visible texts include the
 * categories and favourites labels.
 */
package com.ixtalio.frasesstatus

import androidx.navigation.fragment.NavHostFragment
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.ixtalio.frasesstatus.AppTestSupport.freshApp
import com.ixtalio.frasesstatus.AppTestSupport.launch
import com.ixtalio.frasesstatus.AppTestSupport.texts
import com.ixtalio.frasesstatus.view.main.MainFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AndroidJUnit4::class)
class MainActivityTest {

    @Before
    fun setUp() = freshApp()

    @Test
    fun startShowsTheHomeScreenInsideTheActivity() {
        val activity = launch().get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        assertTrue(host.childFragmentManager.primaryNavigationFragment is MainFragment)
        assertEquals(activity.getString(R.string.app_name), activity.supportActionBar!!.title.toString())
        // texts skips views that are not VISIBLE, so these labels must actually be shown, not
        // merely inflated.
        val shown = texts(activity.window.decorView)
        assertTrue(shown.contains(activity.getString(R.string.see_categories)))
        assertTrue(shown.contains(activity.getString(R.string.menu_favorites)))
    }
}
