// Stand-in for Facebook's Audience Network SDK, which is not served here. There is no ad server, so every load
// ends in the listener's onError, no ad is ever loaded, and there is nothing to show; destroy() lets go of the listener.
package com.facebook.ads;

import android.content.Context;

public class InterstitialAd implements Ad {
    private InterstitialAdListener listener;

    public InterstitialAd(Context context, String placementId) {
    }

    public LoadAdConfig buildLoadAdConfig() {
        return new LoadAdConfig();
    }

    /**
     * Calls onError at once, unlike the SDK, which loads asynchronously.
     */
    public void loadAd(LoadAdConfig config) {
        listener = config.listener;
        listener.onError(this, new AdError("No ad server: the Audience Network is a stand-in here"));
    }

    public boolean isAdLoaded() {
        return false;
    }

    public void show() {
    }

    public void destroy() {
        listener = null;
    }

    public static class LoadAdConfig {
        private InterstitialAdListener listener;

        public LoadAdConfig withAdListener(InterstitialAdListener listener) {
            this.listener = listener;
            return this;
        }

        public LoadAdConfig build() {
            return this;
        }
    }
}
