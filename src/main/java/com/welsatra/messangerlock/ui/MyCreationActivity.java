/*
 * Lists the files saved under the folder stored as "pdf_save_path" and lets the user browse into
 * subfolders and open, share or delete entries. pathStack holds the visited folders from that root
 * down, its last entry matching currentPath, and it feeds both the breadcrumb header and back
 * navigation. The first listing and every reload run loadFiles inside LoadFilesTask off the UI
 * thread, while moving between folders calls loadDirectory directly. Both fill currentFiles and
 * allFiles, sortFiles puts the newest entry first, and updateListView builds a new list adapter.
 * handleItemAction carries out the open, share and delete actions, and navigateToLevel jumps to a
 * breadcrumb level.
 */
package com.welsatra.messangerlock.ui;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.welsatra.messangerlock.R;
import com.welsatra.messangerlock.models.FilesModel;
import com.artifex.mupdfdemo.MuPDFActivity;

import app.databinding2.MyCreationsBaseBinding;
import app.files.adapter.MyCreationAdapter;
import app.files.adapter.StorageRootAdapter;
import app.listeners.ActionListener;
import app.listeners.Reusable;
import app.pdf.files.FileUtils;
import app.pdf.files.PrefsManager;

import common.app.base.utils.UiUtils;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

public class MyCreationActivity extends AppCompatActivity implements ActionListener, Reusable {

