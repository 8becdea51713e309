/*
 * Keeps the dialog it closes and the screen that showed it. A tap dismisses the dialog and leaves
 * the screen in place.
 */
package listeners;

import android.app.Dialog;
import android.view.View;

import com.RenteNor.Remote2.SMART2_Start_Act;

/**
 * Done of the no-internet dialog: closes it.
 */
public final class NoInternetDoneListener implements View.OnClickListener {
    public final SMART2_Start_Act activity;
    public final Dialog dialog;

    public NoInternetDoneListener(SMART2_Start_Act activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
