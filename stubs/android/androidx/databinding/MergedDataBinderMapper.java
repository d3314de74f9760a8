// Stand-in for the data-binding runtime (androidx.databinding.MergedDataBinderMapper): asks each
// added mapper, and the mappers it depends on, for a layout's binding.
package androidx.databinding;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class MergedDataBinderMapper extends d.k.b {
    private final List<d.k.b> mappers = new ArrayList<>();

    public void addMapper(d.k.b mapper) {
        for (d.k.b known : mappers) {
            if (known.getClass() == mapper.getClass()) {
                return;
            }
        }
        mappers.add(mapper);
        for (d.k.b dependency : mapper.a()) {
            addMapper(dependency);
        }
    }

    @Override
    public ViewDataBinding b(d.k.d_2 component, View view, int layoutId) {
        for (d.k.b mapper : mappers) {
            ViewDataBinding binding = mapper.b(component, view, layoutId);
            if (binding != null) {
                return binding;
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding c(d.k.d_2 component, View[] views, int layoutId) {
        for (d.k.b mapper : mappers) {
            ViewDataBinding binding = mapper.c(component, views, layoutId);
            if (binding != null) {
                return binding;
            }
        }
        return null;
    }

    @Override
    public List<d.k.b> a() {
        return mappers;
    }
}
