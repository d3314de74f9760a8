// Stand-in for the data-binding runtime (androidx.databinding.DataBinderMapper): getDataBinder binds
// one root view or a merged layout's views, collectDependencies lists the mappers this one depends on.
package androidx.databinding;

import android.view.View;

import java.util.List;

public abstract class DataBinderMapper {
    public abstract ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId);

    public abstract ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId);

    public abstract List<DataBinderMapper> collectDependencies();
}
