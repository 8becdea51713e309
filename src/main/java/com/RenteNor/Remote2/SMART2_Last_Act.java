/*
 * Drives a single control screen from local state only. Plus and minus keep a temperature shown in
 * tempText between 16 and 32, one card toggles a Lottie fan between playing and paused, and a
 * power image hides or shows the controls. Swing and setting both open SMART2_Act_Setting with a
 * plain startActivity, and back finishes this activity. In each new instance the temperature field
 * starts at 16 and fanRunning at false.
 */
package com.RenteNor.Remote2;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;

import com.airbnb.lottie.LottieAnimationView;

import base.BaseActivity;

public class SMART2_Last_Act extends BaseActivity {

    public TextView tempText;
    public TextView offLabel;
    public ImageView minusButton;
    public ImageView plusButton;
    public ImageView powerButton;
    public ImageView swingButton;
    public ImageView settingButton;
    public ImageView backButton;
    public LinearLayout contentLayout;
    public LottieAnimationView fanAnimation;

    public CardView fanButton;

    /**
     * Kept in step with tempText by the plus and minus listeners; the bounds are checked against
     * the parsed text, while the new value comes from this field.
     */
    public int temperature = 16;

    /**
     * Mirrors whether fanAnimation is playing; it starts false, so the first tap on fanButton
     * plays it.
     */
    public boolean fanRunning = false;

    @Override
    public void onBackPressed() {
        // finish() is called without super.onBackPressed(), so both the system back key and
        // backButton simply close this screen.
        finish();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.smart2_last_act);
        tempText = findViewById(R.id.temp);
        minusButton = findViewById(R.id.minus);
        plusButton = findViewById(R.id.plus);
        powerButton = findViewById(R.id.power);
        swingButton = findViewById(R.id.swing);
        settingButton = findViewById(R.id.setting);
        backButton = findViewById(R.id.back);
        contentLayout = findViewById(R.id.ll);
        offLabel = findViewById(R.id.tvoff);

        fanButton = findViewById(R.id.fanClick);
        fanAnimation = findViewById(R.id.lottie);

        fanButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(fanRunning){
                    fanAnimation.pauseAnimation();
                    fanRunning = false;
                }
                else{
                    fanAnimation.playAnimation();
                    fanRunning = true;
                }
            }
        });



        swingButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SMART2_Last_Act.this.startActivity(new Intent(SMART2_Last_Act.this,SMART2_Act_Setting.class));
            }
        });
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        settingButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SMART2_Last_Act.this.startActivity(new Intent(SMART2_Last_Act.this,SMART2_Act_Setting.class));
            }
        });

        powerButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Only VISIBLE and GONE are handled; if contentLayout were INVISIBLE, neither
                // branch would run and the tap would do nothing. Turning off hides the fan view
                // but leaves fanRunning as it was.
                if (contentLayout.getVisibility() == View.VISIBLE) {
                    contentLayout.setVisibility(View.GONE);
                    Toast.makeText(SMART2_Last_Act.this, "OFF", Toast.LENGTH_SHORT).show();
                    offLabel.setVisibility(View.VISIBLE);
                    fanAnimation.setVisibility(View.GONE);
                } else if (contentLayout.getVisibility() == View.GONE) {
                    contentLayout.setVisibility(View.VISIBLE);
                    Toast.makeText(SMART2_Last_Act.this, "On", Toast.LENGTH_SHORT).show();
                    offLabel.setVisibility(View.GONE);
                    fanAnimation.setVisibility(View.VISIBLE);
                }
            }
        });

        plusButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // tempText must hold a plain integer, or parseInt throws. Example: a shown 31
                // passes the < 32 check, temperature becomes 32 and is shown, and from 32 on,
                // further taps do nothing.
                if (Integer.parseInt(tempText.getText().toString()) < 32) {
                    tempText.setText(Integer.toString(++temperature));
                }
            }
        });

        minusButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Mirror of plus: a shown 17 passes > 16, temperature drops to 16, and from then
                // on the check fails, so 16 is the floor.
                if (Integer.parseInt(tempText.getText().toString()) > 16) {
                    tempText.setText(Integer.toString(--temperature));

                }
            }
        });

    }
}
