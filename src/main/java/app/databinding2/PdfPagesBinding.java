/*
 * Declares typed references to a PDF page list screen: a content layout, the page RecyclerView, a
 * progress bar, a no-data text and the binding of an included search toolbar. The constructor
 * stores them as given.
 */
package app.databinding2;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class PdfPagesBinding extends ViewDataBinding {
    public final RelativeLayout contentLayout;
    public final AppCompatTextView noDataText;
    public final ProgressBar progressBar;
    public final RecyclerView pdfPagesList;
    /**
     * A binding rather than a view, so the toolbar's own views are reached through it.
     */
    public final SearchToolbarBinding toolBarBinding;

    /**
     * toolBarBinding may be null. When present, it is linked back to this binding.
     */
    public PdfPagesBinding(Object obj, View view, int i, ProgressBar progressBar, RelativeLayout contentLayout, RecyclerView pdfPagesList, SearchToolbarBinding toolBarBinding, AppCompatTextView noDataText) {
        super(obj, view, i);
        this.progressBar = progressBar;
        this.contentLayout = contentLayout;
        this.pdfPagesList = pdfPagesList;
        this.toolBarBinding = toolBarBinding;
        if (toolBarBinding != null) {
            setContainedBinding(toolBarBinding);
        }
        this.noDataText = noDataText;
    }
}
