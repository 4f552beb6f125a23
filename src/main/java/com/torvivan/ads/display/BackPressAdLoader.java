/*
 * Builds and shows the exit-confirmation dialog for the main screen, with a promotional card and
 * an InMobi 320x250 banner inside it. create() runs setup(), which inflates a fresh content view,
 * prepares a new dialog builder, fills the card and starts a banner load; show() then builds and
 * displays a dialog from that builder. Cancelling, clicking the card or clicking the banner
 * dismisses the dialog and calls setup() again, so each later show() uses a new view. The
 * "previousCode" preference alternates the card between a fixed exit image and a randomly chosen
 * app from the "other_apps" JSON list.
 */
package com.torvivan.ads.display;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.bumptech.glide.Glide;
import com.google.android.material.card.MaterialCardView;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.inmobi.ads.AdMetaInfo;
import com.inmobi.ads.InMobiAdRequestStatus;
import com.inmobi.ads.InMobiBanner;
import com.inmobi.ads.listeners.BannerAdEventListener;
import com.torvivan.Model.OtherApps;
import com.torvivan.helpers.ActivityHelper;
import com.torvivan.helpers.AdLog;
import com.torvivan.ads.inmobi.InMobiAdsManager;
import com.torvivan.helpers.analytics.Analytics;
import com.torvivan.helpers.startup.AppStartup;
import com.torvivan.telugukidsapp.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Random;

/**
 * This will control the behaviour of the Ad Displayed on the back press of MainScreen.
 */
public class BackPressAdLoader {

    Gson gson = new Gson();
    private View contentView;
    private MaterialCardView cardView;
    private TextView titleView;
    private ImageView imageView;
    private final Activity activity; // the MainActivity
    private SharedPreferences prefs, otherAppsPrefs;
    private OtherApps promotedApp;
    /**
     * Counts banner load attempts since the last setup; loadAd stops at 5, and cancel, card click
     * and ad click reset it to 0.
     */
    private int retryCount = 0;
    /**
     * Set only by show(); stays null until the first show, so click handlers skip the dismiss
     * before that.
     */
    private AlertDialog exitDialog = null;
    private AlertDialog.Builder dialogBuilder = null;
    private final FirebaseRemoteConfig remoteConfig = FirebaseRemoteConfig.getInstance();

    private BackPressAdLoader(Activity activity) {
        this.activity = activity;
        setup(activity);
    }

    private void setupCardClick() {
        cardView.setOnClickListener(this::onCardClicked);
    }

    /**
     * Cycles the stored code 0 → 1 → 0: any value other than 1 is incremented, and 1 wraps back to
     * 0.
     */
    private void advancePreviousCode() {
        int currentCode = prefs.getInt("previousCode", 0);
        int newCode = 0;
        if (currentCode != 1) {
            newCode = currentCode + 1;
        }

        prefs.edit().putInt("previousCode", newCode).apply();
    }

    /**
     * With the gamezop flag on and stored code 0, the fixed exit image is shown and the code moves
     * to 1; the next setup then binds a promoted app and moves it back to 0. With the flag off, a
     * promoted app is bound and the code is left unchanged.
     */
    private void refreshCard() {
        int currentCode = prefs.getInt("previousCode", 0);

        if (remoteConfig.getBoolean("show_gamezop_cards_telugu")) {
            if (currentCode == 0) {
                imageView.setImageResource(R.drawable.exitbanner);
                titleView.setVisibility(View.GONE);
                advancePreviousCode();
            } else {
                bindPromotedApp(true);
            }
        } else {
            bindPromotedApp(false);
        }
    }

