/*
 * Holds non-null references to the views of a watermark dialog. The dialog has a card with three
 * option rows (text, image and both), each a layout with an icon and a label, and a header with a
 * title plus cancel and OK views. A subclass finds the views and passes them through the one
 * constructor into final fields that are set once.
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
public abstract class WatermarkDialogBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardOptions;

  @NonNull
  public final AppCompatTextView bothLabel;

  @NonNull
  public final AppCompatImageView bothIcon;

  @NonNull
  public final LinearLayout bothLayout;

  @NonNull
  public final AppCompatTextView cancelButton;

  @NonNull
  public final AppCompatTextView dialogTitle;

  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final AppCompatTextView imageLabel;

  @NonNull
  public final AppCompatImageView imageIcon;

  @NonNull
  public final LinearLayout imageLayout;

  @NonNull
  public final AppCompatTextView textLabel;

  @NonNull
  public final AppCompatImageView textIcon;

  @NonNull
  public final AppCompatTextView okButton;

  @NonNull
  public final LinearLayout textLayout;

  /**
   * Parameters are grouped by type rather than by row or field order. A caller that swaps two
   * same-typed arguments, such as the image and text icons, still compiles but stores each view in
   * the other's field.
   */
  public WatermarkDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardOptions, AppCompatImageView bothIcon, AppCompatImageView imageIcon,
      AppCompatImageView textIcon, LinearLayout bothLayout, LinearLayout imageLayout,
      LinearLayout textLayout, RelativeLayout headerLayout, AppCompatTextView bothLabel,
      AppCompatTextView cancelButton, AppCompatTextView dialogTitle,
      AppCompatTextView imageLabel, AppCompatTextView okButton, AppCompatTextView textLabel) {
    // The base constructor receives the binding component, root and local field count before any
    // view field is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.cardOptions = cardOptions;
    this.bothIcon = bothIcon;
    this.imageIcon = imageIcon;
    this.textIcon = textIcon;
    this.bothLayout = bothLayout;
    this.imageLayout = imageLayout;
    this.textLayout = textLayout;
    this.headerLayout = headerLayout;
    this.bothLabel = bothLabel;
    this.cancelButton = cancelButton;
    this.dialogTitle = dialogTitle;
    this.imageLabel = imageLabel;
    this.okButton = okButton;
    this.textLabel = textLabel;
  }
}
