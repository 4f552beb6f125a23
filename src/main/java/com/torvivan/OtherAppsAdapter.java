/*
 * Binds each OtherApps entry to an inflated other_apps_item row, loading its picture with Glide; a
 * tap starts a view intent for the entry's url and logs a cross_promotion event with its title.
 */
package com.torvivan;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import com.bumptech.glide.Glide;

import com.torvivan.Model.OtherApps;
import com.torvivan.helpers.analytics.Analytics;
import com.torvivan.telugukidsapp.R;

import java.util.List;

/**
 * Splash's grid of promoted apps: picture and title; a tap opens the app's address.
 */
public class OtherAppsAdapter extends RecyclerView.Adapter<OtherAppsAdapter.Holder> {
    private final Context context; // the application context
    private final List<OtherApps> apps;

    public OtherAppsAdapter(Context context, List<OtherApps> apps) {
        this.context = context;
        this.apps = apps;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false so the row gets layout params from the RecyclerView without being
        // added to it; the RecyclerView adds it itself.
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.other_apps_item, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        OtherApps app = apps.get(position);
        holder.title.setText(app.getTitle());
        Glide.with(holder.image).load(app.getImage()).j().into(holder.image);
        // The listener is set again on every bind, so a recycled row opens the entry it now shows
        // and not the one it showed before.
        holder.itemView.setOnClickListener(v -> open(app));
    }

    @Override
    public int getItemCount() {
        return apps.size();
    }

    private void open(OtherApps app) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(app.getUrl()));
        // Starting an activity from a context that is not an Activity requires NEW_TASK, and this
        // adapter keeps whatever context it was given.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
        // If startActivity throws, for instance when no app handles the url, this event is not
        // logged.
        Analytics.logEvent("cross_promotion", "app_name", app.getTitle());
    }

    /**
     * Keeps the two views found once per row, so binding does not search the layout again.
     */
    static class Holder extends RecyclerView.ViewHolder {
        final ImageView image;
        final TextView title;

        Holder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.appImage);
            title = itemView.findViewById(R.id.appTitle);
        }
    }
}
