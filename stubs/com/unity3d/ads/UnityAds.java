// Stand-in for Unity Ads: start always succeeds; loads succeed with an empty ad unless setNoFill(true) (tests only).
package com.unity3d.ads;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArraySet;

public final class UnityAds {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static final Set<IUnityAdsListener> listeners = new CopyOnWriteArraySet<>();
    private static final Set<String> ready = ConcurrentHashMap.newKeySet();
    private static volatile boolean noFill;

    private UnityAds() {
    }

    public static void addListener(IUnityAdsListener listener) {
        listeners.add(listener);
    }

    /** Calls the listener back on the main thread: complete, or failed for an empty game id. */
    public static void initialize(Context context, String gameId, IUnityAdsInitializationListener listener) {
        MAIN.post(() -> {
            if (gameId == null || gameId.isEmpty()) listener.onInitializationFailed(UnityAdsInitializationError.INVALID_ARGUMENT, "No game id");
            else listener.onInitializationComplete();
        });
    }

    /** True only after a successful load of the placement that has not been shown yet. */
    public static boolean isReady(String placementId) {
        return ready.contains(placementId);
    }

    public static void load(String placementId, IUnityAdsLoadListener listener) {
        boolean fail = noFill;
        MAIN.post(() -> {
            if (fail) {
                listener.onUnityAdsFailedToLoad(placementId);
                return;
            }
            ready.add(placementId);
            listener.onUnityAdsAdLoaded(placementId);
            for (IUnityAdsListener l : listeners) l.onUnityAdsReady(placementId);
        });
    }

    /** Shows a ready placement: listeners hear start, then finish (completed); an unready one gives a show error. */
    public static void show(Activity activity, String placementId) {
        boolean shown = ready.remove(placementId);
        MAIN.post(() -> {
            for (IUnityAdsListener l : listeners) {
                if (!shown) {
                    l.onUnityAdsError(UnityAdsError.SHOW_ERROR, placementId);
                    continue;
                }
                l.onUnityAdsStart(placementId);
                l.onUnityAdsFinish(placementId, FinishState.COMPLETED);
            }
        });
    }

    /** Test switch: while true every Unity banner and interstitial load fails with no fill. */
    public static void setNoFill(boolean value) {
        noFill = value;
    }

    public static boolean isNoFill() {
        return noFill;
    }

    public enum FinishState { COMPLETED }

    public enum UnityAdsError { SHOW_ERROR }

    public enum UnityAdsInitializationError { INVALID_ARGUMENT }
}
