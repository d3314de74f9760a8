/*
 * onCreate wires the toolbar search and the Done button, then starts LoadDocumentsTask on the
 * thread pool while the progress bar shows. The task walks external storage through collect, sorts
 * the matches and wraps each as an ImageModel for images or a FilesModel otherwise; onPostExecute
 * stores them in allItems and calls filter. filter rebuilds shownItems from the search text and
 * installs a fresh adapter for the tool type each time, and row taps come back to onItemClick as
 * positions in shownItems. selectedPaths lives apart from both lists, so marks survive searching,
 * and returnSelection serialises it as the result.
 */
package com.welsatra.messangerlock.ui;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.welsatra.messangerlock.R;
import com.welsatra.messangerlock.models.FilesModel;
import com.welsatra.messangerlock.models.ImageModel;

import app.databinding2.DocumentListBaseBinding;
import app.files.adapter.DocumentAdapter;
import app.files.adapter.HtmlFileAdapter;
import app.files.adapter.ImageFileAdapter;
import app.files.adapter.PresentationAdapter;
import app.files.adapter.SpreadsheetFileAdapter;
import app.listeners.ItemClickListener;
import app.listeners.Tagged;
import app.pdf.files.FileUtils;

import common.app.base.utils.UiUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/**
 * The document picker. It lists the files on external storage that the tool in "extra_type"
 * takes and returns the picked paths as a JSON list under "extra_selected_documents": one file,
 * or for merge (4) and images to PDF (13) several, in the order they were tapped.
 */
public class SelectDocumentActivity extends AppCompatActivity implements Tagged, ItemClickListener {

