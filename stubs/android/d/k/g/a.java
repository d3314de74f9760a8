// Stand-in for the data-binding library's ids under their minified name (androidx.databinding.library.R.id).
package d.k.g;

public class a {
    public static final int dataBinding = androidx.databinding.library.R.id.dataBinding;
}
