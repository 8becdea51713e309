package base;

import android.os.Handler;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Activity base of the SMART2 screens and Start_Activity. The screens post their delayed work on
 * handler, so work still pending when the screen is destroyed is dropped with it.
 */
public class BaseActivity extends AppCompatActivity {
    public Handler handler = new Handler(Looper.getMainLooper());

    @Override
    public void onDestroy() {
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
