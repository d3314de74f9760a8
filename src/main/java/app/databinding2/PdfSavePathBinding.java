package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welsatra.messangerlock.R;

public class PdfSavePathBinding extends PdfSavePathBaseBinding {
  public static final ViewDataBinding.IncludedLayouts includes;

  public static final SparseIntArray viewIdMap;

  static {
    // Size 4 matches the slot count passed to mapBindings: root, toolbar, path text and edit row.
    includes = new ViewDataBinding.IncludedLayouts(4);
    // The {1} is the slot the constructor casts to SearchToolbarBinding.
    includes.setIncludes(0, new String[] {"tool_bar_detail"}, new int[] {1}, new int[] {R.layout.tool_bar_detail});
    viewIdMap = new SparseIntArray();
    viewIdMap.put(R.id.tvPdfSavePath, 2);
    // The id relEditPdfSavePath fills the field relEditPath; slot 3 is passed first to the base.
    viewIdMap.put(R.id.relEditPdfSavePath, 3);
  }
  // views
  public final LinearLayout rootLayout;
  // variables
  public long dirtyFlags = -1L;

  public PdfSavePathBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, viewIdMap));
  }

  // Receives the views mapped once from the layout
  private PdfSavePathBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (RelativeLayout) bindings[3],
        (SearchToolbarBinding) bindings[1],
        (AppCompatTextView) bindings[2]
    );
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  // Clears the dirty flags and runs the included toolbar's bindings
  @Override
  public void executeBindings() {
    synchronized(this) {
      dirtyFlags = 0L;
    }
    // Requires a non-null toolBar here.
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
    // Checked outside this object's lock, so the two bindings' locks are never held at once.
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
