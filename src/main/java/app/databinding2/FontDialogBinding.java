/*
 * Holds typed, non-null references to the views of a font-choice dialog. The dialog is a card with
 * five option rows and a header with a title plus cancel and OK text views; each row pairs a row
 * layout with an icon and a label. A subclass locates the views and hands them up through the
 * single constructor, and the final fields never change after that. Callers reach the views
 * through these fields instead of searching the tree by id.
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
 * Abstract, so an instance can only come from a subclass that has already found every view; it
 * keeps no state of its own beyond these fields and what ViewDataBinding holds.
 */
public abstract class FontDialogBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardOptions;

  @NonNull
  public final AppCompatTextView cancelButton;

  @NonNull
  public final AppCompatImageView courierIcon;

  @NonNull
  public final AppCompatTextView courierLabel;

  @NonNull
  public final AppCompatTextView dialogTitle;

  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final AppCompatImageView helveticaIcon;

  @NonNull
  public final AppCompatTextView helveticaLabel;

  @NonNull
  public final AppCompatImageView symbolIcon;

  @NonNull
  public final AppCompatTextView symbolLabel;

  @NonNull
  public final AppCompatImageView timesRomanIcon;

  @NonNull
  public final AppCompatTextView timesRomanLabel;

  @NonNull
  public final AppCompatTextView okButton;

  @NonNull
  public final AppCompatImageView zapfDingbatsIcon;

  @NonNull
  public final AppCompatTextView zapfDingbatsLabel;

  @NonNull
  public final LinearLayout timesRomanLayout;

  @NonNull
  public final LinearLayout helveticaLayout;

  @NonNull
  public final LinearLayout symbolLayout;

  @NonNull
  public final LinearLayout courierLayout;

  @NonNull
  public final LinearLayout zapfDingbatsLayout;

  /**
   * Arguments are grouped by view type (card, icons, row layouts, header, text views) rather than
   * in field order, so callers must keep this exact positional order. Swapping two arguments of
   * the same type still compiles but stores, for example, the Courier icon in helveticaIcon.
   */
  public FontDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardOptions, AppCompatImageView courierIcon, AppCompatImageView helveticaIcon,
      AppCompatImageView symbolIcon, AppCompatImageView timesRomanIcon,
      AppCompatImageView zapfDingbatsIcon, LinearLayout courierLayout, LinearLayout helveticaLayout,
      LinearLayout symbolLayout, LinearLayout timesRomanLayout, LinearLayout zapfDingbatsLayout,
      RelativeLayout headerLayout, AppCompatTextView cancelButton, AppCompatTextView courierLabel,
      AppCompatTextView dialogTitle, AppCompatTextView helveticaLabel, AppCompatTextView okButton,
      AppCompatTextView symbolLabel, AppCompatTextView timesRomanLabel,
      AppCompatTextView zapfDingbatsLabel) {
    // The base constructor runs first and records the binding component, the root view and the
    // local field count, and only then are the view fields stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.cardOptions = cardOptions;
    this.courierIcon = courierIcon;
    this.helveticaIcon = helveticaIcon;
    this.symbolIcon = symbolIcon;
    this.timesRomanIcon = timesRomanIcon;
    this.zapfDingbatsIcon = zapfDingbatsIcon;
    this.courierLayout = courierLayout;
    this.helveticaLayout = helveticaLayout;
    this.symbolLayout = symbolLayout;
    this.timesRomanLayout = timesRomanLayout;
    this.zapfDingbatsLayout = zapfDingbatsLayout;
    this.headerLayout = headerLayout;
    this.cancelButton = cancelButton;
    this.courierLabel = courierLabel;
    this.dialogTitle = dialogTitle;
    this.helveticaLabel = helveticaLabel;
    this.okButton = okButton;
    this.symbolLabel = symbolLabel;
    this.timesRomanLabel = timesRomanLabel;
    this.zapfDingbatsLabel = zapfDingbatsLabel;
  }
}
