package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;

import com.welsatra.messangerlock.R;

public class MyCreationItemBinding extends MyCreationItemBaseBinding {
  /**
   * Ten slots: root at 0 and nine mapped views at 1 to 9, matching the count 10 passed to mapBindings.
   */
  public static final SparseIntArray viewIdMap = new SparseIntArray();

  /**
   * Starts at -1 and is replaced by 1 when the constructor calls invalidateAll().
   */
  public long dirtyFlags = -1L;
  // views
  public final RelativeLayout rootLayout;

  static {
    viewIdMap.put(R.id.relFileView, 1);
    viewIdMap.put(R.id.ivSelect, 2);
    // The ids fileIcon, fileName, fileSize and fileDate fill fields named ivFileIcon, tvFileName,
    // tvFileSize and tvFileDate.
    viewIdMap.put(R.id.fileIcon, 3);
    viewIdMap.put(R.id.fileName, 4);
    viewIdMap.put(R.id.fileSize, 5);
    viewIdMap.put(R.id.fileDate, 6);
    viewIdMap.put(R.id.ivShare, 7);
    viewIdMap.put(R.id.ivDelete, 8);
    viewIdMap.put(R.id.viewLine, 9);
  }

  public MyCreationItemBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, viewIdMap));
  }

  // Receives the views mapped once from the layout
  private MyCreationItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Passed in the base's order, not slot order: slot 6 (fileDate) goes first and slot 9
    // (viewLine) last.
    super(bindingComponent, root, 0
        , (AppCompatTextView) bindings[6],
        (AppCompatImageView) bindings[3],
        (AppCompatTextView) bindings[4],
        (AppCompatTextView) bindings[5],
        (AppCompatImageView) bindings[8],
        (AppCompatImageView) bindings[2],
        (AppCompatImageView) bindings[7],
        (RelativeLayout) bindings[1],
        (View) bindings[9]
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