    public MyCreationsBaseBinding binding;
    /**
     * Folder being listed; when null or empty, reloadFiles falls back to the saved root.
     */
    public String currentPath;
    public StorageRootAdapter pathAdapter;
    public MyCreationAdapter fileAdapter;
    /**
     * Entries shown in the list; loadFiles replaces this list, and the navigation paths clear it
     * and refill it through loadDirectory.
     */
    public List<Object> currentFiles = new ArrayList<>();
    /**
     * Filled with the same entries as currentFiles on every load.
     */
    public List<Object> allFiles = new ArrayList<>();
    /**
     * Index 0 is the root folder; each deeper folder is appended, and the last entry is the folder
     * on screen.
     */
    public ArrayList<String> pathStack = new ArrayList<>();
    /**
     * Set after a delete so the next onResume reloads once.
     */
    public boolean needsReload = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        UiUtils.setupDecorView(getWindow().getDecorView(), this);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_my_creation);

        binding.toolBarDetail.toolbarTitle.setText(getResources().getString(R.string.title_my_creation));
        binding.toolBarDetail.backButton.setOnClickListener((View v) -> onBackPressed());
        binding.progressBar.setVisibility(View.VISIBLE);
        // Starts at the saved root folder, which becomes the only breadcrumb entry.
        currentPath = PrefsManager.getInstance().getString("pdf_save_path");
        pathStack.add(currentPath);
        // THREAD_POOL_EXECUTOR lets the load run in parallel instead of queuing behind other
        // AsyncTasks on the default serial executor.
        new LoadFilesTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }


    @SuppressLint("StaticFieldLeak")
    public class LoadFilesTask extends AsyncTask<Void, Void, Void> {

        @Override
        public void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        public Void doInBackground(Void... voids) {
            // Only reads the file system and replaces the two lists; views are touched in
            // onPostExecute on the UI thread.
            loadFiles(MyCreationActivity.this);
            return null;
        }

        @Override
        public void onPostExecute(Void result) {
            super.onPostExecute(result);


            // An empty list is left unsorted.
            if (currentFiles.size() > 0) {
                MyCreationActivity.sortFiles(MyCreationActivity.this);
            }

            // A new breadcrumb adapter is created on every load. loadDirectory and navigateToLevel
            // use pathAdapter, so they depend on this having run at least once.
            if (pathStack != null && pathStack.size() != 0) {
                LinearLayoutManager layoutManager1 = new LinearLayoutManager(MyCreationActivity.this, LinearLayoutManager.HORIZONTAL, false);
                binding.headerList.setLayoutManager(layoutManager1);
                pathAdapter = new StorageRootAdapter(MyCreationActivity.this, pathStack);
                pathAdapter.listener = MyCreationActivity.this;
                binding.headerList.setAdapter(pathAdapter);

            }


            updateListView();
        }
    }

    /**
     * Replaces both lists with new ones rather than clearing them, then adds one FilesModel per
     * entry of currentPath. Missing entries, empty regular files and directories whose length()
     * reports 0 are skipped. listFiles returns null when currentPath is not a readable directory,
     * which leaves both lists empty and the empty view showing.
     */
    public static void loadFiles(MyCreationActivity myCreationActivity) {
        myCreationActivity.currentFiles = new ArrayList<>();
        myCreationActivity.allFiles = new ArrayList<>();
        File path = new File(myCreationActivity.currentPath);
        File[] files = path.listFiles();

        if (files != null) {
            for (File f : files) {
                FilesModel observable;
                if (f != null && f.exists() && f.length() != 0L && f.isFile()) {
                    observable = new FilesModel();
                    observable.fileName = f.getName();
                    observable.filePath = f.getPath();
                    observable.mimeType = FileUtils.getMimeType(f.getPath());
                    observable.isDirectory = false;
                } else if (f == null || !f.exists() || !f.isDirectory() || f.length() == 0L) {
                    continue;
                } else {
                    observable = new FilesModel();
                    observable.fileName = f.getName();
                    observable.filePath = f.getPath();
                    observable.mimeType = FileUtils.getMimeType(f.getPath());
                    observable.isDirectory = true;
                }

                observable.isSelected = false;
                observable.isCheckboxVisible = false;
                myCreationActivity.currentFiles.add(observable);
                myCreationActivity.allFiles.add(observable);
            }
        }

    }

    /**
     * Sorts oldest first with compareByDate, then reverses so the newest entry comes first. If the
     * comparator throws, the exception is logged and the list is still reversed in whatever order
     * the sort left it.
     */
    private static void sortFiles(final MyCreationActivity activity) {
        try {
            Collections.sort(activity.currentFiles, MyCreationActivity::compareByDate);
        } catch (Exception e) {
            e.printStackTrace();
        }
        java.util.Collections.reverse(activity.currentFiles);
    }

    /**
     * Both arguments must be FilesModel. lastModified times are compared at minute precision: each
     * is formatted with the pattern and parsed back, which drops the seconds. For example, files
     * saved at 10:15:05 and 10:15:50 on the same day both become 10:15 and compare equal, and
     * because Collections.sort is stable they keep their listFiles order before the reverse.
     */
    public static int compareByDate(Object o1, Object o2) {
        File lhsFile = new File(((FilesModel) o1).filePath);
        File rhsFile = new File(((FilesModel) o2).filePath);
        SimpleDateFormat formatter = new SimpleDateFormat("MMM dd, yyyy HH:mm");
        long lhsModified = lhsFile.lastModified();
        String lmFormatedDate = formatter.format(lhsModified);
        long rhsModified = rhsFile.lastModified();
        String rmFormatedDate = formatter.format(rhsModified);
        Date lhsmDate = null;
        Date rhsmDate = null;
        try {
            lhsmDate = formatter.parse(lmFormatedDate);
            rhsmDate = formatter.parse(rmFormatedDate);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return lhsmDate.compareTo(rhsmDate);
    }

    /**
     * position is an index into pathStack. Entries above it are removed from the top down, then
     * the folder now on top is listed. Example: with [root, A, B, C] and position 1, C and B are
     * removed and A is loaded. A position at or past the last index removes nothing and just
     * reloads the current folder.
     */
    public void navigateToLevel(int position) {
        if (pathStack != null && pathStack.size() != 0) {
            int count = pathStack.size();

            // drop every path above the tapped level
            while (true) {
                --count;
                if (count <= position) {
                    // Cleared first because loadDirectory appends to both lists.
                    currentFiles.clear();
                    allFiles.clear();
                    loadDirectory(pathStack.get(pathStack.size() - 1));
                    updateListView();
                    pathAdapter.notifyDataSetChanged();
                    break;
                }
                pathStack.remove(count);
            }
        }
    }

    /**
     * Runs on the calling thread and appends to currentFiles and allFiles, so callers clear both
     * first. Unlike loadFiles it keeps every entry, including empty files and folders. It uses
     * pathAdapter before listing, so LoadFilesTask must have finished once; the list is not
     * redrawn until the caller runs updateListView.
     */
    public final void loadDirectory(String currentPath) {
        this.currentPath = currentPath;

        pathAdapter.notifyDataSetChanged();

        File path = new File(currentPath);
        File[] files = path.listFiles();

        if (files != null) {
            for (File f : files) {
                FilesModel observable = new FilesModel();
                observable.fileName = f.getName();
                observable.filePath = f.getPath();

                if (f.isDirectory()) {
                    observable.isDirectory = true;
                } else {
                    observable.isDirectory = false;
                }
                observable.isCheckboxVisible = false;
                observable.isSelected = false;
                observable.mimeType = FileUtils.getMimeType(f.getPath());
                currentFiles.add(observable);
                allFiles.add(observable);
            }
        }


        // Sorted even when empty, unlike the LoadFilesTask path.
        sortFiles(MyCreationActivity.this);
    }

    /**
     * Hides the spinner, then either shows the empty layout or builds a new MyCreationAdapter over
     * currentFiles; the adapter is recreated on each call rather than notified.
     */
    public final void updateListView() {
        binding.progressBar.setVisibility(View.GONE);

        if (currentFiles == null || currentFiles.size() == 0) {
            binding.creationsList.setVisibility(View.INVISIBLE);
            binding.emptyViewLayout.setVisibility(View.VISIBLE);
        } else {
            binding.creationsList.setVisibility(View.VISIBLE);
            binding.emptyViewLayout.setVisibility(View.GONE);
            // -1 is MATCH_PARENT, so the list fills its parent in both directions.
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(-1, -1);
            params.setMargins(0, 0, 0, 0);
            binding.creationsList.setLayoutParams(params);
            LinearLayoutManager layoutManager = new LinearLayoutManager(MyCreationActivity.this, LinearLayoutManager.VERTICAL, false);
            binding.creationsList.setLayoutManager(layoutManager);
            fileAdapter = new MyCreationAdapter(MyCreationActivity.this);
            fileAdapter.setItems(currentFiles);
            binding.creationsList.setAdapter(fileAdapter);
            fileAdapter.listener = MyCreationActivity.this;
        }

    }

    @Override
    public void onBackPressed() {
        // Pops one level while below the root folder. At the root, back works as usual.
        if (pathStack.size() != 1 && pathStack.size() != 0) {
            pathStack.remove(pathStack.size() - 1);
            currentFiles.clear();
            allFiles.clear();
            loadDirectory(pathStack.get(pathStack.size() - 1));
            updateListView();
        } else {
            super.onBackPressed();
        }

    }

    /**
     * The flag is cleared after the reload starts, so each flag triggers one reload.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (needsReload) {
            reloadFiles();
            needsReload = false;
        }

    }

    /**
     * Reloads currentPath in the background. pathStack is left as it is unless currentPath is
     * missing, in which case the saved root is pushed.
     */
    public final void reloadFiles() {
        binding.progressBar.setVisibility(View.VISIBLE);
        if (currentPath == null || TextUtils.isEmpty(currentPath)) {
            currentPath = PrefsManager.getInstance().getString("pdf_save_path");
            pathStack.add(currentPath);
        }

        new LoadFilesTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);

    }

    /**
     * Action 1 opens path, 2 shares it and 3 deletes it after confirmation; any other value does
     * nothing.
     */
    public void handleItemAction(int action, String path) {
        switch (action) {
            case 1:
                File file = new File(path);
                // A folder is pushed onto pathStack and listed in place, so back and the
                // breadcrumb can return to the level above.
                if (file.isDirectory()) {
                    currentPath = path;
                    pathStack.add(path);
                    currentFiles.clear();
                    allFiles.clear();
                    loadDirectory(pathStack.get(pathStack.size() - 1));
                    updateListView();
                } else if (FileUtils.getMimeType(path).equalsIgnoreCase("application/pdf")) {
                    // PDFs open in MuPDFActivity with a file Uri, so a '#' or '?' in the name stays.
                    Uri uri = Uri.fromFile(new File(path));

                    Intent intent = new Intent(this, MuPDFActivity.class);
                    intent.setAction(Intent.ACTION_VIEW);
                    intent.setData(uri);
                    intent.putExtra("linkhighlight", true);
                    intent.putExtra("idleenabled", false);
                    intent.putExtra("horizontalscrolling", true);
                    intent.putExtra("docname", "PDF document name");
                    startActivity(intent);

                } else {
                    File file1 = new File(path);

                    try {
                        Uri uri;
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            String authority = getPackageName() + ".provider";
                            uri = FileProvider.getUriForFile(this, authority, file1);

                        } else {
                            uri = Uri.fromFile(file1);
                        }

                        Intent intent1 = new Intent();
                        intent1.setAction(Intent.ACTION_VIEW);

                        intent1.setDataAndType(uri, FileUtils.getMimeType(file1.getPath()));
                        // Lets the chosen app read the content Uri.
                        intent1.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        startActivity(Intent.createChooser(intent1, "Open with"));

                    } catch (ActivityNotFoundException e) {
                        // Logged only; the user sees no message.
                        e.printStackTrace();
                    }
                }
                break;
            case 2:
                // Sends the one file through SEND_MULTIPLE with a one-item EXTRA_STREAM list; the
                // Uri is built the same way as for opening.
                ArrayList<Uri> arrayList = new ArrayList<>();
                Intent shareIntent = new Intent("android.intent.action.SEND_MULTIPLE");
                Uri shareUri;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    String authToBeUsed = getPackageName() + ".provider";
                    File file1 = new File(path);
                    shareUri = FileProvider.getUriForFile(this, authToBeUsed, file1);
                } else {
                    shareUri = Uri.fromFile(new File(path));
                }

                arrayList.add(shareUri);

                shareIntent.setType("*/*");
                // 1 is the value of FLAG_GRANT_READ_URI_PERMISSION, which lets the receiving app
                // read the shared Uri.
                shareIntent.addFlags(1);
                shareIntent.putExtra("android.intent.extra.ALLOW_MULTIPLE", false);
                shareIntent.putParcelableArrayListExtra("android.intent.extra.STREAM", arrayList);
                shareIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(Intent.createChooser(shareIntent, "Share with..."));
                break;
            case 3:
                AlertDialog.Builder builder = new AlertDialog.Builder(MyCreationActivity.this);
                AlertDialog.Builder params = builder;
                params.setTitle(getResources().getString(R.string.app_name));
                params.setMessage("Are you sure you want to delete this document?");
                // Folders go through FileUtils.deleteDirectory and files through File.delete; the
                // toast checks exists() afterwards, so it reports what is actually on disk.
                DialogInterface.OnClickListener listener = (dialog, which) -> {
                    dialog.dismiss();
                    File file11 = new File(path);
                    if (file11.exists()) {
                        if (file11.isDirectory()) {
                            FileUtils.deleteDirectory(file11);
                        } else {
                            file11.delete();
                        }

                        // Set even though reloadFiles runs just below, so the next onResume lists
                        // the folder once more.
                        needsReload = true;
                    }
                    UiUtils.showToast(MyCreationActivity.this, file11.exists() ? "Failed to delete." : "Delete successfully.");

                    reloadFiles();
                };
                AlertDialog.Builder buttonParams = builder;
                buttonParams.setPositiveButton("Yes", listener);
                buttonParams.setNegativeButton("No", null);
                builder.show();
        }
    }
}
