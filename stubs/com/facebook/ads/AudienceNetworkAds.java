// Stand-in for Facebook's Audience Network SDK, which is not served here: there is no ad network to set up.
package com.facebook.ads;

import android.content.Context;

public class AudienceNetworkAds {
    /**
     * Does nothing here, unlike the SDK, which sets up the ad network.
     */
    public static void initialize(Context context) {
    }
}
