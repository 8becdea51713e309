// Stand-in for the Google Mobile Ads banner AdView under its lost name: every load answers "no fill".
package E1;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

public class g_2 extends FrameLayout {
    public f adSize;
    public String adUnitId;
    public b_2 adListener;

    public g_2(Context context) {
        super(context);
    }

    public void setAdSize(f adSize) {
        this.adSize = adSize;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(b_2 adListener) {
        this.adListener = adListener;
    }

    // Loads the banner; the listener is read when the answer is delivered.
    public void loadAd(requests.LoadRequest request) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (adListener != null) adListener.onAdFailedToLoad(new j("no fill"));
        });
    }
}
