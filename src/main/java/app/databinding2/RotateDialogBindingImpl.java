/*
 * Wires the rotation dialog's binding. A static table maps ids to slots 1 to 14, mapBindings fills
 * a 15-slot array from the inflated tree, and the private constructor casts each slot into a
 * superclass field and keeps slot 0 as the root. It then tags the root with this binding and
 * invalidates it, which requests a rebind. executeBindings has nothing to bind and only clears the
 * dirty flag that hasPendingBindings reads.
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
 * Concrete rotation dialog binding. It keeps the root layout and a dirty flag, which it accesses
 * while holding this object's monitor.
 */
public class RotateDialogBindingImpl extends RotateDialogBinding  {

    // view ids mapped to their index in the bindings array
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot numbers must match the indices the private constructor reads. For example, iv180 is
        // slot 6, bindings[6] is the second argument, and the superclass stores it as
        // rotate180Icon.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cardOptions, 1);
        sViewsWithIds.put(R.id.ll90, 2);
        sViewsWithIds.put(R.id.iv90, 3);
        sViewsWithIds.put(R.id.tv90, 4);
        sViewsWithIds.put(R.id.ll180, 5);
        sViewsWithIds.put(R.id.iv180, 6);
        sViewsWithIds.put(R.id.tv180, 7);
        sViewsWithIds.put(R.id.ll270, 8);
        sViewsWithIds.put(R.id.iv270, 9);
        sViewsWithIds.put(R.id.tv270, 10);
        sViewsWithIds.put(R.id.tvCancel, 11);
        sViewsWithIds.put(R.id.tvOk, 12);
        sViewsWithIds.put(R.id.relHeader, 13);
        sViewsWithIds.put(R.id.tvDialogTitle, 14);
    }
    // views
    @NonNull
    public final RelativeLayout mboundView0;

    public RotateDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is one more than the highest slot in the table, which leaves slot 0 for the root. The
        // null argument means no included layouts are mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
    }
    /**
     * The local field count is 0 because no variables are observed. Each cast throws a
     * ClassCastException if the layout puts a different view type behind an id.
     */
    private RotateDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            );
        // The root RelativeLayout has no superclass field, so it is kept here.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's plain tag after mapping. The binding goes under a separate key on the
        // next line.
        this.mboundView0.setTag(null);
        // Lets the library find this binding again from the root view alone.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // This runs after the field initializers, so the all-ones starting flag becomes 1 and the
        // first rebind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because there are no variables to mark dirty
                // individually.
                mDirtyFlags = 0x1L;
        }
        // Called outside the synchronized block, so the base class schedules the rebind without
        // this monitor held.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings resets the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only the flag is reset, because there are no expressions to evaluate or views to
            // update.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
