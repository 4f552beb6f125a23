// Stand-in for the InMobi banner: an empty view of the asked size; a load succeeds unless InMobiSdk.setNoFill(true).
package com.inmobi.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;

import com.inmobi.ads.listeners.BannerAdEventListener;
import com.inmobi.sdk.InMobiSdk;

public class InMobiBanner extends View {
    private final long placementId;
    private BannerAdEventListener listener;
    private boolean destroyed;

    public InMobiBanner(Context context, long placementId) {
        super(context);
        this.placementId = placementId;
    }

    /** Width and height in dp. */
    public void setBannerSize(int width, int height) {
        setLayoutParams(new ViewGroup.LayoutParams(dp(width), dp(height)));
    }

    private int dp(int value) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics()));
    }

    /** The stand-in never refreshes a banner. */
    public void setEnableAutoRefresh(boolean enabled) {
    }

    public void setListener(BannerAdEventListener listener) {
        this.listener = listener;
    }

    public void load() {
        boolean fail = InMobiSdk.isNoFill();
        new Handler(Looper.getMainLooper()).post(() -> {
            if (destroyed || listener == null) return;
            if (fail) listener.onAdLoadFailed(this, new InMobiAdRequestStatus("No fill for placement " + placementId));
            else listener.onAdLoadSucceeded(this, new AdMetaInfo());
        });
    }

    public void destroy() {
        // InMobi's banner releases the ad here, but this stub only sets a flag, so that a pending
        // load callback is dropped.
        destroyed = true;
    }
}
