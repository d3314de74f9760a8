// Stand-in for the data-binding runtime under its minified name (androidx.databinding.DataBindingComponent).
package d.k;

import androidx.databinding.DataBindingComponent;

public interface d_2 extends DataBindingComponent {
}
