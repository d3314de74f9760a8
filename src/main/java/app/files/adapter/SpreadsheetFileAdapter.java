/*
 * Binds spreadsheet file rows and native ads in one list. getItemViewType marks NativeAd entries
 * as type 1 and everything else as type 0, onCreateViewHolder builds a DocumentItemBinding row or
 * an ad frame to match, and onBindViewHolder reads the same position to fill it. File rows show a
 * name, a size, a spreadsheet icon for four Excel extensions, and a check mark from
 * isCheckboxVisible and isSelected. Taps go to listener and long presses to onItemLongClick.
 * Callers fill the list with setItems and then notify the adapter themselves.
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

/**
 * Mixed list of file rows and native ads. The list starts empty until setItems fills it.
 */
public class SpreadsheetFileAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Holds the copy made by setItems, and each call replaces it as a whole.
     */
    public ArrayList<Object> items = new ArrayList<>();
    public Context mContext;
    /**
     * Optional; while it is null, row taps do nothing.
     */
    public ItemClickListener listener;
    /**
     * Only checked for null and cast to SelectDocumentActivity in onItemLongClick, so any other
     * implementation makes a long press throw at that cast.
     */
    public Tagged selectionListener;


    /**
     * One is created for each ad row, and adContainer is where AdmobAdManager puts the native ad
     * view.
     */
    public class AdViewHolder extends RecyclerView.ViewHolder {
        public FrameLayout adContainer;
        public AdViewHolder(View v) {
            super(v);
            adContainer = v.findViewById(R.id.frameNativeAdContainer);

        }
    }

    public SpreadsheetFileAdapter(Context mContext) {
        this.mContext = mContext;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        switch (viewType) {
            case 0:
                return new SpreadsheetViewHolder(DocumentItemBinding.inflate(LayoutInflater.from(mContext), parent, false));
            case 1:
                view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.layout_ad_view, parent, false);
                return new AdViewHolder(view);
            default:
                // getItemViewType only produces 0 and 1, so this branch is reached only if that
                // method starts returning other values.
                throw new RuntimeException("there is no type that matches the type " + viewType
                        + " + make sure your using types correctly");
        }
    }

    @Override
    public int getItemViewType(int position) {
        if (items.get(position) instanceof NativeAd) { // ad item
            return 1;
        } else if (items.get(position) instanceof FilesModel) { // file item
            return 0;
        }
        // Anything that is neither an ad nor FilesModel still gets type 0. Binding it then fails at
        // the FilesModel cast, and the inner try only prints the trace.
        return 0;
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        try {
            switch (getItemViewType(position)) {
                case 0: {
                    // This inner try keeps a failed file row to a printed trace. The steps not yet
                    // reached keep whatever the recycled view held.
                    try {
                        SpreadsheetViewHolder tagHolder = (SpreadsheetViewHolder) holder;
                        FilesModel fillesModel = (FilesModel) items.get(position);

                        tagHolder.binding.fileName.setText(fillesModel.fileName);

                        File file = new File(fillesModel.filePath);
                        String ext = FileUtils.getExtension(file.getName());

                        // The spreadsheet icon is set only when the mime type is non-null and the
                        // extension is xlsx, xls, xlc or xld in any case. Otherwise the icon view
                        // keeps its layout or recycled image.
                        if (fillesModel.mimeType != null) {
                            if (ext.equalsIgnoreCase("xlsx") || ext.equalsIgnoreCase("xls")
                                    || ext.equalsIgnoreCase("xlc") || ext.equalsIgnoreCase("xld")) {
                                tagHolder.binding.fileIcon.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.ic_xls));
                            }
                        }

                        String fileSize = FileUtils.getFileSize(file.getPath());
                        tagHolder.binding.fileSize.setText(fileSize);

                        // The check icon is chosen only while the mark is shown. With
                        // isCheckboxVisible false the mark is hidden and its image is left
                        // unchanged.
                        if (((FilesModel) items.get(position)).isCheckboxVisible) {
                            tagHolder.binding.selectIcon.setVisibility(View.VISIBLE);
                            if (((FilesModel) items.get(position)).isSelected) {
                                tagHolder.binding.selectIcon.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.ic_check));
                            } else {
                                tagHolder.binding.selectIcon.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.ic_un_check));
                            }
                        } else {
                            tagHolder.binding.selectIcon.setVisibility(View.GONE);
                        }

                        // The lambda captures this bind's position, so the listener receives the
                        // index as of the most recent bind of this view.
                        tagHolder.binding.getRoot().setOnClickListener(v -> {
                            if (listener != null)
                                listener.onItemClick(position);
                        });

                        tagHolder.binding.getRoot().setOnLongClickListener(v -> onItemLongClick(position, v));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    break;
                }
                case 1: {
                    // A fresh manager is made on each ad bind. The NativeAd cast holds because
                    // getItemViewType gives type 1 only to NativeAd entries.
                    AdmobAdManager adMobNativeAdsManager = new AdmobAdManager(mContext);
                    adMobNativeAdsManager.populateNativeAd(mContext, ((AdViewHolder) holder).adContainer, (NativeAd) items.get(position), false, false);
                    break;
                }
                default: {
                    break;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Returns true, consuming the long press, whenever selectionListener is set, and the cast
     * requires that listener to be a SelectDocumentActivity. Otherwise it returns false.
     */
    public boolean onItemLongClick(int position, View v) {
        if (selectionListener != null) {
            SelectDocumentActivity activity = (SelectDocumentActivity) selectionListener;
            return true;
        }
        return false;
    }

    /**
     * Copies the given entries into a fresh ArrayList, so later changes to the caller's list do
     * not show here. The RecyclerView is not notified; the caller must call notifyDataSetChanged
     * or a narrower notify method.
     */
    public void setItems(List<Object> items) {
        this.items = new ArrayList<>();
        this.items.addAll(items);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class SpreadsheetViewHolder extends RecyclerView.ViewHolder {

        public DocumentItemBinding binding;

        public SpreadsheetViewHolder(DocumentItemBinding itemView) {
            super(itemView.getRoot());
            binding = itemView;
        }
    }

}
