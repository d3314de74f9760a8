/*
 * Holds the nine views of one list row, passed in by MyCreationItemBinding from slots 1 to 9 of
 * its mapped views, and gives an inflater for the row layout. The constructor's parameter order
 * differs from the slot order, so the subclass reorders the slots. For example, it passes slot 6
 * as tvFileDate, slot 3 as ivFileIcon and slot 8 as ivDelete.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welsatra.messangerlock.R;

public abstract class MyCreationItemBaseBinding extends ViewDataBinding {
  public final AppCompatTextView tvFileDate;

  public final AppCompatImageView ivFileIcon;

  public final AppCompatTextView tvFileName;

  public final AppCompatTextView tvFileSize;

  public final AppCompatImageView ivDelete;

  public final AppCompatImageView ivSelect;

  public final AppCompatImageView ivShare;

  public final RelativeLayout relFileView;

  public final View viewLine;

  public MyCreationItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView tvFileDate, AppCompatImageView ivFileIcon, AppCompatTextView tvFileName,
      AppCompatTextView tvFileSize, AppCompatImageView ivDelete, AppCompatImageView ivSelect,
      AppCompatImageView ivShare, RelativeLayout relFileView, View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvFileDate = tvFileDate;
    this.ivFileIcon = ivFileIcon;
    this.tvFileName = tvFileName;
    this.tvFileSize = tvFileSize;
    this.ivDelete = ivDelete;
    this.ivSelect = ivSelect;
    this.ivShare = ivShare;
    this.relFileView = relFileView;
    this.viewLine = viewLine;
  }

  /**
   * Inflates list_item_my_creation with the default binding component and returns the binding
   * typed as this base class; attachToRoot decides whether the new view is added to root.
   */
  public static MyCreationItemBaseBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.list_item_my_creation, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
