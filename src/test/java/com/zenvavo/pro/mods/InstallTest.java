/*
 * Robolectric tests for the install screen, opened fresh before each test with Screens.open. Each
 * test taps one button and checks the intent that tap started, the latest toast and, for the two
 * pack buttons, the bytes written under Downloads/MCWorlds. ShadowPublicDirectory keeps the
 * Downloads path uncreated, so the copy can be compared afterwards and a plain file can be planted
 * to make it fail.
 */
package com.zenvavo.pro.mods;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowPublicDirectory.class)
public class InstallTest {
    private Activity install;

    @Before
    public void openTheInstallScreen() throws Exception {
        // Screens.open clears what the screen started while opening, so each tap below sees only
        // its own intent.
        install = Screens.open(new Intent(RuntimeEnvironment.getApplication(), activity_install.class));
    }

    @Test
    public void behaviourPackIsCopiedToMCWorldsAndViewed() throws Exception {
        assertPackInstalled(R.id.button_install, R.string.behaviorfileway, R.string.behaviorfilename,
                R.string.behaviorfiletype);
    }

    @Test
    public void resourcePackIsCopiedToMCWorldsAndViewed() throws Exception {
        assertPackInstalled(R.id.button11, R.string.resoursefileway, R.string.resoursefilename,
                R.string.resoursefiletype);
    }

    /**
     * All four arguments are resource ids: the button to tap, the asset path string, the copied
     * file's name string and the MIME type string.
     */
    private void assertPackInstalled(int button, int way, int name, int type) throws Exception {
        Intent view = Screens.tap(install, button);
        // Expected target is Downloads/MCWorlds/ followed by the name string; the test reads the
        // same resources as the screen, so renaming a pack needs no test change.
        File pack = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS),
                "MCWorlds/" + install.getString(name));
        Screens.assertCopied(install, install.getString(way), pack);
        // The misspelling must match the screen's toast text exactly.
        assertEquals("Installing succesfull - Start Playing", ShadowToast.getTextOfLatestToast());
        Screens.assertViews(Uri.fromFile(pack).toString(), view);
        assertEquals(install.getString(type), view.getType());
    }

    @Test
    public void aFailedCopyIsReportedAndNothingIsViewed() throws Exception {
        File downloads = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        downloads.mkdirs();
        // With a regular file named MCWorlds the folder cannot be made, so the copy throws and the
        // screen must start nothing.
        new File(downloads, "MCWorlds").createNewFile(); // a file where the folder must go
        // Both buttons run against the same planted file, so each must fail on its own and report
        // it.
        for (int button : new int[]{R.id.button_install, R.id.button11}) {
            assertNull(Screens.tap(install, button));
            assertEquals("Installing failed", ShadowToast.getTextOfLatestToast());
        }
    }

    @Test
    public void moreAppsOpensTheStorePage() {
        // The moreapps string is used as the URL the store intent must view.
        Screens.assertViews(install.getString(R.string.moreapps), Screens.tap(install, R.id.to_see));
    }

    @Test
    public void mapOpensTheWheel() {
        Screens.assertOpens(activity_wheel.class, Screens.tap(install, R.id.map));
    }

    @Test
    public void exitOpensTheMainMenu() {
        Screens.assertOpens(activity_fragment.class, Screens.tap(install, R.id.exit_button));
    }

    @Test
    public void backClosesTheScreen() {
        install.onBackPressed();
        assertTrue(install.isFinishing());
    }

    @Test
    public void asksForStoragePermission() {
        // Permission requests are recorded apart from started activities, so the request made on
        // opening survives the clearing in Screens.open.
        assertArrayEquals(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                shadowOf(install).getLastRequestedPermission().requestedPermissions);
    }
}
