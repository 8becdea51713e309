/*
 * Builds the SDK's fixed HTTPS endpoint URLs as static constants, each from a host helper method
 * and a path. Every host helper except resolveApiHost returns a literal. resolveApiHost picks the
 * EU host from the SDK flavor and DomainConfig.
 */
package com.anythink.core.common.host;

import com.anythink.core.api.ATSDK;

public final class ApiUrls {

    protected static final String apiHost = "api.adservice.example";
    public static final String emptyValue = "";

    /**
     * This reads no field, so the static initializers below can call it no matter where the fields
     * are declared.
     */
    public static String getApiHost() {
        return "api.adservice.example";
    }

    public static final String appUrl = "https://" + getApiHost() + "/v2/open/app";
    public static final String placementUrl = "https://" + getApiHost() + "/v2/open/placement";
    public static final String realtimeWaterfallUrl = "https://" + getRealtimeHost() + "/sdk/realtime_waterfall";
    public static final String placementWaterfallUrl = "https://" + getApiHost() + "/v2/open/pl_wf";
    public static final String dataAnalyticsUrl = "https://" + getDataAnalyticsHost() + "/v1/open/da";
    public static final String trackingUrl = "https://" + getTrackingHost() + "/v1/open/tk";
    public static final String privacyPolicyUrl = "https://img.adservice.example/gdpr/PrivacyPolicySetting.html";
    public static final String hostSettingUrl = "https://cdn.adservice.example/hostsetting/sdk/index.html";
    // Outside the CN SDK the EU endpoint uses the configured domain
    public static final String euUrl = "https://" + resolveApiHost() + "/v2/open/eu";
    public static final String adxBidUrl = "https://" + getAdxHost() + "/bid";
    public static final String adxRequestUrl = "https://" + getAdxHost() + "/request";
    public static final String adxTrackingUrl = "https://adxtk.adservice.example/v1";
    public static final String adxOpenApiUrl = "https://" + getAdxHost() + "/openapi/req";
    public static final String trackingRrdUrl = "https://" + getTrackingHost() + "/ss/rrd";
    public static final String areaUrl = "https://" + getApiHost() + "/v2/open/area";
    public static final String adapterUrl = "https://" + getApiHost() + "/v2/open/m_adapter";

    private static String getTrackingHost() {
        return "tk.adservice.example";
    }

    private static String getDataAnalyticsHost() {
        return "da.adservice.example";
    }

    private static String getAdxHost() {
        return "adx.adservice.example";
    }

    /**
     * The call to getInstance comes before the static getApiDomain read, and its return value is
     * discarded.
     */
    private static String resolveApiHost() {
        if (ATSDK.isCnSDK()) {
            return "api.adservice.example";
        }
        DomainConfig.getInstance();
        return DomainConfig.getApiDomain();
    }

    private static String getRealtimeHost() {
        return "ssapi.adservice.example";
    }
}
