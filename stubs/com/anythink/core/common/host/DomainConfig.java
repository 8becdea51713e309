// Stand-in for the AnyThink (TopOn) SDK domain configuration that ApiUrls reads.
package com.anythink.core.common.host;

public class DomainConfig {
    private static final DomainConfig INSTANCE = new DomainConfig();

    public static String apiDomain = "api.adservice.example";

    public static DomainConfig getInstance() {
        return INSTANCE;
    }

    public static String getApiDomain() {
        return apiDomain;
    }
}
