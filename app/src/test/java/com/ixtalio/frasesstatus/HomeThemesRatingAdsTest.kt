/*
 * Checks MainActivity features beyond browsing: the home screen's app buttons, switching theme,
 * the rating dialog on a later start, and interstitial ads. Each test starts from freshApp and
 * launches through AppTestSupport. Started intents are read from the shadow of the application,
 * and the store intent must carry FLAG_ACTIVITY_NEW_TASK. The ads test uses the InterstitialAd
 * class shown here, whose show() closes the ad at once.
 */
package com.ixtalio.frasesstatus

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.util.TypedValue
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.codemybrainsout.ratingdialog.RatingDialog
import com.google.android.gms.ads.InterstitialAd
import com.ixtalio.frasesstatus.AppTestSupport.app
import com.ixtalio.frasesstatus.AppTestSupport.freshApp
import com.ixtalio.frasesstatus.AppTestSupport.idle
import com.ixtalio.frasesstatus.AppTestSupport.launch
import com.ixtalio.frasesstatus.AppTestSupport.rows
import com.ixtalio.frasesstatus.AppTestSupport.tab
import com.ixtalio.frasesstatus.AppTestSupport.tapRow
import com.ixtalio.frasesstatus.AppTestSupport.texts
import com.ixtalio.frasesstatus.view.MainActivity
import com.ixtalio.frasesstatus.view.b.AdsManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(AndroidJUnit4::class)
class HomeThemesRatingAdsTest {

    @Before
    fun setUp() = freshApp()

    @Test
    fun homeButtonsNameFiveAppsAndOpenTheAppOrItsStorePage() {
        val activity = launch().get()
        val buttons = activity.findViewById<ViewGroup>(R.id.linearLayout)
        val names = texts(buttons)
        // There must be five distinct texts under linearLayout; a duplicate name would shrink the
        // set and fail.
        assertEquals(5, names.toSet().size)
        // A button for another app than this one, which is installed.
        val other = buttons.getChildAt(names.indexOfFirst { it != activity.getString(R.string.app_name) })

        other.performClick()
        val store = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, store.action)
        assertTrue(store.flags and Intent.FLAG_ACTIVITY_NEW_TASK != 0)
        // The store link carries the package in its id query parameter. The same name is reused
        // below to register a launcher activity.
        val packageName = store.data!!.getQueryParameter("id")!!
        assertTrue(packageName.startsWith("com.ixtalio."))

        // Once that app is installed, the same button opens it.
        val launcher = ComponentName(packageName, "$packageName.Main")
        // Registering an activity with a MAIN/LAUNCHER filter makes the package manager report the
        // app as installed. The second click must then start that component instead of the store.
        shadowOf(app.packageManager).addActivityIfNotPresent(launcher)
        shadowOf(app.packageManager).addIntentFilterForActivity(launcher,
            IntentFilter(Intent.ACTION_MAIN).apply { addCategory(Intent.CATEGORY_LAUNCHER) })
        other.performClick()
        assertEquals(launcher, shadowOf(app).nextStartedActivity.component)
    }

    /**
     * resolveAttribute with resolveRefs true follows colorPrimary to its final colour int, which
     * is read from data.
     */
    private fun primaryColor(activity: MainActivity) = TypedValue().also {
        activity.theme.resolveAttribute(R.attr.colorPrimary, it, true)
    }.data

    @Test
    fun aTappedThemeIsStoredAndTheActivityComesBackInIt() {
        val controller = launch()
        assertEquals(ContextCompat.getColor(app, R.color.light_primary), primaryColor(controller.get()))

        tab(controller.get(), R.id.themesFragment)
        val old = controller.get()
        // Row 2 of the three theme rows is the one expected to give dark_primary; tapping it
        // stores the choice.
        tapRow(rows(controller.get().findViewById(R.id.themes_list), 3), 2)
        idle()
        // The activity held from before the tap must end destroyed, which shows the theme change
        // recreated it rather than restyling it in place.
        assertTrue(old.isDestroyed)
        assertEquals(ContextCompat.getColor(app, R.color.dark_primary), primaryColor(controller.get()))
    }


    @Test
    fun theRatingDialogIsOfferedOnTheSecondStart() {
        // Both launches share one test, so anything the first start records is still present when
        // the second start decides whether to offer the rating.
        launch()
        assertFalse(ShadowDialog.getLatestDialog() is RatingDialog)
        launch()
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog is RatingDialog && dialog.isShowing)
    }

    @Test
    fun anInterstitialShownIsClosedAndTheNextOneLoaded() {
        launch()
        // The ad lives in a private field of the AdsManager object and is read by reflection.
        // Renaming that field breaks this test at runtime.
        val ad = AdsManager::class.java.getDeclaredField("mInterstitialAd")
            .apply { isAccessible = true }.get(AdsManager) as InterstitialAd
        AdsManager.showInterstitialIfNeeded(1)
        assertEquals(1, ad.shownCount)
        // show() clears loaded and calls onAdClosed at once. Loaded being true again therefore
        // means the app's close listener requested a new ad.
        assertTrue(ad.isLoaded)
    }
}
