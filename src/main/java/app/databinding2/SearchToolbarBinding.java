/*
 * Holds non-null references to a toolbar's views. There is a title bar with back, show-search and
 * action icons, and a search card with a search icon, an edit text and a close icon. A subclass
 * locates the views and passes them through the one constructor into final fields.
 */
package app.databinding2;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract, so instances come only from a subclass that supplies views it has already located.
 */
public abstract class SearchToolbarBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardSearch;

  @NonNull
  public final AppCompatImageView backButton;

  @NonNull
  public final AppCompatImageView closeIcon;

  @NonNull
  public final AppCompatImageView actionButton;

  @NonNull
  public final AppCompatEditText searchEditText;

  @NonNull
  public final AppCompatImageView searchIcon;

  @NonNull
  public final AppCompatTextView toolbarTitle;

  @NonNull
  public final AppCompatImageView showSearchIcon;

  @NonNull
  public final RelativeLayout searchViewLayout;

  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout toolbarLayout;

  /**
   * Some parameter names differ from the fields they fill: backIcon goes to backButton and
   * doneIcon to actionButton. Argument position, not name, therefore decides where each view
   * lands. rootView, toolbarLayout and searchViewLayout are all RelativeLayout, so swapping them
   * still compiles.
   */
  public SearchToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardSearch, AppCompatEditText searchEditText, AppCompatImageView backIcon,
      AppCompatImageView closeIcon, AppCompatImageView doneIcon, AppCompatImageView searchIcon,
      AppCompatImageView showSearchIcon, RelativeLayout rootView, RelativeLayout toolbarLayout,
      RelativeLayout searchViewLayout, AppCompatTextView toolbarTitle) {
    // The base constructor records the component, root and local field count before the view
    // fields are set.
    super(_bindingComponent, _root, _localFieldCount);
    this.cardSearch = cardSearch;
    this.searchEditText = searchEditText;
    this.backButton = backIcon;
    this.closeIcon = closeIcon;
    this.actionButton = doneIcon;
    this.searchIcon = searchIcon;
    this.showSearchIcon = showSearchIcon;
    this.rootView = rootView;
    this.toolbarLayout = toolbarLayout;
    this.searchViewLayout = searchViewLayout;
    this.toolbarTitle = toolbarTitle;
  }
}
