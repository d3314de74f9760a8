package com.welsatra.messangerlock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;

import androidx.appcompat.app.AlertDialog;

import com.skydoves.colorpickerview.ColorPickerView;
import com.welsatra.messangerlock.ui.AddWatermarkActivity;
import com.welsatra.messangerlock.ui.MainActivity;

import org.apache.pdfbox.Loader;
import org.apache.pdfbox.cos.COSName;
import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.common.PDStream;
import org.apache.pdfbox.pdmodel.graphics.image.PDImageXObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.databinding2.WatermarkBindingBase;

/** Add watermark: text, image or both, stamped on every page of a new PDF. */
@RunWith(RobolectricTestRunner.class)
public class WatermarkTest {

    /** Picks the PDF for tool 17, chooses the watermark type row and opens the watermark screen. */
    private static AddWatermarkActivity open(int typeRow) throws Exception {
        TestFiles.pdf("doc.pdf", 2);
        MainActivity main = AppDriver.startHome();
        AppDriver.pick(main, main.binding.addWatermarkButton, "doc.pdf");
        Dialog types = ShadowDialog.getLatestDialog();
        types.findViewById(typeRow).performClick();
        types.findViewById(R.id.tvOk).performClick();
        AddWatermarkActivity screen = Robolectric.buildActivity(AddWatermarkActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        AppDriver.frames(screen, 32);
        return screen;
    }

    private static void chooseInDialog(android.view.View opener, int row) {
        opener.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(row).performClick();
        dialog.findViewById(R.id.tvOk).performClick();
    }

    private static void typeText(WatermarkBindingBase b) {
        b.edtWatermarkText.setText("CONFIDENTIAL");
        b.angleInput.setText("45");
        b.fontSizeInput.setText("40");
    }

    private static void pickImage(AddWatermarkActivity screen) throws Exception {
        File png = TestFiles.png("stamp.png", 40, 40, Color.GREEN);
        screen.binding.frameSelectImage.performClick();
        Intent chooser = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getAction());
        shadowOf(screen).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(png)));
        AppDriver.await(() -> screen.binding.ivImage.getDrawable() != null);
    }

    /** Presses the toolbar's action and waits for the screen to finish. */
    private static File apply(AddWatermarkActivity screen) throws Exception {
        screen.binding.toolbar.actionButton.performClick();
        AppDriver.idleFor(4000);
        assertTrue(screen.isFinishing());
        assertEquals("Watermark added successfully.", ShadowToast.getTextOfLatestToast());
        return TestFiles.output(AppDriver.saveFolder(), "ADD_WATERMARK_17_");
    }

    /** The page's content streams, first to last: under the content, the content, over it. */
    private static List<String> streams(PDPage page) throws Exception {
        List<String> streams = new ArrayList<>();
        for (Iterator<PDStream> it = page.getContentStreams(); it.hasNext(); ) {
            streams.add(new String(it.next().toByteArray(), StandardCharsets.ISO_8859_1));
        }
        return streams;
    }

    private static boolean hasImage(PDPage page) throws Exception {
        for (COSName name : page.getResources().getXObjectNames()) {
            if (page.getResources().getXObject(name) instanceof PDImageXObject) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void textWatermarkIsStampedOverEveryPageWithTheChosenLook() throws Exception {
        AddWatermarkActivity screen = open(R.id.llTextWatermark);
        WatermarkBindingBase b = screen.binding;
        typeText(b);
        chooseInDialog(b.frameFont, R.id.llCourier);
        chooseInDialog(b.fontStyle, R.id.llBold);
        b.colorButton.performClick();
        AlertDialog picker = (AlertDialog) ShadowDialog.getLatestDialog();
        AppDriver.frames(screen, 32);
        ColorPickerView colors = picker.findViewById(com.skydoves.colorpickerview.R.id.colorPickerView);
        colors.selectByHsvColor(Color.BLUE);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppDriver.idle();
        b.textPositionOver.performClick();

        File output = apply(screen);
        String[] texts = TestFiles.pageTexts(output);
        assertEquals(2, texts.length);
        try (PDDocument document = Loader.loadPDF(output)) {
            for (int i = 0; i < 2; i++) {
                assertTrue(texts[i].contains("CONFIDENTIAL"));
                PDPage page = document.getPage(i);
                List<String> streams = streams(page);
                String over = streams.get(streams.size() - 1);
                assertTrue(over.contains("0 0 1 rg"));
                assertTrue(over.contains("0.70711 0.70711 -0.70711 0.70711"));
                List<String> fonts = new ArrayList<>();
                for (COSName font : page.getResources().getFontNames()) {
                    fonts.add(page.getResources().getFont(font).getName());
                }
                assertTrue(fonts.contains("Courier-Bold"));
            }
        }
    }

    @Test
    public void imageWatermarkIsStampedUnderEveryPageAtTheTypedSize() throws Exception {
        AddWatermarkActivity screen = open(R.id.llImageWatermark);
        WatermarkBindingBase b = screen.binding;
        pickImage(screen);
        b.autoSizeIcon.performClick();
        b.imageWidthInput.setText("100");
        b.imageHeightInput.setText("50");

        File output = apply(screen);
        try (PDDocument document = Loader.loadPDF(output)) {
            assertEquals(2, document.getNumberOfPages());
            for (PDPage page : document.getPages()) {
                assertTrue(hasImage(page));
                assertTrue(streams(page).get(0).contains("100 0 0 50 "));
            }
        }
    }

    private static AddWatermarkActivity openBoth() throws Exception {
        AddWatermarkActivity screen = open(R.id.llBothWatermark);
        WatermarkBindingBase b = screen.binding;
        typeText(b);
        pickImage(screen);
        b.autoSizeIcon.performClick();
        b.imageWidthInput.setText("120");
        b.imageHeightInput.setText("60");
        return screen;
    }

    @Test
    public void bothGivesOnePdfCarryingTheTextAndTheImage() throws Exception {
        File output = apply(openBoth());
        String[] texts = TestFiles.pageTexts(output);
        try (PDDocument document = Loader.loadPDF(output)) {
            for (int i = 0; i < 2; i++) {
                assertTrue(texts[i].contains("CONFIDENTIAL"));
                assertTrue(hasImage(document.getPage(i)));
                assertTrue(String.join("", streams(document.getPage(i))).contains("120 0 0 60 "));
            }
        }

        // A later run whose document is gone by then fails; nothing of the earlier run is stamped.
        output.renameTo(new File(output.getParentFile(), "first-run.pdf"));
        AddWatermarkActivity again = openBoth();
        TestFiles.storage("doc.pdf").delete();
        again.binding.toolbar.actionButton.performClick();
        AppDriver.idleFor(4000);
        assertEquals("Failed to add watermark.", ShadowToast.getTextOfLatestToast());
        assertEquals(1, AppDriver.saveFolder().list().length);
    }

    @Test
    public void emptyOrUnreadableRequiredFieldsAreRefused() throws Exception {
        AddWatermarkActivity screen = open(R.id.llBothWatermark);
        typeText(screen.binding);
        screen.binding.toolbar.actionButton.performClick();
        assertEquals("Fill required fields.", ShadowToast.getTextOfLatestToast());
        // An angle that is no whole number is refused too, and the wait ends.
        pickImage(screen);
        screen.binding.angleInput.setText("45.5");
        screen.binding.toolbar.actionButton.performClick();
        assertEquals(2, ShadowToast.shownToastCount());
        assertEquals("Fill required fields.", ShadowToast.getTextOfLatestToast());
        assertFalse(screen.progressDialog.isShowing());
        AppDriver.idleFor(4000);
        assertEquals(0, AppDriver.saveFolder().list().length);
    }

    @Test
    public void theHomeScreenReportsAWatermarkFailureAsSuch() throws Exception {
        TestFiles.text("broken.pdf", "not a pdf");
        MainActivity main = AppDriver.startHome();
        AppDriver.pick(main, main.binding.addWatermarkButton, "broken.pdf");
        assertEquals("Failed to add watermark.", ShadowToast.getTextOfLatestToast());
    }
}
