// Stand-in for the host's PdfRenderer (android.graphics.pdf.PdfRenderer), whose native renderer
// Robolectric lacks: Apache PDFBox opens the document and draws its pages into the bitmaps.
package shadows;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.pdf.PdfRenderer;
import android.os.ParcelFileDescriptor;

import org.apache.pdfbox.Loader;
import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.encryption.InvalidPasswordException;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.rendering.ImageType;
import org.apache.pdfbox.rendering.PDFRenderer;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.awt.image.BufferedImage;
import java.io.FileInputStream;
import java.io.IOException;

@Implements(PdfRenderer.class)
public class ShadowPdfRenderer {
    @RealObject
    private PdfRenderer realRenderer;
    private PDDocument document;
    private ParcelFileDescriptor input;

    /** Reads the whole document and keeps the descriptor, which close() closes, as Android's does. */
    @Implementation
    protected void __constructor__(ParcelFileDescriptor input) throws IOException {
        this.input = input;
        FileInputStream in = new FileInputStream(input.getFileDescriptor());
        try {
            document = Loader.loadPDF(in.readAllBytes());
        } catch (InvalidPasswordException e) {
            throw new SecurityException("password required or incorrect password");
        }
    }

    @Implementation
    protected int getPageCount() {
        return document.getNumberOfPages();
    }

    @Implementation
    protected PdfRenderer.Page openPage(int index) {
        // Checks only the index; Android also throws IllegalStateException when the renderer is
        // closed or another page is still open.
        if (index < 0 || index >= getPageCount()) {
            throw new IllegalArgumentException("Invalid page index");
        }
        return ReflectionHelpers.callConstructor(PdfRenderer.Page.class,
                ClassParameter.from(PdfRenderer.class, realRenderer), ClassParameter.from(int.class, index));
    }

    @Implementation
    protected void close() throws IOException {
        document.close();
        input.close();
    }

    /** A page of the document; its size is in points, with the page's rotation applied. */
    @Implements(PdfRenderer.Page.class)
    public static class ShadowPage {
        private ShadowPdfRenderer owner;
        private int index;

        @Implementation
        protected void __constructor__(PdfRenderer renderer, int index) {
            this.owner = Shadow.extract(renderer);
            this.index = index;
        }

        private boolean turned() {
            return page().getRotation() % 180 != 0;
        }

        private PDPage page() {
            return owner.document.getPage(index);
        }

        @Implementation
        protected int getWidth() {
            return (int) (turned() ? page().getCropBox().getHeight() : page().getCropBox().getWidth());
        }

        @Implementation
        protected int getHeight() {
            return (int) (turned() ? page().getCropBox().getWidth() : page().getCropBox().getHeight());
        }

        /** Draws the whole page scaled to the bitmap, over what the bitmap already holds. */
        @Implementation
        protected void render(Bitmap destination, Rect clip, Matrix transform, int renderMode) throws IOException {
            // Ignores clip, transform and renderMode and scales by width alone, keeping the page's
            // aspect; Android applies the transform, or stretches each axis to the bitmap when it
            // is null, and rejects bitmaps that are not ARGB_8888.
            BufferedImage image = new PDFRenderer(owner.document).renderImage(index,
                    destination.getWidth() / (float) getWidth(), ImageType.ARGB);
            int width = Math.min(destination.getWidth(), image.getWidth());
            int height = Math.min(destination.getHeight(), image.getHeight());
            int[] pixels = image.getRGB(0, 0, width, height, null, 0, width);
            new Canvas(destination).drawBitmap(Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888), 0, 0, null);
        }

        @Implementation
        protected void close() {
        }
    }
}
