/*
 * Abstract data-binding holder for a vertical list: a ConstraintLayout container clVertical and
 * the RecyclerView rvVertical, stored as public final fields by the subclass constructor.
 */
package android.support.v4.app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class VerticalListBaseBinding extends ViewDataBinding {

    public final ConstraintLayout clVertical;
    public final RecyclerView rvVertical;

    protected VerticalListBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clVertical, RecyclerView rvVertical) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clVertical = clVertical;
        this.rvVertical = rvVertical;
    }

}
