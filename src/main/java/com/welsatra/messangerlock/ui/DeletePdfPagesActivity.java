/*
 * Lets the user pick pages of one PDF, whose path arrives in the "extra_selected_documents" intent
 * extra, and writes a new PDF without those pages. onCreate starts LoadPdfPagesTask, which renders
 * every page to a bitmap in the background and records pageCount. Its onPostExecute either refuses
 * a one-page file or fills a three-column grid whose taps come back to onItemClick. onItemClick
 * keeps pages and selectedPages in step and shows the delete button only while something is
 * selected. The button confirms through onDeleteClick, and DeletePagesTask then copies the
 * unselected pages into a new output file behind a blocking progress dialog, closing the activity
 * on success.
 */
package com.welsatra.messangerlock.ui;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.pdf.PdfRenderer;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.lowagie.text.Document;
import com.lowagie.text.pdf.PdfCopy;
import com.lowagie.text.pdf.PdfReader;

import com.welsatra.messangerlock.R;
import com.welsatra.messangerlock.models.DeletePage;

import app.databinding2.PdfPagesBinding;
import app.files.adapter.DeletePageAdapter;
import app.listeners.ItemClickListener;
import app.pdf.files.FileUtils;
import app.pdf.files.PdfStorage;

import common.app.base.utils.UiUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Objects;

public class DeletePdfPagesActivity extends AppCompatActivity implements ItemClickListener {

    public PdfPagesBinding binding;
    public DeletePageAdapter pageAdapter;
    /**
     * Path of the PDF being edited, set once in onCreate; both tasks read this field.
     */
    public String sourcePath = "";
    /**
     * Filled by LoadPdfPagesTask in page order and handed to the adapter; onItemClick flips
     * isSelected on these same items.
     */
    public ArrayList<DeletePage> pages = new ArrayList<>();
    /**
     * Items the user marked for deletion; DeletePagesTask reads only their pageNum values.
     */
    public ArrayList<DeletePage> selectedPages = new ArrayList<>();
    /**
     * Stays -1 until LoadPdfPagesTask has counted the pages. The selection cap in onItemClick and
     * the one-page check depend on the real count.
     */
    public int pageCount = -1;
    /**
     * Created by showProgressDialog and dismissed in DeletePagesTask.onPostExecute.
     */
    public ProgressDialog progressDialog;

    /**
     * Toggles the tapped page. A page can be added only while fewer than pageCount - 1 pages are
     * selected, so at least one page is left for the new file: with 5 pages, four pages can be
     * selected and tapping a fifth unselected page only shows the toast. While pageCount is still
     * -1 the limit is -2, so nothing can be selected.
     */
    @Override
    public void onItemClick(int position) {
        if (pages.get(position).isSelected) {
            selectedPages.remove(pages.get(position));
            pages.get(position).isSelected = false;
        } else {
            if (selectedPages.size() < pageCount - 1) {
                selectedPages.add(pages.get(position));
                pages.get(position).isSelected = true;
            } else {
                UiUtils.showToast(DeletePdfPagesActivity.this, "Remain at least one page to make new PDF.");
            }
        }

        // Delete is offered only while at least one page is selected.
        binding.toolBarBinding.actionButton.setVisibility((selectedPages != null && selectedPages.size() != 0) ? View.VISIBLE : View.GONE);
        // Whole-list refresh so the adapter redraws the changed isSelected flag.
        pageAdapter.notifyDataSetChanged();
    }

    /**
     * Without a non-empty path the activity closes at once; otherwise the delete button starts
     * hidden, the spinner shows, and page loading begins in the background.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        UiUtils.setupDecorView(getWindow().getDecorView(), this);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_delete_pdf_pages);

        PdfPagesBinding pdfPagesBinding = this.binding;
        pdfPagesBinding.toolBarBinding.toolbarTitle.setText(getResources().getString(R.string.title_delete_pages_toolbar));
        pdfPagesBinding.toolBarBinding.backButton.setOnClickListener(v -> finish());
        String selectedPath = getIntent().getStringExtra("extra_selected_documents");
        this.sourcePath = selectedPath;
        if (selectedPath != null && !TextUtils.isEmpty(selectedPath)) {
            pdfPagesBinding.toolBarBinding.actionButton.setVisibility(View.GONE);
            pdfPagesBinding.toolBarBinding.actionButton.setImageResource(R.drawable.ic_delete);
            pdfPagesBinding.progressBar.setVisibility(View.VISIBLE);
            new LoadPdfPagesTask().execute();
        } else {
            finish();
        }
        // Registered in both branches; the button stays hidden until onItemClick shows it.
        binding.toolBarBinding.actionButton.setOnClickListener(this::onDeleteClick);
    }

    /**
     * Asks for confirmation first. Only "Yes" starts DeletePagesTask, and the output file is
     * obtained from PdfStorage when that button is tapped, not when the dialog is built.
     */
    public void onDeleteClick(View view) {
        AlertDialog.Builder builder = new AlertDialog.Builder(DeletePdfPagesActivity.this);
        builder.setTitle(getResources().getString(R.string.app_name));
        builder.setMessage(getResources().getString(R.string.msg_delete_page));
        DialogInterface.OnClickListener listener = (dialog, which) ->
                new DeletePagesTask(sourcePath, PdfStorage.getOutputFile(16)).execute();
        AlertDialog.Builder params = builder;
        params.setPositiveButton("Yes", listener);
        params.setNegativeButton("No", null);
        builder.show();
    }

