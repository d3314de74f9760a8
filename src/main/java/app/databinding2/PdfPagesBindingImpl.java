/*
 * Binds the PDF pages layout, which includes a toolbar layout. mapBindings fills six slots: 0 is
 * the root, 1 the content layout holding the include, 2 the toolbar's own binding, and 3 to 5 the
 * views in VIEWS_WITH_IDS. Every dirty-state method also reaches into the toolbar binding, so the
 * two rebind, report pending work and invalidate together.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welsatra.messangerlock.R;

public class PdfPagesBindingImpl extends PdfPagesBinding {
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEWS_WITH_IDS;
    public long mDirtyFlags = -1L;
    public final RelativeLayout mboundView0;

    static {
        ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(6);
        INCLUDES = includes;
        // The include inside the view at slot 1, named tool_bar_detail, is inflated from
        // R.layout.tool_bar_detail, and its binding is placed in slot 2.
        includes.setIncludes(1, new String[]{"tool_bar_detail"}, new int[]{2}, new int[]{R.layout.tool_bar_detail});
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEWS_WITH_IDS = sparseIntArray;
        sparseIntArray.put(R.id.progressBar, 3);
        sparseIntArray.put(R.id.rvPdfPages, 4);
        sparseIntArray.put(R.id.tvNoData, 5);
    }

    public PdfPagesBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 6, INCLUDES, VIEWS_WITH_IDS));
    }

    private PdfPagesBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Passes 1 as the int argument, where the bindings without an include pass 0.
        super(dataBindingComponent, view, 1, (ProgressBar) bindings[3], (RelativeLayout) bindings[1], (RecyclerView) bindings[4], (SearchToolbarBinding) bindings[2], (AppCompatTextView) bindings[5]);
        RelativeLayout relativeLayout = (RelativeLayout) bindings[0];
        this.mboundView0 = relativeLayout;
        relativeLayout.setTag((Object) null);
        // The include's parent at slot 1 has its tag cleared like the root.
        this.contentLayout.setTag((Object) null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
        executeBindingsOn(this.toolBarBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // True when either this binding or the toolbar has pending work; the toolbar is
        // dereferenced without a check, so the layout must supply it.
        return this.toolBarBinding.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        // Also runs during construction, after super has stored the toolbar, so the toolbar starts
        // out dirty along with this binding.
        this.toolBarBinding.invalidateAll();
        requestRebind();
    }
}
