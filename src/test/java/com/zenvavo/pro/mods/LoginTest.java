/*
 * Tests for the login screen reached as a user reaches it: launch the app, tap Start on the main
 * menu and open the intent that tap started. One test fills in a nickname and expects the install
 * screen; the other leaves the field empty.
 */
package com.zenvavo.pro.mods;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    private Activity login;

    @Before
    public void tapStart() throws Exception {
        login = Screens.open(Screens.tap(Screens.launch(), R.id.start_game_button));
    }

    @Test
    public void aNicknameOpensTheInstallScreen() throws Exception {
        ((TextView) login.findViewById(R.id.nickname)).setText("Steve");
        Activity install = Screens.open(Screens.tap(login, R.id.login_button));
        assertEquals(activity_install.class, install.getClass());
    }

    @Test
    public void anEmptyNicknameShowsAToastAndOpensNothing() {
        // Null means the tap started no activity at all, only the toast.
        assertNull(Screens.tap(login, R.id.login_button));
        assertEquals("Enter your nickname", ShadowToast.getTextOfLatestToast());
    }
}
