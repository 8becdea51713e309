/*
 * Dispatches taps on the no-IR screen by the mode chosen at construction. Mode 0 goes back, and
 * mode 1 shows an alert built from the use_other_app and you_dont_have_any_ir_blaster strings. Any
 * other mode opens the external-IR guide through the Appclass interstitial call.
 */
package app.remote.ui;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.view.animation.AnimationUtils;

import com.RenteNor.Remote2.Activity.HowToUseExternalIRActivity;
import com.RenteNor.Remote2.Activity.No_IR_Screen;
import com.RenteNor.Remote2.Adsutil.Appclass;
import com.RenteNor.Remote2.R;

import dialog.DialogButtonListener;

public final class NoIrScreenClickListener implements View.OnClickListener {
    public final int mode;
    public final No_IR_Screen screen;

    public NoIrScreenClickListener(No_IR_Screen screen, int mode) {
        this.mode = mode;
        this.screen = screen;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                screen.onBackPressed();
                return;
            case 1:
                // Modes 1 and up play the same button animation before acting; mode 0 does not.
                view.startAnimation(AnimationUtils.loadAnimation(screen, R.anim.proximoapp));
                // The single positive button is handled by DialogButtonListener with mode 1.
                new AlertDialog.Builder(screen).setTitle(screen.getString(R.string.use_other_app)).setMessage(screen.getString(R.string.you_dont_have_any_ir_blaster)).setPositiveButton(screen.getString(R.string.ok_button), new DialogButtonListener(1)).show();
                return;
            default:
                view.startAnimation(AnimationUtils.loadAnimation(screen, R.anim.proximoapp));
                Appclass.instance.showInterstitial(screen, new Intent(screen, HowToUseExternalIRActivity.class), "");
                return;
        }
    }
}
