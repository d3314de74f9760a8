/*
 * Holds the four views of the main toolbar, passed in by MainToolBarBinding from slots 1 to 4 of
 * its mapped views. That subclass keeps the root layout at slot 0 and passes a local field count
 * of 0.
 */
package app.databinding2;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class MainToolBarBaseBinding extends ViewDataBinding {
  public final AppCompatImageView ivMenu;

  public final AppCompatImageView ivMyCreation;

  public final RelativeLayout relMainToolBar;

  public final AppCompatTextView tvToolBarTitle;

  public MainToolBarBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivMenu, AppCompatImageView ivMyCreation, RelativeLayout relMainToolBar,
      AppCompatTextView tvToolBarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivMenu = ivMenu;
    this.ivMyCreation = ivMyCreation;
    this.relMainToolBar = relMainToolBar;
    this.tvToolBarTitle = tvToolBarTitle;
  }
}
