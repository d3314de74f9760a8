/*
 * Concrete binding for MyCreationsBaseBinding: an 8-slot array holds the root at 0, the
 * tool_bar_detail include's binding at 1 and six ids at 2 to 7. The constructor hands these to the
 * superclass in its parameter order, then invalidateAll marks both this binding and the included
 * one dirty. hasPendingBindings and executeBindings handle the local flag word first and then
 * defer to the included binding.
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

public class MyCreationsBinding extends MyCreationsBaseBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray viewIdMap;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // Index 0 means the include sits directly inside the root; its binding, inflated from
        // R.layout.tool_bar_detail, goes to slot 1.
        sIncludes.setIncludes(0
                , new String[] {"tool_bar_detail"}
                , new int[] {1}
                , new int[] {R.layout.tool_bar_detail});
        viewIdMap = new SparseIntArray();
        // Ids start at 2 because slots 0 and 1 are taken by the root and the include.
        viewIdMap.put(R.id.ll_top, 2);
        viewIdMap.put(R.id.rvHeader, 3);
        viewIdMap.put(R.id.progress_bar, 4);
        viewIdMap.put(R.id.rvMyCreation, 5);
        viewIdMap.put(R.id.llEmptyView, 6);
        viewIdMap.put(R.id.tvNoData, 7);
    }
    @NonNull
    public final RelativeLayout rootLayout;
    // Use by synchronized(this), Hold the lock to read or write it.
    @GuardedBy("this")
    public long dirtyFlags = -1L;

    public MyCreationsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, viewIdMap));
    }
    private MyCreationsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // Slot order differs from parameter order: emptyViewLayout is bindings[6]
        // (R.id.llEmptyView) while topLayout is bindings[2] (R.id.ll_top); slot 1 must hold a
        // SearchToolbarBinding or the cast throws.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.ProgressBar) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (SearchToolbarBinding) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // tag the root view with this binding
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // This must come last, because invalidateAll() dereferences toolBarDetail.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Nonzero means pending; the value itself is never read anywhere in this class.
                dirtyFlags = 0x2L;
        }
        // Requires toolBarDetail to be set; a null would throw NullPointerException here, and this
        // already runs from the constructor.
        toolBarDetail.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Reached only when the own word is 0; a dirty included binding alone still reports
        // pending.
        if (toolBarDetail.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
        // Runs the included binding's pending pass after this object's lock is released.
        executeBindingsOn(toolBarDetail);
    }
}
