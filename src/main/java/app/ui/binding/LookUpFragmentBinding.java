/*
 * Abstract binding that exposes the WebView of R.layout.fragment_look_up. inflate inflates that
 * layout through ViewDataBinding.inflateInternal with the default DataBindingComponent and casts
 * the result, and the constructor stores the web view once.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yllxh.miroza.R;

public abstract class LookUpFragmentBinding extends ViewDataBinding {

  public static LookUpFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return (LookUpFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_look_up, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public final WebView webView;

  public LookUpFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.webView = webView;
  }
}
