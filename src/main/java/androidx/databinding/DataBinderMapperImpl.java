/*
 * Registers the app's own mapper once at construction, so every lookup through the merged mapper
 * can reach the app's binding classes.
 */
package androidx.databinding;

/**
 * The merged mapper a data-binding build generates for the app: it hands DataBindingUtil the
 * app's own mapper, app.databinding.DataBinderMapperImpl, and through it the library's.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new app.databinding.DataBinderMapperImpl());
    }
}
