// Replacement for the AssetCopier library, which no registry serves: it copies one asset into a
// folder under the asset's own file name and, with file scanning on, hands the copy to the media
// scanner.
package flipagram.assetcopylib;

import android.content.Context;
import android.media.MediaScannerConnection;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class AssetCopier {
    private final Context context;
    private boolean fileScanning;

    public AssetCopier(Context context) {
        this.context = context;
    }

    public AssetCopier withFileScanning() {
        fileScanning = true;
        return this;
    }

    public void copy(String assetPath, File destDir) throws IOException {
        File dest = new File(destDir, new File(assetPath).getName());
        try (InputStream in = context.getAssets().open(assetPath);
             OutputStream out = new FileOutputStream(dest)) {
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
        }
        if (fileScanning) {
            MediaScannerConnection.scanFile(context, new String[]{dest.getPath()}, null, null);
        }
    }
}
