// Stand-in for the host's media scanner (android.media.MediaScannerConnection), which Robolectric
// lacks: a scan "completes" at once and reports each file to the callback on the main looper.
package shadows;

import android.content.Context;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.io.File;

@Implements(MediaScannerConnection.class)
public class ShadowMediaScannerConnection {

    @Implementation
    protected static void scanFile(Context context, String[] paths, String[] mimeTypes,
            MediaScannerConnection.OnScanCompletedListener callback) {
        if (callback == null) {
            return;
        }
        Handler main = new Handler(Looper.getMainLooper());
        for (String path : paths) {
            // Reports a file: Uri on the main looper; Android's scanner reports the MediaStore
            // content Uri, or null when a scan fails.
            main.post(() -> callback.onScanCompleted(path, Uri.fromFile(new File(path))));
        }
    }
}
