/*
 * Holds the web-list layout's views as final fields set once in the protected constructor,
 * including a nested TextPairBaseBinding for an included title layout.
 */
package android.support.v4.app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorranex.weight.webview.X5WebView;

public abstract class WebListBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final LinearLayout rightLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextPairBaseBinding titleBinding;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final X5WebView webView;

  protected WebListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout headerLayout, LinearLayout rightLayout, ProgressBar progressBar,
      RecyclerView recyclerView, TextPairBaseBinding titleBinding, TextView titleText,
      X5WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerLayout = headerLayout;
    this.rightLayout = rightLayout;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.titleBinding = titleBinding;
    // Registers the nested binding as contained, so its rebind requests go through this binding.
    // The call must come after the field assignment it reads.
    setContainedBinding(this.titleBinding);
    this.titleText = titleText;
    this.webView = webView;
  }
}
