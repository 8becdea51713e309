/*
 * Shows an app-open ad each time the app process comes to the foreground. The object registers
 * itself for activity callbacks, to track the foreground activity the ad is shown on, and for
 * process lifecycle events. On process start it shows the stored ad if one exists, is under four
 * hours old and no ad is on screen; otherwise it requests a new ad. The ad, its load time and the
 * isShowingAd flag are public and are not set again by this class after construction; the load and
 * full-screen listeners it creates receive this instance.
 */
package com.RenteNor.Remote2.Adsutil;

import builders.RequestBuilder;

import requests.LoadRequest;

import ads.AdUnits;
import app.ads.OpenAdFullScreenListener;
import app.ads.OpenAdLoadListener;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.android.gms.internal.ads.g6;

import java.util.Date;

public class Tech_App_openmanger implements Application.ActivityLifecycleCallbacks, LifecycleObserver {

    /**
     * Static, so it is shared by every instance; onStart will not show an ad while this is true.
     */
    public static boolean isShowingAd = false;
    public g6 appOpenAd = null;
    public OpenAdLoadListener loadCallback;
    public Activity currentActivity;
    public final Appclass appClass;
    /**
     * Date.getTime() milliseconds when appOpenAd was loaded; 0 until it is set.
     */
    public long loadTime = 0;

    public Tech_App_openmanger(Appclass myApplication) {
        this.appClass = myApplication;
        this.appClass.registerActivityLifecycleCallbacks(this);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    }

    public final void loadAd() {
        // An ad younger than 14,400,000 ms (four hours) is kept. Example: loaded three hours ago
        // gives 10,800,000 < 14,400,000, so the method returns without a request.
        if (appOpenAd != null && (new Date().getTime() - this.loadTime < 14400000L)) {
            return;
        }
        // Create a new callback
        loadCallback = new OpenAdLoadListener(this);
        RequestBuilder builder = new RequestBuilder(3);
        LoadRequest request = new LoadRequest(builder);
        // Loads with the application object as context, so no activity is needed.
        g6.load(this.appClass, AdUnits.AdMobOpenAd, request, loadCallback);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        if (!isShowingAd && appOpenAd != null && (new Date().getTime() - loadTime) < 14400000L) {
            Log.d("AppOpenManager", "Will show ad.");
            OpenAdFullScreenListener openAdFullScreenListener = new OpenAdFullScreenListener(this);
            appOpenAd.content.fullScreenCallback = openAdFullScreenListener;
            appOpenAd.show(currentActivity);
        } else {
            Log.d("AppOpenManager", "Can not show ad.");
            // Also reached when an ad is on screen; loadAd then returns early if the stored ad is
            // still fresh.
            loadAd();
        }
        Log.d("AppOpenManager", "onStart");
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        // The last started or resumed activity is the one the ad is shown on.
        currentActivity = activity;
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
    }

    @Override
    public final void onActivityStopped(Activity activity) {
    }

    @Override
    public final void onActivityPaused(Activity activity) {
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        // Cleared whenever any activity is destroyed, whether or not it is the tracked one.
        currentActivity = null;
    }
}
