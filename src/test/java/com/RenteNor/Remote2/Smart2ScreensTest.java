/*
 * Covers the SMART2 screens: the splash that fetches settings into AdConfig and an adview table,
 * the start screen, the chain of menu screens, and the last remote screen's fan, temperature and
 * power controls. reset clears adAttemptCount and the AdConfig fields the splash fills, so a test
 * can tell whether they came from this launch or were read back from the database. menu walks each
 * screen the same way: a tap shows a progress HUD, the next screen opens 1.5 s later, and a launch
 * still pending when the screen is destroyed must come to nothing.
 */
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
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.ConnectivityManager;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.RenteNor.Remote2.Adsutil.Appclass;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import ads.AdConfig;
import ads.AdDatabaseHelper;

@RunWith(RobolectricTestRunner.class)
public class Smart2ScreensTest {

    @Before
    public void reset() {
        // The counter starts at 0, so a start tap opens its screen directly and leaves the counter
        // at 1.
        Appclass.adAttemptCount = 0;
        AdConfig.privacyPolicyUrl = null;
        AdConfig.adviewColumn0 = null;
    }

    static void assertOpened(Activity from, Class<?> screen) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
    }

    static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
    }

    @Test
    public void splashLoadsServedSettingsNowAndStoresThemForNextLaunch() throws Exception {
        Host.startBackend();
        SMART2_Splash first = Robolectric.buildActivity(SMART2_Splash.class).setup().get();
        // Right after setup the fetch has not answered yet, so the field is still null.
        assertNull(AdConfig.privacyPolicyUrl);
        Context context = RuntimeEnvironment.getApplication();
        // The served settings are stored as a row in adview, so the test waits until that row
        // exists.
        waitFor(() -> rows(context) > 0);
        // A single row after the first launch, holding the served privacy URL.
        assertEquals(1, rows(context));
        assertEquals("https://example.com/privacy-policy", AdConfig.privacyPolicyUrl);
        // Three seconds of looper time open SMART2_Start_Act and finish the splash.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertOpened(first, SMART2_Start_Act.class);
        assertTrue(first.isFinishing());

        reset();
        // After reset, the second launch fills the fields from the stored row during setup, before
        // any fetch answers.
        SMART2_Splash second = Robolectric.buildActivity(SMART2_Splash.class).setup().get();
        assertEquals("https://example.com/privacy-policy", AdConfig.privacyPolicyUrl);
        assertEquals("value0", AdConfig.adviewColumn0);
        assertEquals("value48", AdConfig.adviewColumn48);
        // Back during the splash finishes it, and its timed launch of the start screen never
        // happens.
        second.onBackPressed();
        assertTrue(second.isFinishing());
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertNull(shadowOf(second).getNextStartedActivity());
    }

    static int rows(Context context) {
        // Counts every row of the adview table, and try-with-resources closes the cursor.
        try (Cursor cursor = new AdDatabaseHelper(context).getReadableDatabase().rawQuery("select * from adview", null)) {
            return cursor.getCount();
        }
    }

    /** After layout the key's image fills its key, so a tap on the word lands on the image. */
    static void assertImageCoversWord(Activity activity, int id) {
        View image = activity.findViewById(id);
        // The word is the second child of the image's parent, and its bounds must lie inside the
        // image's bounds.
        View word = ((ViewGroup) image.getParent()).getChildAt(1);
        assertTrue(word.getWidth() > 0 && image.getLeft() <= word.getLeft() && image.getTop() <= word.getTop()
                && image.getRight() >= word.getRight() && image.getBottom() >= word.getBottom());
    }

    @Test
    public void startButtonsPrivacyPageAndNoInternetDialog() {
        SMART2_Start_Act start = Robolectric.buildActivity(SMART2_Start_Act.class).setup().get();
        assertImageCoversWord(start, R.id.start);
        // With a network available, setting up the start screen shows no dialog.
        assertNull(ShadowDialog.getLatestDialog());
        click(start, R.id.start);
        assertOpened(start, SMART2_MainAct.class);
        assertEquals(1, Appclass.adAttemptCount);
        click(start, R.id.rate);
        assertEquals("market://details?id=com.RenteNor.Remote2", shadowOf(start).getNextStartedActivity().getDataString());
        click(start, R.id.share);
        Intent chooser = shadowOf(start).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // Share wraps an ACTION_SEND intent inside a chooser intent.
        assertEquals(Intent.ACTION_SEND, ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getAction());
        click(start, R.id.Privacy);
        assertOpened(start, SMART2_Web_View.class);

        // The URL is set before the web screen is built, since setup loads
        // AdConfig.privacyPolicyUrl into the WebView.
        AdConfig.privacyPolicyUrl = "https://example.com/privacy-policy";
        SMART2_Web_View web = Robolectric.buildActivity(SMART2_Web_View.class).setup().get();
        WebView webView = web.findViewById(R.id.WebView);
        assertEquals(AdConfig.privacyPolicyUrl, shadowOf(webView).getLastLoadedUrl());

        ConnectivityManager cm = (ConnectivityManager) start.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network makes the start screen show its no-internet dialog as soon as it
        // is set up.
        shadowOf(cm).setActiveNetworkInfo(null);
        SMART2_Start_Act offline = Robolectric.buildActivity(SMART2_Start_Act.class).setup().get();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.done).performClick();
        // Done closes the dialog but leaves the screen open.
        assertFalse(dialog.isShowing());
        assertFalse(offline.isFinishing());
    }

    @Test
    public void startLeavesOnSecondBackWithinTwoSeconds() {
        SMART2_Start_Act start = Robolectric.buildActivity(SMART2_Start_Act.class).setup().get();
        start.onBackPressed();
        assertFalse(start.isFinishing());
        assertEquals("Press back again to exit", ShadowToast.getTextOfLatestToast());
        // Moving the stored time back 2.1 s puts the first press outside the two-second window, so
        // the next press only shows the toast again.
        start.lastBackPressTime -= 2100;
        start.onBackPressed();
        assertFalse(start.isFinishing());
        // A third press within two seconds of the second one finishes the screen.
        start.onBackPressed();
        assertTrue(start.isFinishing());
    }

    /** Taps each button (each shows its KProgressHUD for 1.5 s first), then one more and the back image. */
    static void menu(Class<? extends Activity> screen, int buttons, int back, Class<?> next) {
        // ids holds at most five buttons; buttons says how many of them a screen has.
        int[] ids = {R.id.btn1, R.id.btn2, R.id.btn3, R.id.btn4, R.id.btn5};
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(screen).setup();
        Activity activity = controller.get();
        // Each menu screen fills its banner container during setup.
        assertTrue(((ViewGroup) activity.findViewById(R.id.banner_container)).getChildCount() > 0);
        for (int i = 0; i < buttons; i++) {
            // Resetting the counter before each tap keeps every tap on the path that opens
            // directly, not on an ad load.
            Appclass.adAttemptCount = 0;
            click(activity, ids[i]);
            Dialog hud = ShadowDialog.getLatestDialog();
            assertTrue(hud.isShowing());
            // At 1.4 s nothing has opened yet; after another 100 ms the HUD is closed and the next
            // screen has started.
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(1400));
            assertNull(shadowOf(activity).getNextStartedActivity());
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
            assertFalse(hud.isShowing());
            assertOpened(activity, next);
        }
        // A tap whose launch is still pending when the screen is closed and destroyed opens nothing.
        click(activity, ids[0]);
        // A back id of 0 marks a screen with no back image, such as the settings screen.
        if (back != 0) {
            assertImageCoversWord(activity, back);
            click(activity, back);
            assertTrue(activity.isFinishing());
        }
        // The controller destroys the screen before the pending 1.5 s delay runs out.
        controller.pause().stop().destroy();
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(1500));
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void menusLeadToLastActAndSettingBackToMain() {
        // Each menu leads one step down the chain, ending at SMART2_Last_Act; the settings screen
        // leads back to SMART2_MainAct.
        menu(SMART2_MainAct.class, 5, R.id.backd, SMART2_Second_Act.class);
        menu(SMART2_Second_Act.class, 5, R.id.back, SMART2_Third_Act.class);
        menu(SMART2_Third_Act.class, 4, R.id.backa, SMART2_Fourth_Act.class);
        menu(SMART2_Fourth_Act.class, 3, R.id.backf, SMART2_Ac_Act.class);
        menu(SMART2_Ac_Act.class, 1, R.id.backac, SMART2_Last_Act.class);
        menu(SMART2_Act_Setting.class, 4, 0, SMART2_MainAct.class);
    }

    @Test
    public void lastActFanSwingSettingAndBack() throws InterruptedException {
        SMART2_Last_Act remote = Robolectric.buildActivity(SMART2_Last_Act.class).setup().get();
        // The fan animation's composition loads after setup, so the test waits for it and checks
        // the fan is idle at first.
        waitFor(() -> remote.fanAnimation.getComposition() != null);
        assertFalse(remote.fanAnimation.isAnimating());
        assertImageCoversWord(remote, R.id.swing);
        // Each fanClick tap toggles the animation, first starting it and then stopping it.
        click(remote, R.id.fanClick);
        assertTrue(remote.fanAnimation.isAnimating());
        click(remote, R.id.fanClick);
        assertFalse(remote.fanAnimation.isAnimating());
        // Swing and the setting icon both open SMART2_Act_Setting.
        click(remote, R.id.swing);
        assertOpened(remote, SMART2_Act_Setting.class);
        click(remote, R.id.setting);
        assertOpened(remote, SMART2_Act_Setting.class);
        click(remote, R.id.back);
        assertTrue(remote.isFinishing());
    }

    @Test
    public void lastActTemperatureStaysWithin16And32() {
        SMART2_Last_Act remote = Robolectric.buildActivity(SMART2_Last_Act.class).setup().get();
        TextView temp = remote.findViewById(R.id.temp);
        // Minus at the start shows 16, the lower limit.
        click(remote, R.id.minus);
        assertEquals("16", temp.getText().toString());
        for (int i = 0; i < 20; i++) {
            // Twenty taps on plus stop at 32, the upper limit.
            click(remote, R.id.plus);
        }
        assertEquals("32", temp.getText().toString());
        // One minus from the top shows 31.
        click(remote, R.id.minus);
        assertEquals("31", temp.getText().toString());
    }

    @Test
    public void lastActPowerHidesAndShowsControls() {
        SMART2_Last_Act remote = Robolectric.buildActivity(SMART2_Last_Act.class).setup().get();
        // The first power tap hides the controls and the animation, shows the off text and toasts
        // OFF; the second tap restores them.
        click(remote, R.id.power);
        assertEquals(View.GONE, remote.findViewById(R.id.ll).getVisibility());
        assertEquals(View.GONE, remote.findViewById(R.id.lottie).getVisibility());
        assertEquals(View.VISIBLE, remote.findViewById(R.id.tvoff).getVisibility());
        assertEquals("OFF", ShadowToast.getTextOfLatestToast());
        click(remote, R.id.power);
        assertEquals(View.VISIBLE, remote.findViewById(R.id.ll).getVisibility());
        assertEquals(View.VISIBLE, remote.findViewById(R.id.lottie).getVisibility());
        assertEquals(View.GONE, remote.findViewById(R.id.tvoff).getVisibility());
    }
}
