package com.RenteNor.Remote2;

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
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.List;
import java.util.function.BooleanSupplier;

import model.IrCommand;
import model.RemoteEntry;

/** The IR remote's jobs, each as a user walks it, reading what the fake emitter received. */
@RunWith(RobolectricTestRunner.class)
public class IrRemoteTest {

    static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    /** Clicks and returns the distinct value of the code that went out: {frequency, f, on, off, on, X, ...}[5]. */
    static int press(List<int[]> sent, Remote_Remote remote, int id) throws InterruptedException {
        int before = sent.size();
        remote.findViewById(id).performClick();
        waitFor(() -> sent.size() > before);
        return sent.get(sent.size() - 1)[5];
    }

    static Remote_Remote openRemote(String model) throws InterruptedException {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Remote_Remote.class)
                .putExtra("AC", new RemoteEntry("Voltas", model, "38000", "[]", "Power"));
        Remote_Remote remote = Robolectric.buildActivity(Remote_Remote.class, intent).setup().get();
        waitFor(() -> remote.adapter != null);
        return remote;
    }

    static String opened(android.app.Activity from, int id) {
        Appclass.adAttemptCount = 1;
        from.findViewById(id).performClick();
        return shadowOf(from).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void commonSeriesWithEmitterOpensPowerCheck() {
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
        waitFor(() -> Power_Check.viewPager.getAdapter() != null);
        // Voltas_1 has PowerOn and PowerOff rows, Voltas_2 one Power row; the other brand is left out.
        assertEquals(3, Power_Check.viewPager.getAdapter().getCount());
        assertEquals("Voltas_2 Power", Power_Check.viewPager.getAdapter().getPageTitle(2));
        Power_Check.viewPager.setCurrentItem(2);
        shadowOf(Looper.getMainLooper()).idle();
        Fragment page = check.k().getFragments().stream()
                .filter(f -> ((RemoteEntry) f.getArguments().getSerializable("AC")).fragment.equals("Voltas_2")).findFirst().get();
        page.getView().findViewById(R.id.button_power_test).performClick();
        assertEquals(1, sent.size());
        assertEquals(36000, sent.get(0)[0]);
        assertEquals(1120, sent.get(0)[5]);
        page.getView().findViewById(R.id.button_open_remote).performClick();
        Intent next = shadowOf(check).getNextStartedActivity();
        assertEquals(Remote_Remote.class.getName(), next.getComponent().getClassName());
        assertEquals("Voltas_2", ((RemoteEntry) next.getSerializableExtra("AC")).fragment);
    }

    @Test
    public void remoteButtonsSendTheirCodesForBothModels() throws Exception {
        List<int[]> sent = Host.irEmitter(true);
        Remote_Remote dedicated = openRemote("Voltas_1");
        assertEquals(View.GONE, dedicated.progressBar.getVisibility());
        assertEquals(1030, press(sent, dedicated, R.id.button_temp_up));
        assertEquals(1040, press(sent, dedicated, R.id.button_temp_down));
        assertEquals(1010, press(sent, dedicated, R.id.button_sleep));
        assertEquals(1020, press(sent, dedicated, R.id.button_swing));
        assertEquals(38000, sent.get(sent.size() - 1)[0]);
        RecyclerView grid = dedicated.recyclerView;
        waitFor(() -> grid.getChildCount() > 0);
        int before = sent.size();
        grid.getChildAt(0).performClick();
        waitFor(() -> sent.size() > before);
        assertEquals(1050, sent.get(before)[5]);

        Remote_Remote numbered = openRemote("Voltas_2");
        assertEquals(View.VISIBLE, numbered.buttonsLayout.getVisibility());
        assertEquals(1140, press(sent, numbered, R.id.button_temp_up));
        assertEquals(17, numbered.progressBar.currentValue);
        assertEquals(1130, press(sent, numbered, R.id.button_temp_down));
        assertEquals(1180, press(sent, numbered, R.id.button_power));
        assertEquals(1170, press(sent, numbered, R.id.button_mode));
        assertEquals(1210, press(sent, numbered, R.id.button_backSpace));
        assertEquals(R.drawable.icon_f, shadowOf(numbered.imageButton.getDrawable()).getCreatedFromResId());
        assertEquals(1120, press(sent, numbered, R.id.button_sleep));
        assertEquals(1120, press(sent, numbered, R.id.button_swing));
    }

    @Test
    public void vibratesUnlessTheSettingIsOff() throws Exception {
        List<int[]> sent = Host.irEmitter(true);
        Remote_Remote remote = openRemote("Voltas_1");
        Vibrator vibrator = (Vibrator) RuntimeEnvironment.getApplication().getSystemService(Context.VIBRATOR_SERVICE);
        remote.preferences.edit().putBoolean("vibration", false).commit();
        press(sent, remote, R.id.button_temp_up);
        assertEquals(0, shadowOf(vibrator).getMilliseconds());
        remote.preferences.edit().putBoolean("vibration", true).commit();
        press(sent, remote, R.id.button_temp_up);
        assertEquals(100, shadowOf(vibrator).getMilliseconds());
    }

    @Test
    public void noIrScreenButtonsAndGuideBack() {
        No_IR_Screen screen = Robolectric.setupActivity(No_IR_Screen.class);
        screen.findViewById(R.id.button_use_external).performClick();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertEquals(HowToUseExternalIRActivity.class.getName(), opened(screen, R.id.button_watch_ads));
        screen.findViewById(R.id.buttonBackHome).performClick();
        assertTrue(screen.isFinishing());
        HowToUseExternalIRActivity guide = Robolectric.setupActivity(HowToUseExternalIRActivity.class);
        guide.findViewById(R.id.buttonBackHome).performClick();
        assertTrue(guide.isFinishing());
    }

    @Test
    public void loadCommandsSortsRowsByName() throws Exception {
        Host.irEmitter(true);
        Remote_Remote dedicated = openRemote("Voltas_1");
        assertEquals("[Swing, Sleep, Timer, Mode, Turbo, Fan, Display]", names(dedicated.commandList));
        assertEquals(List.of(R.drawable.swing, R.drawable.sleep, R.drawable.timer, R.drawable.icon_c, 0, 0, 0),
                dedicated.commandList.stream().map(c -> ((IrCommand) c).icon).toList());
        assertEquals("Temp+", dedicated.tempUp.name);
        assertTrue(dedicated.numberList.isEmpty() && dedicated.functionList.isEmpty());

        Remote_Remote numbered = openRemote("Voltas_2");
        assertEquals("[Fan_High]", names(numbered.commandList));
        assertEquals("[T_16, T_17, T_18, T_19]", names(numbered.numberList));
        assertEquals(8, numbered.functionList.size());
        assertEquals("[16, 17, 18, 19, 16, 16, 16, 16, 16, 16, 16, 16]", numbered.codeIds.toString());
        assertTrue(numbered.tempUp == null && numbered.tempDown == null);
        assertEquals(numbered.powerOn.pattern[4], numbered.powerOff.pattern[4]);
    }

    static String names(List<?> commands) {
        return commands.stream().map(c -> ((IrCommand) c).name).toList().toString();
    }

    @Test
    public void temperatureStaysWithinBoundsAndKeysMissSilently() throws Exception {
        List<int[]> sent = Host.irEmitter(true);
        Remote_Remote remote = openRemote("Voltas_2");
        assertEquals(1130, press(sent, remote, R.id.button_temp_down));
        assertEquals(16, remote.currentValue);
        // At the top the value stays; 30 has no number code, so only the next press goes out.
        remote.currentValue = 30;
        int before = sent.size();
        remote.findViewById(R.id.button_temp_up).performClick();
        assertEquals(30, remote.currentValue);
        // 17 has no function codes: the mode changes but sends nothing.
        remote.currentValue = 17;
        remote.findViewById(R.id.button_power).performClick();
        assertEquals("2", remote.currentMode);
        assertEquals(1130, press(sent, remote, R.id.button_temp_down));
        assertEquals(before + 1, sent.size());
        // Without number codes a temperature goes out as its function key.
        remote.numberList.clear();
        remote.currentMode = "1";
        remote.sendNumberCode(16);
        waitFor(() -> sent.size() == before + 2);
        assertEquals(1170, sent.get(before + 1)[5]);
    }

    @Test
    public void modeCyclesForwardAndBack() throws Exception {
        List<int[]> sent = Host.irEmitter(true);
        Remote_Remote remote = openRemote("Voltas_2");
        StringBuilder codes = new StringBuilder();
        for (int i = 0; i < 4; i++) codes.append(press(sent, remote, R.id.button_power)).append(' ');
        for (int i = 0; i < 4; i++) codes.append(press(sent, remote, R.id.button_mode)).append(' ');
        // 2, 3, A, 1 then A, 3, 2, 1, in unit C.
        assertEquals("1180 1190 1200 1170 1200 1190 1180 1170 ", codes.toString());
    }
}
