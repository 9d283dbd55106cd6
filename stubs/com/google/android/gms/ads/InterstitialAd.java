// Stand-in for Google's ads SDK, which no registry here serves: an interstitial that fetches and
// shows no ad and only logs each load with its unit id.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

public class InterstitialAd {

    private String adUnitId;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void loadAd(AdRequest request) {
        Log.i("Ads", "interstitial load " + adUnitId);
    }
}
