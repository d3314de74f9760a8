package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;

import com.welsatra.messangerlock.R;

public class FileItemBinding extends FileItemBaseBinding {
  /**
   * Seven slots: root at 0 and six mapped views at 1 to 6, matching the count 7 passed to mapBindings.
   */
  public static final SparseIntArray viewIdMap = new SparseIntArray();

  public long dirtyFlags = -1L;
  // views
  public final RelativeLayout rootLayout;

  static {
    viewIdMap.put(R.id.relFileView, 1);
    viewIdMap.put(R.id.fileIcon, 2);
    viewIdMap.put(R.id.fileName, 3);
    // Slot numbers follow map order, but the constructor passes slot 4 (fileDate) first, as the
    // base's tvFileDate.
    viewIdMap.put(R.id.fileDate, 4);
    viewIdMap.put(R.id.fileSize, 5);
    viewIdMap.put(R.id.viewLine, 6);
  }

  public FileItemBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, viewIdMap));
  }

  // Receives the views mapped once from the layout
  private FileItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (AppCompatTextView) bindings[4],
        (AppCompatImageView) bindings[2],
        (AppCompatTextView) bindings[3],
        (AppCompatTextView) bindings[5],
        (RelativeLayout) bindings[1],
        (View) bindings[6]
    );
    this.rootLayout = (RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    // Runs last so every view field is assigned before the flags are set and requestRebind() is called.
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
