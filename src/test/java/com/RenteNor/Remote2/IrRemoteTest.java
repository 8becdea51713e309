/*
 * Drives the IR remote's screens in Robolectric as a user would and checks what reached the fake
 * consumer-IR emitter from Host.irEmitter, which stores each transmit as its frequency followed by
 * the pattern. Tests that send register an emitter first, which also empties the shared transmit
 * list. openRemote builds Remote_Remote with a RemoteEntry and waits for its adapter. press then
 * clicks one key, waits for a new transmit and reads element 5 of the latest one. Other tests read
 * the remote's command lists and fields directly to check how the loaded rows are split, ordered
 * and stepped.
 */
package com.RenteNor.Remote2;

import static com.RenteNor.Remote2.Host.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.Vibrator;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.RenteNor.Remote2.Activity.HowToUseExternalIRActivity;
import com.RenteNor.Remote2.Activity.No_IR_Screen;
import com.RenteNor.Remote2.Activity.Power_Check;
import com.RenteNor.Remote2.Activity.Remote_Remote;
import com.RenteNor.Remote2.Activity.Second_Screen;
import com.RenteNor.Remote2.Adsutil.Appclass;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.List;

import model.IrCommand;
import model.RemoteEntry;

/** The IR remote's jobs, each as a user walks it, reading what the fake emitter received. */
@RunWith(RobolectricTestRunner.class)
public class IrRemoteTest {

    /** Clicks and returns the distinct value of the code that went out: {frequency, f, on, off, on, X, ...}[5]. */
    static int press(List<int[]> sent, Remote_Remote remote, int id) throws InterruptedException {
        // The count is taken before the click so the wait sees a new transmit even when the same
        // code goes out twice, as happens at the top of the temperature range.
        int before = sent.size();
        remote.findViewById(id).performClick();
        // waitFor idles the main looper every 20 ms for up to 10 s and fails the test if no
        // transmit arrives.
        waitFor(() -> sent.size() > before);
        // Index 0 holds the frequency the emitter prepends, so index 5 is pattern entry 4, the
        // value the doc above calls distinct per code.
        return sent.get(sent.size() - 1)[5];
    }

