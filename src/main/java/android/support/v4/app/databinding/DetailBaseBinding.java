/*
 * Abstract holder for a detail screen's views: a scroll view, a specs container and an info text,
 * each stored by the constructor in a public final field. The local field count goes straight to
 * ViewDataBinding, and subclasses must pass the views in this parameter order.
 */
package android.support.v4.app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class DetailBaseBinding extends ViewDataBinding {

    public final LinearLayout specsLayout;

    public final ScrollView detailScrollView;

    public final TextView infoText;

    protected DetailBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout specsLayout, ScrollView detailScrollView, TextView infoText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.specsLayout = specsLayout;
        this.detailScrollView = detailScrollView;
        this.infoText = infoText;
    }

}
