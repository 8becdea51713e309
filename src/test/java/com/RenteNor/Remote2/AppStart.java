package com.RenteNor.Remote2;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/**
 * The start: does the host's part (backend stand-in, IR emitter, process lifecycle), launches the
 * launcher named by -Dlauncher (Splash_Screen or SMART2_Splash) and prints each activity that
 * comes to the screen with the texts it shows. Run: mvn test -Dtest=AppStart -Dlauncher=...
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void start() throws Exception {
        Host.startBackend();
        Host.lifecycle();
        Host.irEmitter(true);
        String launcher = System.getProperty("launcher", "Splash_Screen");
        Class<? extends Activity> type = Class.forName((launcher.startsWith("SMART2") ? "com.RenteNor.Remote2." : "com.RenteNor.Remote2.Activity.") + launcher).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(type).setup().get();
        for (int shown = 0; activity != null && shown < 5; shown++) {
            print(activity);
            // Past the splash delay, while the backend's answers come in on the main looper.
            for (int i = 0; i < 100; i++) {
                Thread.sleep(20);
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            }
            Intent next = shadowOf(activity).getNextStartedActivity();
            activity = next == null ? null : Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
        }
    }

    static void print(Activity activity) {
        StringBuilder texts = new StringBuilder();
        collect(activity.getWindow().getDecorView(), texts);
        System.out.println("Screen: " + activity.getClass().getSimpleName() + texts);
    }

    static void collect(View view, StringBuilder texts) {
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().length() > 0) {
            texts.append("\n  ").append(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
