/*
 * Drives an air-conditioner remote screen for the RemoteEntry passed under the intent extra "AC".
 * onCreate wires the buttons to RemoteClickListener cases 0 to 7 and starts RemoteTask mode 1. IR
 * commands are kept in commandList, functionList, numberList and codeIds. sendFunctionKey and
 * sendNumberCode build a key name, find a matching IrCommand and pass it to sendCode, which
 * vibrates if allowed and sends through RemoteTask mode 0. onDestroy closes the cursor and
 * database.
 */
package com.RenteNor.Remote2.Activity;

import app.remote.ui.RemoteClickListener;
import app.remote.ui.RemoteTask;

import adapter.CommandAdapter;

import data.DeviceLoader;

import model.RemoteEntry;
import model.IrCommand;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.os.Vibrator;
import android.support.v4.media.session.a_2;
import android.view.MenuItem;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.RenteNor.Remote2.ACClass.Tech_ColorArc_ProgressBar;
import com.RenteNor.Remote2.R;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.Iterator;

@SuppressLint("WrongConstant")
public class Remote_Remote extends AppCompatActivity {
    public DeviceLoader databaseHelper;
    public Cursor cursor;
    public CardView bottomLayout, buttonsLayout;
    /**
     * Single commands kept apart from the lists, for the temperature and power buttons.
     */
    public IrCommand tempDown, tempUp, powerOn, powerOff;
    public ImageButton imageButton;
    public Tech_ColorArc_ProgressBar progressBar;
    public RecyclerView recyclerView;
    public RemoteEntry remoteEntry;
    public SharedPreferences preferences;
    public Vibrator vibrator;
    public CommandAdapter adapter;
    public TextView titleView;
    public Dialog dialog;
    public SQLiteDatabase database;
    public GridLayoutManager gridLayoutManager;
    /**
     * Mode digit used in function keys, such as "1" in "24_F_1_C".
     */
    public String currentMode = "1";

