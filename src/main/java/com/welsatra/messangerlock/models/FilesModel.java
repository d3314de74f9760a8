/*
 * Plain holder for one file entry's path, name, MIME type and selection flags.
 */
package com.welsatra.messangerlock.models;

public class FilesModel {
    public String filePath;
    public String fileName;
    public String mimeType;
    public boolean isDirectory;
    public boolean isSelected;
    public boolean isCheckboxVisible = false;
}
