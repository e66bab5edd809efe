/*
 * Checks that the demo starts in the dark theme and that tapping the light option saves a
 * preference flag and recreates the activity in the light theme. The theme is checked by resolving
 * the page-background attribute against the activity's theme. A second activity built afterwards
 * picks up the saved flag.
 */
package com.example.themechangeandroid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.util.TypedValue;

import com.talravia.school.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class ThemeSwitchTest {

    /**
     * With resolveRefs true, references are followed, so `data` holds the final colour value.
     */
    private static int pageColour(Activity activity) {
        TypedValue value = new TypedValue();
        activity.getTheme().resolveAttribute(R.attr.theme_page_bg, value, true);
        return value.data;
    }

    @Test
    public void tappingLightStoresTheFlagAndRebuildsInTheLightTheme() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity dark = controller.get();
        // A fresh start resolves the dark page colour.
        assertEquals(0xFF1F1F1F, pageColour(dark));

        dark.findViewById(R.id.tv_light).performClick();
        // The flag is stored true under the theme key before the rebuild happens.
        assertTrue(PrefsUtils.read(dark, Config.THEME_CONFIG, false));
        // Idling runs the posted recreate, after which the controller returns a new activity
        // instance.
        shadowOf(Looper.getMainLooper()).idle();
        MainActivity light = controller.get();
        assertNotSame(dark, light);
        assertEquals(0xFFFFFFFF, pageColour(light));

        // A newly built SecondActivity is light too, because the saved flag persists.
        assertEquals(0xFFFFFFFF, pageColour(Robolectric.buildActivity(SecondActivity.class).setup().get()));
    }
}
