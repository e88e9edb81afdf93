/*
 * Inflates every layout listed in LayoutIdLookup.layoutIds through DataBindingUtil. It then checks
 * that each binding's class name matches the name built from the layout's key. A layout that
 * inflates to the wrong binding fails the test, and so does one that cannot inflate.
 */
package com.welveno.map.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Application;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.test.core.app.ApplicationProvider;

import com.jsddx.angelmap.R;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.bootstrap.LayoutIdLookup;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DataBindingLayoutsTest {

    @Test
    public void everyDataBindingLayoutInflatesToItsBinding() {
        // Wrapping the context in AppTheme lets layouts that refer to theme attributes inflate.
        LayoutInflater inflater = LayoutInflater.from(
                new ContextThemeWrapper(ApplicationProvider.getApplicationContext(), R.style.AppTheme));
        // Fails on an empty map, which would otherwise pass without checking anything.
        assertFalse(LayoutIdLookup.layoutIds.isEmpty());
        for (Object o : LayoutIdLookup.layoutIds.entrySet()) {
            Map.Entry entry = (Map.Entry) o;
            // Strips a leading layout/ and a trailing _0; for example, layout/activity_main_0
            // becomes activity_main.
            String name = ((String) entry.getKey()).replaceAll("^layout/|_0$", "");
            ViewDataBinding binding = DataBindingUtil.inflate(inflater, (Integer) entry.getValue(), null, false);
            StringBuilder expected = new StringBuilder();
            // activity_main splits into activity and main, which gives ActivityMainBinding plus
            // Impl; charAt(0) throws on an empty part, such as one left by a double underscore.
            for (String part : name.split("_")) {
                expected.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
            }
            // The layout name is the failure message, so a mismatch names the layout it came from.
            assertEquals(name, expected + "BindingImpl", binding.getClass().getSimpleName());
        }
    }
}
