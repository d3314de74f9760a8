package app.files.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.welsatra.messangerlock.R;
import com.welsatra.messangerlock.models.DeletePage;

import app.databinding2.GridFileItemBinding;
import app.listeners.ProgressListener;
import e.e.a.b;
import e.e.a.h_2;
import e.e.a.m.u.k_2;
import e.e.a.q.e_2;

import java.util.ArrayList;

/**
 * Grid of DeletePage thumbnails. The list given to the constructor is kept by reference, not
 * copied, so the caller's later edits show here after a notify call.
 */
public class DeletePageAdapter extends RecyclerView.Adapter {

    public ArrayList<DeletePage> pages = new ArrayList<>();
    public Context mContext;
    public ProgressListener mListener;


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

        // A null entry binds nothing, so the recycled holder keeps whatever it showed before.
        if (deletePage != null) {

            // load the page bitmap into the thumbnail
            h_2 request = b.d(mContext).i();
            request.G = deletePage.pageBitmap;
            request.J = true;
            ((h_2) request.b(e_2.u(k_2.b)).b(new e_2().f(k_2.a_4)).k(R.drawable.ic_other_file)).x(pageViewHolder.binding.thumbnail);

            // GONE rather than INVISIBLE, so the checkbox area takes no space when selection is
            // off.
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

            // Reports the position captured at bind time. With no mListener set, taps do nothing.
            pageViewHolder.binding.d_4.setOnClickListener(v -> {
                if (mListener!=null){
                    mListener.onProgress(position);
                }
            });

            // Returning false leaves the long press unconsumed, so it is passed on.
            pageViewHolder.binding.d_4.setOnLongClickListener(v -> false);
        }
    }

    @Override
    public int getItemCount() {
        return pages.size();
    }

    public static class PageViewHolder extends RecyclerView.ViewHolder {

        public GridFileItemBinding binding;

        public PageViewHolder(GridFileItemBinding itemView) {
            super(itemView.d_4);
            binding = itemView;
        }
    }
}
