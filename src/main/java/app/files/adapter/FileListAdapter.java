/*
 * Shows the files and folders of a storage listing, one row per StorageListModel, each with a
 * name, an icon, a size or child count, and the last-modified time. onCreateViewHolder inflates a
 * list_item_storage row for type 0. onBindViewHolder fills that row by reading the file at
 * model.filePath: a folder is listed to count its entries, and a file gets its icon from its MIME
 * type and extension. The models list is shared with whoever built the adapter, and taps report
 * the row position to listener.
 */
package app.files.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.welsatra.messangerlock.R;
import com.welsatra.messangerlock.models.StorageListModel;

import app.listeners.ItemClickListener;
import app.pdf.files.FileUtils;

import com.bumptech.glide.Glide;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;

/**
 * Rows of files and folders from models. A null entry maps to view type 1, an empty row.
 */
public class FileListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public ItemClickListener listener;
    public Context context;
    /**
     * The constructor sets this to the caller's own list, so binding reads whatever that list
     * holds at that moment.
     */
    public ArrayList<StorageListModel> models = new ArrayList<>();

    public FileListAdapter(Context context, ArrayList<StorageListModel> models) {
        this.context = context;
        this.models = models;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int itemViewType = getItemViewType(position);
        switch (itemViewType) {
            case 0:
                try {
                    // A new formatter is made for every bound row; its pattern gives an
                    // abbreviated month, a two-digit day, a four-digit year and 24-hour time.
                    @SuppressLint("SimpleDateFormat") SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MMM dd, yyyy HH:mm");
                    FileViewHolder vh = (FileViewHolder) holder;
                    StorageListModel model = models.get(position);
                    vh.nameView.setText(model.fileName);
                    File file = new File(model.filePath);
                    String ext = FileUtils.getExtension(file.getName());
                    // Folders and files differ only in their icon and size text; the name, date
                    // and click handling are shared.
                    if (file.isDirectory()) {
                        final String path = file.getPath();
                        int fileCount;
                        final File f = new File(path);
                        // listFiles returns null when the path cannot be listed, and that case
                        // counts as zero, so an unreadable folder reads "0 item".
                        File[] files = f.listFiles();
                        if (files == null) {
                            fileCount = 0;
                        } else {
                            fileCount = files.length;
                        }

                        // Only direct children are counted, files and folders alike; a folder with
                        // 3 entries shows "3 item".
                        vh.sizeView.setText(fileCount + " item");
                        vh.icon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_folder));


                        String dataFormat = simpleDateFormat.format(file.lastModified());
                        vh.dateView.setText(dataFormat);

                    } else {

                        // With no MIME type the icon is not set here, so a recycled row keeps the
                        // icon it showed before.
                        if (model.mimeType != null) {
                            // Top-level MIME type, e.g. video, audio, image
                            String[] parts = model.mimeType.split("/");
                            // The APK test compares the whole type, so it has to run before the
                            // prefix tests; "audio/mpeg", for example, reaches the audio branch
                            // and gets the music icon.
                            if (model.mimeType.equalsIgnoreCase("application/vnd.android.package-archive")) {
                                vh.icon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_apk));
                            } else if (parts[0].equalsIgnoreCase("video")) {
                                vh.icon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_video));
                            } else if (parts[0].equalsIgnoreCase("audio")) {
                                vh.icon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_music));
                            } else if (parts[0].equalsIgnoreCase("image")) {
                                //file type is image like .png, .jpg, .gif ...
                                Glide.with(context)
                                        .load(model.filePath)
                                        .placeholder(R.drawable.ic_other_file)
                                        .into(vh.icon);
                            } else {
                                // Any other top-level type, such as "application" or "text", falls
                                // back to the extension, compared without case, so "DOCX" matches
                                // "docx"; an extension that is not listed gets the generic file
                                // icon.
                                if (ext.equalsIgnoreCase("pdf")) {
                                    vh.icon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_pdf));
                                } else if (ext.equalsIgnoreCase("doc") || ext.equalsIgnoreCase("docx")) {
                                    vh.icon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_docx));
                                } else if (ext.equalsIgnoreCase("xlsx") || ext.equalsIgnoreCase("xls") || ext.equalsIgnoreCase("xlc") || ext.equalsIgnoreCase("xld")) {
                                    vh.icon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_xls));
                                } else if (ext.equalsIgnoreCase("ppt") || ext.equalsIgnoreCase("pptx") || ext.equalsIgnoreCase("ppsx") || ext.equalsIgnoreCase("pptm")) {
                                    vh.icon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_ppt));
                                } else if (ext.equalsIgnoreCase("txt") || ext.equalsIgnoreCase("tex") || ext.equalsIgnoreCase("text") || ext.equalsIgnoreCase("pptm")) {
                                    vh.icon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_txt));
                                } else if (ext.equalsIgnoreCase("zip") || ext.equalsIgnoreCase("rar")) {
                                    vh.icon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_zip));
                                } else {
                                    vh.icon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_other_file));
                                }
                            }
                        }

                        // The size text comes from FileUtils for the path; folders skip this step
                        // and show their child count instead.
                        String size = FileUtils.getFileSize(file.getPath());
                        vh.sizeView.setText(size);
                    }

                    String dataFormat = simpleDateFormat.format(file.lastModified());
                    vh.dateView.setText(dataFormat);


                    // The listener gets the position captured at bind time; with no listener set,
                    // a tap does nothing.
                    vh.itemView.setOnClickListener(v -> {
                        if (listener != null) {
                            listener.onItemClick(position);
                        }
                    });

                } catch (Exception e) {
                    // An error while reading the file or setting views is printed, and the row
                    // stays partly filled.
                    e.printStackTrace();
                }
                break;


        }
    }

    @Override
    public int getItemCount() {
        return models.size();
    }

    @Override
    public int getItemViewType(int position) {
        if (models.get(position) == null) return 1;
        else return 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Type 0 rows use the storage item layout; any other type gets a bare empty View, which
        // onBindViewHolder leaves untouched.
        if (viewType == 0) {
            View row = LayoutInflater.from(parent.getContext()).inflate(
                    R.layout.list_item_storage, null);

            return new FileViewHolder(row);
        }
        return new RecyclerView.ViewHolder(new View(parent.getContext())) {};
    }

    /**
     * Looks up the four row views once, when the holder is made, so each later binding reuses
     * them.
     */
    public class FileViewHolder extends RecyclerView.ViewHolder {
        public AppCompatImageView icon;
        public AppCompatTextView nameView;
        public AppCompatTextView dateView;
        public AppCompatTextView sizeView;

        public FileViewHolder(View itemView) {
            super(itemView);
            icon = (AppCompatImageView) itemView.findViewById(R.id.fileIcon);
            nameView = (AppCompatTextView) itemView.findViewById(R.id.fileName);
            dateView = (AppCompatTextView) itemView.findViewById(R.id.fileDate);
            sizeView = (AppCompatTextView) itemView.findViewById(R.id.fileSize);

        }
    }

}
