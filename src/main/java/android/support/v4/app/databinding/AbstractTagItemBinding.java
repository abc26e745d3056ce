/*
 * Base binding type that exposes an icon, a RelativeLayout container and an AppCompatTextView
 * label, plus a protected String value that subclasses bind into the views. The three views are
 * final and set once in the constructor, after ViewDataBinding's setup.
 */
package android.support.v4.app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractTagItemBinding extends ViewDataBinding {

    // Init
    //--------------------------------------------------------------------------
    public final ImageView icon;
    public final RelativeLayout container;
    public final AppCompatTextView label;
    /**
     * The subclass has already located the views in its bindings array; this class does no lookup
     * of its own.
     */
    protected AbstractTagItemBinding(Object bindingComponent, View root, int localFieldCount,
                                     ImageView icon, RelativeLayout container, AppCompatTextView label) {
        super(bindingComponent, root, localFieldCount);
        this.icon = icon;
        this.container = container;
        this.label = label;
    }

    // Properties
    //--------------------------------------------------------------------------
    protected String value;

}
