/*
 * Binds a mixed list of document entries and native ads into a RecyclerView, and the class of each
 * item decides its row type. getItemViewType maps FilesModel to type 0 and NativeAd to type 1,
 * onCreateViewHolder inflates the matching holder, and onBindViewHolder fills it from the same
 * list slot. Document rows show a name, an icon, a size and an optional selection mark, and pass
 * taps to listener by position. Ad rows hand their ad to AdmobAdManager. The whole list is swapped
 * through setItems, and the caller then has to notify the adapter.
 */
package app.files.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.nativead.NativeAd;
import com.welsatra.messangerlock.R;
import com.welsatra.messangerlock.models.FilesModel;
import com.welsatra.messangerlock.ui.SelectDocumentActivity;

import app.ads.AdmobAdManager;
import app.databinding2.DocumentItemBinding;
import app.listeners.ItemClickListener;
import app.listeners.Tagged;
import app.pdf.files.FileUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class DocumentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Holds FilesModel and NativeAd objects side by side; getItemViewType and the bind step both
     * read each index, so one list serves both row kinds.
     */
    public ArrayList<Object> items = new ArrayList<>();
    public Context context;
    /**
     * Receives the adapter position of a tapped document row; while it is null, taps do nothing.
     */
    public ItemClickListener listener;
    /**
     * When set, long presses on document rows count as handled (see handleLongClick).
     */
    public Tagged host;

    public DocumentAdapter(Context context) {
        new ArrayList<>();

        // Used to inflate document rows and to load drawables during binding.
        this.context = context;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        // Any exception during binding is printed, and the row keeps whatever had been set on it
        // up to that point.
        try {
            int type = getItemViewType(position);
            switch (type) {
                case 0:
                    try {
                        DocumentViewHolder viewHolder = (DocumentViewHolder) holder;
                        FilesModel model = (FilesModel) this.items.get(position);
                        viewHolder.binding.fileName.setText(model.fileName);
                        File file = new File(model.filePath);
                        String ext = FileUtils.getExtension(file.getName());
                        // With a non-null MIME type, a "pdf" extension (matched case-insensitively)
                        // gets the PDF icon and any other the generic file icon. Otherwise the icon
                        // stays as inflated or as last bound.
                        if (model.mimeType != null) {
                            if (ext.equalsIgnoreCase("pdf")) {
                                viewHolder.binding.fileIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_pdf));
                            } else {
                                viewHolder.binding.fileIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_other_file));
                            }
                        }
                        String size = FileUtils.getFileSize(file.getPath());
                        viewHolder.binding.fileSize.setText(size);


                        // The selection mark shows only in selection mode, as a checked or
                        // unchecked icon from isSelected; outside that mode it is GONE and takes
                        // no space.
                        if (model.isCheckboxVisible) {
                            viewHolder.binding.selectIcon.setVisibility(View.VISIBLE);
                            if (model.isSelected) {
                                viewHolder.binding.selectIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_check));
                            } else {
                                viewHolder.binding.selectIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_un_check));
                            }
                        } else {
                            viewHolder.binding.selectIcon.setVisibility(View.GONE);
                        }


                        // The lambda captures the position at bind time, so the listener receives
                        // the index this row had when it was last bound.
                        viewHolder.binding.getRoot().setOnClickListener(v -> {
                            if (listener != null) {
                                listener.onItemClick(position);
                            }
                        });

                        // A true result from handleLongClick marks the long press as consumed.
                        viewHolder.binding.getRoot().setOnLongClickListener(v -> handleLongClick(position, v));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;

                case 1:
                    AdViewHolder adViewHolder = (AdViewHolder) holder;
                    NativeAd unifiedNativeAd = (NativeAd) items.get(position);
                    // A new AdmobAdManager is built on each ad bind, and it lays the ad out inside
                    // the holder's frame container.
                    AdmobAdManager admobAdManager = new AdmobAdManager(context);
                    admobAdManager.populateNativeAd(context, adViewHolder.container, unifiedNativeAd, false, false);
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns true when a host is attached, which tells Android the long press was consumed; with
     * no host it returns false and leaves the long press unhandled.
     */
    public boolean handleLongClick(int index, View view) {
        if (host != null) {
            SelectDocumentActivity activity = (SelectDocumentActivity) host;
            return true;
        }
        return false;
    }

    /**
     * Copies the given entries into a fresh list, so later edits to the caller's list do not reach
     * the adapter; nothing is notified here, so rows change only after the caller notifies the
     * adapter.
     */
    public void setItems(List<Object> files) {
        this.items = new ArrayList<>();
        this.items.addAll(files);

    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Any object that is neither a FilesModel nor a NativeAd also falls to type 0.
        if (items.get(position) instanceof FilesModel) {
            return 0;
        } else if (items.get(position) instanceof NativeAd) {
            return 1;
        }
        return 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case 0:
                return new DocumentViewHolder(DocumentItemBinding.inflate(LayoutInflater.from(context), parent, false));
            case 1:
                View unifiedNativeLayoutView = LayoutInflater.from(parent.getContext()).inflate(
                        R.layout.layout_ad_view,
                        parent, false);
                return new AdViewHolder(unifiedNativeLayoutView);
            default:
                // getItemViewType only produces types 0 and 1, so this branch is reached only for
                // some other type value.
                throw new RuntimeException("there is no type that matches the type "
                        + viewType + " + make sure your using types correctly");
        }
    }


    /**
     * Keeps the row's view binding, so binding reaches fileName, fileIcon, fileSize and selectIcon
     * directly.
     */
    public class DocumentViewHolder extends RecyclerView.ViewHolder {
        public DocumentItemBinding binding;

        public DocumentViewHolder(DocumentItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;

        }
    }

    public class AdViewHolder extends RecyclerView.ViewHolder {
        public FrameLayout container;

        public AdViewHolder(View view) {
            super(view);
            // The native ad is placed into this frame from the ad layout.
            container = view.findViewById(R.id.frameNativeAdContainer);

        }
    }
}