    /**
     * Stores the dialog on the activity so DeletePagesTask can dismiss it later. It cannot be
     * cancelled by back or by outside taps, so the screen stays blocked until the copy ends.
     */
    public static void showProgressDialog(DeletePdfPagesActivity activity) {
        activity.progressDialog = new ProgressDialog(activity);
        activity.progressDialog.setMessage("Deleting Pages...");
        activity.progressDialog.setCancelable(false);
        activity.progressDialog.setCanceledOnTouchOutside(false);
        activity.progressDialog.show();
    }

    /**
     * Renders every page of sourcePath off the UI thread, then builds the grid on the UI thread.
     */
    @SuppressLint("StaticFieldLeak")
    public class LoadPdfPagesTask extends AsyncTask<Void, String, Void> {

        public File tempDir;

        /**
         * Prepares a Temp folder at the root of external storage when the task is constructed, on
         * the calling thread.
         */
        public LoadPdfPagesTask() {
            tempDir = new File(Environment.getExternalStorageDirectory() + "/Temp");
            if (tempDir.exists())
                tempDir.delete();

            tempDir.mkdir();
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        public Void doInBackground(Void... arg0) {
            try {
                PdfRenderer renderer;
                // Opened read-only; PdfRenderer needs a seekable descriptor, which a file-backed
                // one provides.
                ParcelFileDescriptor mFileDescriptor = ParcelFileDescriptor.open(new File(sourcePath), ParcelFileDescriptor.MODE_READ_ONLY);

                if (mFileDescriptor != null) {
                    renderer = new PdfRenderer(mFileDescriptor);

                    int pagectr = 1;
                    int pageCount = renderer.getPageCount();
                    // Stored on the activity so onItemClick and onPostExecute can read it.
                    DeletePdfPagesActivity.this.pageCount = pageCount;
                    for (int ctr = 0; ctr < pageCount; ctr++) {
                        Bitmap bitmap;

                        // PdfRenderer allows only one open page at a time, so each page is closed
                        // before the next openPage call.
                        PdfRenderer.Page page = renderer.openPage(ctr);

                        // The bitmap takes the page size PdfRenderer reports in points, one
                        // ARGB_8888 pixel (4 bytes) per point: a 612 by 792 page takes about 1.9
                        // MB.
                        bitmap = Bitmap.createBitmap(page.getWidth(), page.getHeight(), Bitmap.Config.ARGB_8888);
                        page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);

                        // pagectr starts at 1, so pageNum uses the same 1-based numbering that
                        // DeletePagesTask compares against PdfReader pages.
                        DeletePage item = new DeletePage(bitmap, false, true, pagectr++);
                        pages.add(item);

                        page.close();
                    }
                    // close the renderer
                    renderer.close();
                }
            } catch (IOException e) {
                // On failure the loop stops where it was, so pages may be short and pageCount may
                // still be -1; onPostExecute then shows the no-data text if pages is empty.
                e.printStackTrace();
            }

            return null;
        }

