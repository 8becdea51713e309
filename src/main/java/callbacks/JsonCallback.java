/*
 * Retrofit callback for the ad-id request. A successful body is copied field by field into
 * AdUnits, AdUnitIds and AdIds, where the ad code reads the ids. The Splash_Screen passed to the
 * constructor is not kept.
 */
package callbacks;

import ads.AdUnits;
import app.ads.AdIds;
import app.ads.AdUnitIds;

import android.util.Log;

import com.RenteNor.Remote2.Activity.Splash_Screen;

import models.AdData;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Stores the served ad ids where the ad code reads them; a failed call leaves the ids as they were.
 */
public final class JsonCallback implements Callback<AdData> {

    public JsonCallback(Splash_Screen splashScreen) {
    }

    @Override
    public void onResponse(Call<AdData> call, Response<AdData> response) {
        AdData data = response.body();
        // Retrofit gives a null body for non-2xx answers and for empty ones. Returning here leaves
        // every id as it was, so banner ids keep their empty-string starting values.
        if (data == null) {
            Log.e("AdData", "No ad data: HTTP " + response.code());
            return;
        }
        // Gson leaves a missing key's field null, and that null replaces the stored id, including
        // a banner id's empty-string default.
        AdUnits.AdMobIntAd = data.AdMobIntAd;
        AdUnits.AdMobIntAd1 = data.AdMobIntAd1;
        AdUnits.FBInt1 = data.FBInt1;
        AdUnits.FBInt2 = data.FBInt2;
        AdUnits.AdMobOpenAd = data.AdMobOpenAd;
        AdUnitIds.admobBannerId = data.admobBannerId;
        AdUnitIds.admobBannerId2 = data.admobBannerId2;
        AdUnitIds.admobBannerId3 = data.admobBannerId3;
        AdUnitIds.facebookBannerId = data.facebookBannerId;
        AdUnitIds.facebookBannerId2 = data.facebookBannerId2;
        AdUnitIds.facebookBannerId3 = data.facebookBannerId3;
        AdIds.placementId = data.placementId;
    }

    @Override
    public void onFailure(Call<AdData> call, Throwable t) {
        Log.e("AdData", "Ad data call failed", t);
    }
}
