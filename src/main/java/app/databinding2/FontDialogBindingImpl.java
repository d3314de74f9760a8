/*
 * Builds the font dialog's binding from an inflated view tree. A static table maps each view id to
 * a slot, mapBindings fills a 21-slot array from the tree, and the private constructor casts each
 * slot into a superclass field and keeps slot 0 as the root. The constructor then tags the root
 * with this binding and invalidates it, which requests a rebind. There are no bound variables, so
 * executeBindings only clears the dirty flag, and hasPendingBindings reports true only between an
 * invalidation and that run.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.welsatra.messangerlock.R;

/**
 * Concrete font dialog binding. Besides the inherited view fields it keeps only the root
 * RelativeLayout and a dirty flag, which it reads and writes while holding its own monitor.
 */
public class FontDialogBindingImpl extends FontDialogBinding  {

    // view ids mapped to their index in the bindings array
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is absent from this table because the constructor reads it as the root. The ids
        // fill slots 1 to 20, which is why the array below has 21 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cardOptions, 1);
        sViewsWithIds.put(R.id.llTimesRoman, 2);
        sViewsWithIds.put(R.id.ivTimesRoman, 3);
        sViewsWithIds.put(R.id.tvTimesRoman, 4);
        sViewsWithIds.put(R.id.llHelvetica, 5);
        sViewsWithIds.put(R.id.ivHelvetica, 6);
        sViewsWithIds.put(R.id.tvHelvetica, 7);
        sViewsWithIds.put(R.id.llSymbol, 8);
        sViewsWithIds.put(R.id.ivSymbol, 9);
        sViewsWithIds.put(R.id.tvSymbol, 10);
        sViewsWithIds.put(R.id.llCourier, 11);
        sViewsWithIds.put(R.id.ivCourier, 12);
        sViewsWithIds.put(R.id.tvCourier, 13);
        // Each slot number must equal the index the private constructor reads for the matching
        // field. For example, ivCourier maps to slot 12, bindings[12] is the constructor's second
        // argument, and the superclass stores it as courierIcon.
        sViewsWithIds.put(R.id.llZapfdingbats, 14);
        sViewsWithIds.put(R.id.ivZapfdingbats, 15);
        sViewsWithIds.put(R.id.tvZapfdingbats, 16);
        sViewsWithIds.put(R.id.tvCancel, 17);
        sViewsWithIds.put(R.id.tvOk, 18);
        sViewsWithIds.put(R.id.relHeader, 19);
        sViewsWithIds.put(R.id.tvDialogTitle, 20);
    }
    // views
    @NonNull
    public final RelativeLayout mboundView0;

    /**
     * Public entry point. mapBindings walks root, looks up each view's id in sViewsWithIds, stores
     * the view at that slot and returns the 21-entry array. The null argument means no included
     * layouts are mapped.
     */
    public FontDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, null, sViewsWithIds));
    }
    /**
     * Passes a local field count of 0 because the binding observes no variables. Each slot is then
     * cast to the type the superclass expects, and a view of a different type behind an id fails
     * here with a ClassCastException.
     */
    private FontDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            );
        // Slot 0, the dialog's outermost view, has no superclass field, so it is kept here.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's plain tag once mapping is done. The binding is stored under its own
        // key on the next line, so the two tags do not collide.
        this.mboundView0.setTag(null);
        // Keying this binding on the root view lets the data binding library look it up later from
        // that view alone.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // This runs after the field initializers, so it replaces the all-ones starting value of
        // mDirtyFlags with 1 and requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero value marks the binding dirty. One bit is enough because there are
                // no variables to track separately.
                mDirtyFlags = 0x1L;
        }
        // Called after the monitor is released, so the rebind scheduling in the base class does
        // not run while this object is locked.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Right after construction this is true, and it stays true until executeBindings
            // resets the flag to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only the flag is reset. With no variables or expressions there is nothing to write
            // into the views, so repeated calls change nothing visible.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
