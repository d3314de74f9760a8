/*
 * Binds the documents layout. mapBindings fills a nine-slot array with the root RelativeLayout in
 * slot 0 and the eight views from VIEWS_WITH_IDS in slots 1 to 8, and the constructor casts each
 * slot to the type the base class expects. Binding only tracks a dirty flag: invalidateAll sets it
 * and asks for a rebind, and executeBindings clears it.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welsatra.messangerlock.R;

public class DocumentsBindingImpl extends DocumentsBinding {
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    public long mDirtyFlags = -1L;
    public final RelativeLayout mboundView0;

    static {
        VIEWS_WITH_IDS.put(R.id.progressBar, 1);
        VIEWS_WITH_IDS.put(R.id.rvDocuments, 2);
        VIEWS_WITH_IDS.put(R.id.overlay, 3);
        VIEWS_WITH_IDS.put(R.id.tvNoData, 4);
        VIEWS_WITH_IDS.put(R.id.relBottomBar, 5);
        VIEWS_WITH_IDS.put(R.id.ivFileIcon, 6);
        VIEWS_WITH_IDS.put(R.id.tvTotalItem, 7);
        VIEWS_WITH_IDS.put(R.id.tvDone, 8);
    }

    public DocumentsBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 9, null, VIEWS_WITH_IDS));
    }

    /**
     * Slot order and parameter order differ: slot 6 (ivFileIcon) is the first view argument and
     * slot 8 (tvDone) the sixth. A changed slot number must be matched here, or the casts pick the
     * wrong views or fail.
     */
    private DocumentsBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, 0, (AppCompatImageView) bindings[6], (View) bindings[3], (ProgressBar) bindings[1], (RelativeLayout) bindings[5], (RecyclerView) bindings[2], (AppCompatTextView) bindings[8], (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[7]);
        RelativeLayout relativeLayout = (RelativeLayout) bindings[0];
        this.mboundView0 = relativeLayout;
        // Clearing the root's tag and then tagging the view with this binding lets the library
        // look the binding up from the view.
        relativeLayout.setTag((Object) null);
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
