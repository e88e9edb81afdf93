/*
 * Renders ExtraInfo entries as plain TextViews stacked vertically. setData rebuilds every row on
 * each call and wires each row's tap to the optional callback. ExtraInfo is the Gson-mapped entry
 * holding title, content and link.
 */
package com.welveno.android.extrainfo;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Vertical list of the extra-info entries from the app's server, one line each; a tap on an entry
 * hands it to the click callback.
 */
public class ExtraInfoLayout extends LinearLayout {

    public ExtraInfoLayout(Context context) {
        // Chains to the two-argument constructor, so both constructors set vertical orientation.
        this(context, null);
    }

    public ExtraInfoLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setData(List<ExtraInfo> list, Function1<? super ExtraInfo, Unit> onClick) {
        // Clears earlier rows, so repeated calls replace the list instead of appending to it.
        removeAllViews();
        // Converts 8 dp to pixels for the screen density; at density 2.0 this gives 16 px on every
        // side.
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, getResources().getDisplayMetrics());
        for (ExtraInfo info : list) {
            TextView textView = new TextView(getContext());
            textView.setTextSize(14.0f);
            textView.setTextColor(0xFF333333);
            textView.setPadding(padding, padding, padding, padding);
            String content = info.getContent();
            // A null or empty content shows only the title. Otherwise the title and content are
            // joined by a full-width colon, giving for example "Hours：9-18".
            textView.setText(content == null || content.isEmpty() ? info.getTitle() : info.getTitle() + "：" + content);
            // Without a callback, no click listener is set on the row.
            if (onClick != null) {
                textView.setOnClickListener(v -> onClick.invoke(info));
            }
            addView(textView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
    }

    /**
     * One entry: a title, an optional text and an optional link opened on a tap.
     */
    public static final class ExtraInfo {
        /**
         * The JSON keys are named explicitly, so renaming the fields does not break parsing.
         */
        @SerializedName("title")
        private final String title;
        @SerializedName("content")
        private final String content;
        @SerializedName("link")
        private final String link;

        public ExtraInfo(String title, String content, String link) {
            this.title = title;
            this.content = content;
            this.link = link;
        }

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }

        public String getLink() {
            return link;
        }
    }
}
