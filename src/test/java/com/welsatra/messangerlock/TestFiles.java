/*
 * Builds input files on Robolectric's emulated external storage and reads results back for the
 * tests. storage resolves every name under the storage root and creates parent folders, so writers
 * accept nested names such as Download/guide.pdf. pdf and lockedPdf write PDFs with the
 * com.lowagie classes, while pageTexts reads them with PDFBox. output finds the single result file
 * a tool wrote.
 */
package com.welsatra.messangerlock;

import android.graphics.Bitmap;
import android.os.Environment;

import com.lowagie.text.Document;
import com.lowagie.text.PageSize;
import com.lowagie.text.Paragraph;
import com.lowagie.text.Rectangle;
import com.lowagie.text.pdf.PdfContentByte;
import com.lowagie.text.pdf.PdfReader;
import com.lowagie.text.pdf.PdfStamper;
import com.lowagie.text.pdf.PdfWriter;

import org.apache.pdfbox.Loader;
import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.text.PDFTextStripper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/** Files the tests give the app, made on the emulated external storage. */
public final class TestFiles {

    private TestFiles() {
    }

    public static File storage(String name) {
        File file = new File(Environment.getExternalStorageDirectory(), name);
        // Parent folders are created here so nested names work; for folders that already exist
        // mkdirs simply returns false.
        file.getParentFile().mkdirs();
        return file;
    }

    /** An A4 PDF whose page n (from 1) reads "Page n" above a red square in its middle. */
    public static File pdf(String name, int pages) throws Exception {
        return pdf(name, pages, PageSize.A4);
    }

    public static File pdf(String name, int pages, Rectangle size) throws Exception {
        File file = storage(name);
        Document document = new Document(size);
        try (OutputStream out = new FileOutputStream(file)) {
            PdfWriter writer = PdfWriter.getInstance(document, out);
            document.open();
            // Pages count from 1, and newPage runs before each page's text so that page n carries
            // "Page n".
            for (int page = 1; page <= pages; page++) {
                document.newPage();
                document.add(new Paragraph("Page " + page));
                PdfContentByte canvas = writer.getDirectContent();
                canvas.setColorFill(java.awt.Color.RED);
                // The 100-point square is centred: on A4 (595 x 842 points) its corner sits at
                // 247.5, 371.
                canvas.rectangle(size.getWidth() / 2 - 50, size.getHeight() / 2 - 50, 100, 100);
                canvas.fill();
            }
            document.close();
        }
        return file;
    }

    /** A one-page PDF that opens only with the password. */
    public static File lockedPdf(String name, String password) throws Exception {
        // A plain copy is written under name plus ".plain", encrypted into the real name and then
        // deleted, so only the locked file is left for the app.
        File plain = pdf(name + ".plain", 1);
        File file = storage(name);
        PdfReader reader = new PdfReader(plain.getPath());
        try (OutputStream out = new FileOutputStream(file)) {
            PdfStamper stamper = new PdfStamper(reader, out);
            // The given password opens the file, the owner password is fixed, only printing is
            // allowed, and 128-bit standard encryption is used.
            stamper.setEncryption(password.getBytes(StandardCharsets.UTF_8), "owner".getBytes(StandardCharsets.UTF_8),
                    PdfWriter.ALLOW_PRINTING, PdfWriter.STANDARD_ENCRYPTION_128);
            stamper.close();
        }
        plain.delete();
        return file;
    }

    public static File png(String name, int width, int height, int color) throws IOException {
        File file = storage(name);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        // Fills the whole bitmap with the one ARGB colour.
        bitmap.eraseColor(color);
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    public static File text(String name, String content) throws IOException {
        File file = storage(name);
        Files.write(file.toPath(), content.getBytes(StandardCharsets.UTF_8));
        return file;
    }

    /** The text of every page, page by page, without white space. */
    public static String[] pageTexts(File pdf) throws IOException {
        try (PDDocument document = Loader.loadPDF(pdf)) {
            String[] texts = new String[document.getNumberOfPages()];
            PDFTextStripper stripper = new PDFTextStripper();
            // Setting the start and end page to the same number makes getText return only that
            // page.
            for (int page = 1; page <= texts.length; page++) {
                stripper.setStartPage(page);
                stripper.setEndPage(page);
                // All white space is removed, including the line breaks the stripper adds, so
                // "Page 1" reads as "Page1".
                texts[page - 1] = stripper.getText(document).replaceAll("\\s", "");
            }
            return texts;
        }
    }

    /** The only file in folder whose name starts with prefix. */
    public static File output(File folder, String prefix) {
        File[] found = folder.listFiles((dir, name) -> name.startsWith(prefix));
        // listFiles returns null for a missing folder; that case, no match and several matches all
        // fail as an AssertionError.
        if (found == null || found.length != 1) {
            throw new AssertionError("expected one " + prefix + " file in " + folder);
        }
        return found[0];
    }
}
