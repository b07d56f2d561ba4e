/*
 * Robolectric shadow that replaces only this one static Environment method in test classes listing
 * it in @Config; every other Environment call still goes to ShadowEnvironment.
 */
package com.zenvavo.pro.mods;

import android.os.Environment;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;

/**
 * Environment.getExternalStoragePublicDirectory as Android has it: it names a path and creates
 * nothing. Robolectric's own creates the path as a folder, which fails where the path names a file
 * that the install screen has just copied.
 */
@Implements(Environment.class)
public class ShadowPublicDirectory extends ShadowEnvironment {

    @Implementation
    protected static File getExternalStoragePublicDirectory(String type) {
        // Builds the path under the shadowed external storage root without creating it, so tests
        // must mkdirs themselves where a folder is needed.
        return new File(Environment.getExternalStorageDirectory(), type);
    }
}
