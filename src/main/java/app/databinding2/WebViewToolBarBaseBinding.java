/*
 * Holds the included toolbar binding and the web view that WebViewBinding takes from slots 1 and
 * 2; the toolbar is registered as a contained binding when it is not null.
 */
package app.databinding2;

import android.view.View;
import android.webkit.WebView;

import androidx.databinding.ViewDataBinding;

public abstract class WebViewToolBarBaseBinding extends ViewDataBinding {
  public final SearchToolbarBinding toolBar;

  public final WebView webView;

  public WebViewToolBarBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SearchToolbarBinding toolBar, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolBar = toolBar;
    // Link the included toolbar binding back to this one
    if (toolBar != null) {
      setContainedBinding(toolBar);
    }
    this.webView = webView;
  }
}
