/*
 * Stand-in for com.google.android.gms.location.FusedLocationProviderClient (play-services-location, which
 * gives no location without Google Play services): reads Android's LocationManager. The last location is the
 * newest last-known fix of all providers; the current location comes from one fresh fix of the provider the
 * priority asks for (GPS for high accuracy, else network, else any enabled provider), null when none is
 * enabled. Without a location permission the calls throw SecurityException, as the real client does.
 */
package com.google.android.gms.location;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.core.location.LocationManagerCompat;
import androidx.core.os.CancellationSignal;

import com.google.android.gms.tasks.CancellationToken;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;

/**
 * Location requests are answered from Android's LocationManager rather than the fused provider,
 * and both public calls check permission first. A last-location request gives an already finished
 * task, and a current-location request gives a task that a single fresh fix finishes on the main
 * thread.
 */
public class FusedLocationProviderClient {
    private final Context context;
    private final LocationManager locationManager;

    FusedLocationProviderClient(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.locationManager = (LocationManager) this.context.getSystemService(Context.LOCATION_SERVICE);
    }

    @NonNull
    public Task<Location> getLastLocation() {
        checkPermission();
        Location newest = null;
        for (String provider : locationManager.getProviders(false)) {
            Location l = locationManager.getLastKnownLocation(provider);
            if (l != null && (newest == null || l.getElapsedRealtimeNanos() > newest.getElapsedRealtimeNanos()
                    || (l.getElapsedRealtimeNanos() == newest.getElapsedRealtimeNanos() && l.getTime() > newest.getTime()))) {
                newest = l;
            }
        }
        return Tasks.forResult(newest);
    }

    @NonNull
    public Task<Location> getCurrentLocation(int priority, CancellationToken cancellationToken) {
        checkPermission();
        String provider = provider(priority);
        if (provider == null) return Tasks.forResult(null);
        TaskCompletionSource<Location> source = cancellationToken == null
                ? new TaskCompletionSource<>() : new TaskCompletionSource<>(cancellationToken);
        CancellationSignal signal = new CancellationSignal();
        if (cancellationToken != null) cancellationToken.onCanceledRequested(signal::cancel);
        LocationManagerCompat.getCurrentLocation(locationManager, provider, signal,
                ContextCompat.getMainExecutor(context), source::trySetResult);
        return source.getTask();
    }

    private String provider(int priority) {
        // Every priority other than high accuracy, including PRIORITY_PASSIVE, asks the network
        // provider first and so starts a fix of its own. The real client's passive requests only
        // return a location that another client is already computing.
        String[] order = priority == Priority.PRIORITY_HIGH_ACCURACY
                ? new String[]{LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER}
                : new String[]{LocationManager.NETWORK_PROVIDER, LocationManager.GPS_PROVIDER};
        for (String p : order) {
            if (locationManager.getAllProviders().contains(p) && locationManager.isProviderEnabled(p)) return p;
        }
        for (String p : locationManager.getProviders(true)) {
            if (!LocationManager.PASSIVE_PROVIDER.equals(p)) return p;
        }
        return null;
    }

    private void checkPermission() {
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            throw new SecurityException("Client must have ACCESS_COARSE_LOCATION or ACCESS_FINE_LOCATION permission to perform any location requests");
        }
    }
}
