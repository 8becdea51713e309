package base;

import android.os.Handler;
import android.os.Looper;

import g.h_2;

/**
 * Activity base of the SMART2 screens. The screens post their delayed launches on handler, so a
 * launch still pending when the screen is destroyed is dropped with it.
 */
public class BaseActivity extends h_2 {
    public Handler handler = new Handler(Looper.getMainLooper());

    @Override
    public void onDestroy() {
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
