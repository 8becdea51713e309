/*
 * Checks the ad fallback chains through the lines they write to Robolectric's ShadowLog: the
 * interstitial chain behind Get Start, the banner chain on No_IR_Screen, and the app-open attempt
 * when the process starts. Every ad source fails to fill here, so each test reads how far a chain
 * walked and which unit ids it used. reset runs before each test and sets the shared static
 * counter and ids to known values, because tests change them and statics outlive a single test.
 */
package com.RenteNor.Remote2;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.ViewGroup;

import com.RenteNor.Remote2.Activity.First_Screen;
import com.RenteNor.Remote2.Activity.No_IR_Screen;
import com.RenteNor.Remote2.Activity.Start_Activity;
import com.RenteNor.Remote2.Adsutil.Appclass;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import ads.AdUnits;
import app.ads.AdUnitIds;
import app.ads.BannerAdManager;

@RunWith(RobolectricTestRunner.class)
public class MainAdsTest {

    @Before
    public void reset() {
        // 3 makes the next Get Start click load an interstitial instead of opening the next screen
        // at once.
        Appclass.adAttemptCount = 3;
        AdUnits.FBInt1 = "fb-int-1";
        AdUnits.FBInt2 = "fb-int-2";
        // Banner ids start with fb for Facebook and g for AdMob, which is what bannerSteps and
        // lastAdMobId tell apart.
        AdUnitIds.facebookBannerId = "fb-1";
        AdUnitIds.facebookBannerId2 = "fb-2";
        AdUnitIds.facebookBannerId3 = "fb-3";
        AdUnitIds.admobBannerId = "g-1";
        AdUnitIds.admobBannerId2 = "g-2";
        AdUnitIds.admobBannerId3 = "g-3";
    }

    static List<String> log(String tag) {
        List<String> messages = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) messages.add(item.msg);
        return messages;
    }

    /** The banner steps logged since the last clear: A AnyThink, F a Facebook id, G an AdMob id failed. */
    static String bannerSteps() {
        // Idling first lets queued fallback attempts run and log before the steps are read.
        shadowOf(getMainLooper()).idle();
        StringBuilder steps = new StringBuilder();
        // anythink is tested first and fb second, and any other message counts as a failed AdMob
        // step, G.
        for (String msg : log("BannerTAG")) steps.append(msg.contains("anythink") ? "A" : msg.contains("fb") ? "F" : "G");
        // Clearing the log makes the next call see only steps taken after this one.
        ShadowLog.clear();
        return steps.toString();
    }

    static String lastAdMobId(No_IR_Screen screen) {
        ViewGroup container = screen.findViewById(R.id.banner_container);
        // The last child of the banner container is the AdMob view of the final attempt, and its
        // adUnitId shows which id was tried last.
        return ((E1.g_2) container.getChildAt(container.getChildCount() - 1)).adUnitId;
    }

    @Test
    public void getStartWalksTheInterstitialChainToFirstScreen() {
        Start_Activity start = Robolectric.buildActivity(Start_Activity.class).setup().get();
        start.findViewById(R.id.buttonGetStart).performClick();
        Dialog loading = Appclass.instance.loadingDialog;
        assertTrue(loading.isShowing());
        shadowOf(getMainLooper()).idle();
        // All five interstitial sources fail in turn, and each one logs a loading line followed by
        // a no-fill line.
        assertEquals(Arrays.asList("Loading Topon Interstitial Ad...", "Topon ad failed to load: no fill",
                "Loading Facebook Interstitial Ad...", "Facebook ad failed to load: no fill",
                "Loading second Facebook Interstitial Ad...", "Second Facebook ad failed to load: no fill",
                "Loading AdMob Interstitial Ad...", "AdMob ad failed to load: no fill",
                "Loading AdMob1 Interstitial Ad...", "AdMob1 ad failed to load: no fill"), log("AdManager"));
        assertEquals("fb-int-1", Appclass.instance.facebookInterstitial.placementId);
        assertEquals("fb-int-2", Appclass.instance.secondFacebookInterstitial.placementId);
        // After the whole chain has failed, the app still opens First_Screen and closes the
        // loading dialog.
        assertEquals(First_Screen.class.getName(), shadowOf(start).getNextStartedActivity().getComponent().getClassName());
        assertFalse(loading.isShowing());
    }

    @Test
    public void bannerWalksAnyThinkThenFacebookThenAdMobIds() {
        No_IR_Screen screen = Robolectric.buildActivity(No_IR_Screen.class).setup().get();
        // One AnyThink step, then the three Facebook ids, then the three AdMob ids; the last
        // attempt uses g-3.
        assertEquals("AFFFGGG", bannerSteps());
        assertEquals("g-3", lastAdMobId(screen));
    }

    @Test
    public void bannerFallbacksSkipEmptyIdsAndFollowSourceG() {
        // With the second ids empty, the chain logs one Facebook step and one AdMob step and ends
        // on g-1.
        AdUnitIds.facebookBannerId2 = "";
        AdUnitIds.admobBannerId2 = "";
        No_IR_Screen screen = Robolectric.buildActivity(No_IR_Screen.class).setup().get();
        assertEquals("AFG", bannerSteps());
        assertEquals("g-1", lastAdMobId(screen));

        // reset puts the ids back; building a new manager by itself logs the AnyThink step and
        // three Facebook steps.
        reset();
        BannerAdManager manager = new BannerAdManager(screen);
        manager.adSource = "G";
        assertEquals("AFFF", bannerSteps());
        // With adSource set to G, the AdMob ids are tried first and the Facebook ids after them.
        manager.loadAdMobBanner();
        assertEquals("GGGFFF", bannerSteps());
        AdUnitIds.facebookBannerId = "";
        manager.loadFacebookBanner();
        // An empty first Facebook id makes loadFacebookBanner log nothing at all.
        assertEquals("", bannerSteps());
    }

    @Test
    public void appOpenAdIsTriedWhenTheProcessStarts() {
        // The lifecycle provider must be set up before the activity, or the process start that
        // triggers the app-open ad is never seen.
        Host.lifecycle();
        Robolectric.buildActivity(Start_Activity.class).setup();
        shadowOf(getMainLooper()).idle();
        assertTrue(log("AppOpenManager").contains("onStart"));
        assertTrue(log("TAG").get(0).startsWith("onAdFailedToLoad"));
    }
}
