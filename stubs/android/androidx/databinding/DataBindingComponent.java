// Stand-in for the data-binding runtime (androidx.databinding.DataBindingComponent): the optional
// component handed to bindings; the app never supplies one.
package androidx.databinding;

public interface DataBindingComponent {
}
