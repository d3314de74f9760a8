/*
 * Declares typed references to a document list screen's views: the list, a no-data text, a
 * progress bar, an overlay view, and a bottom bar with a file icon, an item count and a done text.
 * A subclass fills them through the constructor.
 */
package app.databinding2;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class DocumentsBinding extends ViewDataBinding {
    public final RelativeLayout bottomBar;
    public final RecyclerView documentsList;
    public final AppCompatTextView doneText;
    public final AppCompatImageView fileIcon;
    public final AppCompatTextView noDataText;
    public final View overlay;
    public final ProgressBar progressBar;
    public final AppCompatTextView totalItemsText;

    /**
     * The constructor order differs from field order, and overlay is taken as a plain View, so any
     * view type fits that slot.
     */
    public DocumentsBinding(Object obj, View view, int i, AppCompatImageView fileIcon, View overlay, ProgressBar progressBar, RelativeLayout bottomBar, RecyclerView documentsList, AppCompatTextView doneText, AppCompatTextView noDataText, AppCompatTextView totalItemsText) {
        super(obj, view, i);
        this.fileIcon = fileIcon;
        this.overlay = overlay;
        this.progressBar = progressBar;
        this.bottomBar = bottomBar;
        this.documentsList = documentsList;
        this.doneText = doneText;
        this.noDataText = noDataText;
        this.totalItemsText = totalItemsText;
    }
}
