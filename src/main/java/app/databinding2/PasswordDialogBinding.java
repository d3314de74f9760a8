package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;

import com.welsatra.messangerlock.R;

public class PasswordDialogBinding extends PasswordDialogBaseBinding {
  /**
   * Six slots: root LinearLayout at 0 and five mapped views at 1 to 5, matching the count 6 passed
   * to mapBindings.
   */
  public static final SparseIntArray viewIdMap = new SparseIntArray();

  public long dirtyFlags = -1L;
  // views
  public final LinearLayout rootLayout;

  static {
    viewIdMap.put(R.id.ivBack, 1);
    viewIdMap.put(R.id.tvDialogTitle, 2);
    viewIdMap.put(R.id.edtPassword, 3);
    viewIdMap.put(R.id.tvCancel, 4);
    viewIdMap.put(R.id.tvOk, 5);
  }

  public PasswordDialogBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, viewIdMap));
  }

  // Receives the views mapped once from the layout
  private PasswordDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Passed in the base's order, not slot order: edtPassword comes from slot 3 and ivBack from
    // slot 1.
    super(bindingComponent, root, 0
        , (AppCompatEditText) bindings[3],
        (AppCompatImageView) bindings[1],
        (AppCompatTextView) bindings[4],
        (AppCompatTextView) bindings[2],
        (AppCompatTextView) bindings[5]
    );
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    // This is the last step, so every field is set before the dirty flags go from -1 to 1.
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
