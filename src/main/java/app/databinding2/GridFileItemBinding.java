/*
 * Holds typed references to the four views of the list_item_grid_file layout; the inflate factory
 * lets the data-binding library build the concrete binding, which fills these final fields through
 * its constructor.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welsatra.messangerlock.R;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class GridFileItemBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView thumbnail;

  @NonNull
  public final AppCompatImageView selectIcon;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final RelativeLayout rootLayout;

  /**
   * The int is the count of observed local fields, passed straight through to ViewDataBinding.
   */
  public GridFileItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView thumbnail, AppCompatImageView selectIcon, RelativeLayout contentLayout,
      RelativeLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.thumbnail = thumbnail;
    this.selectIcon = selectIcon;
    this.contentLayout = contentLayout;
    this.rootLayout = rootLayout;
  }

  @NonNull
  public static GridFileItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot follow LayoutInflater's rules; the layout resource fixes which binding
    // class is returned.
    return ViewDataBinding.inflateInternal(inflater, R.layout.list_item_grid_file, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
