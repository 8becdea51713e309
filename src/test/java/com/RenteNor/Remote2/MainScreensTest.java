package com.RenteNor.Remote2;

import static com.RenteNor.Remote2.Host.waitFor;
import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import com.RenteNor.Remote2.Activity.First_Screen;
import com.RenteNor.Remote2.Activity.Second_Screen;
import com.RenteNor.Remote2.Activity.Splash_Screen;
import com.RenteNor.Remote2.Activity.Start_Activity;
import com.RenteNor.Remote2.Activity.Tech_Privacy_policy;
import com.RenteNor.Remote2.Adsutil.Appclass;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.NativeAdLayout;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.net.ServerSocket;
import java.time.Duration;

import ads.AdUnits;
import app.ads.AdIds;
import app.ads.AdUnitIds;
import app.ads.ServiceConfig;
import app.remote.ui.AdLoadListener;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

@RunWith(RobolectricTestRunner.class)
public class MainScreensTest {

    @Before
    public void reset() {
        Appclass.adAttemptCount = 3;
        AdUnits.FBInt1 = "before";
        AdUnitIds.facebookBannerId = "before";
        AdIds.placementId = "before";
    }

    static void assertOpened(Activity from, Class<?> screen) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
    }

    static Splash_Screen launchUntilAnswered() throws InterruptedException {
        Splash_Screen splash = Robolectric.buildActivity(Splash_Screen.class).setup().get();
        // A successful call changes placementId, while a failed one logs under AdData; either
        // condition ends the wait.
        waitFor(() -> !"before".equals(AdIds.placementId) || !ShadowLog.getLogsForTag("AdData").isEmpty());
        return splash;
    }

    @Test
    public void splashStoresServedIdsThenOpensStart() throws Exception {
        Host.startBackend();
        Splash_Screen splash = launchUntilAnswered();
        assertEquals("test-fb-interstitial-1", AdUnits.FBInt1);
        assertEquals("test-admob-app-open", AdUnits.AdMobOpenAd);
        assertEquals("test-fb-banner-1", AdUnitIds.facebookBannerId);
        assertEquals("test-fb-native-exit", AdIds.placementId);
        // When the ids arrive nothing has started yet; the launch waits on the looper clock.
        assertNull(shadowOf(splash).getNextStartedActivity());
        // Advancing the looper by 3.5 s passes the splash delay, after which Start_Activity opens
        // and the splash finishes.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(3500));
        assertOpened(splash, Start_Activity.class);
        assertTrue(splash.isFinishing());
    }

    @Test
    public void splashOpensStartWhenTheCallFailsAndKeepsTheIds() throws Exception {
        int closedPort;
        // Binding port 0 and closing the socket at once gives a local port that nothing is
        // listening on, so the splash's call fails.
        try (ServerSocket socket = new ServerSocket(0)) {
            closedPort = socket.getLocalPort();
        }
        ServiceConfig.retrofit = new Retrofit.Builder().baseUrl("http://127.0.0.1:" + closedPort + "/")
                .addConverterFactory(GsonConverterFactory.create()).build();
        Splash_Screen splash = launchUntilAnswered();
        Host.startBackend();
        assertFalse(ShadowLog.getLogsForTag("AdData").isEmpty());
        // On failure the "before" values stay in place, yet Start_Activity still opens after the
        // delay.
        assertEquals("before", AdUnits.FBInt1);
        assertEquals("before", AdIds.placementId);
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(3500));
        assertOpened(splash, Start_Activity.class);
    }

    @Test
    public void getStartOpensFirstScreenAndOnlyEveryThirdTryLoadsAnAd() {
        // Starting at 1, the first two clicks open First_Screen directly and raise the counter to
        // 2 and then 3.
        Appclass.adAttemptCount = 1;
        Start_Activity start = Robolectric.buildActivity(Start_Activity.class).setup().get();
        start.findViewById(R.id.buttonGetStart).performClick();
        assertOpened(start, First_Screen.class);
        assertEquals(2, Appclass.adAttemptCount);
        start.findViewById(R.id.buttonGetStart).performClick();
        assertOpened(start, First_Screen.class);
        assertEquals(3, Appclass.adAttemptCount);
        start.findViewById(R.id.buttonGetStart).performClick();
        // At a count of 3 the click starts nothing; it shows the loading dialog and begins the
        // interstitial chain instead.
        assertNull(shadowOf(start).getNextStartedActivity());
        assertTrue(Appclass.instance.loadingDialog.isShowing());
        assertEquals("Loading Topon Interstitial Ad...", ShadowLog.getLogsForTag("AdManager").get(0).msg);
    }

    @Test
    public void openNextActivityFinishesTheScreenOnlyOnY() {
        Appclass.adAttemptCount = 1;
        Start_Activity first = Robolectric.buildActivity(Start_Activity.class).setup().get();
        // With "y" the calling screen finishes after opening the next one; with an empty string it
        // stays open.
        Appclass.instance.showInterstitial(first, new Intent(first, First_Screen.class), "y");
        assertOpened(first, First_Screen.class);
        assertTrue(first.isFinishing());
        Start_Activity second = Robolectric.buildActivity(Start_Activity.class).setup().get();
        Appclass.instance.showInterstitial(second, new Intent(second, First_Screen.class), "");
        assertOpened(second, First_Screen.class);
        assertFalse(second.isFinishing());
    }

    @Test
    public void exitSheetButtonsAndNativeAdSlot() {
        Start_Activity start = Robolectric.buildActivity(Start_Activity.class).setup().get();
        // Back does not finish here; it opens the exit sheet fully expanded.
        start.onBackPressed();
        assertTrue(start.dialog.isShowing());
        assertEquals(BottomSheetBehavior.STATE_EXPANDED, BottomSheetBehavior.from((View) start.dialogView.getParent()).getState());
        shadowOf(getMainLooper()).idle();
        // The stand-in answers no fill; a filled ad, as the SDK would hand it over, goes into the sheet.
        new AdLoadListener(start).onAdLoaded(start.nativeAd);
        NativeAdLayout slot = start.dialog.findViewById(R.id.native_ad_container1);
        assertEquals(1, slot.getChildCount());
        assertTrue(slot.findViewById(R.id.native_ad_call_to_action) != null);
        LinearLayout choices = start.dialog.findViewById(R.id.ad_choices_container1);
        assertTrue(choices.getChildAt(0) instanceof AdOptionsView);

        // Both exit2 and no close the sheet without finishing the activity.
        start.dialog.findViewById(R.id.btn_exit2).performClick();
        assertFalse(start.dialog.isShowing());
        start.onBackPressed();
        start.dialog.findViewById(R.id.btn_no).performClick();
        assertFalse(start.dialog.isShowing());

        start.onBackPressed();
        // Rate opens the store page and leaves the sheet open.
        start.dialog.findViewById(R.id.btn_rate).performClick();
        Intent store = shadowOf(start).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=com.RenteNor.Remote2", store.getDataString());
        assertTrue(start.dialog.isShowing());
        // Fifteen minutes of looper time later, the sheet left open after rate has closed.
        shadowOf(getMainLooper()).idleFor(Duration.ofMinutes(15));
        assertFalse(start.dialog.isShowing());

        start.onBackPressed();
        start.dialog.findViewById(R.id.btn_yes).performClick();
        // Only the yes button finishes the activity.
        assertTrue(start.isFinishing());
    }

    @Test
    public void firstScreenReachesPrivacyPageAndSecondScreen() {
        Appclass.adAttemptCount = 1;
        First_Screen first = Robolectric.buildActivity(First_Screen.class).setup().get();
        // Setting up First_Screen asks for the notification permission.
        assertEquals("android.permission.POST_NOTIFICATIONS",
                shadowOf(first).getLastRequestedPermission().requestedPermissions[0]);

        first.findViewById(R.id.textView_IRBlaster).performClick();
        Intent toPrivacy = shadowOf(first).getNextStartedActivity();
        assertEquals(Tech_Privacy_policy.class.getName(), toPrivacy.getComponent().getClassName());
        // The privacy screen is built from the intent that First_Screen started, and it shows a
        // loading dialog while its page loads.
        Tech_Privacy_policy privacy = Robolectric.buildActivity(Tech_Privacy_policy.class, toPrivacy).setup().get();
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading.isShowing());
        WebView web = privacy.webView;
        String url = shadowOf(web).getLastLoadedUrl();
        // Robolectric loads no page, so the test calls the client's onPageFinished itself; that
        // call closes the loading dialog.
        shadowOf(web).getWebViewClient().onPageFinished(web, url);
        assertFalse(loading.isShowing());
        privacy.findViewById(R.id.buttonBackHome).performClick();
        assertTrue(privacy.isFinishing());

        // The earlier reset of the counter to 1 lets this click open Second_Screen directly rather
        // than loading an ad.
        first.findViewById(R.id.layOut_IRBlaster).performClick();
        assertOpened(first, Second_Screen.class);
    }
}
