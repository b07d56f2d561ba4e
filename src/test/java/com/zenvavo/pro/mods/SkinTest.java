/*
 * Tests all eight skin screens in loops, opening each by class name through Screens.open. Each
 * skin's install button must copy its own asset from rar/ into Downloads, report failure when
 * Downloads cannot hold the copy, and start the same three screens as the main menu's buttons.
 */
package com.zenvavo.pro.mods;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.os.Environment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class SkinTest {

    /**
     * Class name built as text, e.g. n = 3 names activity_skin3; Screens.open loads it from the
     * intent's component.
     */
    private static Activity openSkin(int n) throws Exception {
        String skin = "com.zenvavo.pro.mods.activity_skin" + n;
        return Screens.open(new Intent().setClassName("com.zenvavo.pro.mods", skin));
    }

    @Test
    public void everySkinInstallsItsOwnFileIntoDownloads() throws Exception {
        for (int n = 1; n <= 8; n++) {
            Activity skin = openSkin(n);
            // Skin 6 copies s61.png; every other skin copies s followed by its number, e.g. n = 3
            // gives rar/s3.png copied to Downloads/s3.png.
            String file = n == 6 ? "s61.png" : "s" + n + ".png";
            Screens.tap(skin, R.id.button_install);
            // No ShadowPublicDirectory here, so Robolectric's own method creates Downloads as a
            // folder and the copy has somewhere to go.
            File downloads = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
            Screens.assertCopied(skin, "rar/" + file, new File(downloads, file));
            assertEquals("Installing succesfull. You can find skin in Downloads.",
                    ShadowToast.getTextOfLatestToast());
        }
    }

    @Test
    @Config(shadows = ShadowPublicDirectory.class)
    public void everySkinReportsAFailedCopy() throws Exception {
        File downloads = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        // The parent must exist for createNewFile to succeed; the shadow makes the Downloads path
        // without creating anything.
        downloads.getParentFile().mkdirs();
        // Every skin then fails to write into Downloads, and each one must still show the failure
        // toast.
        downloads.createNewFile(); // a file where the Download folder must go
        for (int n = 1; n <= 8; n++) {
            Screens.tap(openSkin(n), R.id.button_install);
            assertEquals("Installing failed", ShadowToast.getTextOfLatestToast());
        }
    }

    @Test
    public void everySkinsMenuButtonsOpenWhatTheMainMenuOpens() throws Exception {
        for (int n = 1; n <= 8; n++) {
            Screens.assertMenuButtons(openSkin(n));
        }
    }
}
