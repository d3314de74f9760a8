/*
 * Drives each server-backed tool from its home-screen tile under Robolectric and checks both the
 * toast and the file left in the save folder. The StandInServer rule starts a ConversionServer and
 * sets api.base.url around every test. start then writes a two-page doc.pdf and boots the home
 * screen, so each test begins from the same input. run is the shared path: pick a file through a
 * tile, wait for progressLayout to go GONE, compare the latest toast, then demand exactly one
 * output with the given prefix. The failure tests check instead that the save folder stays empty.
 */
package com.welsatra.messangerlock;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.EditText;

import com.lowagie.text.pdf.PdfReader;
import com.welsatra.messangerlock.ui.MainActivity;

import org.apache.poi.hslf.usermodel.HSLFSlideShow;
import org.apache.poi.xslf.usermodel.XMLSlideShow;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;
import org.apache.poi.xwpf.extractor.XWPFWordExtractor;
import org.apache.poi.xwpf.usermodel.XWPFDocument;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;

/** The tools that send files to the conversion services, here the local stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class NetworkToolsTest {
    @Rule
    public final StandInServer services = new StandInServer();
    private MainActivity main;

    @Before
    public void start() throws Exception {
        // Two labelled pages give the converters "Page 1" and "Page 2" to carry through; the slide
        // count and the compressed page texts below count on exactly two.
        TestFiles.pdf("doc.pdf", 2);
        main = AppDriver.startHome();
    }

    /**
     * Waiting for progressLayout to become GONE is the only sign here that the asynchronous
     * request ended, so the toast is read after it; TestFiles.output then fails unless exactly one
     * file with prefix is present.
     */
    private File run(View tile, String name, String prefix, String toast) throws Exception {
        AppDriver.pick(main, tile, name);
        AppDriver.await(() -> main.binding.progressLayout.getVisibility() == View.GONE);
        assertEquals(toast, ShadowToast.getTextOfLatestToast());
        return TestFiles.output(AppDriver.saveFolder(), prefix);
    }

    @Test
    public void pdfToTxtDocPptAndExcelCarryThePdfsText() throws Exception {
        // The four conversions run in turn on the same doc.pdf into one save folder; their
        // distinct prefixes keep each lookup down to a single file.
        File txt = run(main.binding.pdfToTxtButton, "doc.pdf", "PDF_TO_TXT_8_", "Convert PDF To TXT successfully.");
        // Checked by containment, so extra line breaks or layout text around the page labels do
        // not matter.
        String text = new String(Files.readAllBytes(txt.toPath()), StandardCharsets.UTF_8);
        assertTrue(text.contains("Page 1") && text.contains("Page 2"));

        File docx = run(main.binding.pdfToDocButton, "doc.pdf", "PDF_TO_DOC_7_", "Convert PDF To DOCX Successfully");
        try (XWPFWordExtractor words = new XWPFWordExtractor(new XWPFDocument(new FileInputStream(docx)))) {
            assertTrue(words.getText().contains("Page 1") && words.getText().contains("Page 2"));
        }

        File ppt = run(main.binding.pdfToPptButton, "doc.pdf", "PDF_TO_PPT_9_", "Convert PDF To PPT successfully.");
        // HSLFSlideShow reads only the older binary PowerPoint format, so the result must be that
        // format rather than PPTX, with one slide per PDF page.
        try (HSLFSlideShow show = new HSLFSlideShow(new FileInputStream(ppt))) {
            assertEquals(2, show.getSlides().size());
        }

        File xlsx = run(main.binding.pdfToExcelButton, "doc.pdf", "PDF_TO_EXCEL_10_", "Convert PDF To Excel successfully.");
        try (XSSFWorkbook workbook = new XSSFWorkbook(new FileInputStream(xlsx))) {
            // The first page's text must land verbatim, space included, in the first cell of the
            // first sheet.
            assertEquals("Page 1", workbook.getSheetAt(0).getRow(0).getCell(0).getStringCellValue());
        }
    }

    @Test
    public void compressKeepsThePages() throws Exception {
        File output = run(main.binding.compressPdfButton, "doc.pdf", "COMPRESS_PDF_5_", "Compress Pdf successfully.");
        // pageTexts removes white space, so "Page 1" comes back as "Page1"; equal arrays mean both
        // pages survived compression, in order.
        assertArrayEquals(new String[]{"Page1", "Page2"}, TestFiles.pageTexts(output));
    }

    @Test
    public void excelHtmlAndPptBecomePdfs() throws Exception {
        // A real one-cell workbook is written into storage with POI so the app can pick it by
        // name.
        try (XSSFWorkbook workbook = new XSSFWorkbook(); OutputStream out = new FileOutputStream(TestFiles.storage("prices.xlsx"))) {
            workbook.createSheet("S").createRow(0).createCell(0).setCellValue("Apples");
            workbook.write(out);
        }
        File fromExcel = run(main.binding.excelToPdfButton, "prices.xlsx", "EXCEL_TO_PDF_11_", "Convert EXCEL To PDF Successfully");
        assertTrue(TestFiles.pageTexts(fromExcel)[0].contains("Apples"));

        TestFiles.text("page.html", "<html><body><h1>Hello</h1><p>World</p></body></html>");
        File fromHtml = run(main.binding.htmlToPdfButton, "page.html", "HTML_TO_PDF_12_", "Convert Html To Pdf successfully.");
        // With white space removed, the h1 and p texts join as "HelloWorld", which also checks
        // their order on the first page.
        assertTrue(TestFiles.pageTexts(fromHtml)[0].contains("HelloWorld"));

        try (XMLSlideShow show = new XMLSlideShow(); OutputStream out = new FileOutputStream(TestFiles.storage("deck.pptx"))) {
            show.createSlide().createTextBox().setText("First slide");
            show.createSlide().createTextBox().setText("Second slide");
            show.write(out);
        }
        File fromPpt = run(main.binding.pptToPdfButton, "deck.pptx", "PPT_TO_PDF_14_", "Convert Ppt To Pdf successfully.");
        // Each slide must become one PDF page, in slide order.
        assertArrayEquals(new String[]{"Firstslide", "Secondslide"}, TestFiles.pageTexts(fromPpt));
    }

    /**
     * Picks the locked file through the unlock tile, types password into edtPassword and presses
     * tvOk; it does not wait, so callers wait themselves whenever a request goes out.
     */
    private Dialog askPassword(String password) throws Exception {
        AppDriver.pick(main, main.binding.unlockPdfButton, "R&D #3.pdf");
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.edtPassword)).setText(password);
        dialog.findViewById(R.id.tvOk).performClick();
        return dialog;
    }

    @Test
    public void unlockWritesAPdfThatOpensWithoutThePassword() throws Exception {
        // The name holds characters a URL query must escape.
        TestFiles.lockedPdf("R&D #3.pdf", "secret");
        // A blank password gets its toast at once; no wait for the progress layout is needed.
        askPassword("  ");
        assertEquals("Enter Password", ShadowToast.getTextOfLatestToast());

        askPassword("wrong");
        AppDriver.await(() -> main.binding.progressLayout.getVisibility() == View.GONE);
        assertEquals("Failed to unlock PDF.", ShadowToast.getTextOfLatestToast());
        // A failed unlock must write nothing, which also keeps the later UNLOCK_PDF_6_ lookup to
        // the one good file.
        assertEquals(0, AppDriver.saveFolder().list().length);

        askPassword("secret");
        AppDriver.await(() -> main.binding.progressLayout.getVisibility() == View.GONE);
        assertEquals("PDF Unlock successfully.", ShadowToast.getTextOfLatestToast());
        File output = TestFiles.output(AppDriver.saveFolder(), "UNLOCK_PDF_6_");
        PdfReader reader = new PdfReader(output.getPath());
        // Opening the result without any password proves it was decrypted; lockedPdf made a single
        // page, hence 1.
        assertTrue(!reader.isEncrypted());
        assertEquals(1, reader.getNumberOfPages());
    }

    @Test
    public void aServerFailureHidesTheProgressAndSaysSo() throws Exception {
        // Plain text under an .xlsx name cannot be converted, so the failure must reach the user
        // as a toast and leave no output behind.
        TestFiles.text("broken.xlsx", "not a workbook");
        AppDriver.pick(main, main.binding.excelToPdfButton, "broken.xlsx");
        AppDriver.await(() -> main.binding.progressLayout.getVisibility() == View.GONE);
        assertEquals("Failed to convert file.", ShadowToast.getTextOfLatestToast());
        assertEquals(0, AppDriver.saveFolder().list().length);
    }

    @Test
    public void aResultThatCannotBeSavedEndsWithoutACrash() throws Exception {
        // An empty list from crashesDuring means that deleting the save folder before the result
        // arrives ends the tool without an exception.
        assertEquals(List.of(), AppDriver.crashesDuring(() -> {
            AppDriver.saveFolder().delete();
            AppDriver.pick(main, main.binding.compressPdfButton, "doc.pdf");
            AppDriver.await(() -> main.binding.progressLayout.getVisibility() == View.GONE);
        }));
        // On this path no toast is shown at all.
        assertEquals(null, ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void withoutANetworkTheToolSaysSo() throws Exception {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network the tool answers at once, so the toast is read without waiting
        // and the progress layout never appears.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        AppDriver.pick(main, main.binding.pdfToTxtButton, "doc.pdf");
        assertEquals("No internet connection.", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, main.binding.progressLayout.getVisibility());
    }
}
