/*
 * Holds non-null references to the views of a rotation dialog. The dialog has a card with three
 * option rows (90, 180 and 270), each a layout holding an icon and a label, and a header with a
 * title plus cancel and OK views. A subclass finds the views and passes them in through the one
 * constructor, which sets each final field once.
 */
package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract, so instances exist only through a subclass that supplies views it has already located.
 */
public abstract class RotateDialogBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardOptions;

  @NonNull
  public final AppCompatTextView cancelButton;

  @NonNull
  public final AppCompatTextView dialogTitle;

  @NonNull
  public final AppCompatImageView rotate180Icon;

  @NonNull
  public final AppCompatTextView rotate180Label;

  @NonNull
  public final AppCompatImageView rotate270Icon;

  @NonNull
  public final AppCompatTextView rotate270Label;

  @NonNull
  public final AppCompatImageView rotate90Icon;

  @NonNull
  public final AppCompatTextView rotate90Label;

  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final AppCompatTextView okButton;

  @NonNull
  public final LinearLayout rotate180Layout;

  @NonNull
  public final LinearLayout rotate270Layout;

  @NonNull
  public final LinearLayout rotate90Layout;

  /**
   * Parameters are grouped by type rather than in field order, and several share a type. A caller
   * that swaps the 90 and 270 icons still compiles but stores the wrong view in each field.
   */
  public RotateDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardOptions, AppCompatImageView rotate180Icon, AppCompatImageView rotate270Icon,
      AppCompatImageView rotate90Icon, LinearLayout rotate180Layout,
      LinearLayout rotate270Layout, LinearLayout rotate90Layout, RelativeLayout headerLayout,
      AppCompatTextView rotate180Label, AppCompatTextView rotate270Label,
      AppCompatTextView rotate90Label, AppCompatTextView cancelButton,
      AppCompatTextView dialogTitle, AppCompatTextView okButton) {
    // The base constructor receives the binding component, root and local field count before any
    // view field is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.cardOptions = cardOptions;
    this.rotate180Icon = rotate180Icon;
    this.rotate270Icon = rotate270Icon;
    this.rotate90Icon = rotate90Icon;
    this.rotate180Layout = rotate180Layout;
    this.rotate270Layout = rotate270Layout;
    this.rotate90Layout = rotate90Layout;
    this.headerLayout = headerLayout;
    this.rotate180Label = rotate180Label;
    this.rotate270Label = rotate270Label;
    this.rotate90Label = rotate90Label;
    this.cancelButton = cancelButton;
    this.dialogTitle = dialogTitle;
    this.okButton = okButton;
  }
}
