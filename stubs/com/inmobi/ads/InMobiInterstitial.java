// Stand-in for the InMobi interstitial: an empty ad; a load succeeds unless InMobiSdk.setNoFill(true).
package com.inmobi.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.inmobi.ads.listeners.InterstitialAdEventListener;
import com.inmobi.sdk.InMobiSdk;

/**
 * Loads without any network request; show displays nothing and reports dismissal at once, whereas
 * InMobi shows a full-screen ad first.
 */
public class InMobiInterstitial {
    private final long placementId;
    private final InterstitialAdEventListener listener;
    private final Handler main = new Handler(Looper.getMainLooper());
    private volatile boolean ready;

    public InMobiInterstitial(Context context, long placementId, InterstitialAdEventListener listener) {
        this.placementId = placementId;
        this.listener = listener;
    }

    public void load() {
        boolean fail = InMobiSdk.isNoFill();
        main.post(() -> {
            ready = !fail;
            if (fail) listener.onAdFetchFailed(this, new InMobiAdRequestStatus("No fill for placement " + placementId));
            else listener.onAdFetchSuccessful(this, new AdMetaInfo());
        });
    }

    public boolean isReady() {
        return ready;
    }

    /** Shows a ready ad; the listener hears it was dismissed (closed). */
    public void show() {
        if (!ready) return;
        ready = false;
        main.post(() -> listener.onAdDismissed(this));
    }
}
