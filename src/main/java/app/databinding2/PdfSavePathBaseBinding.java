/*
 * Holds the save path text, the edit row at slot 3 and the included toolbar binding for the save
 * path screen, as passed in by PdfSavePathBinding.
 */
package app.databinding2;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class PdfSavePathBaseBinding extends ViewDataBinding {
  public final RelativeLayout relEditPath;

  /**
   * Taken from slot 1, filled from the tool_bar_detail include; the subclass passes invalidation
   * and execution on to it.
   */
  public final SearchToolbarBinding toolBar;

  public final AppCompatTextView tvPdfSavePath;

  public PdfSavePathBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout relEditPath, SearchToolbarBinding toolBar, AppCompatTextView tvPdfSavePath) {
    super(_bindingComponent, _root, _localFieldCount);
    this.relEditPath = relEditPath;
    this.toolBar = toolBar;
    // Link the included toolbar binding back to this one
    if (toolBar != null) {
      setContainedBinding(toolBar);
    }
    this.tvPdfSavePath = tvPdfSavePath;
  }
}
