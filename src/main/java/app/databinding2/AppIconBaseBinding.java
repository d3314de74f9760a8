/*
 * Holds the single icon view that AppIconBinding takes from slot 1 of its mapped views and passes
 * up through this constructor.
 */
package app.databinding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class AppIconBaseBinding extends ViewDataBinding {
  public final AppCompatImageView ivAppIcon;

  public AppIconBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivAppIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAppIcon = ivAppIcon;
  }
}
