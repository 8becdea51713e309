/*
 * Loads the power-related codes for the brand held by Power_Check off the UI thread and shows them
 * in a tabbed pager. onPreExecute puts up a loader dialog on the activity, and doInBackground
 * fills results through the activity's database helper. onPostExecute then dismisses the dialog
 * and binds a VPIAdapter over results to the activity's viewPager and tabLayout. The dialog,
 * cursor and helper are shared through public fields of the activity, so brand, databaseHelper,
 * viewPager and tabLayout must be set there before execute.
 */
package app.remote.ui;

import android.app.Dialog;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Rect;
import android.os.AsyncTask;
import android.view.View;
import android.view.Window;

import com.RenteNor.Remote2.Activity.Power_Check;
import com.RenteNor.Remote2.R;

import java.io.IOException;
import java.util.ArrayList;

import adapter.VPIAdapter;
import model.RemoteEntry;
import pager.PageChangeHandler;

public final class PowerCheckLoadTask extends AsyncTask<Void, Void, Void> {

    public final Power_Check activity;
    /**
     * Created in doInBackground and read in onPostExecute; it stays null until the background step
     * runs.
     */
    public ArrayList<RemoteEntry> results;

    public PowerCheckLoadTask(Power_Check activity) {
        this.activity = activity;
    }

    @Override
    public final Void doInBackground(Void... params) {
        results = new ArrayList<>();
        try {
            // An IOException here is rethrown below as an Error rather than handled, and an
            // SQLException passes up unchanged.
            activity.databaseHelper.createDatabase();
            try {
                activity.databaseHelper.openDatabase();
                SQLiteDatabase db = activity.databaseHelper.getReadableDatabase();
                String[] arrCursor = {"_id", "fragment", "button_fragment", "device", "brand", "frequency", "main_frame"};
                // SQLite LIKE with the brand as the pattern matches case-insensitively for ASCII,
                // and any % or _ in the brand acts as a wildcard.
                activity.cursor = db.query("remote", arrCursor, "brand Like ?", new String[]{activity.brand}, null, null, null);
                if (activity.cursor.getCount() > 0) {
                    // The first row is read here and the loop below advances with moveToNext, so
                    // each row is checked exactly once.
                    activity.cursor.moveToFirst();

                    // Only Power, PowerOn and PowerOff rows are kept, and a null button_fragment
                    // throws NullPointerException from equals. Each entry takes brand, fragment,
                    // frequency, main_frame, then button_fragment.
                    if (activity.cursor.getString(activity.cursor.getColumnIndex("button_fragment")).equals("Power") || activity.cursor.getString(activity.cursor.getColumnIndex("button_fragment")).equals("PowerOn") || activity.cursor.getString(activity.cursor.getColumnIndex("button_fragment")).equals("PowerOff"))
                        results.add(new RemoteEntry(
                                activity.cursor.getString(activity.cursor.getColumnIndex("brand")),
                                activity.cursor.getString(activity.cursor.getColumnIndex("fragment")),
                                activity.cursor.getString(activity.cursor.getColumnIndex("frequency")),
                                activity.cursor.getString(activity.cursor.getColumnIndex("main_frame")),
                                activity.cursor.getString(activity.cursor.getColumnIndex("button_fragment"))));
                    while (activity.cursor.moveToNext()) {

                        if (activity.cursor.getString(activity.cursor.getColumnIndex("button_fragment")).equals("Power") || activity.cursor.getString(activity.cursor.getColumnIndex("button_fragment")).equals("PowerOn") || activity.cursor.getString(activity.cursor.getColumnIndex("button_fragment")).equals("PowerOff"))
                            results.add(new RemoteEntry(
                                    activity.cursor.getString(activity.cursor.getColumnIndex("brand")),
                                    activity.cursor.getString(activity.cursor.getColumnIndex("fragment")),
                                    activity.cursor.getString(activity.cursor.getColumnIndex("frequency")),
                                    activity.cursor.getString(activity.cursor.getColumnIndex("main_frame")),
                                    activity.cursor.getString(activity.cursor.getColumnIndex("button_fragment"))));

                    }
                }
                // The activity's cursor field is closed once every row has been read.
                activity.cursor.close();
                return null;
            } catch (SQLException mSQLException) {

                throw mSQLException;
            }
        } catch (IOException ioe) {
            throw new Error("Unable to create database");
        }
    }

    @Override
    public final void onPostExecute(Void result) {
        // The field is nulled after dismiss so a later check does not touch an already dismissed
        // dialog.
        if (activity.dialog != null && activity.dialog.isShowing()) {
            activity.dialog.dismiss();
            activity.dialog = null;
        }
        // If no rows matched, the adapter gets an empty list rather than null.
        VPIAdapter vpiAdapter = new VPIAdapter(activity.getSupportFragmentManager(), results);
        activity.viewPager.setAdapter(vpiAdapter);
        activity.tabLayout.setViewPager(activity.viewPager);
        activity.tabLayout.setOnPageChangeListener(new PageChangeHandler(15));
    }

    @Override
    public final void onPreExecute() {
        super.onPreExecute();

        // The dialog cannot be cancelled and ignores outside touches, so the user waits until
        // onPostExecute dismisses it; the transparent window background lets the loder_dialog
        // layout show on its own.
        activity.dialog = new Dialog(activity);
        activity.dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        View layout = activity.getLayoutInflater().inflate(R.layout.loder_dialog, null);
        Rect bounds = new Rect();
        Window window = activity.getWindow();
        window.getDecorView().getWindowVisibleDisplayFrame(bounds);
        activity.dialog.setContentView(layout);
        activity.dialog.setCanceledOnTouchOutside(false);
        activity.dialog.setCancelable(false);
        activity.dialog.show();
    }
}
