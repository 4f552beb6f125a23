package com.torvivan.utils.content_provider;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;
import android.os.HandlerThread;

import java.util.concurrent.Executor;

/**
 * Keeps the application context from the provider's onCreate, which Android runs before the
 * Application's. The provider is the nested class: ContentProvider's final getContext() forbids a
 * static getContext() on a ContentProvider itself.
 */
public class ContextInitializer {
    private static volatile Context context;
    private static Executor executor;

    public static Context getContext() {
        return context;
    }

    /**
     * One background thread with a looper, so work run there may post with new Handler() as
     * AdsInitializer does.
     */
    public static synchronized Executor getExecutor() {
        if (executor == null) {
            HandlerThread thread = new HandlerThread("background");
            thread.start();
            executor = new Handler(thread.getLooper())::post;
        }
        return executor;
    }

    public static class Provider extends ContentProvider {
        @Override
        public boolean onCreate() {
            context = getContext().getApplicationContext();
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            return null;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }
}
