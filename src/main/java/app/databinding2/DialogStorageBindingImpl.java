/*
 * Binds the storage dialog layout. mapBindings walks the inflated view tree into a seven-slot
 * array, with slot 0 the root CardView and slots 1 to 6 the views listed in VIEWS_WITH_IDS, and
 * the constructor hands those slots to the base class. No variables are bound, so executeBindings
 * only clears the dirty flag that invalidateAll set.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welsatra.messangerlock.R;

/**
 * mDirtyFlags starts at -1, all bits set, until invalidateAll() in the constructor resets it.
 */
public class DialogStorageBindingImpl extends DialogStorageBinding {
    /**
     * Maps a view id to its slot in the bindings array; R.id.tvCancel goes to slot 5, which the
     * constructor passes on as cancelButton.
     */
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    public long mDirtyFlags = -1L;
    public final CardView mboundView0;

    static {
        VIEWS_WITH_IDS.put(R.id.ivBack, 1);
        VIEWS_WITH_IDS.put(R.id.tvDialogTitle, 2);
        VIEWS_WITH_IDS.put(R.id.rvStorageList, 3);
        VIEWS_WITH_IDS.put(R.id.tvEmpty, 4);
        VIEWS_WITH_IDS.put(R.id.tvCancel, 5);
        VIEWS_WITH_IDS.put(R.id.tvOk, 6);
    }

    public DialogStorageBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 7, null, VIEWS_WITH_IDS));
    }

    private DialogStorageBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, 0, (AppCompatImageView) bindings[1], (RecyclerView) bindings[3], (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[6]);
        CardView cardView = (CardView) bindings[0];
        this.mboundView0 = cardView;
        cardView.setTag((Object) null);
        // Tagging the root with this binding lets the data binding library find the binding again
        // from the view.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true from construction until the first executeBindings, and again after each
            // invalidateAll.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }
}
