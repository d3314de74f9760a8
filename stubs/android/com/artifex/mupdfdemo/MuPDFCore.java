// Stand-in for MuPDF's document core (com.artifex.mupdfdemo.MuPDFCore), a native renderer that
// can't be had: it opens the file with OpenPDF to tell whether it needs a password and how many
// pages it has. A file that is no PDF throws, as MuPDF's does.
package com.artifex.mupdfdemo;

import android.content.Context;

import com.lowagie.text.exceptions.BadPasswordException;
import com.lowagie.text.pdf.PdfReader;

public class MuPDFCore {
    private boolean needsPassword;
    private int pageCount;

    public MuPDFCore(Context context, String path) throws Exception {
        try {
            PdfReader reader = new PdfReader(path);
            pageCount = reader.getNumberOfPages();
            reader.close();
        } catch (BadPasswordException e) {
            needsPassword = true;
        }
    }

    public boolean needsPassword() {
        return needsPassword;
    }

    /** The number of pages; 0 while the document is locked. */
    public int countPages() {
        return pageCount;
    }
}
