/* Stand-in for AMap's map view (com.amap.api.maps.MapView, whose native code does not run here): a FrameLayout that draws a plain map area. */
package com.amap.api.maps;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;

public class MapView extends FrameLayout {
    /** metres shown per pixel around the camera target */
    private static final double METRES_PER_PIXEL = 2.0;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private AMap map;

    public MapView(Context context) {
        this(context, null);
    }

    public MapView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MapView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setBackgroundColor(0xFFE8F1E4);
        setWillNotDraw(false);
    }

    public AMap getMap() {
        if (map == null) {
            map = new AMap(this);
        }
        return map;
    }

    /**
     * This and the other lifecycle methods are empty in this stub, whereas the SDK's MapView needs
     * onCreate before its map renders and uses these calls to run and free its native renderer.
     */
    public void onCreate(Bundle savedInstanceState) {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onDestroy() {
    }

    public void onSaveInstanceState(Bundle outState) {
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = getWidth();
        int height = getHeight();
        // a plain street grid
        paint.setColor(Color.WHITE);
        paint.setStrokeWidth(6f);
        for (int x = 60; x < width; x += 160) {
            canvas.drawLine(x, 0, x, height, paint);
        }
        for (int y = 60; y < height; y += 160) {
            canvas.drawLine(0, y, width, y, paint);
        }
        if (map == null) {
            return;
        }
        LatLng center = map.cameraTarget();
        for (Marker marker : map.getMapScreenMarkers()) {
            LatLng position = marker.getPosition();
            if (position == null) {
                continue;
            }
            // Markers are placed at the fixed METRES_PER_PIXEL scale, with no zoom level as the
            // SDK's map has.
            float x = (float) (width / 2.0 + (position.longitude - center.longitude) * 111320.0
                    * Math.cos(Math.toRadians(center.latitude)) / METRES_PER_PIXEL);
            float y = (float) (height / 2.0 - (position.latitude - center.latitude) * 110540.0 / METRES_PER_PIXEL);
            Bitmap icon = marker.getIcon() != null ? marker.getIcon().getBitmap() : null;
            if (icon != null) {
                // anchored at the icon's bottom centre, as the SDK's default
                canvas.drawBitmap(icon, x - icon.getWidth() / 2f, y - icon.getHeight(), null);
            } else {
                paint.setColor(0xFFE53935);
                canvas.drawCircle(x, y, 14f, paint);
            }
        }
    }
}
