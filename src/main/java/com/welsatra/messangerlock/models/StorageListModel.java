/*
 * Plain holder for a storage entry's name, path, MIME type and its flags for playing, directory
 * and selection.
 */
package com.welsatra.messangerlock.models;

public class StorageListModel {
    public String fileName;
    public String filePath;
    public String mimeType;
    public boolean isPlay;
    public boolean isDir;
    public boolean isSelected;
    public boolean isCheckboxVisible = false;
}
