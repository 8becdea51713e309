/*
 * A screen with a remote button, a back image, and a banner that AdHelper.init places at creation.
 * Both taps play click_zoom before acting. The button's work is posted on the inherited handler,
 * so destroying the screen during the 1500 ms wait drops both the dialog dismissal and the launch
 * through AdIntentLauncher.
 */
package com.RenteNor.Remote2;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;

import base.BaseActivity;

import com.kaopiz.kprogresshud.KProgressHUD;

import ads.AdHelper;
import ads.AdIntentLauncher;

/**
 * Its button leads to the remote screen, SMART2_Last_Act, after a 1500 ms KProgressHUD pause. The
 * back image returns to the previous screen.
 */
public class SMART2_Ac_Act extends BaseActivity {
    public Button remoteButton;
    public ImageView backImage;
    public AdIntentLauncher navigator;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.smart2_ac_act);
        remoteButton = findViewById(R.id.btn1);
        backImage = findViewById(R.id.backac);
        // The launcher is created in onCreate, before any click can happen, because the delayed
        // step uses it.
        this.navigator = new AdIntentLauncher(this);
        AdHelper.init(this);

        backImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                view.startAnimation(AnimationUtils.loadAnimation(SMART2_Ac_Act.this, R.anim.click_zoom));
                onBackPressed();
            }
        });

        remoteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                view.startAnimation(AnimationUtils.loadAnimation(SMART2_Ac_Act.this, R.anim.click_zoom));
                final KProgressHUD progressHud = new KProgressHUD(SMART2_Ac_Act.this);
                progressHud.c(1);
                progressHud.b("Please wait");
                progressHud.f = 100;
                progressHud.show();
                // BaseActivity's onDestroy clears this handler, so leaving the screen during the
                // wait cancels the launch. Each tap shows its own dialog and posts its own
                // runnable, so two quick taps launch twice.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        progressHud.dismiss();
                        navigator.launch(new Intent(SMART2_Ac_Act.this, SMART2_Last_Act.class));
                    }
                }, 1500);
            }
        });
    }
}
