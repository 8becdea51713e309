/*
 * The index picks the step. Any index other than 12 takes the exit-sheet branch, which casts the
 * activity to Start_Activity, so such runnables must be given one.
 */
package tasks;

import android.app.Activity;
import android.content.Intent;

import com.RenteNor.Remote2.Activity.Start_Activity;

/**
 * Delayed screen steps: 12 leaves the splash for Start_Activity, 13 closes Start_Activity's exit
 * sheet if it is still showing.
 */
public final class ScreenRunnable implements Runnable {
    public final Activity activity;
    public final int index;

    public ScreenRunnable(Activity activity, int index) {
        this.activity = activity;
        this.index = index;
    }

    @Override
    public void run() {
        switch (index) {
            case 12:
                activity.startActivity(new Intent(activity, Start_Activity.class));
                // Finishing the splash removes it from the back stack, so pressing back on
                // Start_Activity does not return to it.
                activity.finish();
                return;
            default:
                Start_Activity start = (Start_Activity) activity;
                // The check makes a late run harmless when the user has already closed the sheet.
                if (start.dialog.isShowing()) {
                    start.dialog.dismiss();
                }
        }
    }
}
