/*
 * Abstract holder for a ConstraintLayout root and the FlowLayout inside it, both kept as public
 * final fields so callers can reach the root and the flow container directly.
 */
package android.support.v4.app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.zhy.view.flowlayout.FlowLayout;

public abstract class FlowLayoutBaseBinding extends ViewDataBinding {

    public final ConstraintLayout rootLayout;

    public final FlowLayout flowLayout;

    protected FlowLayoutBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout rootLayout, FlowLayout flowLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.flowLayout = flowLayout;
    }

}
