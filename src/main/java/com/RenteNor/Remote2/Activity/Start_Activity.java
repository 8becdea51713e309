/*
 * Start screen whose back key opens an exit bottom sheet with a native ad, instead of leaving.
 * onBackPressed builds the sheet, starts the ad load with AdLoadListener and wires four
 * DialogClickListener buttons. renderNativeAd fills the ad containers inside that sheet's
 * dialogView, so it needs onBackPressed to have run first. The handler comes from BaseActivity.
 */
package com.RenteNor.Remote2.Activity;

import tasks.ScreenRunnable;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import app.remote.ui.DialogClickListener;

import app.ads.AdIds;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.RenteNor.Remote2.R;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.google.android.gms.internal.ads.Ib;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import base.BaseActivity;

import java.util.ArrayList;

import app.remote.ui.AdLoadListener;

public class Start_Activity extends BaseActivity {
    /**
     * These fields are set by renderNativeAd and onBackPressed and are public so the static
     * renderer can reach them.
     */
    public NativeAdLayout adLayout;
    public LinearLayout adView;
    public BottomSheetDialog dialog;
    public Ib googleAd;
    public View dialogView;
    public NativeAd nativeAd;

    @Override
    public final void onBackPressed() {
        dialog = new BottomSheetDialog(this);
        // Kept in a field so renderNativeAd can find the ad containers inside this sheet.
        dialogView = LayoutInflater.from(this).inflate(R.layout.bottom_sheet_dialog_exit, null);
        dialog.setContentView(dialogView);

        nativeAd = new NativeAd(this, AdIds.placementId);
        // The ad loads asynchronously, and AdLoadListener gets this activity.
        nativeAd.loadAd(nativeAd.buildLoadAdConfig().withAdListener(new AdLoadListener(this)).build());


        // Runs ScreenRunnable 13 after 900000 ms (15 minutes). An earlier press's run is dropped
        // first, so only the newest sheet gets its 15 minutes; onDestroy drops the last one.
        handler.removeCallbacksAndMessages(null);
        handler.postDelayed(new ScreenRunnable(this,13), 900000);

        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(this);
        bottomSheetDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        bottomSheetDialog.setContentView(R.layout.bottom_sheet_dialog_exit);
        bottomSheetDialog.setCancelable(false);

        // dialogView gains its parent only after setContentView, so this must follow it. It opens
        // the sheet fully expanded instead of at its peek height.
        BottomSheetBehavior.from((View) dialogView.getParent()).setState(BottomSheetBehavior.STATE_EXPANDED);

        // The sheet buttons use DialogClickListener cases 1 to 4, and case 0 is the start button
        // in onCreate.
        dialog.findViewById(R.id.btn_exit2).setOnClickListener(new DialogClickListener(this, 1));

        dialog.findViewById(R.id.btn_rate).setOnClickListener(new DialogClickListener(this, 2));

        dialog.findViewById(R.id.btn_no).setOnClickListener(new DialogClickListener(this, 3));

        dialog.findViewById(R.id.btn_yes).setOnClickListener(new DialogClickListener(this, 4));

        dialog.show();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.splash_screen_start);
        // Case 0 is the start button; back presses open the exit sheet instead.
        findViewById(R.id.buttonGetStart).setOnClickListener(new DialogClickListener(this, 0));
    }

    /**
     * Static, taking the activity explicitly. It reads activity.dialogView, so it needs
     * onBackPressed to have built the sheet, or dialogView is null.
     */
    public static void renderNativeAd(NativeAd nativeAd, Start_Activity activity) {
        // Clears the ad's earlier view binding before it is registered again at the end.
        nativeAd.unregisterView();

        activity.adLayout = activity.dialogView.findViewById(R.id.native_ad_container1);

        activity.adView = (LinearLayout) LayoutInflater.from(activity).inflate(R.layout.native_ad_exit_screen, activity.adLayout, false);

        activity.adLayout.addView(activity.adView);


        LinearLayout adChoicesContainer = activity.dialogView.findViewById(R.id.ad_choices_container1);
        // Emptied first, so repeated renders hold only one AdOptionsView, inserted at index 0.
        adChoicesContainer.removeAllViews();

        adChoicesContainer.addView(new AdOptionsView(activity, nativeAd, activity.adLayout), 0);

        MediaView mediaView = activity.adView.findViewById(R.id.native_ad_media);
        TextView titleView = activity.adView.findViewById(R.id.native_ad_title);
        MediaView iconView = activity.adView.findViewById(R.id.native_ad_icon);
        TextView socialContextView = activity.adView.findViewById(R.id.native_ad_social_context);
        TextView bodyView = activity.adView.findViewById(R.id.native_ad_body);
        TextView sponsoredLabelView = activity.adView.findViewById(R.id.native_ad_sponsored_label);

        Button callToActionButton = activity.adView.findViewById(R.id.native_ad_call_to_action);

        titleView.setText(nativeAd.getAdvertiserName());
        bodyView.setText(nativeAd.getAdBodyText());
        socialContextView.setText(nativeAd.getAdSocialContext());
        // INVISIBLE, not GONE, keeps the button's space in the layout when the ad has no call to
        // action.
        callToActionButton.setVisibility(nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        callToActionButton.setText(nativeAd.getAdCallToAction());
        sponsoredLabelView.setText(nativeAd.getSponsoredTranslation());

        // Only the title and the call-to-action button respond to taps.
        ArrayList<View> clickableViews = new ArrayList<>();
        clickableViews.add(titleView);
        clickableViews.add(callToActionButton);

        nativeAd.registerViewForInteraction(activity.adView, iconView, mediaView, clickableViews);
    }
}