    /**
     * Tests pass the model name, Voltas_1 or Voltas_2, and the 38000 given here is the frequency
     * later checked in element 0 of a transmit.
     */
    static Remote_Remote openRemote(String model) throws InterruptedException {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Remote_Remote.class)
                .putExtra("AC", new RemoteEntry("Voltas", model, "38000", "[]", "Power"));
        Remote_Remote remote = Robolectric.buildActivity(Remote_Remote.class, intent).setup().get();
        // Waiting for the adapter keeps callers from reading the command lists or pressing keys
        // before the remote has set them up.
        waitFor(() -> remote.adapter != null);
        return remote;
    }

    /**
     * A count of 1 takes the path that starts the next screen at once; in MainScreensTest counts 1
     * and 2 open directly, while 3 loads an interstitial instead.
     */
    static String opened(android.app.Activity from, int id) {
        Appclass.adAttemptCount = 1;
        from.findViewById(id).performClick();
        // Only the class name of the next started intent is returned, so callers compare it with a
        // screen's getName.
        return shadowOf(from).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void commonSeriesWithEmitterOpensPowerCheck() {
        // With hasIrEmitter answering true the common-series click leads to Power_Check; the next
        // test gives false and gets No_IR_Screen.
        Host.irEmitter(true);
        assertEquals(Power_Check.class.getName(), opened(Robolectric.setupActivity(Second_Screen.class), R.id.imagebutton_common_series));
    }

    @Test
    public void commonSeriesWithoutEmitterOpensNoIrScreen() {
        Host.irEmitter(false);
        assertEquals(No_IR_Screen.class.getName(), opened(Robolectric.setupActivity(Second_Screen.class), R.id.imagebutton_common_series));
    }

    @Test
    public void powerCheckPagesTryPowerAndOpenRemote() throws Exception {
        List<int[]> sent = Host.irEmitter(true);
        Power_Check check = Robolectric.setupActivity(Power_Check.class);
        // The pager's adapter is set only once the rows are loaded, so the page count is read
        // after this wait.
        waitFor(() -> check.viewPager.getAdapter() != null);
        // Voltas_1 has PowerOn and PowerOff rows, Voltas_2 one Power row; the other brand is left out.
        assertEquals(3, check.viewPager.getAdapter().getCount());
        // Page 2 is the third page, the single Voltas_2 page after the two Voltas_1 pages.
        assertEquals("Voltas_2 Power", check.viewPager.getAdapter().getPageTitle(2));
        check.viewPager.setCurrentItem(2);
        // Idling lets the pager create the fragment for the new current page before the fragment
        // manager is searched.
        shadowOf(Looper.getMainLooper()).idle();
        // The page is found by the fragment value in its AC argument rather than by position,
        // because the manager can also hold neighbouring pages.
        Fragment page = check.getSupportFragmentManager().getFragments().stream()
                .filter(f -> ((RemoteEntry) f.getArguments().getSerializable("AC")).fragment.equals("Voltas_2")).findFirst().get();
        page.getView().findViewById(R.id.button_power_test).performClick();
        // One tap on the power test button gives exactly one transmit, at 36000 rather than the
        // 38000 that openRemote passes.
        assertEquals(1, sent.size());
        assertEquals(36000, sent.get(0)[0]);
        assertEquals(1120, sent.get(0)[5]);
        page.getView().findViewById(R.id.button_open_remote).performClick();
        // The remote is started with the page's own entry, so its AC extra names Voltas_2.
        Intent next = shadowOf(check).getNextStartedActivity();
        assertEquals(Remote_Remote.class.getName(), next.getComponent().getClassName());
        assertEquals("Voltas_2", ((RemoteEntry) next.getSerializableExtra("AC")).fragment);
    }

    /** Each control is shown, has a height and lies wholly within the window. */
    static void assertOnScreen(Remote_Remote remote, int... ids) {
        // Idling first lets layout finish, so heights and window positions are real before they
        // are measured.
        shadowOf(Looper.getMainLooper()).idle();
        int windowHeight = remote.getWindow().getDecorView().getHeight();
        for (int id : ids) {
            View view = remote.findViewById(id);
            int[] at = new int[2];
            view.getLocationInWindow(at);
            // Only the vertical position is checked: the top must be at or below 0 and top plus
            // height at or above the window's bottom; the message shows name, top, height and
            // window height when this fails.
            assertTrue(remote.getResources().getResourceEntryName(id) + " at " + at[1] + "+" + view.getHeight() + " of " + windowHeight,
                    view.isShown() && view.getHeight() > 0 && at[1] >= 0 && at[1] + view.getHeight() <= windowHeight);
        }
    }

    // 720 x 1280, a phone's window.
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    @Test
    public void remoteButtonsSendTheirCodesForBothModels() throws Exception {
        List<int[]> sent = Host.irEmitter(true);
        // On Voltas_1, whose Temp+ is a command row (see the load test), the progress bar is
        // expected to be gone.
        Remote_Remote dedicated = openRemote("Voltas_1");
        assertEquals(View.GONE, dedicated.progressBar.getVisibility());
        assertOnScreen(dedicated, R.id.count_text, R.id.lvl, R.id.button_temp_down, R.id.button_sleep, R.id.button_swing, R.id.button_temp_up);
        assertEquals(1030, press(sent, dedicated, R.id.button_temp_up));
        assertEquals(1040, press(sent, dedicated, R.id.button_temp_down));
        assertEquals(1010, press(sent, dedicated, R.id.button_sleep));
        assertEquals(1020, press(sent, dedicated, R.id.button_swing));
        // Every key sends at 38000, the frequency carried by the entry that openRemote passes in.
        assertEquals(38000, sent.get(sent.size() - 1)[0]);
        RecyclerView grid = dedicated.recyclerView;
        // Grid cells are laid out after the remote opens, so the test waits for at least one child
        // before clicking.
        waitFor(() -> grid.getChildCount() > 0);
        int before = sent.size();
        grid.getChildAt(0).performClick();
        waitFor(() -> sent.size() > before);
        // The code is read at index before, the transmit from this click, rather than from the end
        // of the list.
        assertEquals(1050, sent.get(before)[5]);

        // Voltas_2 steps temperature through number rows and has no Temp+ or Temp- row, so it
        // shows the button row and the progress bar.
        Remote_Remote numbered = openRemote("Voltas_2");
        assertEquals(View.VISIBLE, numbered.buttonsLayout.getVisibility());
        assertOnScreen(numbered, R.id.progressBar, R.id.count_text, R.id.button_mode, R.id.button_backSpace, R.id.button_power,
                R.id.lvl, R.id.button_temp_down, R.id.button_sleep, R.id.button_swing, R.id.button_temp_up);
        assertEquals(1140, press(sent, numbered, R.id.button_temp_up));
        assertEquals(17, numbered.progressBar.currentValue);
        assertEquals(1130, press(sent, numbered, R.id.button_temp_down));
        assertEquals(1180, press(sent, numbered, R.id.button_power));
        assertEquals(1170, press(sent, numbered, R.id.button_mode));
        assertEquals(1210, press(sent, numbered, R.id.button_backSpace));
        // The unit key also swaps the image button's drawable, checked by the resource id that the
        // shadow drawable was created from.
        assertEquals(R.drawable.icon_f, shadowOf(numbered.imageButton.getDrawable()).getCreatedFromResId());
        // Sleep and swing both send 1120, the same code the power check page sent for the Voltas_2
        // Power row.
        assertEquals(1120, press(sent, numbered, R.id.button_sleep));
        assertEquals(1120, press(sent, numbered, R.id.button_swing));
    }

    @Test
    public void vibratesUnlessTheSettingIsOff() throws Exception {
        List<int[]> sent = Host.irEmitter(true);
        Remote_Remote remote = openRemote("Voltas_1");
        // The shadow vibrator keeps the length of the last vibrate call, so 0 after the first
        // press means nothing vibrated.
        Vibrator vibrator = (Vibrator) RuntimeEnvironment.getApplication().getSystemService(Context.VIBRATOR_SERVICE);
        // commit writes at once, so the setting is in place before the key is pressed.
        remote.preferences.edit().putBoolean("vibration", false).commit();
        press(sent, remote, R.id.button_temp_up);
        assertEquals(0, shadowOf(vibrator).getMilliseconds());
        remote.preferences.edit().putBoolean("vibration", true).commit();
        press(sent, remote, R.id.button_temp_up);
        // With the setting on, one key press vibrates for 100 ms.
        assertEquals(100, shadowOf(vibrator).getMilliseconds());
    }

    @Test
    public void noIrScreenButtonsAndGuideBack() {
        No_IR_Screen screen = Robolectric.setupActivity(No_IR_Screen.class);
        screen.findViewById(R.id.button_use_external).performClick();
        // The use-external button shows an AlertDialog; the shadow hands back the latest one
        // shown.
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The positive button closes the dialog once the looper has run its queued work.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        // opened resets the ad counter so the watch-ads button starts the guide screen straight
        // away.
        assertEquals(HowToUseExternalIRActivity.class.getName(), opened(screen, R.id.button_watch_ads));
        screen.findViewById(R.id.buttonBackHome).performClick();
        assertTrue(screen.isFinishing());
        // The guide is set up on its own, as the started intent is only checked, not launched.
        HowToUseExternalIRActivity guide = Robolectric.setupActivity(HowToUseExternalIRActivity.class);
        guide.findViewById(R.id.buttonBackHome).performClick();
        assertTrue(guide.isFinishing());
    }

    @Test
    public void loadCommandsSortsRowsByName() throws Exception {
        Host.irEmitter(true);
        Remote_Remote dedicated = openRemote("Voltas_1");
        // The expected order is fixed by this list, and names not listed below get no icon.
        assertEquals("[Swing, Sleep, Timer, Mode, Turbo, Fan, Display]", names(dedicated.commandList));
        // Rows without a matching drawable hold icon 0, here Turbo, Fan and Display.
        assertEquals(List.of(R.drawable.swing, R.drawable.sleep, R.drawable.timer, R.drawable.icon_c, 0, 0, 0),
                dedicated.commandList.stream().map(c -> ((IrCommand) c).icon).toList());
        assertEquals("Temp+", dedicated.tempUp.name);
        // Voltas_1 fills only the command list; its number and function lists stay empty.
        assertTrue(dedicated.numberList.isEmpty() && dedicated.functionList.isEmpty());

        Remote_Remote numbered = openRemote("Voltas_2");
        assertEquals("[Fan_High]", names(numbered.commandList));
        // Fifteen number rows, one for each temperature from 16 to 30.
        assertEquals("[T_16, T_17, T_18, T_19, T_20, T_21, T_22, T_23, T_24, T_25, T_26, T_27, T_28, T_29, T_30]", names(numbered.numberList));
        // 8 function codes (modes 1, 2, 3, A in units C and H) for each of 16..30.
        assertEquals(120, numbered.functionList.size());
        // Each temperature has 8 function rows, so those for 20 start at (20 - 16) * 8 = 32, and
        // the first of them is 20_F_1_C.
        assertEquals("20_F_1_C", ((IrCommand) numbered.functionList.get(32)).name);
        // 135 is the 15 number rows plus the 120 function rows; Fan_High from the command list is
        // not among them.
        assertEquals(135, numbered.codeIds.size());
        // Without Temp+ and Temp- rows, this model steps temperature through the number codes
        // instead.
        assertTrue(numbered.tempUp == null && numbered.tempDown == null);
        // On and off share pattern entry 4, the value press reads, so the power tests cannot tell
        // them apart by that slot.
        assertEquals(numbered.powerOn.pattern[4], numbered.powerOff.pattern[4]);
    }

    static String names(List<?> commands) {
        return commands.stream().map(c -> ((IrCommand) c).name).toList().toString();
    }

    @Test
    public void temperatureStepsThroughEveryCodeAndKeysMissSilently() throws Exception {
        List<int[]> sent = Host.irEmitter(true);
        Remote_Remote remote = openRemote("Voltas_2");
        // Down from the starting value sends 1130 and leaves the value at 16, the bottom of the
        // range.
        assertEquals(1130, press(sent, remote, R.id.button_temp_down));
        assertEquals(16, remote.currentValue);
        // T_17..T_19, then T_20..T_30; at the top the value stays and T_30 goes out again.
        StringBuilder codes = new StringBuilder();
        // Fourteen steps take 16 to 30, and the fifteenth press repeats the top code.
        for (int i = 0; i < 15; i++) codes.append(press(sent, remote, R.id.button_temp_up)).append(' ');
        assertEquals("1140 1150 1160 1270 1280 1290 1300 1310 1320 1330 1340 1350 1360 1370 1370 ", codes.toString());
        assertEquals(30, remote.currentValue);
        // Mode and unit send the current temperature's row: 30_F_2_C, then 30_F_2_H.
        assertEquals(2430, press(sent, remote, R.id.button_power));
        assertEquals(2470, press(sent, remote, R.id.button_backSpace));
        // Without number codes a temperature goes out as its function key, 20_F_2_H.
        remote.numberList.clear();
        int before = sent.size();
        remote.sendNumberCode(20);
        // The wait asks for exactly one more transmit, so a second send would make it fail.
        waitFor(() -> sent.size() == before + 1);
        assertEquals(1670, sent.get(before)[5]);
        // A key with no row changes the mode but sends nothing.
        remote.functionList.clear();
        // With the function list empty the mode key finds no row, yet the mode still advances from
        // 2 to 3.
        remote.findViewById(R.id.button_power).performClick();
        assertEquals("3", remote.currentMode);
        assertEquals(1120, press(sent, remote, R.id.button_sleep));
        // before + 2 counts the fallback send and the sleep press, so the mode click added
        // nothing.
        assertEquals(before + 2, sent.size());
    }

    @Test
    public void modeCyclesForwardAndBack() throws Exception {
        List<int[]> sent = Host.irEmitter(true);
        Remote_Remote remote = openRemote("Voltas_2");
        StringBuilder codes = new StringBuilder();
        // Four presses each way return to mode 1, so both runs end on 1170.
        for (int i = 0; i < 4; i++) codes.append(press(sent, remote, R.id.button_power)).append(' ');
        for (int i = 0; i < 4; i++) codes.append(press(sent, remote, R.id.button_mode)).append(' ');
        // 2, 3, A, 1 then A, 3, 2, 1, in unit C.
        assertEquals("1180 1190 1200 1170 1200 1190 1180 1170 ", codes.toString());
    }
}
