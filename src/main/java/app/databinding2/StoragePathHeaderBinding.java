package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;

import com.welsatra.messangerlock.R;

/**
 * Two slots: root LinearLayout at 0 and the header text at 1, matching the count 2 passed to mapBindings.
 */
public class StoragePathHeaderBinding extends ListHeaderBaseBinding {
  public static final SparseIntArray viewIdMap = new SparseIntArray();

  /**
   * Starts at -1. The initializer runs after the super constructor, and invalidateAll() then sets
   * it to 1, so hasPendingBindings() reports true until executeBindings() clears it.
   */
  public long dirtyFlags = -1L;
  // views
  public final LinearLayout rootLayout;

  static {
    viewIdMap.put(R.id.txt_storage_path, 1);
  }

  public StoragePathHeaderBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, viewIdMap));
  }

  // Receives the views mapped once from the layout
  private StoragePathHeaderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (AppCompatTextView) bindings[1]
    );
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  // Clears the dirty flags; this layout has no binding expressions
  @Override
  public void executeBindings() {
    synchronized(this) {
      dirtyFlags = 0L;
    }
  }

  // Reports whether any binding is still dirty
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0L) {
        return true;
      }
    }
    return false;
  }

  // Marks every binding dirty and requests a rebind
  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 1L;
    }
    requestRebind();
 }
}
