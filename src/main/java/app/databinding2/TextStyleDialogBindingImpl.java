/*
 * Builds the text-style dialog's binding. A static table maps ids to slots 1 to 23, mapBindings
 * fills a 24-slot array from the inflated tree, and the private constructor casts each slot into a
 * superclass field and keeps slot 0 as the root. The root is then tagged with this binding and
 * invalidated, which requests a rebind. With no bound variables, executeBindings only clears the
 * dirty flag, and hasPendingBindings reports whether that has happened yet.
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
 * Concrete text-style dialog binding. Besides the inherited view fields it keeps the root layout
 * and a dirty flag, which it accesses while holding its own monitor.
 */
public class TextStyleDialogBindingImpl extends TextStyleDialogBinding  {

    // view ids mapped to their index in the bindings array
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is not in the table because the constructor reads it as the root. The ids fill
        // slots 1 to 23, so the array below needs 24 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cardOptions, 1);
        sViewsWithIds.put(R.id.llNormal, 2);
        sViewsWithIds.put(R.id.ivNormal, 3);
        sViewsWithIds.put(R.id.tvNormal, 4);
        sViewsWithIds.put(R.id.llBold, 5);
        sViewsWithIds.put(R.id.ivBold, 6);
        sViewsWithIds.put(R.id.tvBold, 7);
        sViewsWithIds.put(R.id.llItalic, 8);
        sViewsWithIds.put(R.id.ivItalic, 9);
        sViewsWithIds.put(R.id.tvItalic, 10);
        sViewsWithIds.put(R.id.llUnderline, 11);
        sViewsWithIds.put(R.id.ivUnderline, 12);
        sViewsWithIds.put(R.id.tvUnderline, 13);
        sViewsWithIds.put(R.id.llStrikeThru, 14);
        sViewsWithIds.put(R.id.ivStrikeThru, 15);
        sViewsWithIds.put(R.id.tvStrikeThru, 16);
        // Slot numbers must match the indices the constructor reads. For example, llBoldItalic is
        // slot 17, bindings[17] is the ninth argument, and the superclass stores it as
        // boldItalicLayout.
        sViewsWithIds.put(R.id.llBoldItalic, 17);
        sViewsWithIds.put(R.id.ivBoldItalic, 18);
        sViewsWithIds.put(R.id.tvBoldItalic, 19);
        sViewsWithIds.put(R.id.tvCancel, 20);
        sViewsWithIds.put(R.id.tvOk, 21);
        sViewsWithIds.put(R.id.relHeader, 22);
        sViewsWithIds.put(R.id.tvDialogTitle, 23);
    }
    // views
    @NonNull
    public final RelativeLayout mboundView0;

    public TextStyleDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree, places each view whose id is in sViewsWithIds at its slot,
        // and returns the 24-entry array. The null argument means no included layouts are mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, null, sViewsWithIds));
    }
    /**
     * The local field count is 0 because the binding watches no variables. Each slot is cast to
     * the superclass parameter type, and a different view type behind an id throws a
     * ClassCastException here.
     */
    private TextStyleDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            );
        // The outermost RelativeLayout has no superclass field, so it is kept here.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's plain tag after mapping. The binding is stored under a separate key on
        // the next line.
        this.mboundView0.setTag(null);
        // Keying the binding on the root lets the data binding library retrieve it from that view
        // later.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // This runs after the field initializers, so it turns the all-ones starting flag into 1
        // and asks for the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero value means pending work. One bit is enough because there are no
                // variables to flag individually.
                mDirtyFlags = 0x1L;
        }
        // Called after the lock is released, so the base class schedules the rebind without this
        // monitor held.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings resets the flag to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only the flag is reset. No expressions exist, so the views are left exactly as
            // inflated.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
