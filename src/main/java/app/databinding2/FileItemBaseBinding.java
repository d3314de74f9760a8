/*
 * Holds the six views of one file row, passed in by FileItemBinding from slots 1 to 6 of its
 * mapped views; the subclass keeps the root layout at slot 0 itself.
 */
package app.databinding2;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class FileItemBaseBinding extends ViewDataBinding {
  public final AppCompatTextView tvFileDate;

  public final AppCompatImageView ivFileIcon;

  public final AppCompatTextView tvFileName;

  public final AppCompatTextView tvFileSize;

  public final RelativeLayout relFileView;

  public final View viewLine;

  public FileItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView tvFileDate, AppCompatImageView ivFileIcon, AppCompatTextView tvFileName,
      AppCompatTextView tvFileSize, RelativeLayout relFileView, View viewLine) {
    // Runs first, as Java requires, so the view fields are set only after the base binding exists;
    // the subclass calls invalidateAll only after this returns.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvFileDate = tvFileDate;
    this.ivFileIcon = ivFileIcon;
    this.tvFileName = tvFileName;
    this.tvFileSize = tvFileSize;
    this.relFileView = relFileView;
    this.viewLine = viewLine;
  }
}