    /**
     * Set in onCreate; every view access afterwards goes through it, including the static
     * addItemToList.
     */
    public DocumentListBaseBinding binding;
    /**
     * Tool code from "extra_type", 1 when absent; 11, 12, 13 and 14 pick spreadsheets, HTML,
     * images and presentations, any other code PDF.
     */
    public int docType;
    public boolean isSearchActive;
    /**
     * Every file of the tool's type; the rows on screen are those whose name holds the search
     * text.
     */
    public ArrayList<Object> allItems = new ArrayList<>();
    /**
     * Replaced rather than cleared by each filter call; positions the adapter reports are looked
     * up in it.
     */
    public ArrayList<Object> shownItems = new ArrayList<>();
    /**
     * Absolute paths in tap order, never duplicated, since a tap on a marked path removes it.
     */
    public ArrayList<String> selectedPaths = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        UiUtils.setupDecorView(getWindow().getDecorView(), this);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_select_document);
        docType = getIntent().getIntExtra("extra_type", 1);

        binding.toolBar.toolbarTitle.setText(getString(R.string.title_select_document));
        binding.toolBar.backButton.setOnClickListener(v -> finish());
        binding.toolBar.showSearchIcon.setVisibility(View.VISIBLE);
        binding.toolBar.showSearchIcon.setOnClickListener(v -> setSearchActive(true));
        binding.toolBar.closeIcon.setOnClickListener(v -> setSearchActive(false));
        binding.toolBar.searchEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence text, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence text, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable text) {
                // Every edit, including the clear in setSearchActive(false), re-runs filter with
                // the whole text.
                filter(text.toString());
            }
        });
        // The count and Done bar appear only for multi-file tools; single-file tools return on the
        // first tap.
        binding.relBottomBar.setVisibility(isMultiple() ? View.VISIBLE : View.GONE);
        binding.tvDone.setOnClickListener(v -> returnSelection());
        // Shows a count of 0 before anything is loaded.
        updateSelectionCount();

        binding.progressBar.setVisibility(View.VISIBLE);
        // executeOnExecutor runs the scan on the parallel pool instead of AsyncTask's serial
        // default executor.
        new LoadDocumentsTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    public final boolean isMultiple() {
        return docType == 4 || docType == 13;
    }

    /**
     * Lower-case extensions without the dot, matched against collect's lower-cased extension;
     * codes not listed, such as 1 and 4, get PDF.
     */
    public final List<String> extensions() {
        switch (docType) {
            case 11:
                return Arrays.asList("xls", "xlsx");
            case 12:
                return Arrays.asList("html", "htm");
            case 13:
                return Arrays.asList("jpg", "jpeg", "png", "bmp", "webp");
            case 14:
                return Arrays.asList("ppt", "pptx");
            default:
                return Arrays.asList("pdf");
        }
    }

    @SuppressLint("StaticFieldLeak")
    public class LoadDocumentsTask extends AsyncTask<Void, Void, ArrayList<Object>> {
        @Override
        public ArrayList<Object> doInBackground(Void... voids) {
            ArrayList<File> files = new ArrayList<>();
            collect(Environment.getExternalStorageDirectory(), extensions(), files);
            // Sorted case-insensitively by file name alone, so "b.pdf" in one folder and "A.pdf"
            // in another list as A.pdf, b.pdf.
            files.sort((a, b) -> a.getName().compareToIgnoreCase(b.getName()));
            ArrayList<Object> items = new ArrayList<>();
            for (File file : files) {
                // Images become ImageModel and everything else FilesModel, with a MIME type from
                // the extension; filter and onItemClick read names and paths from whichever type
                // is present.
                if (docType == 13) {
                    ImageModel image = new ImageModel();
                    image.name = file.getName();
                    image.path = file.getAbsolutePath();
                    // Checkboxes show only for multi-file tools.
                    image.isCheckboxVisible = isMultiple();
                    items.add(image);
                } else {
                    FilesModel model = new FilesModel();
                    model.fileName = file.getName();
                    model.filePath = file.getAbsolutePath();
                    model.mimeType = FileUtils.getMimeType(model.filePath);
                    model.isCheckboxVisible = isMultiple();
                    items.add(model);
                }
            }
            return items;
        }

        @Override
        public void onPostExecute(ArrayList<Object> items) {
            binding.progressBar.setVisibility(View.GONE);
            // The loaded list replaces allItems as a whole.
            allItems = items;
            // Filtering with the current text keeps a search typed during the load.
            filter(binding.toolBar.searchEditText.getText().toString());
        }
    }

    /**
     * Adds the files under folder whose extension is one of extensions; hidden entries are skipped.
     */
    public static void collect(File folder, List<String> extensions, List<File> found) {
        // listFiles is null for an unreadable folder, which is then skipped silently.
        File[] files = folder.listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            // Names starting with a dot are skipped, so hidden folders are not searched either.
            if (file.getName().startsWith(".")) {
                continue;
            }
            if (file.isDirectory()) {
                collect(file, extensions, found);
            } else if (extensions.contains(FileUtils.getExtension(file.getName()).toLowerCase(Locale.US))) {
                found.add(file);
            }
        }
    }

    public final void setSearchActive(boolean active) {
        isSearchActive = active;
        binding.toolBar.cardSearch.setVisibility(active ? View.VISIBLE : View.GONE);
        if (!active) {
            // Clearing the text fires afterTextChanged, so the full list comes back.
            binding.toolBar.searchEditText.setText("");
            UiUtils.hideKeyboard(this);
        }
    }

    public final void filter(String query) {
        // A new list each call; matching ignores case, so "rep" finds "Report.pdf", and the empty
        // string matches every name.
        shownItems = new ArrayList<>();
        for (Object item : allItems) {
            String name = item instanceof ImageModel ? ((ImageModel) item).name : ((FilesModel) item).fileName;
            if (name.toLowerCase(Locale.US).contains(query.toLowerCase(Locale.US))) {
                shownItems.add(item);
            }
        }
        // A new adapter and layout manager are installed on every call, so each keystroke puts the
        // list back at its top.
        switch (docType) {
            case 11:
                showExcelList();
                break;
            case 12:
                showHtmlList();
                break;
            case 13:
                showImageGrid();
                break;
            case 14:
                showPptList();
                break;
            default:
                showPdfList();
        }
    }

    public void showPdfList() {
        DocumentAdapter adapter = new DocumentAdapter(this);
        adapter.setItems(shownItems);
        // Row taps reach onItemClick through listener.
        adapter.listener = this;
        adapter.host = this;
        showRows(adapter, new LinearLayoutManager(this));
    }

    public void showExcelList() {
        SpreadsheetFileAdapter adapter = new SpreadsheetFileAdapter(this);
        adapter.setItems(shownItems);
        adapter.listener = this;
        adapter.selectionListener = this;
        showRows(adapter, new LinearLayoutManager(this));
    }

    public void showHtmlList() {
        HtmlFileAdapter adapter = new HtmlFileAdapter(this);
        adapter.setItems(shownItems);
        adapter.listener = this;
        adapter.selectionListener = this;
        showRows(adapter, new LinearLayoutManager(this));
    }

    public void showPptList() {
        PresentationAdapter adapter = new PresentationAdapter(this);
        adapter.setItems(shownItems);
        adapter.listener = this;
        adapter.host = this;
        showRows(adapter, new LinearLayoutManager(this));
    }

    public void showImageGrid() {
        ImageFileAdapter adapter = new ImageFileAdapter(this, shownItems);
        adapter.listener = this;
        adapter.selectionListener = this;
        // Images show three per row.
        showRows(adapter, new GridLayoutManager(this, 3));
    }

    public final void showRows(RecyclerView.Adapter<?> adapter, RecyclerView.LayoutManager layoutManager) {
        binding.rvDocuments.setLayoutManager(layoutManager);
        binding.rvDocuments.setAdapter(adapter);
        // When nothing matches, or nothing was found at all, the empty label takes the list's
        // place.
        binding.tvNoData.setVisibility(shownItems.isEmpty() ? View.VISIBLE : View.GONE);
        binding.rvDocuments.setVisibility(shownItems.isEmpty() ? View.GONE : View.VISIBLE);
    }

    /**
     * Puts a loaded native ad at the top of the list.
     */
    public static void addItemToList(SelectDocumentActivity activity, Object item) {
        // Going through allItems and filter, with the current search text, keeps the item across
        // later searches.
        activity.allItems.add(0, item);
        activity.filter(activity.binding.toolBar.searchEditText.getText().toString());
    }

    /**
     * A tap on a row: a single-file tool returns it at once; merge and images to PDF mark or
     * unmark it.
     */
    @Override
    public void onItemClick(int position) {
        Object item = shownItems.get(position);
        String path = item instanceof ImageModel ? ((ImageModel) item).path : ((FilesModel) item).filePath;
        if (!isMultiple()) {
            // Single mode keeps exactly one path and finishes at once.
            selectedPaths.clear();
            selectedPaths.add(path);
            returnSelection();
            return;
        }
        // remove returns true when the path was already marked, so the tap unmarks it: taps on A,
        // B, A leave [B], and a further A gives [B, A].
        boolean selected = !selectedPaths.remove(path);
        if (selected) {
            selectedPaths.add(path);
        }
        // The flag sits on the model object shared with allItems, so the row stays marked after
        // the search changes.
        if (item instanceof ImageModel) {
            ((ImageModel) item).isSelected = selected;
        } else {
            ((FilesModel) item).isSelected = selected;
        }
        // Only the tapped row is rebound to show its new check state.
        binding.rvDocuments.getAdapter().notifyItemChanged(position);
        updateSelectionCount();
    }

    public final void updateSelectionCount() {
        // Shows selectedPaths.size() through the selected_count format.
        binding.tvTotalItem.setText(getString(R.string.selected_count, selectedPaths.size()));
    }

    public final void returnSelection() {
        // Gson writes the paths as a JSON array of strings; Done with nothing marked returns "[]"
        // with RESULT_OK.
        setResult(RESULT_OK, new Intent().putExtra("extra_selected_documents", new Gson().toJson(selectedPaths)));
        finish();
    }
}
