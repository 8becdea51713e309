/*
 * Runs the IR work for the Remote_Remote screen as an AsyncTask in one of two roles chosen at
 * construction. In the loading role, onPreExecute shows a loader dialog and loadCommands reads
 * every remote-table row for the selected remote, sorting each command into fields and lists on
 * the activity. In mode 1, onPostExecute then lays out the screen from what was found and binds
 * the command grid. In the sending role, the task only hands one IrCommand to the system
 * ConsumerIrManager. All shared state, including the dialog, cursor and command lists, lives in
 * public fields of the activity.
 */
package app.remote.ui;

import android.app.Dialog;
import android.content.Context;
import android.database.SQLException;
import android.graphics.Rect;
import android.hardware.ConsumerIrManager;
import android.os.AsyncTask;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.RenteNor.Remote2.Activity.Remote_Remote;
import com.RenteNor.Remote2.R;

import java.io.IOException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import adapter.CommandAdapter;
import click.CommandClickHandler;
import model.IrCommand;
import recycler.RecyclerViewTouchHelper;
import util.DeviceUtils;

// Mode 0 transmits one IR command; any other mode loads the remote's commands from the database.
public final class RemoteTask extends AsyncTask {

    /**
     * 0 sends a code and 1 loads and builds the screen; any other value loads without building it.
     */
    public final int mode;
    public final Remote_Remote remote;

    public RemoteTask(Remote_Remote remote, int mode) {
        this.mode = mode;
        this.remote = remote;
    }