    /**
     * Does nothing when the "other_apps" preference is empty or parses to an empty list; in that
     * case the code is not advanced, so a code of 1 stays at 1 and the next setup tries a promoted
     * app again.
     */
    private void bindPromotedApp(boolean shouldAdvance) {
        if (!otherAppsPrefs.getString("other_apps", "").isEmpty()) {
            // retrieve
            String otherApps = otherAppsPrefs.getString("other_apps", "");
            List<OtherApps> otherAppsFromJsonList = gson.fromJson(otherApps, new TypeToken<ArrayList<OtherApps>>() {
            }.getType());
            if (otherAppsFromJsonList.isEmpty()) return;
            // Random.nextInt(size) gives an index from 0 to size - 1, so any entry in the list can
            // be chosen.
            promotedApp = otherAppsFromJsonList.get(new Random().nextInt(otherAppsFromJsonList.size()));
            titleView.setText(promotedApp.getTitle());
            titleView.setVisibility(View.VISIBLE);
            Glide.with(imageView)
                    .load(promotedApp.getImage())
                    .j()
                    .into(imageView);

            if (shouldAdvance) {
                advancePreviousCode();
            }
        }
    }

    private Activity getActivity() {
        return activity;
    }

    /**
     * A successful load clears promotedApp, so a later card click opens
     * ActivityHelper.openFallback instead of the app URL. A failure schedules another loadAd after
     * 5 seconds, bounded by retryCount.
     */
    private InMobiBanner createInMobiBanner(ViewGroup container) {
        InMobiBanner inMobiBanner = new InMobiBanner(container.getContext(), Long.parseLong("0000000000000"));
        inMobiBanner.setBannerSize(320, 250);
        inMobiBanner.setListener(new BannerAdEventListener() {
            @Override
            public void onAdLoadSucceeded(InMobiBanner banner, AdMetaInfo info) {
                if (promotedApp != null) {
                    promotedApp = null;
                }
                AdLog.log("BackPressAdLoader#onAdLoadSucceeded");
                container.removeAllViews();
                // Adding the view is posted to the main thread because the load callback's thread
                // is not assumed to be it.
                AdLog.runOnMain(() -> showBanner(container, banner));
            }

            private void retry() {
                BackPressAdLoader.this.loadAd();
            }

            private void showBanner(ViewGroup viewGroup, InMobiBanner inMobiBanner) {
                viewGroup.addView(inMobiBanner, createBannerLayoutParams(viewGroup.getContext()));
                // Rebinding the content view only matters for dialogs created after this; a dialog
                // already showing already holds this same contentView, so the banner appears in it
                // directly.
                dialogBuilder.setView(contentView);
                Analytics.logEvent("backpress_banner_shown", "network_name", "InMobi (MainActivity#BackPress)");
            }

            @Override
            public void onAdLoadFailed(InMobiBanner inMobiBanner, InMobiAdRequestStatus status) {
                AdLog.log("BackPressAdLoader#onAdLoadFailed: " + status.getMessage());

                // force-retry after five seconds...
                new Handler(getActivity().getMainLooper()).postDelayed(this::retry, 5000L);
            }

            @Override
            public void onAdClicked(InMobiBanner inMobiBanner, Map<Object, Object> map) {
                // The dialog is dismissed and everything rebuilt, so the next show() gets a fresh
                // view and a new banner request.
                if (exitDialog != null) {
                    retryCount = 0;
                    exitDialog.dismiss();
                    setup(activity);
                }
            }
        });
        return inMobiBanner;
    }

    /**
     * The 0.5 rounds to the nearest pixel before truncation, e.g. density 2.625 gives 656.25 + 0.5
     * = 656.75, which becomes 656 px.
     */
    private static int dpToPx(Context ctx) {
        float density = ctx.getResources().getDisplayMetrics().density;
        return (int) (250 * density + 0.5f);
    }

    private RelativeLayout.LayoutParams createBannerLayoutParams(Context context) {
        // Width -1 is MATCH_PARENT and rule 14 is CENTER_HORIZONTAL, giving a full-width, 250 dp
        // tall, horizontally centred slot.
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(-1, BackPressAdLoader.dpToPx(context));
        lp.addRule(14);
        return lp;
    }

