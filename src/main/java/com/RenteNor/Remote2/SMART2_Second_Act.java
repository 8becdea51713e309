/*
 * Shows five buttons and a back image in a container that runs the scale layout animation once
 * laid out. Each button plays click_zoom on itself, shows its own KProgressHUD and posts a task.
 * That task, 1500 ms later, dismisses the HUD and opens SMART2_Third_Act through the
 * AdIntentLauncher. The back image animates and then calls onBackPressed. Views, navigator and the
 * layout animation are all set up in onCreate before any listener is attached, and the delayed
 * tasks read navigator and the captured HUD only when they run.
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

public class SMART2_Second_Act extends BaseActivity {
    public Button button1;
    public Button button2;
    public Button button3;
    public Button button4;
    public Button button5;
    public ImageView backImage;
    public LinearLayout animatedLayout;
    /**
     * Created in onCreate from this activity and used only inside the delayed tasks, so it must be
     * assigned before the first tap.
     */
    public AdIntentLauncher navigator;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setContentView comes first so that every findViewById below finds its view in
        // smart2_second_act; called earlier, they would return null.
        setContentView(R.layout.smart2_second_act);

         button1 = findViewById(R.id.btn1);
         button2 = findViewById(R.id.btn2);
         button3 = findViewById(R.id.btn3);
         button4 = findViewById(R.id.btn4);
         button5 = findViewById(R.id.btn5);
         backImage = findViewById(R.id.back);
        // second_anim is the container whose children get the scale animation set below.
        animatedLayout = findViewById(R.id.second_anim);

        this.navigator = new AdIntentLauncher(this);
        AdHelper.init(this);

        Animation anim = AnimationUtils.loadAnimation(this,R.anim.scale);
        LayoutAnimationController controller = new LayoutAnimationController(anim);
        // The controller runs the scale animation on each child with its default stagger; setting
        // it here, before the first layout pass, is what makes it play when the screen opens.
        animatedLayout.setLayoutAnimation(controller);

        backImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Animation animation= AnimationUtils.loadAnimation(SMART2_Second_Act.this,R.anim.click_zoom);
                view.startAnimation(animation);
                // Back closes the screen through onBackPressed right after the zoom starts, so the
                // zoom may not finish on screen.
                onBackPressed();

            }
        });

        button1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Animation animation= AnimationUtils.loadAnimation(SMART2_Second_Act.this,R.anim.click_zoom);
                view.startAnimation(animation);

                // A fresh HUD is made per tap and held in a final local, so the delayed task can
                // dismiss exactly this one; a second tap inside 1500 ms shows another HUD and
                // queues another launch.
                final KProgressHUD f = new KProgressHUD(SMART2_Second_Act.this);
                f.c(1);
                f.b("Please wait");
                f.f = 100;
                f.show();
                // handler is on the main thread's Looper, so run() executes on the UI thread 1500 ms
                // after the tap, unless this screen is destroyed first.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Dismiss is called before launch; the intent names only SMART2_Third_Act,
                        // so the target cannot tell which of the five buttons led there.
                        f.dismiss();
                        Intent intent = new Intent(SMART2_Second_Act.this,SMART2_Third_Act.class);
                        navigator.launch(intent);

                    }
                }, 1500);
            }
        });

        // button2 through button5 repeat button1's steps, with the same 1500 ms delay and the same
        // target.
        button2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Animation animation= AnimationUtils.loadAnimation(SMART2_Second_Act.this,R.anim.click_zoom);
                view.startAnimation(animation);

                final KProgressHUD f = new KProgressHUD(SMART2_Second_Act.this);
                f.c(1);
                f.b("Please wait");
                f.f = 100;
                f.show();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        f.dismiss();
                        Intent intent = new Intent(SMART2_Second_Act.this,SMART2_Third_Act.class);
                        navigator.launch(intent);

                    }
                }, 1500);
            }
        });

        // Same flow again; the delay, HUD text and destination are written out in each listener,
        // so a change has to be repeated in all five.
        button3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Animation animation= AnimationUtils.loadAnimation(SMART2_Second_Act.this,R.anim.click_zoom);
                view.startAnimation(animation);

                final KProgressHUD f = new KProgressHUD(SMART2_Second_Act.this);
                f.c(1);
                f.b("Please wait");
                f.f = 100;
                f.show();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        f.dismiss();
                        Intent intent = new Intent(SMART2_Second_Act.this,SMART2_Third_Act.class);
                        navigator.launch(intent);

                    }
                }, 1500);
            }
        });

        button4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Animation animation= AnimationUtils.loadAnimation(SMART2_Second_Act.this,R.anim.click_zoom);
                view.startAnimation(animation);

                final KProgressHUD f = new KProgressHUD(SMART2_Second_Act.this);
                f.c(1);
                f.b("Please wait");
                f.f = 100;
                f.show();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        f.dismiss();
                        Intent intent = new Intent(SMART2_Second_Act.this,SMART2_Third_Act.class);
                        navigator.launch(intent);

                    }
                }, 1500);
            }
        });

        // Last listener; like the others it creates its own HUD and runnable, so quick taps on
        // different buttons each launch SMART2_Third_Act.
        button5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Animation animation= AnimationUtils.loadAnimation(SMART2_Second_Act.this,R.anim.click_zoom);
                view.startAnimation(animation);

                final KProgressHUD f = new KProgressHUD(SMART2_Second_Act.this);
                f.c(1);
                f.b("Please wait");
                f.f = 100;
                f.show();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        f.dismiss();
                        Intent intent = new Intent(SMART2_Second_Act.this,SMART2_Third_Act.class);
                        navigator.launch(intent);

                    }
                }, 1500);
            }
        });
    }
}