    /**
     * Runs on the background thread and fills powerOn, powerOff, tempUp, tempDown, commandList,
     * numberList, functionList and codeIds on the activity. It only appends to those lists and
     * never clears them.
     */
    public void loadCommands() {
        try {
            // An IOException from createDatabase is rethrown as an Error, while an SQLException
            // from opening or querying passes up unchanged.
            remote.databaseHelper.createDatabase();
            try {
                remote.databaseHelper.openDatabase();
                remote.database = remote.databaseHelper.getReadableDatabase();
                String[] arrCursor = {"_id", "fragment", "button_fragment", "device", "brand", "frequency", "main_frame"};
                // Matches rows whose fragment is LIKE the chosen entry's fragment. The column
                // indexes used below follow this projection: 2 is button_fragment, 5 is frequency
                // and 6 is main_frame.
                remote.cursor = remote.database.query("remote", arrCursor, "fragment Like ?", new String[]{remote.remoteEntry.fragment}, null, null, null);
                while (remote.cursor.moveToNext()) {
                    // A null button_fragment makes the first equals throw NullPointerException,
                    // and a non-numeric frequency makes Integer.parseInt throw
                    // NumberFormatException; neither is caught in this method.
                    String command = remote.cursor.getString(2);
                    Log.e("ActivityRemote", "command: " + command);
                    // A later PowerOff or PowerOn row replaces the earlier object, so the last
                    // such row in cursor order wins.
                    if (command.equals("PowerOff")) {
                        this.remote.powerOff = new IrCommand();
                        this.remote.powerOff.type = 0;
                        this.remote.powerOff.name = command;
                        this.remote.powerOff.frequency = Integer.parseInt(remote.cursor.getString(5));
                        this.remote.powerOff.pattern = this.remote.parseIntArray(remote.cursor.getString(6));
                    }
                    if (command.equals("PowerOn")) {
                        this.remote.powerOn = new IrCommand();
                        this.remote.powerOn.type = 0;
                        this.remote.powerOn.name = command;
                        this.remote.powerOn.frequency = Integer.parseInt(remote.cursor.getString(5));
                        this.remote.powerOn.pattern = this.remote.parseIntArray(remote.cursor.getString(6));
                    }
                    // A single Power toggle fills both powerOn and powerOff with the same code as
                    // two separate objects; a PowerOn or PowerOff row read later still overrides
                    // its half.
                    if (command.equals("Power")) {
                        this.remote.powerOff = new IrCommand();
                        this.remote.powerOn = new IrCommand();
                        this.remote.powerOn.type = 0;
                        this.remote.powerOn.name = command;
                        this.remote.powerOn.frequency = Integer.parseInt(remote.cursor.getString(5));
                        this.remote.powerOn.pattern = this.remote.parseIntArray(remote.cursor.getString(6));
                        this.remote.powerOff.type = 0;
                        this.remote.powerOff.name = command;
                        this.remote.powerOff.frequency = Integer.parseInt(remote.cursor.getString(5));
                        this.remote.powerOff.pattern = this.remote.parseIntArray(remote.cursor.getString(6));
                    }

                    // Any name containing swing, in any case, gets the swing icon, and each name
                    // is added once, as decided by containsEntry against the list.
                    if (command.toLowerCase().contains("swing") && !(this.remote.containsEntry(command, this.remote.commandList))) {
                        this.remote.commandList.add(new IrCommand(command, R.drawable.swing, Integer.parseInt(remote.cursor.getString(5)), this.remote.parseIntArray(remote.cursor.getString(6))));
                    }

                    if (command.equals("Sleep") && !(this.remote.containsEntry(command, this.remote.commandList))) {
                        this.remote.commandList.add(new IrCommand(command, R.drawable.sleep, Integer.parseInt(remote.cursor.getString(5)), this.remote.parseIntArray(remote.cursor.getString(6))));
                    }

                    if (command.equals("Timer") && !(this.remote.containsEntry(command, this.remote.commandList))) {
                        this.remote.commandList.add(new IrCommand(command, R.drawable.timer, Integer.parseInt(remote.cursor.getString(5)), this.remote.parseIntArray(remote.cursor.getString(6))));
                    }

                    // Mode is added here with the icon_c image, so the generic list further down,
                    // which also names Mode, relies on containsEntry to skip it.
                    if (command.equals("Mode") && !(this.remote.containsEntry(command, this.remote.commandList))) {
                        this.remote.commandList.add(new IrCommand(command, R.drawable.icon_c, Integer.parseInt(remote.cursor.getString(5)), this.remote.parseIntArray(remote.cursor.getString(6))));
                    }

                    // Unlike the power codes, only the first Temp+ or TempUp row is kept, because
                    // of the null check.
                    if ((command.equals("Temp+") || command.equals("TempUp")) && this.remote.tempUp == null) {
                        this.remote.tempUp = new IrCommand();
                        this.remote.tempUp.type = 0;
                        this.remote.tempUp.name = command;
                        this.remote.tempUp.frequency = Integer.parseInt(remote.cursor.getString(5));
                        this.remote.tempUp.pattern = this.remote.parseIntArray(remote.cursor.getString(6));
                    }

                    // The same first-wins rule applies to Temp- and TempDown.
                    if ((command.equals("Temp-") || command.equals("TempDown")) && this.remote.tempDown == null) {
                        this.remote.tempDown = new IrCommand();
                        this.remote.tempDown.type = 0;
                        this.remote.tempDown.name = command;
                        this.remote.tempDown.frequency = Integer.parseInt(remote.cursor.getString(5));
                        this.remote.tempDown.pattern = this.remote.parseIntArray(remote.cursor.getString(6));
                    }

                    // Named buttons with no icon of their own are added with drawable id 0; a
                    // swing name such as SWING1 was already added above with the swing icon.
                    if (command.equals("Auto") || command.equals("Cancel") || command.equals("Clock") || command.equals("DEL ACay") || command.equals("Defrost") || command.equals("Display") || command.equals("Eject") || command.equals("Enter") || command.equals("Exit") || command.equals("FCool") || command.equals("FHeat") || command.equals("Fan") || command.equals("FanSpeed") || command.equals("Med") || command.equals("Menu") || command.equals("Mode") || command.equals("Mode1") || command.equals("Mode2") || command.equals("Mode3") || command.equals("Mode4") || command.equals("Mode5") || command.equals("Mute") || command.equals("Navigate_Down") || command.equals("Navigate_Left") || command.equals("Navigate_Right") || command.equals("Navigate_Up") || command.equals("Next") || command.equals("Pause") || command.equals("Play") || command.equals("Quiet") || command.equals("Rewind") || command.equals("Previous") || command.equals("Saver") || command.equals("SWING 1") || command.equals("SWING 2") || command.equals("SWING1") || command.equals("SWING2") || command.equals("Select") || command.equals("Slow") || command.equals("Stop") || command.equals("SwingHoizontal") || command.equals("SwingVertical") || command.equals("TITLE") || command.equals("TimerSet") || command.equals("Turbo") || command.equals("Volume_Down") || command.equals("Volume_Up") || command.equals("WindAuto") || command.equals("WindHigh") || command.equals("WindLow") || command.equals("WindMed")) {
                        if (!(this.remote.containsEntry(command, this.remote.commandList))) {
                            this.remote.commandList.add(new IrCommand(command, 0, Integer.parseInt(remote.cursor.getString(5)), this.remote.parseIntArray(remote.cursor.getString(6))));
                        }
                    }

                    Pattern pattern = Pattern.compile(this.remote.numberPattern);
                    Matcher matcher = pattern.matcher(command);
                    if (matcher.matches()) {
                        // codeIds gets a number for every matching row, even when the name is
                        // already in numberList. If the pattern accepts T_24, 24 is added, and a
                        // name that still has non-digits after T_ is removed makes parseInt throw.
                        this.remote.codeIds.add(Integer.parseInt(command.replace("T_", "")));
                        if (!(this.remote.containsEntry(command, this.remote.numberList))) {
                            this.remote.numberList.add(new IrCommand(command, 0, Integer.parseInt(remote.cursor.getString(5)), this.remote.parseIntArray(remote.cursor.getString(6))));
                        }
                    }

                    Pattern extraPattern = Pattern.compile(this.remote.extraPattern);
                    Matcher extraMatcher = extraPattern.matcher(command);
                    // Names matching extraPattern join commandList with no icon, under the same
                    // single-entry rule.
                    if (extraMatcher.matches()) {
                        if (!(this.remote.containsEntry(command, this.remote.commandList))) {
                            this.remote.commandList.add(new IrCommand(command, 0, Integer.parseInt(remote.cursor.getString(5)), this.remote.parseIntArray(remote.cursor.getString(6))));
                        }
                    }

                    Pattern functionPattern = Pattern.compile(this.remote.functionPattern);
                    Matcher functionMatcher = functionPattern.matcher(command);
                    if (functionMatcher.matches()) {
                        // Only the text before the first underscore becomes the code id. If
                        // functionPattern accepts 22_C, 22 is stored, and the whole name goes into
                        // functionList once.
                        this.remote.codeIds.add(Integer.parseInt(command.split("_")[0]));
                        if (!(this.remote.containsEntry(command, this.remote.functionList))) {
                            this.remote.functionList.add(new IrCommand(command, 0, Integer.parseInt(remote.cursor.getString(5)), this.remote.parseIntArray(remote.cursor.getString(6))));
                        }
                    }
                }
                // Closed after the last row; the activity's cursor field still refers to the
                // closed cursor afterwards.
                remote.cursor.close();
            } catch (SQLException mSQLException) {
                throw mSQLException;
            }
        } catch (IOException ioe) {
            throw new Error("Unable to create database");
        }
    }

