/*
 * Holds the five views of the password dialog, passed in by PasswordDialogBinding from slots 1 to
 * 5 of its mapped views; the LinearLayout root at slot 0 stays in the subclass.
 */
package app.databinding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class PasswordDialogBaseBinding extends ViewDataBinding {
  /**
   * Slot 3 in the subclass's map, between the title at slot 2 and the cancel text at slot 4.
   */
  public final AppCompatEditText edtPassword;

  public final AppCompatImageView ivBack;

  public final AppCompatTextView tvCancel;

  public final AppCompatTextView tvDialogTitle;

  public final AppCompatTextView tvOk;

  public PasswordDialogBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText edtPassword, AppCompatImageView ivBack, AppCompatTextView tvCancel,
      AppCompatTextView tvDialogTitle, AppCompatTextView tvOk) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtPassword = edtPassword;
    this.ivBack = ivBack;
    this.tvCancel = tvCancel;
    this.tvDialogTitle = tvDialogTitle;
    this.tvOk = tvOk;
  }
}
