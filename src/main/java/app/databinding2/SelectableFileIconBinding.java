package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;

import com.welsatra.messangerlock.R;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Binds a four-slot layout. Each viewIdMap value is the array index the private constructor casts,
 * so the map and the constructor must change together.
 */
public class SelectableFileIconBinding extends GridFileItemBinding {
  public static final SparseIntArray viewIdMap = new SparseIntArray();

  /**
   * Starts at -1, but this initializer runs after the super constructor, and the constructor's
   * invalidateAll() then sets it to 1.
   */
  public long dirtyFlags = -1L;

  static {
    viewIdMap.put(R.id.ivFileIcon, 1);
    viewIdMap.put(R.id.relCheck, 2);
    viewIdMap.put(R.id.ivSelect, 3);
  }

  public SelectableFileIconBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, viewIdMap));
  }

  // Receives the views mapped once from the layout
  private SelectableFileIconBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Views are picked by slot index, not map order; slot 0 goes last.
    super(bindingComponent, root, 0
        , (ShapeableImageView) bindings[1],
        (AppCompatImageView) bindings[3],
        (RelativeLayout) bindings[2],
        (RelativeLayout) bindings[0]
    );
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
