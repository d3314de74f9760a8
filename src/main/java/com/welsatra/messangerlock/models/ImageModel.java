/*
 * Serializable holder for an image's name, path, date, type, and selection and visibility flags.
 */
package com.welsatra.messangerlock.models;

import java.io.Serializable;

public class ImageModel implements Serializable {
    public String name;
    public String path;
    public String date;
    public String type;
    public boolean isSelected;
    public boolean isVisible;
    public boolean isCheckboxVisible = false;
}
