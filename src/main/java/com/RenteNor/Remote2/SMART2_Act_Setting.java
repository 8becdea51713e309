/*
 * Shows a screen of four buttons, and every one of them does the same thing: it plays the
 * click_zoom animation on the tapped view, shows a KProgressHUD, and posts a task on the inherited
 * handler. That task, 1500 ms later, dismisses the HUD and opens SMART2_MainAct through the
 * AdIntentLauncher. onCreate sets the layout before the findViewById calls. It also builds
 * navigator before any listener exists, because each delayed task reads that field only when it
 * runs.
 */
package com.RenteNor.Remote2;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;

import base.BaseActivity;

import com.kaopiz.kprogresshud.KProgressHUD;

import ads.AdHelper;
import ads.AdIntentLauncher;

public class SMART2_Act_Setting extends BaseActivity {
    public Button button1;
    public Button button2;
    public Button button3;
    public Button button4;
    /**
     * Built in onCreate from this activity; every delayed task sends its intent through it instead
     * of calling startActivity.
     */
    public AdIntentLauncher navigator;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.smart2_setting_act);
         button1 = findViewById(R.id.btn1);
         button2 = findViewById(R.id.btn2);
         button3 = findViewById(R.id.btn3);
         button4 = findViewById(R.id.btn4);
        this.navigator = new AdIntentLauncher(this);
        // Called once per onCreate, after navigator is built and before any listener is attached,
        // so it comes before every launch from this screen.
        AdHelper.init(this);

        button1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The animation is loaded fresh on each tap and started on the tapped view only;
                // startAnimation returns at once, so it does not hold back the HUD or the
                // navigation below.
                Animation animation= AnimationUtils.loadAnimation(SMART2_Act_Setting.this,R.anim.click_zoom);
                view.startAnimation(animation);

                // A new HUD is made per tap, and nothing blocks a second tap within the 1500 ms,
                // so two quick taps show two HUDs and queue two launches of SMART2_MainAct.
                final KProgressHUD f = new KProgressHUD(SMART2_Act_Setting.this);
                f.c(1);
                f.b("Please wait");
                f.f = 100;
                f.show();
                // handler is on the main thread's Looper, so run() also executes there and may
                // touch views and start activities; onDestroy drops it if it has not run yet.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        f.dismiss();
                        // The HUD is dismissed before the launch, so the one made for this tap is
                        // closed before the next screen opens; the final local is what lets this
                        // runnable reach it.
                        Intent intent = new Intent(SMART2_Act_Setting.this,SMART2_MainAct.class);
                        navigator.launch(intent);
                    }
                }, 1500);

            }
        });
        // Same flow as button1: animation, HUD, then SMART2_MainAct after 1500 ms.
        button2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Animation animation= AnimationUtils.loadAnimation(SMART2_Act_Setting.this,R.anim.click_zoom);
                view.startAnimation(animation);

                final KProgressHUD f = new KProgressHUD(SMART2_Act_Setting.this);
                f.c(1);
                f.b("Please wait");
                f.f = 100;
                f.show();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        f.dismiss();
                        Intent intent = new Intent(SMART2_Act_Setting.this,SMART2_MainAct.class);
                        navigator.launch(intent);
                    }
                }, 1500);

            }
        });
        button3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Animation animation= AnimationUtils.loadAnimation(SMART2_Act_Setting.this,R.anim.click_zoom);
                view.startAnimation(animation);

                final KProgressHUD f = new KProgressHUD(SMART2_Act_Setting.this);
                f.c(1);
                f.b("Please wait");
                f.f = 100;
                f.show();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        f.dismiss();
                        Intent intent = new Intent(SMART2_Act_Setting.this,SMART2_MainAct.class);
                        navigator.launch(intent);
                    }
                }, 1500);

            }
        });
        // Last of the four identical listeners; a change to the delay, HUD text or target has to
        // be made in each of them.
        button4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Animation animation= AnimationUtils.loadAnimation(SMART2_Act_Setting.this,R.anim.click_zoom);
                view.startAnimation(animation);

                final KProgressHUD f = new KProgressHUD(SMART2_Act_Setting.this);
                f.c(1);
                f.b("Please wait");
                f.f = 100;
                f.show();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        f.dismiss();
                        Intent intent = new Intent(SMART2_Act_Setting.this,SMART2_MainAct.class);
                        navigator.launch(intent);
                    }
                }, 1500);
            }
        });
    }
}
