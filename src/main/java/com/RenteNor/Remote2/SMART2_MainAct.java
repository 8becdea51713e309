/*
 * Lists five buttons and a back image inside a container that plays the scale layout animation.
 * Every button plays click_zoom and then calls openSecondAct. That method is the single place that
 * shows the KProgressHUD and, after 1500 ms on the inherited handler, dismisses it and opens
 * SMART2_Second_Act through the AdIntentLauncher. openSecondAct reads navigator only inside the
 * delayed task, so it relies on onCreate having built navigator before any button is tapped.
 */
package com.RenteNor.Remote2;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import base.BaseActivity;

import com.kaopiz.kprogresshud.KProgressHUD;

import ads.AdHelper;
import ads.AdIntentLauncher;

public class SMART2_MainAct extends BaseActivity {

    public Button button1;
    public Button button2;
    public Button button3;
    public Button button4;
    public Button button5;
    public ImageView backImage;
    public LinearLayout animatedLayout;
    public AdIntentLauncher navigator;

    /**
     * Shared by all five button listeners, so changing the delay, HUD text or destination here
     * changes every button at once. Each call builds a new HUD and posts a new task, so two calls
     * within 1500 ms open SMART2_Second_Act twice.
     */
    public void openSecondAct(){

        final KProgressHUD f = new KProgressHUD(SMART2_MainAct.this);
        f.c(1);
        f.b("Please wait");
        f.f = 100;
        f.show();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // The HUD captured for this call is dismissed first; then the intent, carrying
                // only the target class, goes to navigator.
                f.dismiss();
                Intent intent = new Intent(SMART2_MainAct.this,SMART2_Second_Act.class);
                navigator.launch(intent);
            }
        }, 1500);
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.smart2_act_main);
        button1 = findViewById(R.id.btn1);
        button2 = findViewById(R.id.btn2);
        button3 = findViewById(R.id.btn3);
        button4 = findViewById(R.id.btn4);
        button5 = findViewById(R.id.btn5);
        backImage = findViewById(R.id.backd);
        animatedLayout = findViewById(R.id.start_main);
        this.navigator = new AdIntentLauncher(this);
        // Runs after navigator is built and before the layout animation and listeners are set up.
        AdHelper.init(this);
        Animation anim = AnimationUtils.loadAnimation(this,R.anim.scale);
        LayoutAnimationController controller = new LayoutAnimationController(anim);
        // Set before start_main is first laid out, so the staggered scale animation plays on its
        // children when the screen opens.
        animatedLayout.setLayoutAnimation(controller);

        backImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Animation animation= AnimationUtils.loadAnimation(SMART2_MainAct.this,R.anim.click_zoom);
                view.startAnimation(animation);
                // The back image calls onBackPressed immediately, so the click animation started
                // just above may be cut short.
                onBackPressed();

            }
        });


        button1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Animation animation= AnimationUtils.loadAnimation(SMART2_MainAct.this,R.anim.click_zoom);
                view.startAnimation(animation);
                // The tapped button only animates itself; which button was used is not passed on,
                // so all five lead to the same screen.
                openSecondAct();
            }
        });
        button2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Animation animation= AnimationUtils.loadAnimation(SMART2_MainAct.this,R.anim.click_zoom);
                view.startAnimation(animation);
                openSecondAct();
            }
        });
        button3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Animation animation= AnimationUtils.loadAnimation(SMART2_MainAct.this,R.anim.click_zoom);
                view.startAnimation(animation);
                openSecondAct();
            }
        });
        button4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Animation animation= AnimationUtils.loadAnimation(SMART2_MainAct.this,R.anim.click_zoom);
                view.startAnimation(animation);
                openSecondAct();
            }
        });
        button5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Animation animation= AnimationUtils.loadAnimation(SMART2_MainAct.this,R.anim.click_zoom);
                view.startAnimation(animation);
                openSecondAct();
            }
        });
    }
}
