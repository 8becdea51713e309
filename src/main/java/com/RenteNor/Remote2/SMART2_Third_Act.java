/*
 * Menu screen whose four buttons all lead to SMART2_Fourth_Act. Each shows a 1.5-second "Please
 * wait" overlay and then launches through AdIntentLauncher. The back image calls onBackPressed. On
 * creation the screen calls AdHelper.load and animates the children of third_anim. The delayed
 * tasks run on the handler inherited from BaseActivity.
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

import com.kaopiz.kprogresshud.KProgressHUD;

import base.BaseActivity;

import ads.AdHelper;
import ads.AdIntentLauncher;

public class SMART2_Third_Act extends BaseActivity {
    public Button firstButton;
    public Button secondButton;
    public Button thirdButton;
    public Button fourthButton;
    public ImageView backImage;
    public LinearLayout animatedLayout;
    /**
     * Every launch from this screen goes through this launcher.
     */
    public AdIntentLauncher navigator;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.smart2_third_act);
        this.firstButton = this.findViewById(R.id.btn1);
        this.secondButton = this.findViewById(R.id.btn2);
        this.thirdButton = this.findViewById(R.id.btn3);
        this.fourthButton = this.findViewById(R.id.btn4);
        this.backImage = this.findViewById(R.id.backa);
        this.animatedLayout = this.findViewById(R.id.third_anim);
        this.navigator = new AdIntentLauncher(this);
        // Called with this activity once, before any button is set up.
        AdHelper.load(this);
        Animation animation = AnimationUtils.loadAnimation(this, R.anim.scale);
        // Built with only an animation, so each child of third_anim starts the scale animation
        // half its duration after the one before, the first time the layout is drawn.
        LayoutAnimationController controller = new LayoutAnimationController(
                animation);
        this.animatedLayout.setLayoutAnimation(controller);
        this.backImage.setOnClickListener(new View.OnClickListener() {

            public void onClick(View arg0) {
                arg0.startAnimation(AnimationUtils.loadAnimation(SMART2_Third_Act.this, R.anim.click_zoom));
                // Tapping the back image behaves the same as the system back key.
                SMART2_Third_Act.this.onBackPressed();
            }
        });
        this.firstButton.setOnClickListener(new View.OnClickListener() {

            public void onClick(View arg0) {
                arg0.startAnimation(AnimationUtils.loadAnimation(SMART2_Third_Act.this, R.anim.click_zoom));
                // Each tap creates a new overlay and a new delayed task. The overlay cannot be
                // cancelled and takes every touch and back press until the task dismisses it.
                final KProgressHUD progressHud = new KProgressHUD(SMART2_Third_Act.this);
                progressHud.c( 1);
                progressHud.b("Please wait");
                progressHud.f = 100;
                progressHud.show();
                // BaseActivity's handler is on the main thread's Looper, so the task runs there
                // too. Its onDestroy removes the task if this activity is closed first.
                handler.postDelayed(new Runnable() {

                    public void run() {
                        // The overlay is dismissed before the launch so it does not stay over the
                        // next screen.
                        progressHud.dismiss();
                        Intent mainIntent = new Intent(SMART2_Third_Act.this, SMART2_Fourth_Act.class);
                        SMART2_Third_Act.this.navigator.launch(mainIntent);
                    }
                }, 1500);
            }
        });
        // Identical to the first button: same overlay, same 1.5-second delay, same target. A
        // change to one flow must be repeated for all four.
        this.secondButton.setOnClickListener(new View.OnClickListener() {

            public void onClick(View arg0) {
                arg0.startAnimation(AnimationUtils.loadAnimation(SMART2_Third_Act.this, R.anim.click_zoom));
                final KProgressHUD progressHud = new KProgressHUD(SMART2_Third_Act.this);
                progressHud.c( 1);
                progressHud.b("Please wait");
                progressHud.f = 100;
                progressHud.show();
                handler.postDelayed(new Runnable() {

                    public void run() {
                        progressHud.dismiss();
                        Intent mainIntent = new Intent(SMART2_Third_Act.this, SMART2_Fourth_Act.class);
                        SMART2_Third_Act.this.navigator.launch(mainIntent);
                    }
                }, 1500);
            }
        });
        // Third copy of the same overlay, delay and SMART2_Fourth_Act launch.
        this.thirdButton.setOnClickListener(new View.OnClickListener() {

            public void onClick(View arg0) {
                arg0.startAnimation(AnimationUtils.loadAnimation(SMART2_Third_Act.this, R.anim.click_zoom));
                final KProgressHUD progressHud = new KProgressHUD(SMART2_Third_Act.this);
                progressHud.c( 1);
                progressHud.b("Please wait");
                progressHud.f = 100;
                progressHud.show();
                handler.postDelayed(new Runnable() {

                    public void run() {
                        progressHud.dismiss();
                        Intent mainIntent = new Intent(SMART2_Third_Act.this, SMART2_Fourth_Act.class);
                        SMART2_Third_Act.this.navigator.launch(mainIntent);
                    }
                }, 1500);
            }
        });
        // Fourth copy, with the same flow and timing as the other three.
        this.fourthButton.setOnClickListener(new View.OnClickListener() {

            public void onClick(View arg0) {
                arg0.startAnimation(AnimationUtils.loadAnimation(SMART2_Third_Act.this, R.anim.click_zoom));
                final KProgressHUD progressHud = new KProgressHUD(SMART2_Third_Act.this);
                progressHud.c( 1);
                progressHud.b("Please wait");
                progressHud.f = 100;
                progressHud.show();
                handler.postDelayed(new Runnable() {

                    public void run() {
                        progressHud.dismiss();
                        Intent mainIntent = new Intent(SMART2_Third_Act.this, SMART2_Fourth_Act.class);
                        SMART2_Third_Act.this.navigator.launch(mainIntent);
                    }
                }, 1500);
            }
        });
    }
	
	
}
