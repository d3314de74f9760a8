/*
 * Supplies one row per page of the MuPDFCore document to a RecyclerView and marks each row as
 * already seen, current or not yet seen, relative to currentlyViewing. Both the row count and the
 * last-row check call mCore.countPages() each time they run, so the core must be open before the
 * list binds. Callers move the marker with setCurrentlyViewing, which rebinds every row.
 */
package com.artifex.mupdfdemo;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.welsatra.messangerlock.R;

public class PdfPageAdapter extends RecyclerView.Adapter<PdfPageAdapter.PdfPageViewHolder> {

    public MuPDFCore mCore;
    public Context mContext;
    /**
     * Index of the current page. It starts at 0, so the first row shows as current until a caller
     * sets it.
     */
    public int currentlyViewing;

    public PdfPageAdapter(Context mContext, MuPDFCore mCore) {
        this.mCore = mCore;
        this.mContext = mContext;

    }

    public int getCurrentlyViewing() {
        return currentlyViewing;
    }

    public void setCurrentlyViewing(int currentlyViewing) {
        this.currentlyViewing = currentlyViewing;
        // Every row is rebound because moving the marker changes the state of all rows between the
        // old and new index. For example, moving from 2 to 5 turns rows 2, 3 and 4 from current or
        // unseen into seen.
        notifyDataSetChanged();
    }

    public class PdfPageViewHolder extends RecyclerView.ViewHolder {
        public ImageView ivWatchedPage, ivCurrentPage, ivUnWatchedPage;
        public RelativeLayout relMain;
        public TextView lineView;

        public PdfPageViewHolder(View itemView) {
            super(itemView);

            ivWatchedPage = itemView.findViewById(R.id.ivWatchedPage);
            ivCurrentPage = itemView.findViewById(R.id.ivCurrentPage);
            ivUnWatchedPage = itemView.findViewById(R.id.ivUnWatchedPage);
            lineView = itemView.findViewById(R.id.lineView);
            relMain = itemView.findViewById(R.id.relMain);

        }
    }

    @Override
    public PdfPageViewHolder onCreateViewHolder(ViewGroup p, int vType) {
        // With a null parent, the root's layout_ attributes from the XML are not applied, and
        // RecyclerView gives the row default params when it adds it.
        View mView = LayoutInflater.from(p.getContext()).inflate(R.layout.list_item_pdf_pages, null);
        return new PdfPageViewHolder(mView);
    }

    @Override
    public void onBindViewHolder(PdfPageViewHolder holder, int pos) {

        // Margins are in pixels: the first row gets 20 on the left, the last row gets 20 on the
        // right, and every row gets 10 above and below. A one-page document matches pos 0 first,
        // so its only row gets just the left margin.
        if (pos == 0) {
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) holder.relMain.getLayoutParams();
            params.setMargins(20, 10, 0, 10);
            holder.relMain.setLayoutParams(params);
        } else if (pos == mCore.countPages() - 1) {
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) holder.relMain.getLayoutParams();
            params.setMargins(0, 10, 20, 10);
            holder.relMain.setLayoutParams(params);
        } else {
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) holder.relMain.getLayoutParams();
            params.setMargins(0, 10, 0, 10);
            holder.relMain.setLayoutParams(params);
        }

        //setting for viewed, current and unviewed pages...
        if (pos < getCurrentlyViewing()) {
            // Rows before the marker show only the seen icon and hide lineView.
            holder.ivWatchedPage.setVisibility(View.VISIBLE);
            holder.ivCurrentPage.setVisibility(View.GONE);
            holder.ivUnWatchedPage.setVisibility(View.GONE);
            holder.lineView.setVisibility(View.GONE);
        } else {
            // Only the row equal to the marker shows the current icon, and every later row shows
            // the unseen icon.
            if (getCurrentlyViewing() == pos) {
                holder.ivWatchedPage.setVisibility(View.GONE);
                holder.ivCurrentPage.setVisibility(View.VISIBLE);
                holder.ivUnWatchedPage.setVisibility(View.GONE);
            } else {
                holder.ivWatchedPage.setVisibility(View.GONE);
                holder.ivCurrentPage.setVisibility(View.GONE);
                holder.ivUnWatchedPage.setVisibility(View.VISIBLE);
            }
            // lineView is visible for the current row and every row after it.
            holder.lineView.setVisibility(View.VISIBLE);
        }


    }

    @Override
    public int getItemCount() {
        // The count is read from the core on every call, not cached.
        int totalPages = mCore.countPages();
        return totalPages;
    }

    @Override
    public long getItemId(int position) {
        // The id is just the index, so it stays tied to a page only while the page count doesn't
        // change.
        return position;
    }

}
