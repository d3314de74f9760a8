/*
 * Lists presentation files mixed with native ads in a RecyclerView, and the class of each slot
 * decides its row type. FilesModel slots become type 0 rows built from the document item layout,
 * and NativeAd slots become type 1 rows filled by AdmobAdManager. Both steps read the same items
 * list by index. A presentation row shows a name, a size, a slide icon for known extensions and,
 * in selection mode, a selection mark, and it reports taps by position to listener. setItems swaps
 * the whole list without notifying the adapter.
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

public class PresentationAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * getItemViewType reads each index, and the bind step then casts it to the class that type
     * implies.
     */
    public ArrayList<Object> items = new ArrayList<>();
    public Context context;
    public ItemClickListener listener;
    /**
     * A non-null host makes long presses on presentation rows count as handled.
     */
    public Tagged host;

    public PresentationAdapter(Context context) {
        new ArrayList<>();

        this.context = context;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, @SuppressLint("RecyclerView") int i) {
        try {
            switch (getItemViewType(i)) {
                case 0:
                    try {
                        PresentationViewHolder vh = (PresentationViewHolder) viewHolder;
                        FilesModel model = (FilesModel) this.items.get(i);
                        vh.binding.fileName.setText(model.fileName);
                        File file = new File(model.filePath);
                        String ext = FileUtils.getExtension(file.getName());
                        // Only ppt, pptx, ppsx and pptm, compared without case and only when a
                        // MIME type is present, set the slide icon; any other file keeps the icon
                        // from the layout or from the row's previous binding.
                        if (model.mimeType != null) {
                            if (ext.equalsIgnoreCase("ppt") || ext.equalsIgnoreCase("pptx") || ext.equalsIgnoreCase("ppsx") || ext.equalsIgnoreCase("pptm")) {
                                vh.binding.fileIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_ppt));
                            }
                        }
                        // The size text comes from FileUtils for the file's path.
                        String size = FileUtils.getFileSize(file.getPath());
                        vh.binding.fileSize.setText(size);

                        // In selection mode the mark shows checked or unchecked from isSelected;
                        // outside it the mark is GONE and takes no space.
                        if (model.isCheckboxVisible) {
                            vh.binding.selectIcon.setVisibility(View.VISIBLE);
                            if (model.isSelected) {
                                vh.binding.selectIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_check));
                            } else {
                                vh.binding.selectIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_un_check));
                            }
                        } else {
                            vh.binding.selectIcon.setVisibility(View.GONE);
                        }


                        // Both listeners capture i as bound, so they report the index this row had
                        // at its last binding.
                        vh.binding.getRoot().setOnClickListener(v -> {
                            if (listener != null) {
                                listener.onItemClick(i);
                            }
                        });

                        vh.binding.getRoot().setOnLongClickListener(v -> handleLongClick(i, v));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;

                case 1:
                    AdViewHolder adViewHolder = (AdViewHolder) viewHolder;
                    NativeAd unifiedNativeAd = (NativeAd) items.get(i);
                    // A fresh AdmobAdManager on each bind places the ad into the holder's frame
                    // container.
                    AdmobAdManager admobAdManager = new AdmobAdManager(context);
                    admobAdManager.populateNativeAd(context, adViewHolder.container, unifiedNativeAd, false, false);
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returning true tells Android the long press was consumed; without a host it returns false
     * and the long press stays unhandled.
     */
    public boolean handleLongClick(int index, View view) {
        if (host != null) {
            SelectDocumentActivity activity = (SelectDocumentActivity) host;
            return true;
        }
        return false;
    }

    /**
     * The entries are copied into a new list, so the caller's later edits do not show; the rows
     * change only once the caller notifies the adapter.
     */
    public void setItems(List<Object> presentations) {
        this.items = new ArrayList<>();
        this.items.addAll(presentations);

    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        if (items.get(position) instanceof FilesModel) {
            return 0;
        } else if (items.get(position) instanceof NativeAd) {
            return 1;
        }
        // Objects of any other class are treated as presentation rows.
        return 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case 0:
                return new PresentationViewHolder(DocumentItemBinding.inflate(LayoutInflater.from(context), parent, false));
            case 1:
                View unifiedNativeLayoutView = LayoutInflater.from(parent.getContext()).inflate(
                        R.layout.layout_ad_view,
                        parent, false);
                return new AdViewHolder(unifiedNativeLayoutView);
            default:
                // Reached only for a type other than 0 or 1, which getItemViewType never returns.
                throw new RuntimeException("there is no type that matches the type "
                        + viewType + " + make sure your using types correctly");
        }
    }

    public class PresentationViewHolder extends RecyclerView.ViewHolder {
        public DocumentItemBinding binding;

        public PresentationViewHolder(DocumentItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;

        }
    }

    public class AdViewHolder extends RecyclerView.ViewHolder {
        public FrameLayout container;

        public AdViewHolder(View view) {
            super(view);
            container = view.findViewById(R.id.frameNativeAdContainer);

        }
    }
}
