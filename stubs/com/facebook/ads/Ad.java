// Stand-in for the Facebook Audience Network Ad (not served by any registry).
package com.facebook.ads;

public interface Ad {
}
