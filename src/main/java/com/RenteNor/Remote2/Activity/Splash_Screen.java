/*
 * Splash screen that starts push notifications, builds the Retrofit client, fetches JSON into
 * JsonCallback, and then moves on through ScreenRunnable case 12 after 3.5 seconds. The timed move
 * is posted on each resume and cancelled on pause, back and destroy, so leaving the screen stops
 * the move.
 */
package com.RenteNor.Remote2.Activity;

import callbacks.JsonCallback;

import app.ads.ServiceConfig;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.RenteNor.Remote2.Adsutil.GetDataService;
import com.RenteNor.Remote2.R;
import com.onesignal.OneSignal;

import tasks.ScreenRunnable;

import androidx.appcompat.app.AppCompatActivity;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class Splash_Screen extends AppCompatActivity {
    public Handler handler = new Handler(Looper.getMainLooper());

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.splash_screen);

        // Replaces the field's main-looper handler with one bound to the current thread's looper,
        // which is the main one in onCreate.
        handler = new Handler();

        OneSignal.logLevel = 7;
        OneSignal.visualLogLevel = 1;
        OneSignal.initWithContext(this);
        OneSignal.setAppId("YOUR_ONESIGNAL_APP_ID");

        // A new StringBuilder is created each launch, so text from an earlier launch is not
        // carried into the base URL.
        ServiceConfig.baseUrl= new StringBuilder();

        String text = ")(*&^%$#~!";
        // Lookup text of 170 characters: ten punctuation marks followed by the characters 161 to
        // 320.
        for(int i = 1; i <= 160; i++){
            text+=(char)(i+160);
        }

        String decodedText = "";
        // For each of the 37 characters of the encoded string, its index in the lookup text
        // selects the character at that same index in the 69-character alphabet.
        for(int j = 0; j <= 36;j++) {
            String sub = "\u00c2\u00ce\u00ce\u00ca\u00d6\u00d7\u00d7\u00ce\u00bf\u00bb\u00c7\u00c0\u00c9\u00cc\u00be\u00cc\u00bf\u00bb\u00c7((\u00d8\u00bd\u00c9\u00c7\u00d7\u00d7\u00d0\u00c3\u00be\u00d0\u00be\u00d7\u00bb\u00be\u00cd\u00d7".substring(j, j + 1);
            decodedText += "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz@:/.=?_".substring(text.indexOf(sub.charAt(0)), text.indexOf(sub.charAt(0)) + 1);
        }
        ServiceConfig.baseUrl.append(decodedText);
        // The Retrofit client is built only once per process; later launches reuse it, along with
        // its base URL.
        if (ServiceConfig.retrofit == null) {
            ServiceConfig.retrofit = new Retrofit.Builder().baseUrl(ServiceConfig.baseUrl.toString()).addConverterFactory(GsonConverterFactory.create()).build();
        }
        final GetDataService onlineCall = ServiceConfig.retrofit.create(GetDataService.class);
        // The call is asynchronous, and JsonCallback receives this activity to handle the reply.
        onlineCall.getJson().enqueue(new JsonCallback(Splash_Screen.this));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public final void onPause() {
        super.onPause();
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Posted on each resume, and onPause removes it, so every return to the screen starts a
        // fresh 3500 ms wait.
        handler.postDelayed(new ScreenRunnable(this, 12), 3500);
    }
}
