/*
 * Stand-in for Google Mobile Ads' AdListener (no registry serves the ads SDK): only the callback
 * the app overrides.
 */
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdLoaded() {
    }
}
