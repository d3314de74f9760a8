/*
 * Shows a list of DeletePage entries as a grid of thumbnails, each with a select mark.
 * onCreateViewHolder inflates one GridFileItemBinding per row, and onBindViewHolder fills it from
 * the entry at that position. Glide loads the page bitmap, the isCheckboxVisible and isSelected
 * flags set the overlay and its check icon, and taps go to mListener with the row position. The
 * list is the caller's own object, so flag changes made there appear once the caller notifies the
 * adapter.
 */
package app.files.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.welsatra.messangerlock.R;
import com.welsatra.messangerlock.models.DeletePage;

import app.databinding2.GridFileItemBinding;
import app.listeners.ItemClickListener;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;

public class DeletePageAdapter extends RecyclerView.Adapter {

    /**
     * The constructor replaces this with the caller's list object itself, and getItemCount reads
     * its size directly.
     */
    public ArrayList<DeletePage> pages = new ArrayList<>();
    public Context mContext;
    /**
     * Optional, and set from outside; while it is null, row taps do nothing.
     */
    public ItemClickListener mListener;


    public DeletePageAdapter(Context mContext, ArrayList<DeletePage> pages) {
        this.mContext = mContext;
        this.pages = pages;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        return new PageViewHolder(GridFileItemBinding.inflate(LayoutInflater.from(mContext), parent, false));

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        PageViewHolder pageViewHolder = (PageViewHolder) holder;

        DeletePage deletePage = pages.get(position);

        // A null entry skips all binding, so the recycled view keeps the thumbnail, flags and
        // click listener from the row it last showed.
        if (deletePage != null) {

            // load the page bitmap into the thumbnail
            RequestBuilder<Drawable> request = Glide.with(mContext).asDrawable();
            request = request.load(deletePage.pageBitmap);
            request.apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL)).placeholder(R.drawable.ic_other_file).into(pageViewHolder.binding.thumbnail);

            if (deletePage.isCheckboxVisible){
                pageViewHolder.binding.contentLayout.setVisibility(View.VISIBLE);
            }else {
                pageViewHolder.binding.contentLayout.setVisibility(View.GONE);
            }

            if (deletePage.isSelected){
                pageViewHolder.binding.selectIcon.setImageResource(R.drawable.ic_check);
            }else {
                pageViewHolder.binding.selectIcon.setImageResource(R.drawable.ic_un_check);
            }

            // The lambda captures the position passed to this bind, so the listener receives the
            // index as of the most recent bind of this view.
            pageViewHolder.binding.getRoot().setOnClickListener(v -> {
                if (mListener!=null){
                    mListener.onItemClick(position);
                }
            });

            // Returning false leaves the long press unconsumed, so long-pressing a page starts
            // nothing from this adapter.
            pageViewHolder.binding.getRoot().setOnLongClickListener(v -> false);
        }
    }

    @Override
    public int getItemCount() {
        return pages.size();
    }

    public static class PageViewHolder extends RecyclerView.ViewHolder {

        public GridFileItemBinding binding;

        public PageViewHolder(GridFileItemBinding itemView) {
            super(itemView.getRoot());
            binding = itemView;
        }
    }
}
