/*
 * Keeps at most one app-open ad and shows it on request. loadAd fills appOpenAd asynchronously,
 * with isLoadingAd blocking overlapping loads. showAdIfAvailable consumes the held ad, and its
 * dismiss or failure callback clears it and starts the next load, so loading, showing and
 * reloading repeat in that order. When no ad is held, a show call only triggers a load.
 */
package lantevik.ringtone.utils.advertising;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

import lantevik.ringtone.callback.Callback;

/**
 * Loads and shows one AdMob app-open ad (Callback.admobOpenAdID) at a time.
 */
public class AppOpenAdManager {

    private final Context context;
    private AppOpenAd appOpenAd = null;
    private boolean isLoadingAd = false;
    /**
     * Public so callers can check it; it turns true just before show and false only in the dismiss
     * or failure callback.
     */
    public boolean isShowingAd = false;

    public AppOpenAdManager(Context context) {
        this.context = context;
    }

    /**
     * Does nothing while an ad is loading or already loaded.
     */
    public void loadAd(Activity activity) {
        // Returning while a load runs or an ad is held keeps repeated calls from requesting
        // duplicates.
        if (isLoadingAd || appOpenAd != null) {
            return;
        }
        isLoadingAd = true;
        AppOpenAd.load(context, Callback.admobOpenAdID, new AdRequest.Builder().build(),
                new AppOpenAd.AppOpenAdLoadCallback() {
                    @Override
                    public void onAdLoaded(AppOpenAd ad) {
                        appOpenAd = ad;
                        isLoadingAd = false;
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        // Only the loading flag is cleared; appOpenAd stays null, so the next show
                        // call starts a fresh load.
                        isLoadingAd = false;
                    }
                });
    }

    /**
     * Shows the loaded ad; without one it starts a load instead. Once the ad is gone the next one
     * is loaded.
     */
    public void showAdIfAvailable(Activity activity) {
        if (isShowingAd) {
            return;
        }
        // This call shows nothing; the ad can only appear on a later call after the load
        // completes.
        if (appOpenAd == null) {
            loadAd(activity);
            return;
        }
        appOpenAd.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdShowedFullScreenContent() {
                Callback.isAppOpenAdShown = true;
            }

            @Override
            public void onAdDismissedFullScreenContent() {
                // The used ad must be cleared before loadAd, because loadAd returns at once while
                // appOpenAd is not null.
                appOpenAd = null;
                isShowingAd = false;
                loadAd(activity);
            }

            @Override
            public void onAdFailedToShowFullScreenContent(AdError adError) {
                appOpenAd = null;
                isShowingAd = false;
                loadAd(activity);
            }
        });
        // Set before show, so a second call made while the ad is opening returns at the first
        // check.
        isShowingAd = true;
        appOpenAd.show(activity);
    }
}
