/*
 * Binds image entries as thumbnails and NativeAd entries as ad frames in one RecyclerView.
 * getItemViewType picks the layout for each position, 1 for NativeAd and 0 otherwise, and
 * onCreateViewHolder inflates GridFileItemBinding or layout_ad_view to match. onBindViewHolder
 * reads the same position again to fill the view. Image rows load their file through Glide as a
 * file Uri, show the selection overlay from isCheckboxVisible and isSelected, and send taps to
 * listener and long presses to onItemLongClick. Because the list is shared, the caller changes
 * entries and then notifies the adapter.
 */
package app.files.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.nativead.NativeAd;
import com.welsatra.messangerlock.R;
import com.welsatra.messangerlock.models.ImageModel;
import com.welsatra.messangerlock.ui.SelectDocumentActivity;

import app.ads.AdmobAdManager;
import app.databinding2.GridFileItemBinding;
import app.listeners.ItemClickListener;
import app.listeners.Tagged;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

import java.io.File;
import java.util.ArrayList;

/**
 * Grid of image thumbnails mixed with native ads. The constructor keeps the caller's list
 * by reference, and there is no setItems.
 */
public class ImageFileAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Holds the caller's list object once constructed, so adds, removes and flag changes made
     * there are exactly what getItemCount and onBindViewHolder see.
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
     * Its frame receives the ad view that AdmobAdManager builds for a type 1 position.
     */
    public class AdViewHolder extends RecyclerView.ViewHolder {
        public FrameLayout adContainer;
        public AdViewHolder(View v) {
            super(v);
            adContainer = v.findViewById(R.id.frameNativeAdContainer);

        }
    }


    public ImageFileAdapter(Context mContext, ArrayList<Object> items) {
        this.mContext = mContext;
        this.items = items;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        switch (viewType) {
            case 0:
                return new ImageViewHolder(GridFileItemBinding.inflate(LayoutInflater.from(mContext), parent, false));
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
        // The test uses the same NativeAd class that onBindViewHolder casts to, so every type 1
        // position passes that cast.
        if (items.get(position) instanceof NativeAd) { // ad item
            return 1;
        } else if (items.get(position) instanceof ImageModel) { // image item
            return 0;
        }
        // Items that are neither an ad nor ImageModel get type 0 and then fail at the ImageModel cast.
        // The outer try only logs that failure.
        return 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        try {
            switch (getItemViewType(position)) {
                case 0: {
                    ImageViewHolder imageViewHolder = (ImageViewHolder) holder;
                    ImageModel imageModel = (ImageModel) items.get(position);

                    // A null entry gets type 0 because both instanceof tests fail, and the
                    // ImageModel cast lets null through. It is then skipped, and the recycled view
                    // keeps its previous image, flags and listeners.
                    if (imageModel != null) {

                        File imgFile = new File(imageModel.path);
                        Uri imageUri = Uri.fromFile(imgFile);
                        // load the image file into the thumbnail
                        RequestBuilder<Drawable> request = Glide.with(mContext).asDrawable();
                        request = request.load(imageUri);
                        // The placeholder shows while Glide loads. It also stays if the load
                        // fails, since no error drawable is set.
                        request.apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL)).placeholder(R.drawable.ic_other_file).into(imageViewHolder.binding.thumbnail);

                        // The whole overlay follows isCheckboxVisible. The check icon below is set
                        // either way, so it is already correct whenever the overlay is shown.
                        if (imageModel.isCheckboxVisible) {
                            imageViewHolder.binding.contentLayout.setVisibility(View.VISIBLE);
                        } else {
                            imageViewHolder.binding.contentLayout.setVisibility(View.GONE);
                        }

                        if (imageModel.isSelected) {
                            imageViewHolder.binding.selectIcon.setImageResource(R.drawable.ic_check);
                        } else {
                            imageViewHolder.binding.selectIcon.setImageResource(R.drawable.ic_un_check);
                        }

                        imageViewHolder.binding.getRoot().setOnClickListener(v -> {
                            if (listener != null)
                                listener.onItemClick(position);
                        });

                        // The long-press result comes from onItemLongClick, so the press is
                        // consumed only when selectionListener is set.
                        imageViewHolder.binding.getRoot().setOnLongClickListener(v -> onItemLongClick(position, v));
                    }
                    break;
                }
                case 1: {
                    AdmobAdManager adMobNativeAdsManager = new AdmobAdManager(mContext);
                    // Passes true as the last argument where the other ad adapters pass false. A
                    // fresh manager is made on each ad bind.
                    adMobNativeAdsManager.populateNativeAd(mContext, ((AdViewHolder) holder).adContainer, (NativeAd) items.get(position), false, true);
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


    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class ImageViewHolder extends RecyclerView.ViewHolder {

        public GridFileItemBinding binding;

        public ImageViewHolder(GridFileItemBinding itemView) {
            super(itemView.getRoot());
            binding = itemView;
        }
    }
}
