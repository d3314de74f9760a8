/*
 * Builds output locations for PDF operations under the folder stored in the "pdf_save_path"
 * preference, read through PrefsManager. getFolder makes a fresh numbered subfolder for multi-file
 * results, getOutputFile names one timestamped file per operation code, and generateRandomString
 * gives an eight-character uppercase alphanumeric token.
 */
package app.pdf.files;

import android.os.Environment;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Random;

public class PdfStorage {

    /**
     * Computed once at class load; neither path method below uses it.
     */
    public final static String ROOT_DIR = Environment.getExternalStorageDirectory() + "/PDF Editor";

    public static File getFolder(int type) {

        String savePath = PrefsManager.getInstance().getString("pdf_save_path");

        // Takes the first of "(1)", "(2)", "(3)"... that does not exist yet
        File folder;
        // Codes 15 and 3 get their own folder prefixes; any other code, including unknown ones,
        // falls back to PDF_FILES.
        switch (type) {
            case 15:
                folder = new File(savePath, "PDF_TO_IMG(1)");
                // Example: if PDF_TO_IMG(1) and PDF_TO_IMG(2) exist, the loop stops at
                // PDF_TO_IMG(3).
                for (int n = 2; folder.exists(); n++) folder = new File(savePath, "PDF_TO_IMG(" + n + ")");
                break;
            case 3:
                folder = new File(savePath, "SPLIT_PDF(1)");
                for (int n = 2; folder.exists(); n++) folder = new File(savePath, "SPLIT_PDF(" + n + ")");
                break;
            default:
                folder = new File(savePath, "PDF_FILES(1)");
                for (int n = 2; folder.exists(); n++) folder = new File(savePath, "PDF_FILES(" + n + ")");
                break;
        }

        // mkdir creates only the final directory, so the save path itself must already exist for
        // the folder to appear.
        folder.mkdir();
        return folder;
    }

    public static File getOutputFile(int type) {

        String savePath = PrefsManager.getInstance().getString("pdf_save_path");
        File file = new File(savePath);

        // Second resolution, so two calls with the same code in one second give the same name.
        String date = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(new Date());
        // The code is embedded too, e.g. code 4 gives MERGE_PDF_4_ then the timestamp and .pdf.
        String fn = type + "_" + date;

        switch (type) {
            case 8:
                return new File(file, "PDF_TO_TXT_" + fn + ".txt");

            case 7:
                return new File(file, "PDF_TO_DOC_" + fn + ".docx");

            case 10:
                return new File(file, "PDF_TO_EXCEL_" + fn + ".xlsx");

            case 9:
                return new File(file, "PDF_TO_PPT_" + fn + ".ppt");

            case 16:
                return new File(file, "DELETE_PAGES_" + fn + ".pdf");

            case 13:
                return new File(file, "IMG_TO_PDF_" + fn + ".pdf");

            case 11:
                return new File(file, "EXCEL_TO_PDF_" + fn + ".pdf");

            case 14:
                return new File(file, "PPT_TO_PDF_" + fn + ".pdf");

            case 12:
                return new File(file, "HTML_TO_PDF_" + fn + ".pdf");

            case 4:
                return new File(file, "MERGE_PDF_" + fn + ".pdf");

            case 5:
                return new File(file, "COMPRESS_PDF_" + fn + ".pdf");

            case 6:
                return new File(file, "UNLOCK_PDF_" + fn + ".pdf");

            case 1:
                return new File(file, "PDF_EDIT_" + fn + ".pdf");

            case 2:
                return new File(file, "ROTATE_PDF_" + fn + ".pdf");

            case 17:
                return new File(file, "ADD_WATERMARK_" + fn + ".pdf");

            default:
                // Unlisted codes get a bare PDF prefix with no separator, e.g. PDF0_ plus the
                // timestamp for code 0.
                return new File(file, "PDF" + fn + ".pdf");
        }
    }

    public static String generateRandomString() {

        StringBuilder result = new StringBuilder();
        Random rand = new Random();

        // nextFloat is below 1, so each index stays within 0 to 35.
        while (result.length() < 8) {
            String ALPHA_NUMERIC_STRING = "ABCDEFGHIJKLMNOPQRSTUVWXYZ1234567890";
            result.append(ALPHA_NUMERIC_STRING.charAt((int) (rand.nextFloat() * ALPHA_NUMERIC_STRING.length())));
        }
        return result.toString();
    }
}
