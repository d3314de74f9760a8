package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welsatra.messangerlock.R;

public class WebViewBinding extends WebViewToolBarBaseBinding {
  public static final ViewDataBinding.IncludedLayouts includes;

  public static final SparseIntArray viewIdMap;

  static {
    // The size 3 matches the slot count passed to mapBindings below: root, toolbar include and web view.
    includes = new ViewDataBinding.IncludedLayouts(3);
    // The {1} is the slot the constructor casts to SearchToolbarBinding.
    includes.setIncludes(0, new String[] {"tool_bar_detail"}, new int[] {1}, new int[] {R.layout.tool_bar_detail});
    viewIdMap = new SparseIntArray();
    viewIdMap.put(R.id.webView, 2);
  }
  // views
  public final LinearLayout rootLayout;
  // variables
  public long dirtyFlags = -1L;

  public WebViewBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includes, viewIdMap));
  }

  // Receives the views mapped once from the layout
  private WebViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (SearchToolbarBinding) bindings[1],
        (WebView) bindings[2]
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
    // Requires a non-null toolBar here, though the base constructor accepts null.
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
    // Checked after this object's lock is released, so this binding's lock and the toolbar's are
    // never held together.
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
