/* Stand-in for AMap's com.amap.api.navi.AmapRouteActivity (the route/navigation screen): shows the route's start, end and travel mode as text. */
package com.amap.api.navi;

import android.app.Activity;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

public class AmapRouteActivity extends Activity {
    static final String EXTRA_START = "amap_navi_start";
    static final String EXTRA_END = "amap_navi_end";
    static final String EXTRA_MODE = "amap_navi_mode";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        int padding = (int) (16 * getResources().getDisplayMetrics().density);
        layout.setPadding(padding, padding, padding, padding);
        addLine(layout, "起点：" + getIntent().getStringExtra(EXTRA_START));
        addLine(layout, "终点：" + getIntent().getStringExtra(EXTRA_END));
        addLine(layout, "方式：" + modeName(getIntent().getStringExtra(EXTRA_MODE)));
        setContentView(layout);
    }

    private void addLine(LinearLayout layout, String text) {
        TextView line = new TextView(this);
        line.setText(text);
        line.setTextSize(16f);
        layout.addView(line);
    }

    private static String modeName(String mode) {
        if (AmapNaviType.WALK.name().equals(mode)) {
            return "步行";
        }
        if (AmapNaviType.RIDE.name().equals(mode)) {
            return "骑行";
        }
        return "驾车";
    }
}
