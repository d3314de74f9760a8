/*
 * Holds the header text view of a list header row and gives an inflater for that row's layout.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welsatra.messangerlock.R;

public abstract class ListHeaderBaseBinding extends ViewDataBinding {
  public final AppCompatTextView headerText;

  public ListHeaderBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView headerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerText = headerText;
  }

  /**
   * Inflates list_item_header with the default binding component and returns the binding typed as
   * this base class; attachToRoot decides whether the new view is added to root.
   */
  public static ListHeaderBaseBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.list_item_header, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
