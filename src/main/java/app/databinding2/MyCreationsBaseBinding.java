/*
 * Stores typed references to a screen with a top layout, a header list, a progress bar, a
 * creations list, an empty view and an included search tool bar binding. The subclass fills them
 * through the constructor, which also links the tool bar binding as contained, so its rebind
 * requests go through this binding.
 */
package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class MyCreationsBaseBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout emptyViewLayout;

  @NonNull
  public final LinearLayout topLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView headerList;

  @NonNull
  public final RecyclerView creationsList;

  public final SearchToolbarBinding toolBarDetail;

  @NonNull
  public final AppCompatTextView noDataLabel;

  public MyCreationsBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout emptyViewLayout, LinearLayout topLayout, ProgressBar progressBar,
      RecyclerView headerList, RecyclerView creationsList, SearchToolbarBinding toolBarDetail,
      AppCompatTextView noDataLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyViewLayout = emptyViewLayout;
    this.topLayout = topLayout;
    this.progressBar = progressBar;
    this.headerList = headerList;
    this.creationsList = creationsList;
    this.toolBarDetail = toolBarDetail;
    // link the included tool bar binding back to this binding
    if (toolBarDetail != null) {
      setContainedBinding(toolBarDetail);
    }
    this.noDataLabel = noDataLabel;
  }
}
