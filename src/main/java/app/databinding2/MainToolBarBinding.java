package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;

import com.welsatra.messangerlock.R;

public class MainToolBarBinding extends MainToolBarBaseBinding {
  /**
   * Five slots: root at 0 and four mapped views at 1 to 4, matching the count 5 passed to mapBindings.
   */
  public static final SparseIntArray viewIdMap = new SparseIntArray();

  /**
   * Starts at -1; invalidateAll() in the constructor sets it to 1 and executeBindings() sets it to 0.
   */
  public long dirtyFlags = -1L;
  // views
  public final RelativeLayout rootLayout;

  static {
    viewIdMap.put(R.id.relMainToolBar, 1);
    viewIdMap.put(R.id.ivMenu, 2);
    viewIdMap.put(R.id.tvToolBarTitle, 3);
    viewIdMap.put(R.id.ivMyCreation, 4);
  }

  public MainToolBarBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, viewIdMap));
  }

  // Receives the views mapped once from the layout
  private MainToolBarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Views are picked by index: ivMenu from 2, ivMyCreation from 4, relMainToolBar from 1 and the
    // title from 3.
    super(bindingComponent, root, 0
        , (AppCompatImageView) bindings[2],
        (AppCompatImageView) bindings[4],
        (RelativeLayout) bindings[1],
        (AppCompatTextView) bindings[3]
    );
    this.rootLayout = (RelativeLayout) bindings[0];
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
