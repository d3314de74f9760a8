/*
 * Pairs a file path, its Uri and an in-memory Bitmap for one image, all set by the constructor.
 */
package com.welsatra.messangerlock.models;

import android.graphics.Bitmap;
import android.net.Uri;

public class PdfImages {
    public String filePath;
    public Uri uri;
    public Bitmap bitmap;

    public PdfImages(String filePath, Uri uri, Bitmap bitmap) {
        this.filePath = filePath;
        this.uri = uri;
        this.bitmap = bitmap;
    }
}
