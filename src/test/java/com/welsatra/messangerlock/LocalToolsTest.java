/*
 * Runs the on-device tools end to end. Each test makes input files with TestFiles, taps a tool
 * tile through AppDriver.pick, and waits for the progress layout to hide or for a set time. It
 * then opens the written files with PDFBox to check pages, rotations, sizes and pixels. rotations
 * returns each page's rotation, and centrePixel renders one page and returns the ARGB colour at
 * its middle. Failure cases cover a deleted save folder, an image that does not decode and a
 * password-locked input, each checked by its toast and by what was or was not written.
 */
package com.welsatra.messangerlock;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.view.View;

import com.lowagie.text.PageSize;
import com.lowagie.text.Rectangle;
import com.lowagie.text.pdf.PdfName;
import com.lowagie.text.pdf.PdfNumber;
import com.lowagie.text.pdf.PdfReader;
import com.lowagie.text.pdf.PdfStamper;
import com.welsatra.messangerlock.ui.MainActivity;

import org.apache.pdfbox.Loader;
import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.common.PDRectangle;
import org.apache.pdfbox.rendering.PDFRenderer;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.List;
import java.io.FileOutputStream;

import app.databinding2.HomeScreenBaseBinding;

/** The tools that work on the device: rotate, split, merge, images to PDF and PDF to images. */
@RunWith(RobolectricTestRunner.class)
public class LocalToolsTest {

    private static int[] rotations(File pdf) throws Exception {
        // try-with-resources closes the document once its values are read.
        try (PDDocument document = Loader.loadPDF(pdf)) {
            int[] rotations = new int[document.getNumberOfPages()];
            for (int i = 0; i < rotations.length; i++) {
                rotations[i] = document.getPage(i).getRotation();
            }
            return rotations;
        }
    }

    private static int centrePixel(File pdf, int page) throws Exception {
        try (PDDocument document = Loader.loadPDF(pdf)) {
            // renderImage takes a zero-based page index.
            BufferedImage image = new PDFRenderer(document).renderImage(page);
            return image.getRGB(image.getWidth() / 2, image.getHeight() / 2);
        }
    }

    @Test
    public void rotateTurnsEveryPageByTheChosenAngle() throws Exception {
        File source = TestFiles.pdf("two.pdf", 2);
        PdfReader reader = new PdfReader(source.getPath());
        // Page 2 starts at 270 degrees, which shows that rotation adds to the existing angle. With
        // 180 chosen, page 1 goes from 0 to 180, and page 2 goes to 270 + 180 = 450, which wraps
        // to 90.
        reader.getPageN(2).put(PdfName.ROTATE, new PdfNumber(270));
        File turned = TestFiles.storage("turned.pdf");
        // Closing the stamper writes turned.pdf with the changed rotation.
        new PdfStamper(reader, new FileOutputStream(turned)).close();

        MainActivity main = AppDriver.startHome();
        AppDriver.pick(main, main.binding.rotatePdfButton, "turned.pdf");
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.ll180).performClick();
        dialog.findViewById(R.id.tvOk).performClick();
        // The progress layout shows as soon as OK is tapped; the work runs while the test idles
        // for 2.5 seconds.
        assertEquals(View.VISIBLE, main.binding.progressLayout.getVisibility());
        AppDriver.idleFor(2500);

