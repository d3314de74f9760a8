// Part of the stand-in server (see ConversionServer): the conversions themselves, done with
// OpenPDF, Apache PDFBox and Apache POI.
package server;

import com.lowagie.text.Document;
import com.lowagie.text.Element;
import com.lowagie.text.Paragraph;
import com.lowagie.text.html.simpleparser.HTMLWorker;
import com.lowagie.text.html.simpleparser.StyleSheet;
import com.lowagie.text.pdf.PdfPTable;
import com.lowagie.text.pdf.PdfWriter;

import org.apache.pdfbox.Loader;
import org.apache.pdfbox.pdfwriter.compress.CompressParameters;
import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.text.PDFTextStripper;
import org.apache.poi.hslf.usermodel.HSLFSlide;
import org.apache.poi.hslf.usermodel.HSLFSlideShow;
import org.apache.poi.hslf.usermodel.HSLFTextBox;
import org.apache.poi.ss.usermodel.Cell;
import org.apache.poi.ss.usermodel.DataFormatter;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.ss.usermodel.Workbook;
import org.apache.poi.ss.usermodel.WorkbookFactory;
import org.apache.poi.sl.usermodel.Shape;
import org.apache.poi.sl.usermodel.Slide;
import org.apache.poi.sl.usermodel.SlideShow;
import org.apache.poi.sl.usermodel.SlideShowFactory;
import org.apache.poi.sl.usermodel.TextShape;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;
import org.apache.poi.xwpf.usermodel.XWPFDocument;

import java.awt.Rectangle;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.StringReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

final class Conversions {

    /** The text of each page. */
    static List<String> pages(byte[] pdf) throws IOException {
        try (PDDocument document = Loader.loadPDF(pdf)) {
            List<String> pages = new ArrayList<>();
            PDFTextStripper stripper = new PDFTextStripper();
            for (int page = 1; page <= document.getNumberOfPages(); page++) {
                stripper.setStartPage(page);
                stripper.setEndPage(page);
                pages.add(stripper.getText(document).trim());
            }
            return pages;
        }
    }

    static String pdfText(byte[] pdf) throws IOException {
        return String.join("\n\n", pages(pdf));
    }

    /** A paragraph per line, a page break between pages. */
    static byte[] pdfToDocx(byte[] pdf) throws IOException {
        try (XWPFDocument document = new XWPFDocument(); ByteArrayOutputStream out = new ByteArrayOutputStream()) {
            List<String> pages = pages(pdf);
            for (int i = 0; i < pages.size(); i++) {
                for (String line : pages.get(i).split("\n")) {
                    document.createParagraph().createRun().setText(line);
                }
                if (i < pages.size() - 1) {
                    document.createParagraph().setPageBreak(true);
                }
            }
            document.write(out);
            return out.toByteArray();
        }
    }

    /** A slide per page, holding the page's text. */
    static byte[] pdfToPpt(byte[] pdf) throws IOException {
        try (HSLFSlideShow show = new HSLFSlideShow(); ByteArrayOutputStream out = new ByteArrayOutputStream()) {
            for (String page : pages(pdf)) {
                HSLFSlide slide = show.createSlide();
                HSLFTextBox box = slide.createTextBox();
                box.setText(page);
                box.setAnchor(new Rectangle(40, 40, 640, 460));
            }
            show.write(out);
            return out.toByteArray();
        }
    }

    /** A row per line of text. */
    static byte[] pdfToXlsx(byte[] pdf) throws IOException {
        try (XSSFWorkbook workbook = new XSSFWorkbook(); ByteArrayOutputStream out = new ByteArrayOutputStream()) {
            Sheet sheet = workbook.createSheet("PDF");
            int row = 0;
            for (String line : pdfText(pdf).split("\n")) {
                sheet.createRow(row++).createCell(0).setCellValue(line);
            }
            workbook.write(out);
            return out.toByteArray();
        }
    }

    /** Each sheet as a table. */
    static byte[] excelToPdf(byte[] excel) throws Exception {
        try (Workbook workbook = WorkbookFactory.create(new ByteArrayInputStream(excel))) {
            return pdf(document -> {
                DataFormatter formatter = new DataFormatter();
                for (Sheet sheet : workbook) {
                    int columns = 1;
                    for (Row row : sheet) {
                        columns = Math.max(columns, row.getLastCellNum());
                    }
                    PdfPTable table = new PdfPTable(columns);
                    for (Row row : sheet) {
                        for (int column = 0; column < columns; column++) {
                            Cell cell = row.getCell(column);
                            table.addCell(cell == null ? "" : formatter.formatCellValue(cell));
                        }
                    }
                    document.add(table);
                }
            });
        }
    }

    static byte[] htmlToPdf(byte[] html) throws Exception {
        return pdf(document -> {
            for (Element element : HTMLWorker.parseToList(new StringReader(new String(html, StandardCharsets.UTF_8)), new StyleSheet())) {
                document.add(element);
            }
        });
    }

    /** A page per slide, holding the slide's text. */
    static byte[] presentationToPdf(byte[] presentation) throws Exception {
        try (SlideShow<?, ?> show = SlideShowFactory.create(new ByteArrayInputStream(presentation))) {
            return pdf(document -> {
                for (Slide<?, ?> slide : show.getSlides()) {
                    document.newPage();
                    for (Shape<?, ?> shape : slide.getShapes()) {
                        if (shape instanceof TextShape) {
                            document.add(new Paragraph(((TextShape<?, ?>) shape).getText()));
                        }
                    }
                }
            });
        }
    }

    /** The same pages, written again with compressed object streams. */
    static byte[] compress(byte[] pdf) throws IOException {
        try (PDDocument document = Loader.loadPDF(pdf); ByteArrayOutputStream out = new ByteArrayOutputStream()) {
            document.save(out, CompressParameters.DEFAULT_COMPRESSION);
            return out.toByteArray();
        }
    }

    /** The document opened with its password and written without encryption. */
    static byte[] unlock(byte[] pdf, String password) throws IOException {
        try (PDDocument document = Loader.loadPDF(pdf, password); ByteArrayOutputStream out = new ByteArrayOutputStream()) {
            document.setAllSecurityToBeRemoved(true);
            document.save(out);
            return out.toByteArray();
        }
    }

    private interface Content {
        void write(Document document) throws Exception;
    }

    private static byte[] pdf(Content content) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        Document document = new Document();
        PdfWriter.getInstance(document, out);
        document.open();
        content.write(document);
        document.close();
        return out.toByteArray();
    }
}
