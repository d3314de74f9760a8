// Stand-in for the data-binding runtime under its minified name (androidx.databinding.DataBinderMapper):
// b binds one root view, c a merged layout's views, a lists the mappers this one depends on.
package d.k;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.List;

public abstract class b {
    public abstract ViewDataBinding b(d_2 component, View view, int layoutId);

    public abstract ViewDataBinding c(d_2 component, View[] views, int layoutId);

    public abstract List<b> a();
}