        // The 2 in the prefix is the rotate tile's tool id.
        File output = TestFiles.output(AppDriver.saveFolder(), "ROTATE_PDF_2_");
        assertArrayEquals(new int[]{180, 90}, rotations(output));
        assertArrayEquals(new String[]{"Page1", "Page2"}, TestFiles.pageTexts(output));
        assertEquals("PDF rotate successfully.", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, main.binding.progressLayout.getVisibility());
    }

    @Test
    public void splitWritesOnePdfPerPageIntoAFolderOfItsOwn() throws Exception {
        TestFiles.pdf("three.pdf", 3);
        TestFiles.pdf("two.pdf", 2);
        MainActivity main = AppDriver.startHome();
        AppDriver.pick(main, main.binding.splitPdfButton, "three.pdf");
        AppDriver.idleFor(2500);

        // The first split goes to SPLIT_PDF(1), with one file per page named page1.pdf, page2.pdf
        // and so on.
        File folder = new File(AppDriver.saveFolder(), "SPLIT_PDF(1)");
        for (int page = 1; page <= 3; page++) {
            assertArrayEquals(new String[]{"Page" + page}, TestFiles.pageTexts(new File(folder, "page" + page + ".pdf")));
        }
        // There must be exactly one file per page, with nothing extra.
        assertEquals(3, folder.list().length);
        assertEquals("Split PDF successfully.", ShadowToast.getTextOfLatestToast());

        // Each later run takes the next free folder name.
        AppDriver.pick(main, main.binding.splitPdfButton, "three.pdf");
        AppDriver.idleFor(2500);
        AppDriver.pick(main, main.binding.splitPdfButton, "two.pdf");
        AppDriver.idleFor(2500);
        // The second run of three.pdf goes to SPLIT_PDF(2) because (1) is taken, and two.pdf then
        // goes to SPLIT_PDF(3) with two files.
        assertEquals(3, new File(AppDriver.saveFolder(), "SPLIT_PDF(2)").list().length);
        assertEquals(2, new File(AppDriver.saveFolder(), "SPLIT_PDF(3)").list().length);
    }

    @Test
    public void mergeJoinsEveryPageOfThePicksInOrderAtTheirOwnSize() throws Exception {
        // first.pdf has two A5 pages and second.pdf has one page of 1191 by 842 points, so a merge
        // that forced a single page size would fail the size check.
        TestFiles.pdf("first.pdf", 2, PageSize.A5);
        TestFiles.pdf("second.pdf", 1, new Rectangle(1191, 842));
        MainActivity main = AppDriver.startHome();
        // second.pdf is picked first, so the output starts with its one page, and the texts read
        // Page1, Page1, Page2.
        AppDriver.pick(main, main.binding.mergePdfButton, "second.pdf", "first.pdf");
        AppDriver.await(() -> main.binding.progressLayout.getVisibility() == View.GONE);

        File output = TestFiles.output(AppDriver.saveFolder(), "MERGE_PDF_4_");
        assertArrayEquals(new String[]{"Page1", "Page1", "Page2"}, TestFiles.pageTexts(output));
        try (PDDocument document = Loader.loadPDF(output)) {
            float[][] sizes = {{1191, 842}, {PageSize.A5.getWidth(), PageSize.A5.getHeight()}, {PageSize.A5.getWidth(), PageSize.A5.getHeight()}};
            for (int i = 0; i < 3; i++) {
                PDRectangle box = document.getPage(i).getMediaBox();
                // A tolerance of half a point allows for float rounding in the stored box.
                assertArrayEquals(sizes[i], new float[]{box.getWidth(), box.getHeight()}, 0.5f);
            }
        }
        assertEquals("Merge PDF successfully.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void imagesToPdfPutsEachImageOnAPageOfItsOwnAndOnlyThisRunsImages() throws Exception {
        TestFiles.png("red.png", 60, 60, Color.RED);
        TestFiles.png("blue.png", 60, 60, Color.BLUE);
        TestFiles.png("green.png", 60, 60, Color.GREEN);
        MainActivity main = AppDriver.startHome();
        // blue.png is picked before red.png, so page 0 is blue and page 1 is red. green.png exists
        // but is not picked, and the page count of 2 shows it was left out.
        AppDriver.pick(main, main.binding.imageToPdfButton, "blue.png", "red.png");
        AppDriver.await(() -> main.binding.progressLayout.getVisibility() == View.GONE);

        File first = TestFiles.output(AppDriver.saveFolder(), "IMG_TO_PDF_13_");
        // Colours are ARGB: 0xFF0000FF is opaque blue and 0xFFFF0000 is opaque red.
        assertEquals(0xFF0000FF, centrePixel(first, 0));
        assertEquals(0xFFFF0000, centrePixel(first, 1));
        assertEquals(2, TestFiles.pageTexts(first).length);
        assertEquals("Image to PDF convert successfully.", ShadowToast.getTextOfLatestToast());

        // An image larger than the page is scaled down to fit, keeping its proportions.
        TestFiles.png("tall.png", 1000, 1600, Color.BLUE);
        // The first result is renamed so the prefix lookup below finds only the second run's file.
        first.renameTo(new File(first.getParentFile(), "first-run.pdf"));
        AppDriver.pick(main, main.binding.imageToPdfButton, "green.png", "tall.png");
        AppDriver.await(() -> main.binding.progressLayout.getVisibility() == View.GONE);
        File second = TestFiles.output(AppDriver.saveFolder(), "IMG_TO_PDF_13_");
        assertEquals(2, TestFiles.pageTexts(second).length);
        assertEquals(0xFF00FF00, centrePixel(second, 0));
        try (PDDocument document = Loader.loadPDF(second)) {
            BufferedImage page = new PDFRenderer(document).renderImage(1);
            // The tall image fills the page height, so the top centre is blue, while the left edge
            // is white margin.
            assertEquals(0xFF0000FF, page.getRGB(page.getWidth() / 2, 2));
            assertEquals(0xFFFFFFFF, page.getRGB(2, page.getHeight() / 2));
            // Scaled to page height H, the 1000 by 1600 image is H * 1000 / 1600 wide and centred,
            // so its left edge lies half that width left of the middle. For H = 842 the width is
            // 526 and the edge is 263 pixels left of centre; a point 3 pixels inside that edge
            // must be blue.
            assertEquals(0xFF0000FF, page.getRGB(page.getWidth() / 2 - page.getHeight() * 1000 / 1600 / 2 + 3, page.getHeight() / 2));
        }
    }

    @Test
    public void withTheSaveFolderGoneMergeAndImagesToPdfSayTheyFailed() throws Exception {
        TestFiles.pdf("a.pdf", 1);
        TestFiles.pdf("b.pdf", 1);
        TestFiles.png("red.png", 60, 60, Color.RED);
        MainActivity main = AppDriver.startHome();
        // With the save folder deleted, each tool's write has nowhere to go.
        AppDriver.saveFolder().delete();

        AppDriver.pick(main, main.binding.mergePdfButton, "a.pdf", "b.pdf");
        AppDriver.await(() -> main.binding.progressLayout.getVisibility() == View.GONE);
        // One more idle lets a toast posted after the progress hides be shown before the toast
        // text is read.
        AppDriver.idle();
        assertEquals("Failed to merge PDF.", ShadowToast.getTextOfLatestToast());

        int toasts = ShadowToast.shownToastCount();
        AppDriver.pick(main, main.binding.imageToPdfButton, "red.png");
        // Waits for the first new toast, then idles 500 ms to catch any second one. The failure
        // must be reported exactly once, and the progress layout must end hidden.
        AppDriver.await(() -> ShadowToast.shownToastCount() > toasts);
        AppDriver.idleFor(500);
        assertEquals(toasts + 1, ShadowToast.shownToastCount());
        assertEquals("Failed Image to PDF convert.", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, main.binding.progressLayout.getVisibility());
    }

    @Test
    public void anImageThatDoesNotDecodeFailsImagesToPdfWithoutACrash() throws Exception {
        TestFiles.png("red.png", 60, 60, Color.RED);
        TestFiles.text("broken.png", "not an image");
        MainActivity main = AppDriver.startHome();
        // crashesDuring collects the crashes raised while the block runs. An empty list means the
        // bad image failed the convert without crashing the app.
        assertEquals(List.of(), AppDriver.crashesDuring(() -> {
            AppDriver.pick(main, main.binding.imageToPdfButton, "red.png", "broken.png");
            AppDriver.await(() -> main.binding.progressLayout.getVisibility() == View.GONE);
        }));
        assertEquals("Failed Image to PDF convert.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void pdfToImagesWritesAPngPerPageWhateverTheExtensionsCase() throws Exception {
        // The name and extension are in upper case, yet the PNGs are still named from the base
        // name: SCAN_page_1.png and SCAN_page_2.png.
        TestFiles.pdf("SCAN.PDF", 2);
        MainActivity main = AppDriver.startHome();
        AppDriver.pick(main, main.binding.pdfToImageButton, "SCAN.PDF");
        AppDriver.await(() -> main.binding.progressLayout.getVisibility() == View.GONE);

        File folder = new File(AppDriver.saveFolder(), "PDF_TO_IMG(1)");
        assertEquals(2, folder.list().length);
        for (int page = 1; page <= 2; page++) {
            Bitmap image = BitmapFactory.decodeFile(new File(folder, "SCAN_page_" + page + ".png").getPath());
            // Each image must be 595 by 842 pixels, with a red middle and a white point near the
            // bottom left corner.
            assertEquals(595, image.getWidth());
            assertEquals(842, image.getHeight());
            assertEquals(Color.RED, image.getPixel(image.getWidth() / 2, image.getHeight() / 2));
            assertEquals(Color.WHITE, image.getPixel(5, image.getHeight() - 5));
        }
        assertEquals("PDF TO Img successfully.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aLockedPdfIsRefusedAndAnOpenOneIsAlreadyUnlocked() throws Exception {
        TestFiles.lockedPdf("locked.pdf", "secret");
        TestFiles.pdf("open.pdf", 1);
        MainActivity main = AppDriver.startHome();
        HomeScreenBaseBinding b = main.binding;
        // Rotate, split, merge and PDF to images must each stop at a password dialog that names
        // the file.
        for (View tool : new View[]{b.rotatePdfButton, b.splitPdfButton, b.mergePdfButton, b.pdfToImageButton}) {
            AppDriver.pick(main, tool, "locked.pdf");
            AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
            assertTrue(dialog.isShowing());
            assertTrue(shadowOf(dialog).getMessage().toString().startsWith("A password is needed to open locked.pdf"));
            dialog.dismiss();
            // Idles three seconds after the dialog is dismissed, so any work that went ahead would
            // have had time to write. The empty save folder below shows that nothing was written.
            AppDriver.idleFor(3000);
        }
        assertEquals(0, AppDriver.saveFolder().list().length);

        AppDriver.pick(main, b.unlockPdfButton, "open.pdf");
        // Given a file with no password, Unlock says so in a toast.
        assertEquals("This PDF is not password protected.", ShadowToast.getTextOfLatestToast());
    }
}
