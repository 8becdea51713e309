package actions;

import android.content.Context;
import android.content.Intent;
import android.hardware.ConsumerIrManager;
import android.view.View;

import com.RenteNor.Remote2.Activity.No_IR_Screen;
import com.RenteNor.Remote2.Activity.Power_Check;
import com.RenteNor.Remote2.Adsutil.Appclass;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Click handler shared by several screens; the int given at construction picks the action.
 */
public final class ActionClickListener implements View.OnClickListener {
    public final int mode;
    public final AppCompatActivity activity;

    public ActionClickListener(AppCompatActivity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public final void onClick(View view) {
        // 6 opens Power_Check when the device has an IR emitter and No_IR_Screen otherwise; 4
        // (HowToUseExternalIRActivity), 5 (Power_Check) and 7 (Tech_Privacy_policy) go back.
        switch (mode) {
            case 6:
                ConsumerIrManager ir = (ConsumerIrManager) activity.getApplicationContext().getSystemService(Context.CONSUMER_IR_SERVICE);
                Class<?> next = ir != null && ir.hasIrEmitter() ? Power_Check.class : No_IR_Screen.class;
                Appclass.instance.showInterstitial(activity, new Intent(activity, next), "");
                return;
            default:
                activity.onBackPressed();
        }
    }
}
