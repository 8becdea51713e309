// Stand-in for the Google Mobile Ads OnInitializationCompleteListener.
package mobileads;

import java.util.Map;

public interface OnInitializationCompleteListener {
    void onInitializationComplete(Map<String, String> adapterStatus);
}
