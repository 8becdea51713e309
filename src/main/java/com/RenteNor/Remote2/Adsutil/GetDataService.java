/*
 * Retrofit interface with one GET to ads.php for this package, parsed into AdData.
 */
package com.RenteNor.Remote2.Adsutil;

import models.AdData;

import retrofit2.Call;
import retrofit2.http.GET;

public interface GetDataService {
    @GET("ads.php?pkg=com.RenteNor.Remote2")
    Call<AdData> getJson();

}
