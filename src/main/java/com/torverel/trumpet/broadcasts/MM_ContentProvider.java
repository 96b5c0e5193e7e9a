/*
 * A content provider whose data methods return zero or null and store nothing. Its only work
 * happens in onCreate, which registers an IvorySendReceiver on the Application for the
 * "com.torverel.ivorysdk.SEND" action. Before registering, it sets two string fields on the
 * receiver.
 */
package com.torverel.trumpet.broadcasts;

import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.IntentFilter;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import unnamed.IvorySendReceiver;

public final class MM_ContentProvider extends ContentProvider {
    @Override
    public int delete(@NonNull Uri uri, @Nullable String selection, @Nullable String[] selectionArgs) {
        return 0;
    }

    @Nullable
    @Override
    public String getType(@NonNull Uri uri) {
        return null;
    }

    @Nullable
    @Override
    public Uri insert(@NonNull Uri uri, @Nullable ContentValues values) {
        return null;
    }

    @Override
    public boolean onCreate() {
        Application application = null;
        Context context = getContext();
        // getContext() can be null or a non-Application context. In either case no receiver is
        // registered, yet onCreate still returns true.
        if (context instanceof Application) application = (Application) context;
        if (application == null) return true;

        IntentFilter broadcastFilter = new IntentFilter("com.torverel.ivorysdk.SEND");
        IvorySendReceiver broadcastReceiver = new IvorySendReceiver();
        broadcastReceiver.targetClassName = "com.unity3d.player.UnityPlayer";
        broadcastReceiver.activityFieldName = "currentActivity";

        // On API 33 and up, the receiver is registered as not exported, so broadcasts from other
        // apps do not reach it. Older versions take no flag.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
            application.registerReceiver(broadcastReceiver, broadcastFilter, Context.RECEIVER_NOT_EXPORTED);
        else
            application.registerReceiver(broadcastReceiver, broadcastFilter);

        return true;
    }

    @Nullable
    @Override
    public Cursor query(@NonNull Uri uri, @Nullable String[] projection, @Nullable String selection, @Nullable String[] selectionArgs, @Nullable String sortOrder) {
        return null;
    }

    @Override
    public int update(@NonNull Uri uri, @Nullable ContentValues values, @Nullable String selection, @Nullable String[] selectionArgs) {
        return 0;
    }
}
