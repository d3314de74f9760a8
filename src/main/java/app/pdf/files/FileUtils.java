/*
 * Static helpers for the tools' file handling, with no state kept between calls. getPathFromUri
 * turns a picked Uri into a readable path, copying provider content into the app cache through
 * copyStream; getExtension feeds getMimeType, and the remaining methods copy, save, size, scan or
 * delete files on disk. Failures in getPathFromUri, copyFile and saveBitmap are printed and
 * returned as null or false rather than thrown, so callers must check those values.
 */
package app.pdf.files;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.provider.MediaStore;
import android.provider.OpenableColumns;
import android.webkit.MimeTypeMap;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Locale;

/**
 * File helpers for the tools: paths from Uris, names, types and sizes, copying, saving and
 * announcing new files to the media scanner.
 */
public class FileUtils {

    /**
     * The file path behind a file or content Uri. Content that has no file of its own is copied
     * into the cache folder under its display name. Null when the Uri can't be read.
     */
    public static String getPathFromUri(Context context, Uri uri) {
        if (uri == null) {
            return null;
        }
        // A Uri with no scheme is treated like a file Uri, so a plain path parsed as a Uri comes
        // back unchanged.
        if (uri.getScheme() == null || ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
            return uri.getPath();
        }
        ContentResolver resolver = context.getContentResolver();
        // Fallback name for the cache copy when the provider gives no display name.
        String name = "document";
        // The cursor is closed by try-with-resources; a query that throws falls through to the
        // copy instead of failing the call.
        try (Cursor cursor = resolver.query(uri, null, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                int data = cursor.getColumnIndex(MediaStore.MediaColumns.DATA);
                // The DATA path is used only when the file at it can be read here; otherwise the
                // content is copied.
                if (data >= 0 && cursor.getString(data) != null && new File(cursor.getString(data)).canRead()) {
                    return cursor.getString(data);
                }
                int displayName = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME);
                if (displayName >= 0 && cursor.getString(displayName) != null) {
                    // getName keeps only the last segment, so a display name such as "a/b.pdf"
                    // becomes "b.pdf" and the copy stays directly inside the cache folder.
                    name = new File(cursor.getString(displayName)).getName();
                }
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        // A later copy with the same name overwrites this file, as FileOutputStream truncates it.
        File copy = new File(context.getCacheDir(), name);
        try (InputStream in = resolver.openInputStream(uri); OutputStream out = new FileOutputStream(copy)) {
            copyStream(in, out);
            return copy.getAbsolutePath();
        } catch (IOException | RuntimeException e) {
            e.printStackTrace();
            return null;
        }
    }

    public static String getFileName(String path) {
        return new File(path).getName();
    }

    public static String getDisplayName(File file) {
        return file.getName();
    }

    /**
     * The text after the last dot of the name, or "" when it has none.
     */
    public static String getExtension(String name) {
        // Examples: "report.PDF" gives "PDF", "a.tar.gz" gives "gz", "a." gives "" and ".nomedia"
        // gives "nomedia".
        int dot = name.lastIndexOf('.');
        return dot < 0 ? "" : name.substring(dot + 1);
    }

    /**
     * The MIME type of the file's extension, or application/octet-stream when it is unknown.
     */
    public static String getMimeType(String path) {
        // Lower-casing lets "Scan.JPG" match the map's "jpg" entry.
        String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(getExtension(path).toLowerCase(Locale.US));
        return type != null ? type : "application/octet-stream";
    }

    /**
     * The file's size for a label, such as "512 B", "1.5 KB" or "2.3 MB".
     */
    public static String getFileSize(String path) {
        // length() is 0 for a missing file, which prints as "0 B".
        double size = new File(path).length();
        String[] units = {"B", "KB", "MB", "GB"};
        int unit = 0;
        // Divides by 1024 until the value is below it or the unit is GB: 1536 bytes gives 1.5 KB,
        // and 3 TB stays in GB as "3072.0 GB".
        while (size >= 1024 && unit < units.length - 1) {
            size /= 1024;
            unit++;
        }
        // Bytes print as a whole number, larger units with one decimal and a dot whatever the
        // device locale.
        return unit == 0 ? (long) size + " B" : String.format(Locale.US, "%.1f %s", size, units[unit]);
    }

    /**
     * Copies source to target, leaving a file copied onto itself untouched; move deletes the
     * source afterwards.
     */
    public static boolean copyFile(File source, File target, boolean move) {
        try {
            // Canonical paths catch the same file reached through different paths; opening the
            // output on it first would truncate the source before it is read.
            if (!source.getCanonicalFile().equals(target.getCanonicalFile())) {
                try (InputStream in = new FileInputStream(source); OutputStream out = new FileOutputStream(target)) {
                    copyStream(in, out);
                }
                // The source is deleted only after both streams closed without error.
                if (move) {
                    source.delete();
                }
            }
            return true;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }

    private static void copyStream(InputStream in, OutputStream out) throws IOException {
        // Copies in 8 KB chunks until read returns -1; closing the streams is left to the callers.
        byte[] buffer = new byte[8192];
        int read;
        while ((read = in.read(buffer)) != -1) {
            out.write(buffer, 0, read);
        }
    }

    public static boolean saveBitmap(String path, Bitmap bitmap) {
        try (OutputStream out = new FileOutputStream(path)) {
            // PNG is lossless, so the quality of 100 is ignored; the return says whether
            // compression succeeded, and an existing file at path is overwritten.
            return bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Announces a new file to the media scanner; for a folder, every file in it.
     */
    public static void scanFile(Context context, String path) {
        File file = new File(path);
        // listFiles is null for a plain file or an unreadable folder, and then the path itself is
        // scanned.
        File[] children = file.listFiles();
        String[] paths;
        if (children == null) {
            paths = new String[]{path};
        } else {
            paths = new String[children.length];
            // Only direct children are passed; a subfolder goes in as a path but its contents are
            // not listed, and an empty folder scans nothing.
            for (int i = 0; i < children.length; i++) {
                paths[i] = children[i].getAbsolutePath();
            }
        }
        // No MIME types or callback are given, so the scan runs without reporting back.
        MediaScannerConnection.scanFile(context, paths, null, null);
    }

    /**
     * Deletes the file, or the folder with everything in it.
     */
    public static boolean deleteDirectory(File file) {
        // Children go first because File.delete fails on a non-empty folder; their results are
        // ignored, so the return only says whether file itself was removed.
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteDirectory(child);
            }
        }
        return file.delete();
    }
}
