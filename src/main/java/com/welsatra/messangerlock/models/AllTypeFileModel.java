/*
 * Serializable file entry with path, name, type, date and selection flags; the transient apkIcon
 * and bitmap are not serialized and read back as null.
 */
package com.welsatra.messangerlock.models;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import java.io.Serializable;

public class AllTypeFileModel implements Serializable {
    public String filePath;
    public String fileName;
    public String fileType;
    public String createdDate;
    public boolean isDirectory;
    public boolean isSelected;
    public boolean isCheckboxVisible;
    public transient Drawable apkIcon;
    public transient Bitmap bitmap;
}
