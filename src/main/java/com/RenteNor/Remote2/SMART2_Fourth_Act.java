/*
 * Presents a back image and three buttons inside a container that runs the scale animation on its
 * children when first laid out. The back image plays click_zoom and then calls onBackPressed. Each
 * of the three buttons plays click_zoom, shows a KProgressHUD, and 1500 ms later dismisses it and
 * opens SMART2_Ac_Act through the AdIntentLauncher. All views and navigator are bound in onCreate
 * before the listeners that use them are attached.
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

public class SMART2_Fourth_Act extends BaseActivity {
    public ImageView backImage;
    public Button button1;
    public Button button2;
    public Button button3;
    public LinearLayout animatedLayout;
    public AdIntentLauncher navigator;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.smart2_fourth_act);
         button1 = findViewById(R.id.btn1);
         button2 = findViewById(R.id.btn2);
         button3 = findViewById(R.id.btn3);
         backImage = findViewById(R.id.backf);
        // fourth_anim is the container whose children receive the layout animation set a few lines
        // below.
        animatedLayout = findViewById(R.id.fourth_anim);
        this.navigator = new AdIntentLauncher(this);
        AdHelper.init(this);

        Animation layoutanim = AnimationUtils.loadAnimation(this,R.anim.scale);
        // The controller applies the loaded scale animation to each child of animatedLayout, with
        // its default per-child delay, the first time the container lays out, so it has to be set
        // here in onCreate to be seen.
        LayoutAnimationController controller = new LayoutAnimationController(layoutanim);
        animatedLayout.setLayoutAnimation(controller);

        backImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Animation animation= AnimationUtils.loadAnimation(SMART2_Fourth_Act.this,R.anim.click_zoom);
                view.startAnimation(animation);
                // onBackPressed is called right after startAnimation, so the zoom may not be
                // visible before the screen closes.
                onBackPressed();

            }
        });

        button1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Animation animation= AnimationUtils.loadAnimation(SMART2_Fourth_Act.this,R.anim.click_zoom);
                view.startAnimation(animation);

                // Each tap builds its own HUD; a second tap inside the 1500 ms window shows
                // another one and queues a second SMART2_Ac_Act launch.
                final KProgressHUD f = new KProgressHUD(SMART2_Fourth_Act.this);
                f.c(1);
                f.b("Please wait");
                f.f = 100;
                f.show();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // The captured HUD is closed first, and only then is the intent handed to
                        // navigator.
                        f.dismiss();
                        Intent intent = new Intent(SMART2_Fourth_Act.this, SMART2_Ac_Act.class);
                        navigator.launch(intent);
                    }
                }, 1500);
            }
        });

        // button2 and button3 reach the same SMART2_Ac_Act as button1; the intent holds only the
        // target class, so the new screen cannot tell which button was tapped.
        button2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Animation animation= AnimationUtils.loadAnimation(SMART2_Fourth_Act.this,R.anim.click_zoom);
                view.startAnimation(animation);

                final KProgressHUD f = new KProgressHUD(SMART2_Fourth_Act.this);
                f.c(1);
                f.b("Please wait");
                f.f = 100;
                f.show();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        f.dismiss();
                        Intent intent = new Intent(SMART2_Fourth_Act.this, SMART2_Ac_Act.class);
                        navigator.launch(intent);
                    }
                }, 1500);
            }
        });

        button3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Animation animation= AnimationUtils.loadAnimation(SMART2_Fourth_Act.this,R.anim.click_zoom);
                view.startAnimation(animation);

                final KProgressHUD f = new KProgressHUD(SMART2_Fourth_Act.this);
                f.c(1);
                f.b("Please wait");
                f.f = 100;
                f.show();
                // The 1500 ms is counted from this post, made right after show().
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        f.dismiss();
                        Intent intent = new Intent(SMART2_Fourth_Act.this, SMART2_Ac_Act.class);
                        navigator.launch(intent);}
                }, 1500);
            }
        });
    }
}
