/*
 * Spins the wheel until all eight skins have been won, stopping after 200 spins, and checks after
 * each spin that the wheel's resting angle matches the skin that started.
 */
package com.zenvavo.pro.mods;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.HashSet;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class WheelTest {

    @Test
    public void spinStopsOnARandomSectorAndOpensItsSkin() throws Exception {
        Activity wheel = Screens.open(Screens.tap(Screens.launch(), R.id.settings_game_button));
        Set<String> won = new HashSet<>();
        Intent prize = null;
        // With a fair draw, missing one given sector in 200 spins has chance (7/8)^200, about
        // 2.5e-12, so the cap ends the loop only when a sector is never drawn.
        for (int spin = 0; spin < 200 && won.size() < 8; spin++) {
            // Nothing starts at tap time because the skin starts from the animation's end action.
            assertNull(Screens.tap(wheel, R.id.spin_button));
            // Advancing the main looper 3 seconds carries the 2000 ms animation past its end so
            // the end action runs.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
            prize = shadowOf(wheel).getNextStartedActivity();
            float rotation = wheel.findViewById(R.id.wheel).getRotation();
            assertEquals(0, rotation % 45, 0);
            // E.g. 855 % 360 = 135 and 135 / 45 = 3, which must match activity_skin4.
            int sector = (int) (rotation % 360) / 45;
            assertEquals(getClass().getPackage().getName() + ".activity_skin" + (sector + 1),
                    prize.getComponent().getClassName());
            won.add(prize.getComponent().getClassName());
        }
        assertEquals(8, won.size());
        // The last prize intent must also open as a working activity.
        assertEquals(prize.getComponent().getClassName(), Screens.open(prize).getClass().getName());
    }
}
