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

public class DocumentListBinding extends DocumentListBaseBinding {
  public static final ViewDataBinding.IncludedLayouts includes;

  public static final SparseIntArray viewIdMap;

  static {
    // 11 is the slot count: root at 0, relOptions at 1, toolbar at 2 and mapped views at 3 to 10.
    // It must match the count passed to mapBindings.
    includes = new ViewDataBinding.IncludedLayouts(11);
    // The leading 1 is the slot passed as relOptions; the {2} is the slot the constructor casts to
    // SearchToolbarBinding.
    includes.setIncludes(1, new String[] {"tool_bar_detail"}, new int[] {2}, new int[] {R.layout.tool_bar_detail});
    viewIdMap = new SparseIntArray();
    viewIdMap.put(R.id.progressBar, 3);
    viewIdMap.put(R.id.rvDocuments, 4);
    viewIdMap.put(R.id.overlay, 5);
    viewIdMap.put(R.id.tvNoData, 6);
    viewIdMap.put(R.id.relBottomBar, 7);
    viewIdMap.put(R.id.ivFileIcon, 8);
    viewIdMap.put(R.id.tvTotalItem, 9);
    viewIdMap.put(R.id.tvDone, 10);
  }
  // views
  public final RelativeLayout rootLayout;
  // variables
  public long dirtyFlags = -1L;

  public DocumentListBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, includes, viewIdMap));
  }

  // Receives the views mapped once from the layout
  private DocumentListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the base's parameter order, not slot order. For example, tvDone comes from
    // slot 10 but is passed eighth.
    super(bindingComponent, root, 1
        , (AppCompatImageView) bindings[8],
        (View) bindings[5],
        (ProgressBar) bindings[3],
        (RelativeLayout) bindings[7],
        (RelativeLayout) bindings[1],
        (RecyclerView) bindings[4],
        (SearchToolbarBinding) bindings[2],
        (AppCompatTextView) bindings[10],
        (AppCompatTextView) bindings[6],
        (AppCompatTextView) bindings[9]
    );
    this.rootLayout = (RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    // relOptions has no viewIdMap entry and is reached only through its slot.
    this.relOptions.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  // Clears the dirty flags and runs the included toolbar's bindings
  @Override
  public void executeBindings() {
    synchronized(this) {
      dirtyFlags = 0L;
    }
    // Requires a non-null toolBar; the toolbar's own bindings run after this binding's flags are
    // cleared.
    executeBindingsOn(toolBar);
  }

  // Reports whether this binding or the included toolbar is still dirty
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0L) {
        return true;
      }
    }
    if (toolBar.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  // Marks every binding dirty, including the toolbar's, and requests a rebind
  @Override
  public void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 2L;
    }
    toolBar.invalidateAll();
    requestRebind();
  }
}
