/*
 * Holds app-wide ad state: init loads an interstitial and a rewarded ad, and the interstitial is
 * reloaded each time it is closed and shown at random. init must run first, because every other
 * member reads lateinit fields that it sets.
 */
package com.ixtalio.frasesstatus.view.b

import android.content.Context
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.InterstitialAd
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback
import com.ixtalio.frasesstatus.R
import kotlin.random.Random

object AdsManager {

    private lateinit var mInterstitialAd : InterstitialAd

    private fun createAdRequest(): AdRequest = AdRequest.Builder().build()

    lateinit var rewardedAd: RewardedAd

    private lateinit var context: Context

    fun init(context: Context) {
        this.context = context

        mInterstitialAd = InterstitialAd(context)
        mInterstitialAd.adUnitId = context.getString(R.string.interstitial_ad_id)
        mInterstitialAd.loadAd(createAdRequest())

        // Reloading on close keeps a fresh interstitial ready for the next
        // showInterstitialIfNeeded call.
        mInterstitialAd.adListener = object: AdListener() {
            override fun onAdClosed(){
                mInterstitialAd.loadAd(createAdRequest())
            }
        }

        loadRewardedAd()
    }

    /**
     * Shows the ad with a chance of 1 in count, and only if it has finished loading. For example,
     * with count 4 it shows only when the draw is 3. count must be positive, because
     * Random.nextInt throws otherwise, and with count 1 the draw always passes.
     */
    fun showInterstitialIfNeeded(count: Int) {
        val random = Random.nextInt(count)
        if (random == count-1) {
            if (mInterstitialAd.isLoaded) {
                mInterstitialAd.show();
            }
        }

    }

    fun loadRewardedAd() {
        // Each call replaces rewardedAd with a new instance that has not loaded yet.
        rewardedAd = RewardedAd(context, context.getString(R.string.reward_ad_id))
        rewardedAd.loadAd(AdRequest.Builder().build(), object: RewardedAdLoadCallback() {
            override fun onRewardedAdLoaded() {

            }

            override fun onRewardedAdFailedToLoad(errorCode: Int) {

            }
        })
    }
}
