/*
 * Stand-in for com.google.android.gms.maps.GoogleMap (play-services-maps, not served; a renderer is not
 * rebuilt). It keeps the camera (Web Mercator, 256 dp world at zoom 0, over the map view's size and padding),
 * the markers and the listeners; camera moves call the move and then the idle listener on the main thread,
 * as a map does after a move; a tap on a marker in the stand-in map view calls the marker click listener.
 */
package com.google.android.gms.maps;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.MapStyleOptions;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.VisibleRegion;

import org.json.JSONArray;
import org.json.JSONException;

import java.util.ArrayList;
import java.util.List;

/**
 * CameraUpdate moves are computed through this map's clampZoom and fit before moveCamera stores
 * the result. getProjection and toScreen use the same Mercator transform over the Surface's size
 * and density, and each state change asks the Surface to redraw. Marker reports its changes and
 * removal back through the Owner callbacks.
 */
public class GoogleMap implements Marker.Owner {
    public interface OnCameraMoveListener {
        void onCameraMove();
    }

    public interface OnCameraIdleListener {
        void onCameraIdle();
    }

    public interface OnMarkerClickListener {
        boolean onMarkerClick(@NonNull Marker marker);
    }

    /** The size of the map view in pixels, and a redraw. */
    interface Surface {
        int width();
        int height();
        float density();
        void redraw();
    }

    /**
     * These zoom limits are fixed and every move is clamped to them. The real map's zoom range
     * varies with the map type and the place.
     */
    static final float MIN_ZOOM = 2f;
    static final float MAX_ZOOM = 21f;

    private final Context context;
    private final Surface surface;
    private final Handler main = new Handler(Looper.getMainLooper());
    private final UiSettings uiSettings = new UiSettings();
    private final List<Marker> markers = new ArrayList<>();
    private CameraPosition camera = new CameraPosition(new LatLng(0, 0), MIN_ZOOM);
    private int paddingLeft, paddingTop, paddingRight, paddingBottom;
    private boolean myLocationEnabled;
    private MapStyleOptions style;
    private OnCameraMoveListener cameraMoveListener;
    private OnCameraIdleListener cameraIdleListener;
    private OnMarkerClickListener markerClickListener;

    GoogleMap(Context context, Surface surface) {
        this.context = context;
        this.surface = surface;
    }

    @NonNull
    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public boolean isMyLocationEnabled() {
        return myLocationEnabled;
    }

    /** @throws SecurityException without a location permission, as the map does */
    public void setMyLocationEnabled(boolean enabled) {
        if (enabled && ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            throw new SecurityException("my location requires permission ACCESS_FINE_LOCATION or ACCESS_COARSE_LOCATION");
        }
        myLocationEnabled = enabled;
    }

    /** False when the style isn't a JSON array of style rules (the style is then not changed). */
    public boolean setMapStyle(@Nullable MapStyleOptions style) {
        if (style != null) {
            try {
                new JSONArray(style.getJson());
            } catch (JSONException e) {
                return false;
            }
        }
        this.style = style;
        surface.redraw();
        return true;
    }

    @Nullable
    MapStyleOptions getMapStyle() {
        return style;
    }

    public void setOnCameraMoveListener(@Nullable OnCameraMoveListener listener) { cameraMoveListener = listener; }
    public void setOnCameraIdleListener(@Nullable OnCameraIdleListener listener) { cameraIdleListener = listener; }
    public void setOnMarkerClickListener(@Nullable OnMarkerClickListener listener) { markerClickListener = listener; }

    public void setPadding(int left, int top, int right, int bottom) {
        paddingLeft = left;
        paddingTop = top;
        paddingRight = right;
        paddingBottom = bottom;
        surface.redraw();
    }

    @NonNull
    public CameraPosition getCameraPosition() {
        return camera;
    }

    public void moveCamera(@NonNull CameraUpdate update) {
        camera = update.move.apply(this);
        surface.redraw();
        main.post(() -> {
            if (cameraMoveListener != null) cameraMoveListener.onCameraMove();
            if (cameraIdleListener != null) cameraIdleListener.onCameraIdle();
        });
    }

    /** Ends where moveCamera does; the listeners see the end of the move. */
    public void animateCamera(@NonNull CameraUpdate update) {
        moveCamera(update);
    }

