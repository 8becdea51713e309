/*
 * Application subclass that starts the ad SDKs when the process starts and puts an interstitial ad
 * in front of screen changes. onCreate saves the static instance, starts the TopOn SDK, runs the
 * mobile ads initialization through a shared manager, and creates the app-open manager.
 * showInterstitial saves the calling activity, the target intent and the finish flag in fields,
 * shows a blocking loading dialog and starts a TopOn load. The load methods and openNextActivity
 * read those fields, so showInterstitial must run before them. Each listener made here gets this
 * instance and a numeric argument that differs per call site.
 */
package com.RenteNor.Remote2.Adsutil;

import builders.RequestBuilder;

import requests.LoadRequest;

import mobileads.AdsClient;
import mobileads.InitializationCallback;
import mobileads.InitializeTask;
import mobileads.MobileAdsManager;

import interstitial.AdMobInterstitial;

import app.ads.AdMobLoadListener;
import ads.AdUnits;
import app.ads.FacebookInterstitialListener;
import ads.InitializationListener;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.RemoteException;
import android.os.StrictMode;
import android.util.Log;
import android.view.View;

import com.RenteNor.Remote2.R;
import com.anythink.core.api.ATSDK;
import com.anythink.interstitial.api.ATInterstitial;
import com.facebook.ads.InterstitialAd;
import com.google.android.gms.internal.ads.M7;
import com.google.android.gms.internal.ads.Na;
import com.google.android.gms.internal.ads.m8;

import base.BaseApplication;

import validation.Checks;

import listeners.ToponInterstitialListener;

import support.AdExecutors;
import support.AdsLog;

public class Appclass extends BaseApplication {
    public Dialog loadingDialog;

    /**
     * Set in onCreate so code outside an Application context can reach this object.
     */
    public static Appclass instance;
    public Intent nextIntent;
    public Activity activity;
    /**
     * Only "y" makes openNextActivity finish the calling activity after starting the next one; any
     * other value leaves it on the back stack.
     */
    public String finishAfterLaunch;

    public ATInterstitial toponInterstitial;
    public AdMobInterstitial admobInterstitial;
    public AdMobInterstitial admob1Interstitial;
    public InterstitialAd facebookInterstitial;
    public InterstitialAd secondFacebookInterstitial;
    /**
     * Starts at 3, the only value for which showInterstitial loads an ad; with any other value the
     * call increments it and navigates at once.
     */
    public static int adAttemptCount = 3;

    @Override
    public final void onCreate() {
        super.onCreate();
        instance = this;
        // Installs a VM policy built with no options, replacing any VM policy set before.
        StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());
        ATSDK.init(this, "YOUR_TOPON_APP_ID", "YOUR_TOPON_APP_KEY");
        getSharedPreferences("MyDataSp", MODE_PRIVATE);


        InitializationListener initializationListener = new InitializationListener();

