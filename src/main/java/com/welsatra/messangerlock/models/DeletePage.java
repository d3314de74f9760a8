/*
 * Holds one page's rendered bitmap, page number and selection state; the constructor sets every
 * field, so the false default on isCheckboxVisible lasts only until it runs.
 */
package com.welsatra.messangerlock.models;

import android.graphics.Bitmap;

public class DeletePage {
    public Bitmap pageBitmap;
    public boolean isSelected;
    public boolean isCheckboxVisible = false;
    public int pageNum;

    public DeletePage(Bitmap pageBitmap, boolean isSelected, boolean isCheckboxVisible,  int  pageNum) {
        this.pageBitmap = pageBitmap;
        this.isSelected = isSelected;
        this.isCheckboxVisible = isCheckboxVisible;
        this.pageNum = pageNum;
    }


}
