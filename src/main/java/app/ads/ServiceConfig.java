/*
 * Static holders for a Retrofit client and its base address, shared process-wide.
 */
package app.ads;

import retrofit2.Retrofit;

public class ServiceConfig {
    public static StringBuilder baseUrl;
    public static Retrofit retrofit;
}
