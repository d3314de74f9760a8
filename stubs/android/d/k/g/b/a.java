// Stand-in for the data-binding library's own mapper under its minified name
// (androidx.databinding.library.baseAdapters.DataBinderMapperImpl): the library has no layouts.
package d.k.g.b;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.Collections;
import java.util.List;

public class a extends d.k.b {
    @Override
    public ViewDataBinding b(d.k.d_2 component, View view, int layoutId) {
        return null;
    }

    @Override
    public ViewDataBinding c(d.k.d_2 component, View[] views, int layoutId) {
        return null;
    }

    @Override
    public List<d.k.b> a() {
        return Collections.emptyList();
    }
}
