/*
 * Lists files and folders as rows with an icon, a name, a size or entry count, a modification
 * date, a select mark, and share and delete buttons. setItems copies the list and redraws, and
 * every position uses the one MyCreationItemBaseBinding layout. onBindViewHolder reads each entry
 * as a FilesModel. Folders show their direct entry count and a folder icon with share hidden,
 * while files get an icon picked from the mime type and then the extension; both get the date and
 * the check mark. Row taps, share and delete go through onFirstOptionClick, onSecondOptionClick
 * and onThirdOptionClick, which pass action codes 1, 2 and 3 with the file path to the listener.
 */
package app.files.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.welsatra.messangerlock.R;
import com.welsatra.messangerlock.models.FilesModel;
import com.welsatra.messangerlock.ui.MyCreationActivity;

import app.databinding2.MyCreationItemBaseBinding;
import app.listeners.ActionListener;
import app.pdf.files.FileUtils;
import com.bumptech.glide.Glide;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class MyCreationAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Only setItems replaces this list, and the list is never shared with the caller. Each entry
     * is read as a FilesModel both when bound and when clicked.
     */
    public List<Object> items = new ArrayList<>();
    public Context mContext;
    /**
     * Must be a MyCreationActivity when set, because the click handlers cast it. While it is null,
     * taps on the row, share and delete do nothing.
     */
    public ActionListener listener;


    public MyCreationAdapter(Context context) {
        this.mContext = context;
    }

    /**
     * Copies into a fresh list, so later changes to the caller's list have no effect until the
     * next call. It then redraws every row.
     */
    public void setItems(List<Object> items) {
        this.items = new ArrayList<>();
        this.items.addAll(items);
        notifyDataSetChanged();
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // getItemViewType only returns 0, so every row is created through the first case.
        switch (viewType) {
            case 0:
                return new MyCreationViewHolder(MyCreationItemBaseBinding.inflate(LayoutInflater.from(mContext), parent, false));
            default:
                throw new RuntimeException("there is no type that matches the type " + viewType
                        + " + make sure your using types correctly");
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Both branches return 0, so any entry gets the row layout, and non-FilesModel entries
        // fail later at the cast in onBindViewHolder.
        if (items.get(position) instanceof FilesModel) { // file item
            return 0;
        }
        return 0;
    }


    @Override
    @SuppressLint("SetTextI18n")
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        try {

            boolean isFilesModel = items.get(position) instanceof FilesModel;

            try {
                // A new formatter is built on each bind and uses the default locale and time zone.
                // It gives an abbreviated month, a two-digit day, a four-digit year and 24-hour
                // time.
                java.text.SimpleDateFormat sdf = new java.text.SimpleDateFormat("MMM dd, yyyy HH:mm");

                MyCreationViewHolder tagHolder = (MyCreationViewHolder) holder;
                FilesModel fillesModel = (FilesModel) items.get(position);

                tagHolder.binding.tvFileName.setText(fillesModel.fileName);

                File file = new File(fillesModel.filePath);

                // A path that does not exist is not a directory, so it goes through the file
                // branch.
                if (file.isDirectory()) {

                    tagHolder.binding.ivShare.setVisibility(View.GONE);

                    String path = file.getPath();
                    File directory = new File(path);
                    // listFiles returns null when the path cannot be listed, and the count then
                    // stays 0. Only direct children are counted, so a folder holding two files and
                    // one subfolder shows "3 item".
                    File[] files = directory.listFiles();

                    int folderItems = 0;
                    if (files != null) {
                        folderItems = files.length;
                    }

                    tagHolder.binding.tvFileSize.setText(folderItems + " item");
                    tagHolder.binding.ivFileIcon.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.ic_folder));

                } else {

                    tagHolder.binding.ivShare.setVisibility(View.VISIBLE);

                    String ext = FileUtils.getExtension(file.getName());
                    // Splits on the slash, so "image/png" gives mime[0] = "image", and a mime type
                    // with no slash leaves mime[0] as the whole string. A null mimeType throws
                    // here; the inner catch prints it, and the row keeps its recycled icon, size,
                    // date, check mark and listeners.
                    String[] mime = fillesModel.mimeType.split("/");

                    // The order of tests matters: the APK type is tested first, then the mime
                    // family, then the extension. A file whose mime type says image therefore gets
                    // a Glide thumbnail whatever its extension is.
                    if (fillesModel.mimeType.equalsIgnoreCase("application/vnd.android.package-archive")) {
                        tagHolder.binding.ivFileIcon.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.ic_apk));
                    } else if (mime[0].equalsIgnoreCase("video")) {
                        tagHolder.binding.ivFileIcon.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.ic_video));
                    } else if (mime[0].equalsIgnoreCase("audio")) {
                        tagHolder.binding.ivFileIcon.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.ic_music));
                    } else if (mime[0].equalsIgnoreCase("image")) {
                        // Only image files use their own content as the icon. The placeholder
                        // stays while the image loads and if the load fails.
                        Glide.with(mContext).load(fillesModel.filePath).placeholder(R.drawable.ic_other_file).into(tagHolder.binding.ivFileIcon);
                    } else if (ext.equalsIgnoreCase("html") || ext.equalsIgnoreCase("htm")) {
                        tagHolder.binding.ivFileIcon.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.ic_pdf_to_html));
                    } else if (ext.equalsIgnoreCase("pdf")) {
                        tagHolder.binding.ivFileIcon.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.ic_pdf));
                    } else if (ext.equalsIgnoreCase("doc") || ext.equalsIgnoreCase("docx")) {
                        tagHolder.binding.ivFileIcon.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.ic_docx));
                    } else if (ext.equalsIgnoreCase("xlsx") || ext.equalsIgnoreCase("xls") || ext.equalsIgnoreCase("xlc") || ext.equalsIgnoreCase("xld")) {
                        tagHolder.binding.ivFileIcon.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.ic_xls));
                    } else if (ext.equalsIgnoreCase("ppt") || ext.equalsIgnoreCase("pptx") || ext.equalsIgnoreCase("ppsx") || ext.equalsIgnoreCase("pptm")) {
                        tagHolder.binding.ivFileIcon.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.ic_ppt));
                    } else if (ext.equalsIgnoreCase("txt") || ext.equalsIgnoreCase("tex") || ext.equalsIgnoreCase("text") || ext.equalsIgnoreCase("pptm")) {
                        tagHolder.binding.ivFileIcon.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.ic_txt));
                    } else if (ext.equalsIgnoreCase("zip") || ext.equalsIgnoreCase("rar")) {
                        tagHolder.binding.ivFileIcon.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.ic_zip));
                    } else {
                        tagHolder.binding.ivFileIcon.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.ic_other_file));
                    }

                    String fileSize = FileUtils.getFileSize(file.getPath());
                    tagHolder.binding.tvFileSize.setText(fileSize);
                }

                // File.lastModified returns 0 for a missing file, so such a row shows the start of
                // the epoch in the local time zone.
                tagHolder.binding.tvFileDate.setText(sdf.format(file.lastModified()));

                // The check icon is chosen only while the mark is shown. With isCheckboxVisible
                // false the mark is hidden and its image is left unchanged.
                if (((FilesModel) items.get(position)).isCheckboxVisible) {

                    tagHolder.binding.ivSelect.setVisibility(View.VISIBLE);
                    if (((FilesModel) items.get(position)).isSelected) {
                        tagHolder.binding.ivSelect.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.ic_check));
                    } else {
                        tagHolder.binding.ivSelect.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.ic_un_check));
                    }
                } else {
                    tagHolder.binding.ivSelect.setVisibility(View.GONE);
                }

                // Each listener captures this bind's position, and the handlers look up items at
                // that index when tapped.
                tagHolder.binding.getRoot().setOnClickListener(v -> onFirstOptionClick(position, v));

                tagHolder.binding.ivShare.setOnClickListener(v -> onSecondOptionClick(position, v));

                tagHolder.binding.ivDelete.setOnClickListener(v -> onThirdOptionClick(position, v));

            } catch (Exception e) {
                e.printStackTrace();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Sends action code 1 with the entry's filePath. The code, not the view, tells the listener
     * which control was used.
     */
    public void onFirstOptionClick(int position, View v) {
        if (listener != null)
            ((MyCreationActivity) listener).handleItemAction(1, ((FilesModel) items.get(position)).filePath);
    }

    /**
     * Code 2 comes only from the share button, which is hidden for folders, so it arrives only for
     * file entries.
     */
    public void onSecondOptionClick(int position, View v) {
        if (listener != null)
            ((MyCreationActivity) listener).handleItemAction(2, ((FilesModel) items.get(position)).filePath);
    }

    /**
     * Code 3 comes from the delete button, which stays shown for both files and folders.
     */
    public void onThirdOptionClick(int position, View v) {
        if (listener != null)
            ((MyCreationActivity) listener).handleItemAction(3, ((FilesModel) items.get(position)).filePath);
    }


    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class MyCreationViewHolder extends RecyclerView.ViewHolder {

        public MyCreationItemBaseBinding binding;

        public MyCreationViewHolder(MyCreationItemBaseBinding itemView) {
            super(itemView.getRoot());
            binding = itemView;
        }
    }

}
