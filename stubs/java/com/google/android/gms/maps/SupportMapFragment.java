/*
 * Stand-in for com.google.android.gms.maps.SupportMapFragment (play-services-maps, not served; a renderer is
 * not rebuilt): a plain view that shows the markers' icons (a dot for the default marker) at their places on
 * a plain background, and hands out the stand-in GoogleMap once its view exists.
 */
package com.google.android.gms.maps;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.google.android.gms.maps.model.Marker;

import java.util.ArrayList;
import java.util.List;

public class SupportMapFragment extends Fragment {
    private final List<OnMapReadyCallback> pending = new ArrayList<>();
    private GoogleMap map;
    private MapView view;

    public SupportMapFragment() {
    }

    @NonNull
    public static SupportMapFragment newInstance() {
        return new SupportMapFragment();
    }

    /** The callback gets the map on the main thread once the map's view exists. */
    public void getMapAsync(@NonNull OnMapReadyCallback callback) {
        pending.add(callback);
        if (map != null) deliver();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = new MapView(inflater.getContext());
        map = new GoogleMap(inflater.getContext(), view);
        view.map = map;
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        deliver();
    }

    private void deliver() {
        new Handler(Looper.getMainLooper()).post(() -> {
            List<OnMapReadyCallback> callbacks = new ArrayList<>(pending);
            pending.clear();
            for (OnMapReadyCallback c : callbacks) c.onMapReady(map);
        });
    }

    private static final class MapView extends View implements GoogleMap.Surface {
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        GoogleMap map;

        MapView(Context context) {
            super(context);
            setBackgroundColor(Color.rgb(0xE8, 0xEC, 0xE4));
        }

        @Override public int width() { return getWidth(); }
        @Override public int height() { return getHeight(); }
        @Override public float density() { return getResources().getDisplayMetrics().density; }
        @Override public void redraw() { invalidate(); }

        @Override
        protected void onDraw(Canvas canvas) {
            super.onDraw(canvas);
            List<Marker> markers = map.getMarkers();
            markers.sort((a, b) -> Float.compare(a.getZIndex(), b.getZIndex()));
            for (Marker m : markers) {
                if (!m.isVisible()) continue;
                float[] p = map.toScreen(m.getPosition());
                Bitmap icon = m.getIcon() == null ? null : m.getIcon().getBitmap();
                if (icon != null) {
                    canvas.drawBitmap(icon, p[0] - icon.getWidth() / 2f, p[1] - icon.getHeight(), paint);
                } else {
                    paint.setColor(Color.rgb(0xC6, 0x28, 0x28));
                    canvas.drawCircle(p[0], p[1], 8 * density(), paint);
                }
            }
        }

        @SuppressLint("ClickableViewAccessibility")
        @Override
        public boolean onTouchEvent(MotionEvent event) {
            // Every touch is consumed but only a finger lifting over a marker acts, so drags and
            // pinches do nothing here, whereas the Maps SDK pans and zooms on them.
            if (event.getAction() != MotionEvent.ACTION_UP) return true;
            List<Marker> markers = map.getMarkers();
            markers.sort((a, b) -> Float.compare(b.getZIndex(), a.getZIndex()));
            for (Marker m : markers) {
                if (!m.isVisible()) continue;
                float[] p = map.toScreen(m.getPosition());
                Bitmap icon = m.getIcon() == null ? null : m.getIcon().getBitmap();
                float halfW = icon != null ? icon.getWidth() / 2f : 8 * density();
                float top = icon != null ? p[1] - icon.getHeight() : p[1] - 8 * density();
                float bottom = icon != null ? p[1] : p[1] + 8 * density();
                if (Math.abs(event.getX() - p[0]) <= halfW && event.getY() >= top && event.getY() <= bottom) {
                    map.clickMarker(m);
                    return true;
                }
            }
            return true;
        }
    }
}
