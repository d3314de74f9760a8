/*
 * Lets the user pick the folder where PDFs are saved. onCreate shows the saved path and starts
 * ListFilesTask, which lists the external storage root into allStorageItems. showStorageDialog
 * builds a folder picker seeded from that cache, with pathHistory holding the root. Tapping a
 * readable folder pushes its path and reloads storageItems through loadFiles, while the back key
 * and back button pop one level. OK writes currentPath, the folder open at that moment, under
 * "pdf_save_path". The dialog, the task and the handlers all share storageItems, pathHistory and
 * currentPath.
 */
package com.welsatra.messangerlock.ui;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welsatra.messangerlock.R;
import com.welsatra.messangerlock.models.StorageListModel;

import app.files.adapter.FileListAdapter;
import app.databinding2.PdfSavePathBaseBinding;
import app.listeners.ItemClickListener;
import app.pdf.files.FileUtils;
import app.pdf.files.PrefsManager;

import common.app.base.utils.UiUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Objects;

public class SettingActivity extends AppCompatActivity implements ItemClickListener {

    /**
     * The folder whose contents are listed. loadFiles sets it, and saveSelectedPath stores it.
     */
    public String currentPath;
    public String pdfSavePath;


    /**
     * While false, names starting with "." are skipped. Nothing in this class sets it to true.
     */
    public boolean showHiddenFiles = false;

    public RecyclerView storageRecyclerView;


    public FileListAdapter storageAdapter;
    /**
     * The rows bound to storageAdapter. It is cleared and refilled in place, so the adapter keeps
     * holding the same list.
     */
    public ArrayList<StorageListModel> storageItems = new ArrayList<>();
    /**
     * The root listing filled by ListFilesTask. The dialog copies from it, so browsing never
     * changes it.
     */
    public ArrayList<StorageListModel> allStorageItems = new ArrayList<>();
    /**
     * Stack of opened folders whose last entry is the one shown. A size of 1 means the root is
     * shown.
     */
    public ArrayList<String> pathHistory=new ArrayList<>();

    public Dialog storageDialog;
    public AppCompatTextView dialogTitleView, emptyView;
    public AppCompatImageView backButton;

