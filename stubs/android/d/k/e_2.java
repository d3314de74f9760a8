// Stand-in for the data-binding runtime under its minified name (androidx.databinding.DataBindingUtil):
// d is setContentView, b the default component (none is ever set).
package d.k;

import android.app.Activity;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public class e_2 {
    public static d_2 b;

    public static <T extends ViewDataBinding> T d(Activity activity, int layoutId) {
        return DataBindingUtil.setContentView(activity, layoutId);
    }
}