    public static BackPressAdLoader create(Activity activity) {
        AdLog.log("BackPressAdLoader#init");
        return new BackPressAdLoader(activity);
    }

    /**
     * Each call discards the previous view and builder, so state from an earlier dialog never
     * leaks into the next one. refreshCard needs prefs and otherAppsPrefs, so it must run after
     * they are read.
     */
    private void setup(Activity activity) {
        if (promotedApp != null) {
            promotedApp = null;
        }
        contentView = View.inflate(activity, R.layout.backpress_ad, null);
        cardView = contentView.findViewById(R.id.cardView);
        titleView = contentView.findViewById(R.id.title);
        imageView = contentView.findViewById(R.id.image_banner);
        otherAppsPrefs = activity.getSharedPreferences("other_apps_data", Context.MODE_PRIVATE);
        prefs = activity.getPreferences(Context.MODE_PRIVATE);
        dialogBuilder = new AlertDialog.Builder(getActivity())
                .setIcon(R.drawable.ic_launcher)
                .setTitle("Exit App")
                .setMessage("Are you sure to Exit the App?")
                .setCancelable(false)
                .setPositiveButton("Exit", (di, which) -> onExitConfirmed(activity, di, which))
                .setNegativeButton("Cancel", (di, which) -> onExitCancelled(activity, di, which));

        dialogBuilder.setView(contentView);
        refreshCard();
        setupCardClick();
        loadAd();
    }

    /**
     * finishAffinity closes this activity and those below it in the same task, which exits the
     * app's screens.
     */
    private void onExitConfirmed(Activity activity, DialogInterface di, int which) {
        AdLog.trackExit(contentView);
        activity.finishAffinity();
    }

    private void onExitCancelled(Activity activity, DialogInterface di, int which) {
        di.dismiss();
        retryCount = 0;
        setup(activity);
    }

    /**
     * With no promoted app (exit image shown or the banner loaded), the fallback is opened;
     * otherwise the app's URL is opened in a new task and the click is logged with its title.
     */
    private void onCardClicked(View v) {
        if (exitDialog != null) {
            retryCount = 0;
            exitDialog.dismiss();
        }

        if (promotedApp == null) {
            ActivityHelper.openFallback(getActivity());
        } else {
            String packageUrl = promotedApp.getUrl();
            String packageName = promotedApp.getTitle();

            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(packageUrl));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            getActivity().startActivity(intent);
            Analytics.logEvent("cross_promotion", "app_name", packageName);
        }
        // Rebuilding here also advances the card rotation and starts a new banner load for the
        // next show().
        setup(getActivity());
    }

    /**
     * Synchronized so concurrent retries and setups do not race on retryCount. A banner is
     * requested only while the InMobi SDK is initialized, fewer than 5 attempts have been made and
     * AppStartup reports not ready.
     */
    private synchronized void loadAd() {
        if (!InMobiAdsManager.isInitialized()) {
            AdLog.log("BackPressAdLoader, InMobi SDK not yet initialised.");
            return;
        }

        if (retryCount >= 5) {
            AdLog.log("BackPressAdLoader, Max Retries threshold reached...");
            return;
        }

        if (!AppStartup.isReady()) {
            retryCount++;
            InMobiBanner iBanner = createInMobiBanner(contentView.findViewById(R.id.banner_holder));
            iBanner.load();
            AdLog.log("BackPressAdLoader#loadAd");
        }
    }

    /**
     * A new dialog is created from the current builder on each call, so it always shows the
     * content view from the latest setup().
     */
    public synchronized void show() {
        exitDialog = dialogBuilder.create();
        exitDialog.show();
        // getButton returns the buttons only after show(), so these calls must stay after it;
        // setAllCaps(false) keeps the labels as written.
        exitDialog.getButton(DialogInterface.BUTTON_NEGATIVE).setAllCaps(false);
        exitDialog.getButton(DialogInterface.BUTTON_POSITIVE).setAllCaps(false);
    }
}
