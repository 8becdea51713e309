/*
 * Handles taps on the first screen. Mode 0 opens the privacy policy activity directly. Every other
 * mode launches the second screen through the app-wide Appclass interstitial call, which receives
 * the Intent to start.
 */
package app.remote.ui;

import android.content.Intent;
import android.view.View;

import com.RenteNor.Remote2.Activity.First_Screen;
import com.RenteNor.Remote2.Activity.Second_Screen;
import com.RenteNor.Remote2.Activity.Tech_Privacy_policy;
import com.RenteNor.Remote2.Adsutil.Appclass;

public final class FirstScreenClickListener implements View.OnClickListener {
    public final int mode;
    public final First_Screen screen;

    public FirstScreenClickListener(First_Screen screen, int mode) {
        this.mode = mode;
        this.screen = screen;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                screen.startActivity(new Intent(screen, Tech_Privacy_policy.class));
                return;
            // Any mode other than 0, including a negative one, lands here.
            default:
                Appclass.instance.showInterstitial(screen, new Intent(screen, Second_Screen.class), "");
                return;
        }
    }
}
