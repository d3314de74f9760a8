/*
 * Shows a mixed list of HTML file rows and native ad slots. getItemViewType gives ad entries type
 * 1 and all others type 0. onCreateViewHolder inflates a DocumentItemBinding row or the
 * layout_ad_view frame to match, and onBindViewHolder fills it from the same position, handing ad
 * entries to AdmobAdManager as a NativeAd. File rows show a name, a size, an HTML icon and a check
 * mark driven by isCheckboxVisible and isSelected, and they forward taps to listener and long
 * presses to onItemLongClick. No rows appear until setItems runs and the caller notifies the
 * adapter.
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
import e.g.b.b.a.w.l;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class HtmlFileAdapter  extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Holds FilesModel rows and ad entries in display order. It starts empty and setItems replaces
     * it as a whole.
     */
    public ArrayList<Object> items = new ArrayList<>();
    public Context mContext;
    public ItemClickListener listener;
    /**
     * Only checked for null and cast to SelectDocumentActivity in onItemLongClick, so any other
     * implementation makes a long press throw at that cast.
     */
    public Tagged selectionListener;


    /**
     * Holds the frame that AdmobAdManager fills with the native ad view for a type 1 position.
     */
    public class AdViewHolder extends RecyclerView.ViewHolder {
        public FrameLayout adContainer;
        public AdViewHolder(View v) {
            super(v);
            adContainer = v.findViewById(R.id.frameNativeAdContainer);

        }
    }


    public HtmlFileAdapter(Context mContext) {
        this.mContext = mContext;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        switch (viewType) {
            case 0:
                return new HtmlViewHolder(DocumentItemBinding.inflate(LayoutInflater.from(mContext), parent, false));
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
        // Entries of type l take the ad layout, and onBindViewHolder then casts the same entry to
        // NativeAd.
        if (items.get(position) instanceof l) { // ad item
            return 1;
        } else if (items.get(position) instanceof FilesModel) { // file item
            return 0;
        }
        // Unknown entry types fall back to the file layout. Binding one fails at the FilesModel
        // cast, and the failure is only printed.
        return 0;
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        try {
            switch (getItemViewType(position)) {
                case 0: {
                    // The inner try keeps a failed file row, such as one with a null filePath or a
                    // non-FilesModel entry, to a printed trace. The steps not yet reached keep
                    // their recycled state.
                    try {
                        HtmlViewHolder tagHolder = (HtmlViewHolder) holder;
                        FilesModel fillesModel = (FilesModel) items.get(position);

                        tagHolder.binding.fileName.setText(fillesModel.fileName);

                        File file = new File(fillesModel.filePath);
                        String ext = FileUtils.getExtension(file.getName());

                        // The icon is set only when a mime type exists and the extension is html
                        // or htm, compared ignoring case. Otherwise the icon view keeps its layout
                        // or recycled image.
                        if (fillesModel.mimeType != null) {
                            if (ext.equalsIgnoreCase("html") || ext.equalsIgnoreCase("htm")) {
                                tagHolder.binding.fileIcon.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.ic_pdf_to_html));
                            }
                        }

                        String fileSize = FileUtils.getFileSize(file.getPath());
                        tagHolder.binding.fileSize.setText(fileSize);

                        // The check icon is chosen only while the mark is shown. With
                        // isCheckboxVisible false the icon view is hidden and its image is left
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
                    // A new manager is built on every bind of an ad row, so ad rows share no
                    // manager instance.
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
     * requires that listener to be a SelectDocumentActivity. Otherwise it returns false and the
     * press is not consumed.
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

    public static class HtmlViewHolder extends RecyclerView.ViewHolder {

        public DocumentItemBinding binding;

        public HtmlViewHolder(DocumentItemBinding itemView) {
            super(itemView.getRoot());
            binding = itemView;
        }
    }
}