    public PdfSavePathBaseBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        UiUtils.setupDecorView(getWindow().getDecorView(), this);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_setting);

        // Read under the same key that saveSelectedPath writes.
        pdfSavePath = PrefsManager.getInstance().getString("pdf_save_path");

        // Set before the task starts, because doInBackground lists currentPath.
        currentPath = Environment.getExternalStorageDirectory().toString();
        // The root is listed off the main thread. If the dialog opens before this finishes, the
        // copy from allStorageItems is empty and the empty view is shown.
        new ListFilesTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        // Selecting the view lets a marquee ellipsize, if the layout sets one, scroll a long path.
        binding.tvPdfSavePath.setSelected(true);
        binding.toolBar.toolbarTitle.setText(getResources().getString(R.string.title_setting));
        binding.tvPdfSavePath.setText(pdfSavePath);


        binding.relEditPath.setOnClickListener(view -> {
            showStorageDialog();
        });

        binding.toolBar.backButton.setOnClickListener(view -> {
            onBackPressed();
        });
    }

    /**
     * Builds a fresh dialog on every call and resets its rows, folder and history to the root.
     */
    public final void showStorageDialog() {

        // A new dialog is built on each call, and the view fields below are rebound to it.
        storageDialog = new Dialog(this, R.style.screenSizeDialog);
        storageDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        // Not cancelable, so neither back nor a touch outside closes it directly; back goes
        // through the key listener.
        storageDialog.setCancelable(false);
        storageDialog.setContentView(R.layout.dialog_storage_list);
        storageDialog.setCanceledOnTouchOutside(false);
        // The dialog receives the back key, so it hands it to onBackPressed below.
        storageDialog.setOnKeyListener((dialog, keyCode, event) -> {
            if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
                onBackPressed();
            }
            // Both the down and up of back are consumed, but onBackPressed runs only on the up, so
            // one press pops one level.
            return keyCode == KeyEvent.KEYCODE_BACK;
        });

        // requireNonNull throws if the dialog has no window.
        Objects.requireNonNull(storageDialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        storageDialog.getWindow().setGravity(Gravity.CENTER);

        TextView cancelDialogBtn = storageDialog.findViewById(R.id.tvCancel);
        TextView okDialogBtn = storageDialog.findViewById(R.id.tvOk);
        storageRecyclerView = storageDialog.findViewById(R.id.rvStorageList);
        emptyView = storageDialog.findViewById(R.id.tvEmpty);
        dialogTitleView = storageDialog.findViewById(R.id.tvDialogTitle);
        backButton = storageDialog.findViewById(R.id.ivBack);


        dialogTitleView.setSelected(true);

        cancelDialogBtn.setOnClickListener(view -> storageDialog.dismiss());

        okDialogBtn.setOnClickListener(this::saveSelectedPath);


        backButton.setOnClickListener(view -> {
            // At the root, or with empty history, back closes the dialog.
            if (pathHistory.size() == 0 || pathHistory.size() == 1) {
                storageDialog.dismiss();
            } else {
                // Pops the current folder and reloads its parent. With history [root,
                // root/Download, root/Download/x], this removes x and lists root/Download.
                pathHistory.remove(pathHistory.size() - 1);
                storageItems.clear();
                loadFiles(pathHistory.get(pathHistory.size() - 1));
                dialogTitleView.setText(FileUtils.getDisplayName(new File(pathHistory.get(pathHistory.size() - 1))));
                storageAdapter.notifyDataSetChanged();

                // Back at the root, the title returns to "Storage" and the back button hides.
                if (pathHistory.size() == 1) {
                    dialogTitleView.setText("Storage");
                    backButton.setVisibility(View.GONE);
                } else {
                    dialogTitleView.setText(FileUtils.getDisplayName(new File(pathHistory.get(pathHistory.size() - 1))));
                    backButton.setVisibility(View.VISIBLE);
                }
            }
        });

        // Every opening starts again from the root, with a history of exactly one entry.
        dialogTitleView.setText("Storage");
        currentPath = Environment.getExternalStorageDirectory().toString();
        pathHistory.clear();
        pathHistory.add(currentPath);

        storageItems.clear();
        // The rows are copied so that later clears of storageItems leave the cached root listing
        // intact.
        storageItems.addAll(allStorageItems);
        // With no rows, the empty view is shown and no adapter is created.
        if (storageItems == null || storageItems.size() == 0) {
            storageRecyclerView.setVisibility(View.GONE);
            emptyView.setVisibility(View.VISIBLE);
        } else {
            storageRecyclerView.setVisibility(View.VISIBLE);
            emptyView.setVisibility(View.GONE);

            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
            params.setMargins(0, 0, 0, 0);
            storageRecyclerView.setLayoutParams(params);

            RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
            storageRecyclerView.setLayoutManager(layoutManager);
            storageRecyclerView.setHasFixedSize(true);
            storageRecyclerView.setNestedScrollingEnabled(false);

            // The adapter is created only when there are rows. onItemClick and the back handlers
            // use storageAdapter.
            storageAdapter = new FileListAdapter(this, storageItems);
            storageRecyclerView.setAdapter(storageAdapter);
            storageAdapter.listener = this;
            // Keeps as many off-screen row views as there are rows.
            storageRecyclerView.setItemViewCacheSize(storageItems.size());
        }
        storageDialog.show();

    }

    @SuppressLint("StaticFieldLeak")
    public class ListFilesTask extends AsyncTask<String, Void, Void> {
        /** The root's rows, handed to allStorageItems on the main thread. */
        public ArrayList<StorageListModel> rootItems = new ArrayList<>();

        @Override
        public void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        public Void doInBackground(String... strings) {
            // showStorageDialog clears and reseeds history, so this entry matters only until the
            // dialog first opens.
            pathHistory.add(currentPath);

            File root = new File(currentPath);
            // listFiles returns null when the path can't be listed, which leaves the task with no
            // rows.
            File[] files = root.listFiles();

            if (files != null) {
                for (File file : files) {
                    StorageListModel model = null;
                    // Both branches build the same model; they differ only in skipping dot-names.
                    if (showHiddenFiles) {
                        model = new StorageListModel();
                        model.fileName = file.getName();
                        model.filePath = file.getPath();
                        if (file.isDirectory()) {
                            model.isDir = true;
                        } else {
                            model.isDir = false;
                        }
                    } else {
                        if (file.getName().startsWith(".")) {
                            continue;
                        }
                        model = new StorageListModel();
                        model.fileName = file.getName();
                        model.filePath = file.getPath();
                        if (file.isDirectory()) {
                            model.isDir = true;
                        } else {
                            model.isDir = false;
                        }
                    }
                    model.isCheckboxVisible = false;
                    model.isSelected = false;

                    model.mimeType = FileUtils.getMimeType(file.getPath());
                    // Rows collect in the task's own list and reach allStorageItems in
                    // onPostExecute, which runs on the main thread.
                    rootItems.add(model);
                }
            }
            return null;
        }

        @Override
        public void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            // Appends, and the task runs once per onCreate.
            allStorageItems.addAll(rootItems);
        }
    }

    /**
     * Lists path on the calling thread and appends to storageItems without clearing it, so callers
     * clear first. currentPath changes even when listing fails: an unreadable path leaves the list
     * empty but still becomes the path that OK saves.
     */
    public final void loadFiles(String path) {
        currentPath = path;
        File root = new File(path);
        File[] files = root.listFiles();
        if (files != null) {
            for (File file : files) {
                StorageListModel model = null;
                if (showHiddenFiles) {
                    model = new StorageListModel();
                    model.fileName = file.getName();
                    model.filePath = file.getPath();
                    if (file.isDirectory()) {
                        model.isDir = true;
                    } else {
                        model.isDir = false;
                    }
                } else {
                    if (file.getName().startsWith(".")) {
                        continue;
                    }
                    model = new StorageListModel();
                    model.fileName = file.getName();
                    model.filePath = file.getPath();
                    if (file.isDirectory()) {
                        model.isDir = true;
                    } else {
                        model.isDir = false;
                    }
                }
                model.isCheckboxVisible = false;
                model.isSelected = false;

                model.mimeType = FileUtils.getMimeType(file.getPath());
                storageItems.add(model);
            }
        }
    }


    @Override
    public void onBackPressed() {
        // While the picker is showing, back pops one folder and reloads the parent's rows instead
        // of leaving the screen.
        if (storageDialog != null && storageDialog.isShowing()) {
            if (pathHistory.size() == 1 || pathHistory.size() == 0) {
                storageDialog.dismiss();
            } else {
                pathHistory.remove(pathHistory.size() - 1);
                storageItems.clear();
                loadFiles(pathHistory.get(pathHistory.size() - 1));
                storageAdapter.notifyDataSetChanged();

            }

        } else {
            // With no picker showing, back does the normal activity handling.
            super.onBackPressed();
        }
    }

    public void saveSelectedPath(View view) {
        PrefsManager.getInstance();
        // Saves the open folder, not a tapped row. apply() writes in the background.
        PrefsManager.prefs.edit().putString("pdf_save_path", currentPath).apply();
        binding.tvPdfSavePath.setText(currentPath);
        storageDialog.dismiss();
    }

    @Override
    public void onItemClick(int position) {

        // A click on an empty list does nothing.
        if (storageItems == null || storageItems.size() == 0) {

        } else {
            final StorageListModel model = storageItems.get(position);
            // Type and readability are checked on disk at click time, not taken from model.isDir.
            boolean isDir = new File(model.filePath).isDirectory();
            boolean isAccessible = new File(model.filePath).canRead();

            if (isDir) {
                if (isAccessible) {
                    // Selection marks on every current row are cleared and shown before the list
                    // is replaced.
                    for (int i = 0; i < storageItems.size(); i++) {
                        if (storageItems.get(i) != null) {
                            storageItems.get(i).isSelected = false;
                        }
                    }
                    storageAdapter.notifyDataSetChanged();


                    // Clears the rows, pushes the folder and lists it. Tapping Download at the
                    // root gives history [root, root/Download] and a title from its display name.
                    storageItems.clear();
                    pathHistory.add(model.filePath);
                    backButton.setVisibility(View.VISIBLE);
                    dialogTitleView.setText(FileUtils.getDisplayName(new File(model.filePath)));
                    loadFiles(model.filePath);
                    storageAdapter.notifyDataSetChanged();

                } else {
                    // A folder that can't be read is not opened.
                    UiUtils.showToast(this, getResources().getString(R.string.msg_folder_can_not_open));
                }
            } else {
                // Files can't be chosen; only folders can.
                UiUtils.showToast(this, getResources().getString(R.string.msg_select_folder_to_save_pdf));
            }
        }
    }
}