        // Mobile Ads SDK initialization
        MobileAdsManager manager = MobileAdsManager.getInstance();
        boolean shouldInitialize;
        // The choice is made under manager.lock, so only one caller moves the manager from idle to
        // initializing; the setup itself runs after the lock is released, and other callers only
        // queue their listener.
        synchronized (manager.lock) {
            if (manager.isInitializing) {
                // An initialization is already running, so the listener is queued with it and no
                // second one is started.
                manager.listeners.add(initializationListener);
                shouldInitialize = false;
            } else if (manager.isInitialized) {
                synchronized (manager.managerLock) {
                    // Throws if the manager reports initialized but has no setting manager.
                    Checks.checkState("MobileAds.initialize() must be called prior to getting initialization status.",
                            manager.settingManager != null);
                    try {
                        // Reads the adapter status from the setting manager; a RemoteException is
                        // only logged.
                        MobileAdsManager.buildInitializationStatus(manager.settingManager.getAdapterStatus());
                    } catch (RemoteException e) {
                        AdsLog.error("Unable to get Initialization status.");
                    }
                }
                shouldInitialize = false;
            } else {
                // Set before the lock is released, so a later caller takes the queueing branch
                // above.
                manager.isInitializing = true;
                manager.listeners.add(initializationListener);
                shouldInitialize = true;
            }
        }
        if (shouldInitialize) {
            synchronized (manager.managerLock) {
                try {
                    // If this throws a RemoteException, the failure is logged and the steps below
                    // still run.
                    manager.loadSettingManager(this);
                    manager.settingManager.setInitializationListener(new InitializationCallback(manager, 0));
                    manager.settingManager.setAdapterCreator(new Na());
                } catch (RemoteException e) {
                    AdsLog.warning("MobileAdsSettingManager initialization failed", e);
                }
                M7.a(this);
                // Picks the thread: with m8.a and the Ka flag both true, InitializeTask variant 0
                // runs on backgroundExecutor; with m8.b and the flag true, variant 1 runs on
                // secondaryExecutor; otherwise initialization runs on the calling thread.
                if ((Boolean) m8.a.p() && (Boolean) AdsClient.instance.flags.getValue(M7.Ka)) {
                    AdsLog.debug("Initializing on bg thread");
                    AdExecutors.backgroundExecutor.execute(new InitializeTask(manager, this, 0));
                } else if ((Boolean) m8.b.p() && (Boolean) AdsClient.instance.flags.getValue(M7.Ka)) {
                    AdExecutors.secondaryExecutor.execute(new InitializeTask(manager, this, 1));
                } else {
                    AdsLog.debug("Initializing on calling thread");
                    manager.startInitialization(this);
                }
            }
        }
        // No reference is kept; the constructor registers the object for activity and process
        // lifecycle callbacks, and those registrations hold it.
        new Tech_App_openmanger(this);

    }

    public final void showInterstitial(Activity activity, Intent next, String finishAfterLaunch) {
        this.activity = activity;
        nextIntent = next;
        this.finishAfterLaunch = finishAfterLaunch;

        // Example: with the count at 2, the call raises it to 3 and navigates straight away, so
        // the next call loads an ad.
        if (adAttemptCount == 3) {
            this.activity = activity;
            nextIntent = next;
            // This changes the caller's Intent object, adding FLAG_ACTIVITY_NEW_TASK before it is
            // launched.
            next.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            loadingDialog = new Dialog(activity);
            loadingDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            View view = activity.getLayoutInflater().inflate(R.layout.layout_loading_dialog, null);
            loadingDialog.setContentView(view);
            loadingDialog.setCanceledOnTouchOutside(false);
            // The dialog cannot be cancelled by touch or back, so it stays until dismissDialog
            // runs.
            loadingDialog.setCancelable(false);
            loadingDialog.show();
            Log.d("AdManager", "Loading Topon Interstitial Ad...");
            toponInterstitial = new ATInterstitial(activity, "YOUR_TOPON_INTERSTITIAL_PLACEMENT_ID");
            toponInterstitial.setAdListener(new ToponInterstitialListener(this, 12));
            toponInterstitial.load();
        } else {
            adAttemptCount++;
            openNextActivity();
        }
    }

    public final void loadAdMobInterstitial() {
        Log.d("AdManager", "Loading AdMob Interstitial Ad...");

        RequestBuilder builder = new RequestBuilder(3);
        LoadRequest adRequest = new LoadRequest(builder);
        // Uses the activity saved by showInterstitial; the second constructor argument tells the
        // listener which unit it serves.
        AdMobInterstitial.load(activity, AdUnits.AdMobIntAd, adRequest, new AdMobLoadListener(this, 0));
    }

    public final void loadAdMob1Interstitial() {
        Log.d("AdManager", "Loading AdMob1 Interstitial Ad...");
        RequestBuilder builder = new RequestBuilder(3);
        LoadRequest adRequest = new LoadRequest(builder);
        AdMobInterstitial.load(activity, AdUnits.AdMobIntAd1, adRequest, new AdMobLoadListener(this, 1));
    }


    public final void loadSecondFacebookInterstitial() {
        Log.d("AdManager", "Loading second Facebook Interstitial Ad...");
        secondFacebookInterstitial = new InterstitialAd(activity, AdUnits.FBInt2);
        secondFacebookInterstitial.loadAd(secondFacebookInterstitial.buildLoadAdConfig().withAdListener(new FacebookInterstitialListener(this, 1)).build());
    }

    /**
     * Fallback step: when the second Facebook interstitial fails, the first AdMob unit is loaded.
     */
    public final void onSecondFacebookAdFailed() {
        loadAdMobInterstitial();
    }

    public final void openNextActivity() {
        // Four cases: "y" with an intent starts it and finishes the current activity; "y" without
        // one only logs; another value with an intent only starts it; another value without one
        // only logs.
        if (finishAfterLaunch.equals("y")) if (nextIntent != null) {
            activity.startActivity(nextIntent);
            activity.finish();
        } else Log.d("AdManager", "No intent provided, skipping to next activity");
        else if (nextIntent != null)
            activity.startActivity(nextIntent);
        else Log.d("AdManager", "No intent provided, skipping to next activity");
    }

    public final void dismissDialog() {
        // Checks isShowing, so a call after the dialog is already gone does nothing.
        if (loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }
}