    @Override
    public final Object doInBackground(Object[] params) {
        switch (mode) {
            case 0:
                // At run time params must be an IrCommand array with at least one element.
                // Otherwise the cast or the index throws and the outer catch swallows it, so
                // nothing is sent.
                IrCommand[] commands = (IrCommand[]) params;
                try {
                    IrCommand command = commands[0];
                    // Uses the application context for the system service; where the service is
                    // unavailable the lookup yields null and nothing is sent.
                    ConsumerIrManager consumerIrManager = (ConsumerIrManager) remote.getApplicationContext().getSystemService(Context.CONSUMER_IR_SERVICE);
                    if (consumerIrManager != null) {
                        try {
                            // transmit takes the carrier frequency in hertz and a pattern of
                            // alternating on and off durations in microseconds. Sending is skipped
                            // when the device reports no emitter, and transmit errors are only
                            // printed.
                            if (consumerIrManager.hasIrEmitter())
                                consumerIrManager.transmit(command.frequency, command.pattern);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                } catch (Exception ignored) {
                }
                return null;
            default:
                // Any mode other than 0 loads commands, but only mode 1 builds the screen
                // afterwards.
                loadCommands();
                return null;
        }
    }

    @Override
    public void onPostExecute(Object result) {
        switch (mode) {
            case 1:
                int spanCount;
                // Tablets get four grid columns and phones get three.
                if (DeviceUtils.isTablet(remote)) {
                    spanCount = 4;
                } else {
                    spanCount = 3;
                }

                // With dedicated up and down commands, the number bar is hidden and the bottom
                // area is sized to 125 dp on tablets or 100 dp on phones. Otherwise the bar is
                // primed with currentValue and maxValue for stepped number codes.
                if (remote.tempDown != null && remote.tempUp != null) {
                    remote.progressBar.setVisibility(View.GONE);
                    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) remote.bottomLayout.getLayoutParams();
                    if (DeviceUtils.isTablet(remote)) {
                        params.height = remote.dpToPx(125.0F);
                    } else {
                        params.height = remote.dpToPx(100.0F);
                    }
                    remote.bottomLayout.setLayoutParams(params);
                } else {
                    remote.progressBar.setCurrentValues(remote.currentValue);
                    remote.progressBar.setMaxValues(remote.maxValue);
                }
                // Any function command reveals the unit button and the extra button row, and sets
                // the title's bottom margin to 125 dp on tablets or 95 dp on phones.
                if (remote.functionList.size() > 0) {

                    // The title's layout params must be RelativeLayout's, or this cast throws
                    // ClassCastException.
                    ViewGroup.MarginLayoutParams marginLayoutParams = (RelativeLayout.LayoutParams) remote.titleView.getLayoutParams();
                    if (DeviceUtils.isTablet(remote)) {
                        marginLayoutParams.setMargins(0, 0, 0, remote.dpToPx(125.0F));
                    } else {
                        marginLayoutParams.setMargins(0, 0, 0, remote.dpToPx(95.0F));
                    }
                    remote.titleView.setLayoutParams(marginLayoutParams);
                    remote.imageButton.setVisibility(View.VISIBLE);
                    remote.buttonsLayout.setVisibility(View.VISIBLE);
                }

                // The loading dialog from onPreExecute is dismissed and nulled before the list is
                // shown.
                if (remote.dialog != null && remote.dialog.isShowing()) {
                    remote.dialog.dismiss();
                    remote.dialog = null;
                }
                remote.gridLayoutManager = new GridLayoutManager(remote, spanCount);
                CommandAdapter commandAdapter = new CommandAdapter();
                // The adapter is given the activity's commandList object itself, not a copy, so
                // changes to that list are changes to the adapter's data.
                commandAdapter.commands = remote.commandList;
                remote.adapter = commandAdapter;
                remote.recyclerView.setFocusable(false);
                remote.recyclerView.setLayoutManager(remote.gridLayoutManager);
                remote.recyclerView.setAdapter(remote.adapter);

                // Reuse the helper already attached to the list, if any.
                RecyclerView recyclerView = remote.recyclerView;
                RecyclerViewTouchHelper touchHelper = (RecyclerViewTouchHelper) recyclerView.getTag(1);
                (touchHelper == null ? new RecyclerViewTouchHelper(recyclerView) : touchHelper).clickListener = new CommandClickHandler(this);
                return;
            default:
                super.onPostExecute(result);
                return;
        }
    }

    @Override
    public final void onPreExecute() {
        // Mode 0 sends a single code and shows no dialog.
        switch (mode) {
            case 0:
                super.onPreExecute();
                return;
            default:
                super.onPreExecute();
                remote.getString(R.string.loading);
                // For every loading mode, a loader dialog that cannot be cancelled and ignores
                // outside touches is stored in the activity's dialog field; mode 1's onPostExecute
                // dismisses it.
                remote.dialog = new Dialog(remote);
                remote.dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                View layout = remote.getLayoutInflater().inflate(R.layout.loder_dialog, null);
                Rect bounds = new Rect();
                Window window = remote.getWindow();
                window.getDecorView().getWindowVisibleDisplayFrame(bounds);
                remote.dialog.setContentView(layout);
                remote.dialog.setCanceledOnTouchOutside(false);
                remote.dialog.setCancelable(false);
                remote.dialog.show();
        }
    }
}
