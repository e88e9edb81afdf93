/*
 * Applies window insets as view padding and bulk-edits SharedPreferences entries under a key
 * prefix, both through one untyped target. Each method casts target to the type it needs, so the
 * constructor chosen decides which methods can run without a ClassCastException. putAllTyped calls
 * removeWithPrefix first, queuing removal of the old prefixed entries on the same editor before it
 * writes the new ones.
 */
package app.prefs;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Rect;
import android.view.View;

import androidx.core.graphics.Insets;

import widget.InsetsHolder;

import com.qmuiteam.qmui.util.QMUIResHelper;
import com.jsddx.angelmap.R;

import java.util.HashMap;
import java.util.Set;

import core.ContextHolder;

import ui.ContentView;
import util.AttrIds;
import util.InsetsListener;

import callback.WindowInsetsSink;

public final class PrefsEditorHelper implements InsetsListener, WindowInsetsSink {
    public Object target;

    /**
     * Gives a HashMap target, which only clearAll can use.
     */
    public PrefsEditorHelper() {
        target = new HashMap<>();
    }

    @Override
    public void applyInsets(View view, Insets insets) {
        // Here target must be an InsetsHolder, and also a ContentView for the top-bar dimension
        // lookup below.
        InsetsHolder insetsHolder = (InsetsHolder) target;
        if (insetsHolder.insetsEnabled) {
            Context context = insetsHolder.getContext();
            int defaultValue = AttrIds.defaultValue;
            float density = context.getResources().getDisplayMetrics().density;

            float paLeft = insets.left / density;
            float offset = 0;
            // 顶部间距 = 状态栏高度 + 标题栏高度，均换算为 dp
            int paTop = (int) (insets.top / density
                    + (int) (QMUIResHelper.getAttrDimen(R.attr.qmui_topbar_height, ((ContentView) insetsHolder).getContext())
                    / density));
            float paRight = insets.right / density;
            float paBottom = insets.bottom / density;

            // Pixel insets are divided by density and truncated to int; for example, density 3, a
            // 72 px top inset and a 168 px top bar give top padding 24 + 56 = 80.
            InsetsHolder.applyPadding(insetsHolder, new Rect(
                    (int) (paLeft + offset),
                    paTop,
                    (int) (paRight + offset),
                    (int) (paBottom + offset)));
        }
    }

    /**
     * putAllTyped and removeWithPrefix cast this target to SharedPreferences, so prefs must
     * implement that interface for them to work.
     */
    public PrefsEditorHelper(ContextHolder prefs) {
        target = prefs;
    }

    /**
     * Leaves target null, so every method here throws NullPointerException.
     */
    public PrefsEditorHelper(int ignored) {
    }

    public synchronized void clearAll() {
        ((HashMap) target).clear();
    }

    /**
     * Removals are only queued on the editor; the caller must still commit or apply.
     */
    public void removeWithPrefix(SharedPreferences.Editor editor, String s) {
        for (String key : ((SharedPreferences) target).getAll().keySet()) {
            if (key.startsWith(s)) {
                editor.remove(key);
            }
        }
    }

    /**
     * Keys are built as the prefix, then a one-letter type tag, then the map key: prefix "user_"
     * with key "age" and type Integer gives "user_iage". Null entries are skipped, and a null int,
     * boolean, float or long value fails on unboxing.
     */
    public void putAllTyped(SharedPreferences.Editor editor, String prefix, HashMap hashMap) {
        String str2;
        removeWithPrefix(editor, prefix);
        if (hashMap.size() > 0) {
            for (String key : (Set<String>) hashMap.keySet()) {
                TypedPrefValue typedPrefValue = (TypedPrefValue) hashMap.get(key);
                if (typedPrefValue != null) {
                    Class type = typedPrefValue.type;
                    Object obj = typedPrefValue.value;

                    if (type == int.class || type == Integer.class) {
                        str2 = "i";
                        editor.putInt(prefix + str2 + key, (int) obj);
                    } else {
                        if (type == boolean.class || type == Boolean.class) {
                            str2 = "b";
                            editor.putBoolean(prefix + str2 + key, (boolean) obj);
                        } else {
                            if (type == float.class || type == Float.class) {
                                str2 = "f";
                                editor.putFloat(prefix + str2 + key, (float) obj);
                            } else if (type == long.class || type == Long.class) {
                                str2 = "l";
                                editor.putLong(prefix + str2 + key, (long) obj);
                            } else if (type == String.class) {
                                str2 = "s";
                                editor.putString(prefix + str2 + key, (String) obj);
                            } else {
                                throw new RuntimeException(String.format("Not support the type: %s", type.getSimpleName()));
                            }
                        }
                    }
                }
            }
        }
    }
}
