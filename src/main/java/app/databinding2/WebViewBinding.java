package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.welsatra.messangerlock.R;

public class WebViewBinding extends WebViewToolBarBaseBinding {
  public static final ViewDataBinding.c_2 includes;

  public static final SparseIntArray viewIdMap;

  static {
    // The size 3 matches the slot count passed to j below: root, toolbar include and web view.
    includes = new ViewDataBinding.c_2(3);
    // The {1} is the slot the constructor casts to SearchToolbarBinding.
    includes.a(0, new String[] {"tool_bar_detail"}, new int[] {1}, new int[] {R.layout.tool_bar_detail});
    viewIdMap = new SparseIntArray();
    viewIdMap.put(R.id.webView, 2);
  }
  // views
  public final LinearLayout rootLayout;
  // variables
  public long dirtyFlags = -1L;

  public WebViewBinding(d.k.d_2 bindingComponent, View root) {
    this(bindingComponent, root, j(bindingComponent, root, 3, includes, viewIdMap));
  }

  // Receives the views mapped once from the layout
  private WebViewBinding(d.k.d_2 bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (SearchToolbarBinding) bindings[1],
        (WebView) bindings[2]
    );
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    root.setTag(d.k.g.a.dataBinding, this);
    g();
  }

  // Clears the dirty flags and runs the included toolbar's bindings
  @Override
  public void b() {
    synchronized(this) {
      dirtyFlags = 0L;
    }
    // Requires a non-null toolBar here, though the base constructor accepts null.
    toolBar.c();
  }

  // Reports whether this binding or the included toolbar is still dirty
  @Override
  public boolean e() {
    synchronized(this) {
      if (dirtyFlags != 0L) {
        return true;
      }
    }
    // Checked after this object's lock is released, so this binding's lock and the toolbar's are
    // never held together.
    if (toolBar.e()) {
      return true;
    }
    return false;
  }

  // Marks every binding dirty, including the toolbar's, and requests a rebind
  @Override
  public void g() {
    synchronized(this) {
      dirtyFlags = 2L;
    }
    toolBar.g();
    l();
  }
}
