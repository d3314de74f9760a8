/*
 * Holds non-null references to the views of a text-style dialog. The dialog has a card with six
 * option rows, normal, bold, italic, underline, strike-through and bold-italic, each a layout with
 * an icon and a label. It also has a header with a title plus cancel and OK text views. A subclass
 * finds the views and passes them up through the single constructor, after which every field stays
 * fixed.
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
 * Abstract, so an instance exists only through a subclass that supplies views it has already
 * located. It adds no state beyond the view fields.
 */
public abstract class TextStyleDialogBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardOptions;

  @NonNull
  public final AppCompatTextView cancelButton;

  @NonNull
  public final AppCompatImageView boldIcon;

  @NonNull
  public final AppCompatTextView boldLabel;

  @NonNull
  public final AppCompatImageView boldItalicIcon;

  @NonNull
  public final AppCompatTextView boldItalicLabel;

  @NonNull
  public final AppCompatTextView dialogTitle;

  @NonNull
  public final AppCompatImageView italicIcon;

  @NonNull
  public final AppCompatTextView italicLabel;

  @NonNull
  public final AppCompatTextView okButton;

  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final AppCompatImageView normalIcon;

  @NonNull
  public final AppCompatTextView normalLabel;

  @NonNull
  public final AppCompatImageView strikeThruIcon;

  @NonNull
  public final AppCompatTextView strikeThruLabel;

  @NonNull
  public final AppCompatImageView underlineIcon;

  @NonNull
  public final AppCompatTextView underlineLabel;

  @NonNull
  public final LinearLayout boldLayout;

  @NonNull
  public final LinearLayout boldItalicLayout;

  @NonNull
  public final LinearLayout italicLayout;

  @NonNull
  public final LinearLayout normalLayout;

  @NonNull
  public final LinearLayout strikeThruLayout;

  @NonNull
  public final LinearLayout underlineLayout;

  /**
   * Arguments are grouped by type rather than by row or field order: seven image views, six
   * layouts, one header and nine text views. Callers must keep this exact order, because swapping
   * two same-typed arguments, such as the bold and italic labels, compiles and stores each view in
   * the other's field.
   */
  public TextStyleDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardOptions, AppCompatImageView boldIcon, AppCompatImageView boldItalicIcon,
      AppCompatImageView italicIcon, AppCompatImageView normalIcon,
      AppCompatImageView strikeThruIcon, AppCompatImageView underlineIcon,
      LinearLayout boldLayout, LinearLayout boldItalicLayout, LinearLayout italicLayout,
      LinearLayout normalLayout, LinearLayout strikeThruLayout, LinearLayout underlineLayout,
      RelativeLayout headerLayout, AppCompatTextView boldLabel, AppCompatTextView boldItalicLabel,
      AppCompatTextView cancelButton, AppCompatTextView dialogTitle, AppCompatTextView italicLabel,
      AppCompatTextView normalLabel, AppCompatTextView okButton,
      AppCompatTextView strikeThruLabel, AppCompatTextView underlineLabel) {
    // The base constructor runs first with the binding component, root view and local field count,
    // and then the view fields are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.cardOptions = cardOptions;
    this.boldIcon = boldIcon;
    this.boldItalicIcon = boldItalicIcon;
    this.italicIcon = italicIcon;
    this.normalIcon = normalIcon;
    this.strikeThruIcon = strikeThruIcon;
    this.underlineIcon = underlineIcon;
    this.boldLayout = boldLayout;
    this.boldItalicLayout = boldItalicLayout;
    this.italicLayout = italicLayout;
    this.normalLayout = normalLayout;
    this.strikeThruLayout = strikeThruLayout;
    this.underlineLayout = underlineLayout;
    this.headerLayout = headerLayout;
    this.boldLabel = boldLabel;
    this.boldItalicLabel = boldItalicLabel;
    this.cancelButton = cancelButton;
    this.dialogTitle = dialogTitle;
    this.italicLabel = italicLabel;
    this.normalLabel = normalLabel;
    this.okButton = okButton;
    this.strikeThruLabel = strikeThruLabel;
    this.underlineLabel = underlineLabel;
  }
}
