/*
 * Animates a map Marker's position and rotation as a self-reposting Runnable: each run measures
 * the time since startTime, turns it into a fraction of a 500 ms span through the interpolator,
 * blends the stored start and end values with that fraction and applies them to the marker, then
 * posts itself on the handler again 16 ms later until the fraction reaches 1. The caller has to
 * post the first run.
 */
package com.dradanor.orunningplus.function.main.startSport;

import android.os.Handler;
import android.os.SystemClock;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import com.google.android.gms.maps.model.LatLng;

import com.google.android.gms.maps.model.Marker;

/**
 * Describe : 标记移动动画
 **/
public final class MarkerAnimator implements Runnable {
    public final long startTime;
    public final Interpolator interpolator;
    public final LatLng startPosition;
    public final LatLng endPosition;
    public final float rotationDelta;
    public final float startRotation;
    public final Marker marker;
    public final Handler handler;

    public MarkerAnimator(long startTime, LinearInterpolator interpolator, LatLng startPosition, LatLng endPosition, float rotationDelta, float startRotation, Marker marker, Handler handler) {
        this.startTime = startTime;
        this.interpolator = interpolator;
        this.startPosition = startPosition;
        this.endPosition = endPosition;
        this.rotationDelta = rotationDelta;
        this.startRotation = startRotation;
        this.marker = marker;
        this.handler = handler;
    }

    @Override
    public final void run() {
        // Elapsed milliseconds divided by 500 give the progress, so 250 ms after startTime gives
        // 0.5; the division is done in float, so fractions are kept.
        float t = (float) (SystemClock.uptimeMillis() - startTime) / 500L;
        float v = interpolator.getInterpolation(t);
        double lng = v * startPosition.longitude + (1 - v) * endPosition.longitude;
        double lat = v * startPosition.latitude + (1 - v) * endPosition.latitude;
        float rotation = v * rotationDelta + (1 - v) * startRotation;
        LatLng loc = new LatLng(lat, lng);
        marker.setPosition(loc);
        // A failed call to the map leaves run() as an unchecked RuntimeRemoteException, and no
        // further frame is posted.
        marker.setRotation(rotation);
        if (v < 1.0) {
            handler.postDelayed(this, 16L);
        }
    }
}