    @NonNull
    public Marker addMarker(@NonNull MarkerOptions options) {
        if (options.getPosition() == null) throw new IllegalArgumentException("no position");
        Marker marker = new Marker(this, options);
        markers.add(marker);
        surface.redraw();
        return marker;
    }

    @NonNull
    List<Marker> getMarkers() {
        return new ArrayList<>(markers);
    }

    @Override
    public void onMarkerChanged(Marker marker) {
        surface.redraw();
    }

    @Override
    public void onMarkerRemoved(Marker marker) {
        markers.remove(marker);
        surface.redraw();
    }

    /** A tap on a marker: the listener, if any, handles it. */
    boolean clickMarker(Marker marker) {
        return markerClickListener != null && markerClickListener.onMarkerClick(marker);
    }

    @NonNull
    public Projection getProjection() {
        double[] target = world(camera.target, camera.zoom);
        int w = width(), h = height();
        double cx = paddingLeft + (w - paddingLeft - paddingRight) / 2.0;
        double cy = paddingTop + (h - paddingTop - paddingBottom) / 2.0;
        LatLng sw = latLng(target[0] - cx, target[1] + (h - cy), camera.zoom);
        LatLng ne = latLng(target[0] + (w - cx), target[1] - cy, camera.zoom);
        return new Projection(new VisibleRegion(new LatLngBounds(sw, ne)));
    }

    /** Screen position (pixels in the map view) of a point. */
    float[] toScreen(LatLng point) {
        double[] target = world(camera.target, camera.zoom);
        double[] p = world(point, camera.zoom);
        double cx = paddingLeft + (width() - paddingLeft - paddingRight) / 2.0;
        double cy = paddingTop + (height() - paddingTop - paddingBottom) / 2.0;
        return new float[]{(float) (p[0] - target[0] + cx), (float) (p[1] - target[1] + cy)};
    }

    float clampZoom(float zoom) {
        return Math.max(MIN_ZOOM, Math.min(MAX_ZOOM, zoom));
    }

    CameraPosition fit(LatLngBounds bounds, int padding) {
        double[] sw = world(bounds.southwest, 0);
        double[] ne = world(bounds.northeast, 0);
        double worldWidth = 256 * surface.density();
        double dx = ne[0] - sw[0];
        if (dx < 0) dx += worldWidth;
        double dy = sw[1] - ne[1];
        double w = width() - paddingLeft - paddingRight - 2.0 * padding;
        double h = height() - paddingTop - paddingBottom - 2.0 * padding;
        if (w <= 0 || h <= 0) throw new IllegalStateException("Error using newLatLngBounds(LatLngBounds, int): View size is too small after padding is applied.");
        double zoom = Math.min(dx > 0 ? log2(w / dx) : MAX_ZOOM, dy > 0 ? log2(h / dy) : MAX_ZOOM);
        double centreX = (sw[0] + dx / 2) % worldWidth;
        LatLng centre = latLng(centreX, (sw[1] + ne[1]) / 2, 0);
        return new CameraPosition(centre, clampZoom((float) zoom));
    }

    private static double log2(double v) {
        return Math.log(v) / Math.log(2);
    }

    private int width() {
        int w = surface.width();
        // Before layout the view's size is 0, so the screen's size is used instead.
        // newLatLngBounds therefore works before layout here, where the real map throws
        // IllegalStateException.
        return w > 0 ? w : context.getResources().getDisplayMetrics().widthPixels;
    }

    private int height() {
        int h = surface.height();
        return h > 0 ? h : context.getResources().getDisplayMetrics().heightPixels;
    }

    private double[] world(LatLng p, float zoom) {
        double size = 256 * surface.density() * Math.pow(2, zoom);
        double sin = Math.sin(Math.toRadians(Math.max(-85.0511, Math.min(85.0511, p.latitude))));
        double x = (p.longitude + 180.0) / 360.0 * size;
        double y = (0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI)) * size;
        return new double[]{x, y};
    }

    private LatLng latLng(double x, double y, float zoom) {
        double size = 256 * surface.density() * Math.pow(2, zoom);
        double lng = x / size * 360.0 - 180.0;
        double lat = Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1 - 2 * y / size))));
        return new LatLng(lat, lng);
    }
}
