package ads;

import android.app.Activity;
import android.content.Intent;

import com.RenteNor.Remote2.Adsutil.Appclass;

/**
 * Opens the next screen of the SMART2 screens through the app's interstitial chain.
 */
public class AdIntentLauncher {
    public final Activity activity;

    public AdIntentLauncher(Activity activity) {
        this.activity = activity;
    }

    public void launch(Intent intent) {
        Appclass.instance.showInterstitial(activity, intent, "");
    }
}