        @Override
        public void onPostExecute(Void voids) {
            super.onPostExecute(voids);
            // A one-page file has nothing deletable, so a dialog explains that and OK closes the
            // activity; the early return leaves the progress bar showing behind the dialog.
            if (DeletePdfPagesActivity.this.pageCount == 1) {
                AlertDialog.Builder builder = new AlertDialog.Builder(DeletePdfPagesActivity.this);
                builder.setTitle(DeletePdfPagesActivity.this.getResources().getString(R.string.app_name));
                builder.setMessage(DeletePdfPagesActivity.this.getResources().getString(R.string.msg_can_not_delete_page));
                DialogInterface.OnClickListener listener = (dialog, which) -> {
                    dialog.dismiss();
                    DeletePdfPagesActivity.this.finish();
                };
                AlertDialog.Builder params = builder;
                params.setPositiveButton("OK", listener);
                builder.show();
                return;
            }
            DeletePdfPagesActivity.this.binding.progressBar.setVisibility(View.GONE);

            // Empty when the file had no pages or opening and rendering failed.
            if (pages != null && pages.size() != 0) {
                DeletePdfPagesActivity.this.binding.pdfPagesList.setVisibility(View.VISIBLE);
                DeletePdfPagesActivity.this.binding.noDataText.setVisibility(View.GONE);
                pageAdapter = new DeletePageAdapter(DeletePdfPagesActivity.this, pages);
                // Three thumbnails per row.
                DeletePdfPagesActivity.this.binding.pdfPagesList.setLayoutManager(new GridLayoutManager(DeletePdfPagesActivity.this, 3));
                DeletePdfPagesActivity.this.binding.pdfPagesList.setNestedScrollingEnabled(false);
                DeletePdfPagesActivity.this.binding.pdfPagesList.setHasFixedSize(true);
                DeletePdfPagesActivity.this.binding.pdfPagesList.setAdapter(pageAdapter);
                // Taps come back through onItemClick(position).
                pageAdapter.mListener = DeletePdfPagesActivity.this;

                // The item animator can be null or another class, so the cast is guarded; turning
                // off change animations makes changed items redraw in place without the default
                // cross-fade.
                try {
                    ((SimpleItemAnimator) Objects.requireNonNull(DeletePdfPagesActivity.this.binding.pdfPagesList.getItemAnimator())).setSupportsChangeAnimations(false);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                DeletePdfPagesActivity.this.binding.noDataText.setVisibility(View.VISIBLE);
                DeletePdfPagesActivity.this.binding.pdfPagesList.setVisibility(View.INVISIBLE);
            }

        }
    }

    /**
     * Writes to outputFile a copy of the PDF at the activity's sourcePath that omits every page in
     * selectedPages.
     */
    @SuppressLint("StaticFieldLeak")
    public class DeletePagesTask extends AsyncTask<Void, Void, Boolean> {
        public File outputFile;

        public DeletePagesTask(String sourcePath, File outputFile) {
            this.outputFile = outputFile;
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            // The blocking dialog appears before the background work starts.
            DeletePdfPagesActivity.showProgressDialog(DeletePdfPagesActivity.this);
        }

        @Override
        public Boolean doInBackground(Void... params) {
            boolean flag = true;
            try {
                // Page numbers are collected as Integers so contains() below matches them by
                // value.
                ArrayList<Integer> selectedPageNums = new ArrayList<>();
                for (int i = 0; i < selectedPages.size(); i++) {
                    selectedPageNums.add(selectedPages.get(i).pageNum);
                }

                PdfReader reader = new PdfReader(sourcePath);
                Document document = new Document();
                PdfCopy pdfWriter = new PdfCopy(document, new FileOutputStream(outputFile.getAbsolutePath()));
                PdfCopy writer = pdfWriter;

                // The document has to be open before pages are added through the PdfCopy.
                document.open();

                // copy every page that was not selected for deletion
                for (int ctr = 1; ctr <= reader.getNumberOfPages(); ctr++) {

                    // With 5 pages and pages 2 and 4 selected, pages 1, 3 and 5 are copied in that
                    // order.
                    if (!selectedPageNums.contains(ctr)) {
                        writer.addPage(writer.getImportedPage(reader, ctr));
                    }
                }
                // Closing the document finishes writing outputFile; the reader stays open until
                // then because the imported pages come from it.
                document.close();
                reader.close();
            } catch (Exception e) {
                // Any failure, such as an unreadable source or an unwritable output, makes the
                // task return false.
                e.printStackTrace();
                flag = false;
            }
            return flag;
        }

        @Override
        public void onPostExecute(Boolean result) {
            super.onPostExecute(result);

            // Dismissed on success and on failure alike.
            if (progressDialog != null && progressDialog.isShowing())
                progressDialog.dismiss();

            // On success the activity closes; on failure it stays open with the selection intact
            // so the user can try again.
            if (result) {
                FileUtils.scanFile(DeletePdfPagesActivity.this, outputFile.getAbsolutePath());
                DeletePdfPagesActivity.this.finish();
                UiUtils.showToast(DeletePdfPagesActivity.this, "Delete pages successfully.");
            } else {
                UiUtils.showToast(DeletePdfPagesActivity.this, getResources().getString(R.string.msg_failed_to_delete_pages));
            }
        }
    }
}
