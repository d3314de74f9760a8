/*
 * Holds typed references to the views of the list_item_documents layout, so callers reach them as
 * fields instead of looking them up by id. The inflate factory hands the layout to the
 * data-binding library, which builds the concrete binding and fills these fields through the
 * constructor.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welsatra.messangerlock.R;

public abstract class DocumentItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView fileIcon;

  @NonNull
  public final AppCompatTextView fileName;

  @NonNull
  public final AppCompatTextView fileSize;

  @NonNull
  public final AppCompatImageView selectIcon;

  @NonNull
  public final RelativeLayout fileView;

  @NonNull
  public final View viewLine;

  /**
   * Each view arrives already cast to its field type and is stored once; the fields are final, so
   * a binding never points at a different view later.
   */
  public DocumentItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView fileIcon, AppCompatTextView fileName, AppCompatTextView fileSize,
      AppCompatImageView selectIcon, RelativeLayout fileView, View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fileIcon = fileIcon;
    this.fileName = fileName;
    this.fileSize = fileSize;
    this.selectIcon = selectIcon;
    this.fileView = fileView;
    this.viewLine = viewLine;
  }

  @NonNull
  public static DocumentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The layout resource decides which binding class comes back; with a null root nothing is
    // attached, whatever attachToRoot says.
    return ViewDataBinding.inflateInternal(inflater, R.layout.list_item_documents, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
