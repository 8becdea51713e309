/*
 * Volley error handler for the splash's settings request. It logs the failure with its stack trace
 * and does nothing more, so the stored row keeps its previous values.
 */
package listeners;

import android.util.Log;

import com.RenteNor.Remote2.SMART2_Splash;
import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class SplashErrorListener implements Response.ErrorListener {
    public final SMART2_Splash splash;

    public SplashErrorListener(SMART2_Splash splash) {
        this.splash = splash;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        Log.e("SMART2_Splash", "Settings request failed", error);
    }
}
