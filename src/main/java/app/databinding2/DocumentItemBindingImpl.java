/*
 * Concrete binding for the document list row: it locates each row view through a table of resource
 * ids and hands them to DocumentItemBinding. The layout binds no variables, so the flag word only
 * records whether a pass is pending. The constructor marks it dirty through invalidateAll,
 * requestRebind asks the library for a pass, and executeBindings just clears the word.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.GuardedBy;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welsatra.messangerlock.R;

public class DocumentItemBindingImpl extends DocumentItemBinding  {

    /**
     * Maps each view id to its slot in the array mapBindings fills; slot 0 is the root, so six ids
     * need seven slots.
     */
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(R.id.relFileView, 1);
        viewIdMap.put(R.id.ivSelect, 2);
        viewIdMap.put(R.id.fileIcon, 3);
        viewIdMap.put(R.id.fileName, 4);
        viewIdMap.put(R.id.fileSize, 5);
        viewIdMap.put(R.id.viewLine, 6);
    }
    @NonNull
    public final RelativeLayout rootLayout;
    // Use by synchronized(this), Hold the lock to read or write it.
    @GuardedBy("this")
    public long dirtyFlags = -1L;

    public DocumentItemBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings runs as an argument because Java allows no statement before this(...); it
        // walks the view tree once and returns the seven-slot array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, viewIdMap));
    }
    private DocumentItemBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // Zero local fields, so nothing here is observed. Slots follow viewIdMap: R.id.fileIcon
        // maps to 3, so bindings[3] becomes fileIcon, and R.id.relFileView maps to 1, so
        // bindings[1] becomes fileView.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.view.View) bindings[6]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Clears the plain tag on the root; the binding is stored just below under a separate
        // keyed tag, which View keeps apart from the plain one.
        this.rootLayout.setTag(null);
        // tag the root view with this binding
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This overwrites the -1L the field starts with, so right after construction the
                // word is exactly 0x1L.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The initial value of -1L also reads as pending, until executeBindings() runs.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing to 0 makes hasPendingBindings() return false again.
            this.dirtyFlags = 0;
        }
    }
}
