/*
 * Holds the views of the document list screen, each passed in by DocumentListBinding from its
 * eleven mapped slots, plus the binding of the included toolbar layout. The fields are fixed once
 * this constructor returns. Only then does the subclass clear its view tags and mark everything
 * dirty.
 */
package app.databinding2;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class DocumentListBaseBinding extends ViewDataBinding {
  public final AppCompatImageView ivFileIcon;

  public final View overlay;

  public final ProgressBar progressBar;

  public final RelativeLayout relBottomBar;

  /**
   * Taken from slot 1, the layout that holds the toolbar include; the subclass clears its tag
   * after this constructor returns.
   */
  public final RelativeLayout relOptions;

  public final RecyclerView rvDocuments;

  /**
   * Binding of the included toolbar layout, taken from slot 2; the subclass passes invalidateAll,
   * executeBindings and pending checks on to it.
   */
  public final SearchToolbarBinding toolBar;

  public final AppCompatTextView tvDone;

  public final AppCompatTextView tvNoData;

  public final AppCompatTextView tvTotalItem;

  public DocumentListBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivFileIcon, View overlay, ProgressBar progressBar,
      RelativeLayout relBottomBar, RelativeLayout relOptions, RecyclerView rvDocuments,
      SearchToolbarBinding toolBar, AppCompatTextView tvDone, AppCompatTextView tvNoData,
      AppCompatTextView tvTotalItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivFileIcon = ivFileIcon;
    this.overlay = overlay;
    this.progressBar = progressBar;
    this.relBottomBar = relBottomBar;
    this.relOptions = relOptions;
    this.rvDocuments = rvDocuments;
    this.toolBar = toolBar;
    // Link the included toolbar binding back to this one
    if (toolBar != null) {
      setContainedBinding(toolBar);
    }
    this.tvDone = tvDone;
    this.tvNoData = tvNoData;
    this.tvTotalItem = tvTotalItem;
  }
}
