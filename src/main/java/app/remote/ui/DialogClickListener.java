/*
 * The index chosen at construction picks the action. 0 opens First_Screen through the interstitial
 * chain, 2 opens the store listing, 4 closes the task's activities, and any other index, including
 * 1 and 3, only dismisses the exit sheet.
 */
package app.remote.ui;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.RenteNor.Remote2.Activity.First_Screen;
import com.RenteNor.Remote2.Activity.Start_Activity;
import com.RenteNor.Remote2.Adsutil.Appclass;

/**
 * Click handler for Start_Activity: 0 Get Start, then the exit sheet's 1 exit, 2 rate, 3 no, 4 yes.
 */
public final class DialogClickListener implements View.OnClickListener {
    public final Start_Activity activity;
    public final int index;

    public DialogClickListener(Start_Activity activity, int index) {
        this.activity = activity;
        this.index = index;
    }

    @Override
    public void onClick(View view) {
        switch (index) {
            case 0:
                Appclass.instance.showInterstitial(activity, new Intent(activity, First_Screen.class), "");
                return;
            case 2:
                activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.getPackageName())));
                return;
            case 4:
                // finishAffinity closes this activity and every activity below it in the same
                // task.
                activity.finishAffinity();
                return;
            default:
                activity.dialog.dismiss();
        }
    }
}
