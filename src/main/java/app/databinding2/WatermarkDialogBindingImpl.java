/*
 * Wires the watermark dialog's binding. A static table maps ids to slots 1 to 14, mapBindings
 * fills a 15-slot array from the inflated tree, and the private constructor casts the slots into
 * superclass fields and keeps slot 0 as the root. It then tags the root with this binding and
 * invalidates it, which requests a rebind. executeBindings has nothing to bind and only clears the
 * dirty flag that hasPendingBindings checks.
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
 * Concrete watermark dialog binding. It keeps the root layout and a dirty flag, which it accesses
 * while holding this object's monitor.
 */
public class WatermarkDialogBindingImpl extends WatermarkDialogBinding  {

    // view ids mapped to their index in the bindings array
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot numbers must match the indices the constructor reads. For example, llBothWatermark
        // is slot 8, bindings[8] is the fifth argument, and the superclass stores it as
        // bothLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cardOptions, 1);
        sViewsWithIds.put(R.id.llTextWatermark, 2);
        sViewsWithIds.put(R.id.ivTextWatermark, 3);
        sViewsWithIds.put(R.id.tvTextWatermark, 4);
        sViewsWithIds.put(R.id.llImageWatermark, 5);
        sViewsWithIds.put(R.id.ivImageWatermark, 6);
        sViewsWithIds.put(R.id.tvImageWatermark, 7);
        sViewsWithIds.put(R.id.llBothWatermark, 8);
        sViewsWithIds.put(R.id.ivBothWatermark, 9);
        sViewsWithIds.put(R.id.tvBothWatermark, 10);
        sViewsWithIds.put(R.id.tvCancel, 11);
        sViewsWithIds.put(R.id.tvOk, 12);
        sViewsWithIds.put(R.id.relHeader, 13);
        sViewsWithIds.put(R.id.tvDialogTitle, 14);
    }
    // views
    @NonNull
    public final RelativeLayout mboundView0;

    public WatermarkDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 slots are needed: 14 mapped ids plus the root at slot 0. The null argument means no
        // included layouts are mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
    }
    /**
     * The local field count is 0 because no variables are observed. A view of another type behind
     * an id fails the cast with a ClassCastException.
     */
    private WatermarkDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        // The root RelativeLayout has no superclass field, so it is kept here.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's plain tag after mapping. The binding is stored under its own key next.
        this.mboundView0.setTag(null);
        // Lets the library look this binding up from the root view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // This runs after the field initializers, so the all-ones starting flag becomes 1 and the
        // first rebind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because there are no variables to mark dirty individually.
                mDirtyFlags = 0x1L;
        }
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
            // Only the flag is cleared, because there are no expressions to apply to the views.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
