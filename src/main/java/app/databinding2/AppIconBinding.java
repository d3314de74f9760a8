package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;

import com.welsatra.messangerlock.R;

/**
 * Two slots: root RelativeLayout at 0 and the icon at 1, matching the count 2 passed to j.
 */
public class AppIconBinding extends AppIconBaseBinding {
  public static final SparseIntArray viewIdMap = new SparseIntArray();

  /**
   * Starts at -1. The constructor's g() sets it to 1, and b() sets it to 0, so e() stays true
   * until b() runs.
   */
  public long dirtyFlags = -1L;
  // views
  public final RelativeLayout rootLayout;

  static {
    viewIdMap.put(R.id.ivAppIcon, 1);
  }

  public AppIconBinding(d.k.d_2 bindingComponent, View root) {
    this(bindingComponent, root, j(bindingComponent, root, 2, null, viewIdMap));
  }

  // Receives the views mapped once from the layout
  private AppIconBinding(d.k.d_2 bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (AppCompatImageView) bindings[1]
    );
    this.rootLayout = (RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    root.setTag(d.k.g.a.dataBinding, this);
    g();
  }

  // Clears the dirty flags; this layout has no binding expressions
  @Override
  public void b() {
    synchronized(this) {
      dirtyFlags = 0L;
    }
  }

  // Reports whether any binding is still dirty
  @Override
  public boolean e() {
    synchronized(this) {
      if (dirtyFlags != 0L) {
        return true;
      }
    }
    return false;
  }

  // Marks every binding dirty and requests a rebind
  @Override
  public void g() {
    synchronized(this) {
        dirtyFlags = 1L;
    }
    l();
 }
}
