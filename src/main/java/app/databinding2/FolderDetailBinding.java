/*
 * Binds a layout with a header list, a progress bar, a main list, an empty view and a bottom bar,
 * handing the views to ActivityListBinding. The constructor maps view ids to array slots, passes
 * the views to the superclass and marks the binding dirty. No variables are bound, so
 * invalidateAll, hasPendingBindings and executeBindings only set, test and clear one flag word
 * under this object's lock.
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

public class FolderDetailBinding extends ActivityListBinding  {

    /**
     * Nine ids map to slots 1 through 9; slot 0 is the root, which is why mapBindings is asked for
     * ten slots.
     */
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(R.id.llHeader, 1);
        viewIdMap.put(R.id.rvHeader, 2);
        viewIdMap.put(R.id.progress_bar, 3);
        viewIdMap.put(R.id.rvFolderDetail, 4);
        viewIdMap.put(R.id.llEmptyView, 5);
        viewIdMap.put(R.id.tvNoData, 6);
        viewIdMap.put(R.id.relBottomBar, 7);
        viewIdMap.put(R.id.ivFileIcon, 8);
        viewIdMap.put(R.id.tvTotalItem, 9);
    }
    @NonNull
    public final RelativeLayout rootLayout;
    // Use by synchronized(this), Hold the lock to read or write it.
    @GuardedBy("this")
    public long dirtyFlags = -1L;

    public FolderDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // No includes are passed, so every slot comes either from the root or from viewIdMap.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, viewIdMap));
    }
    private FolderDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // The superclass takes views in its own parameter order, not slot order: R.id.ivFileIcon
        // maps to 8, so bindings[8] goes first, while R.id.llHeader at slot 1 is third.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ProgressBar) bindings[3]
            , (android.widget.RelativeLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            );
        // bindings[0] is the root itself; a root of another class would throw ClassCastException
        // on this cast.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // tag the root view with this binding
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Set before requestRebind, so a pass it schedules finds a pending binding; the
                // word becomes exactly 0x1L.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The initial value of -1L also counts as pending, until executeBindings() clears it.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing is bound, so clearing the flag word is the whole pass.
            this.dirtyFlags = 0;
        }
    }
}
