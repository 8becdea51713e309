package app.remote.ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.RenteNor.Remote2.Activity.First_Screen;
import com.RenteNor.Remote2.Activity.Second_Screen;
import com.RenteNor.Remote2.Activity.Tech_Privacy_policy;
import com.RenteNor.Remote2.Adsutil.Appclass;

/**
 * Click handler for First_Screen; the int passed at construction picks the action.
 */
public final class FirstScreenClickListener implements View.OnClickListener {
    public final int mode;
    public final First_Screen screen;

    public FirstScreenClickListener(First_Screen screen, int i) {
        mode = i;
        this.screen = screen;
    }

    @Override
    public final void onClick(View view) {
        // Mode 0 opens the privacy policy directly; every other mode reaches Second_Screen through
        // the app-wide interstitial.
        switch (mode) {
            case 0:
                Context context = screen;
                context.startActivity(new Intent(context, Tech_Privacy_policy.class));
                return;
            default:
                First_Screen first_Screen = screen;
                Appclass.instance.showInterstitial(first_Screen, new Intent(first_Screen, Second_Screen.class), "");
                return;
        }
    }
}
