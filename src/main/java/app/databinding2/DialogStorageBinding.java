/*
 * Declares typed references to the views of a storage dialog: back button, title, list,
 * empty-state text, and cancel and OK buttons. DialogStorageBindingImpl fills them from its view
 * slots.
 */
package app.databinding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class DialogStorageBinding extends ViewDataBinding {
    public final AppCompatTextView cancelButton;
    public final AppCompatImageView backButton;
    public final RecyclerView storageList;
    public final AppCompatTextView dialogTitle;
    public final AppCompatTextView emptyText;
    public final AppCompatTextView okButton;

    /**
     * Parameter order differs from field order; cancelButton, for example, is the third view
     * argument, after backButton and storageList.
     */
    public DialogStorageBinding(Object obj, View view, int i, AppCompatImageView backButton, RecyclerView storageList, AppCompatTextView cancelButton, AppCompatTextView dialogTitle, AppCompatTextView emptyText, AppCompatTextView okButton) {
        super(obj, view, i);
        this.backButton = backButton;
        this.storageList = storageList;
        this.cancelButton = cancelButton;
        this.dialogTitle = dialogTitle;
        this.emptyText = emptyText;
        this.okButton = okButton;
    }
}
