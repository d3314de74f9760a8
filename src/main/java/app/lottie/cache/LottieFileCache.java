/*
 * Copies a stream into a file in a lottie_network_cache subdirectory of the app cache directory.
 * getNetworkCacheDir prepares that directory on each call, and saveStreamToCache writes there
 * under a temporary name from buildCacheFileName.
 */
package app.lottie.cache;

import android.content.Context;

import com.airbnb.lottie.network.FileExtension;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class LottieFileCache {

    public final Context appContext;

    public LottieFileCache(Context context) {
        // Keeps the application context instead of the caller's, so an Activity passed in is not
        // held.
        appContext = context.getApplicationContext();
    }

    public final File getNetworkCacheDir() {
        File cacheDir = new File(appContext.getCacheDir(), "lottie_network_cache");
        // A plain file with the directory's name is deleted first so mkdirs can create the
        // directory; neither call's result is checked.
        if (cacheDir.isFile()) {
            //noinspection ResultOfMethodCallIgnored
            cacheDir.delete();
        }
        if (!cacheDir.exists()) {
            //noinspection ResultOfMethodCallIgnored
            cacheDir.mkdirs();
        }
        return cacheDir;
    }

    public File saveStreamToCache(String keyInput, InputStream is, FileExtension cacheItem)
            throws IOException {

        // isTemp is true, so the data lands under the .temp name.
        String fileName = buildCacheFileName(keyInput, cacheItem, true);
        File file = new File(getNetworkCacheDir(), fileName);
        try {
            OutputStream output = new FileOutputStream(file);
            //noinspection TryFinallyCanBeTryWithResources
            try {
                byte[] buffer = new byte[1024];
                int read;

                while ((read = is.read(buffer)) != -1) {
                    output.write(buffer, 0, read);
                }

                output.flush();
            } finally {
                // Output closes before input, and both close even when a read or write throws.
                output.close();
            }
        } finally {
            is.close();
        }
        return file;
    }

    /**
     * Example: key "anim-1.v2" with extension ".json" and isTemp true gives
     * "lottie_cache_anim1v2.temp.json". Keys differing only in non-word characters share one name.
     */
    public static String buildCacheFileName(String cacheKeyBase, FileExtension cacheItem, boolean isTemp) {
        // lottie_cache_ + key without non-word characters + optional ".temp" + file extension
        String fileName = "lottie_cache_" + cacheKeyBase.replaceAll("\\W+", "")
                + (isTemp ? ".temp" + cacheItem.extension : cacheItem.extension);

        return fileName;
    }
}
