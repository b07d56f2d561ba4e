/*
 * Tests the screen the manifest's launcher entry starts: its class, portrait lock and asset font,
 * and which of its views start something when tapped.
 */
package com.zenvavo.pro.mods;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainMenuTest {
    private Activity menu;

    @Before
    public void startTheApp() throws Exception {
        menu = Screens.launch();
    }

    @Test
    public void opensInPortraitWithTheCustomFont() {
        assertEquals(activity_fragment.class, menu.getClass());
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, menu.getRequestedOrientation());
        TextView text2 = menu.findViewById(R.id.text2);
        // Robolectric's Typeface shadow records the asset path given to createFromAsset as the
        // family name, so this checks the font file path itself.
        assertEquals("fonts/9303.ttf", shadowOf(text2.getTypeface()).getFontDescription().getFamilyName());
    }

    @Test
    public void startWheelAndRateOpenTheirScreens() {
        Screens.assertMenuButtons(menu);
    }

    @Test
    public void titleTooltipAndPictureStartNothing() {
        // These views have no starting action, so their taps must leave the started-activity queue
        // empty.
        assertNull(Screens.tap(menu, R.id.title));
        assertNull(Screens.tap(menu, R.id.tooltip));
        assertNull(Screens.tap(menu, R.id.centerimg));
    }
}