    public final ArrayList commandList = new ArrayList<>();
    /**
     * Temperature range in whole degrees; currentValue starts at the minimum, 16.
     */
    public final int maxValue = 30, minValue = 16;
    /**
     * Unit letter that ends the function key, such as "C".
     */
    public String tempUnit = "C";
    public final ArrayList functionList = new ArrayList<>();
    public int currentValue = 16;
    public final ArrayList numberList = new ArrayList<>();
    public final ArrayList codeIds = new ArrayList<>();
    public final String extraPattern = "^([A-Za-z]+)_([A-Za-z]*)";
    /**
     * Matches function key names of the form built by sendFunctionKey, such as "24_F_1_C": digits,
     * then three single uppercase letters or digits, joined by underscores.
     */
    public final String functionPattern = "^([0-9]+)_([A-Z])_([A-Z1-9])_([A-Z])";
    /**
     * Letters, an underscore, then optional digits.
     */
    public final String numberPattern = "^([A-Z]+)_([0-9]*)";
    /**
     * Linear scan that returns true on the first IrCommand whose name equals name. Every element
     * must be an IrCommand, and a null name throws.
     */
    public static boolean containsEntry(String name, ArrayList commands) {
        for (int i = 0; i < commands.size(); i++) {
            if (((IrCommand) commands.get(i)).name.equals(name)) {
                return true;
            }
        }
        return false;
    }


    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.remote_screen);

        a_2.b(this);

        // The RemoteEntry comes in serialized under the key "AC"; if the extra is missing,
        // remoteEntry is null.
        remoteEntry = (RemoteEntry) getIntent().getSerializableExtra("AC");
        // The "settings" preferences hold the "vibration" flag read by sendCode.
        preferences = getApplicationContext().getSharedPreferences("settings", MODE_PRIVATE);
        vibrator = (Vibrator) getApplicationContext().getSystemService(VIBRATOR_SERVICE);
        databaseHelper = new DeviceLoader(this);

        findViewById(R.id.buttonBackHome).setOnClickListener(new RemoteClickListener(this,0));
        progressBar = findViewById(R.id.progressBar);
        findViewById(R.id.button_temp_down).setOnClickListener(new RemoteClickListener(this,1));
        findViewById(R.id.button_temp_up).setOnClickListener(new RemoteClickListener(this,2));
        findViewById(R.id.button_power).setOnClickListener(new RemoteClickListener(this,3));
        findViewById(R.id.button_mode).setOnClickListener(new RemoteClickListener(this,4));

        bottomLayout = findViewById(R.id.card_1);
        buttonsLayout = findViewById(R.id.card_2);

        findViewById(R.id.button_sleep).setOnClickListener(new RemoteClickListener(this,5));
        findViewById(R.id.button_swing).setOnClickListener(new RemoteClickListener(this,6));
        imageButton = findViewById(R.id.button_backSpace);
        imageButton.setOnClickListener(new RemoteClickListener(this,7));
        titleView = findViewById(R.id.count_text);
        recyclerView = findViewById(R.id.lvl);
        // Mode 1 of RemoteTask is started last, after every view field is assigned.
        new RemoteTask(this, 1).execute(new Void[0]);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Both handles are checked for null because they may never have been opened if the screen
        // closes early.
        if (cursor != null) {
            cursor.close();
        }
        if (database != null) {
            database.close();
        }
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        if (menuItem.getItemId() == android.R.id.home) {
            // Unlike the other screens, the home arrow finishes the activity directly instead of
            // going through onBackPressed.
            finish();
        }
        return super.onOptionsItemSelected(menuItem);
    }

    public final int dpToPx(final float dp) {
        // Adds 0.5 with the sign of dp before truncating, which rounds to the nearest pixel. For
        // example, 10 dp at density 1.5 gives 15 + 0.5 = 15.5, cast to 15; -10 dp gives -15.5,
        // cast to -15.
        return (int) ((dp >= 0.0f ? 1 : -1) * 0.5f + getResources().getDisplayMetrics().density * dp);
    }

    public final int[] parseIntArray(String text) {
        // Strips brackets and all whitespace, then splits on commas. For example, "[38000, 500]"
        // becomes "38000,500" and then {38000, 500}. An empty string yields one empty piece.
        String[] split = text.replaceAll("\\[", "").replaceAll("\\]", "").replaceAll("\\s", "").split(",");
        int[] values = new int[split.length];
        for (int i = 0; i < split.length; i++) {
            try {
                // A piece that is not an integer leaves 0 in its slot, so the array length always
                // equals the number of pieces.
                values[i] = Integer.parseInt(split[i]);
            } catch (NumberFormatException ignored) {
            }
        }
        return values;
    }
    public final void sendCode(int frequency, int[] pattern) {
        // Vibration is on unless "vibration" is set to false, and lasts 100 ms.
        if (this.preferences.getBoolean("vibration", true)) {
            this.vibrator.vibrate(100);
        }
        IrCommand irCommand = new IrCommand(0);
        irCommand.frequency = frequency;
        irCommand.pattern = pattern;
        // Mode 0 of RemoteTask receives a one-element IrCommand array holding the frequency and
        // pattern.
        new RemoteTask(this, 0).execute(new IrCommand[]{irCommand});
    }


    /**
     * Looks up the key "<currentValue>_F_<mode>_<unit>". For example, value 16 with "2" and "C"
     * gives "16_F_2_C". Only the first match is sent, and no match sends nothing.
     */
    public final void sendFunctionKey(String mode, String unit) {
        String key = this.currentValue + "_F_" + mode + "_" + unit;
        if (this.functionList.size() > 0) {
            Iterator it = this.functionList.iterator();
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                IrCommand irCommand = (IrCommand) it.next();
                if (irCommand.name.equals(key)) {
                    sendCode(irCommand.frequency, irCommand.pattern);
                    break;
                }
            }
        }
    }


    public final void sendNumberCode(int value) {
        // The path depends on whether number codes were loaded; the fallback searches the function
        // codes with the current mode and unit.
        if (this.numberList.size() <= 0) {
            // Without number codes the key is "<value>_F_<currentMode>_<tempUnit>". For example,
            // 24 with mode "1" and unit "C" gives "24_F_1_C".
            String key = value + "_F_" + this.currentMode + "_" + this.tempUnit;
            Iterator it = this.functionList.iterator();
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                IrCommand irCommand = (IrCommand) it.next();
                if (irCommand.name.equals(key)) {
                    sendCode(irCommand.frequency, irCommand.pattern);
                    break;
                }
            }
        } else {
            Iterator it2 = this.numberList.iterator();
            while (true) {
                if (!it2.hasNext()) {
                    break;
                }
                IrCommand irCommand = (IrCommand) it2.next();
                // Substring match. The first key in list order that contains the digits of value
                // wins, so value 2 also matches a key holding "24".
                if (irCommand.name.contains(String.valueOf(value))) {
                    sendCode(irCommand.frequency, irCommand.pattern);
                    break;
                }
            }
        }
    }

}
