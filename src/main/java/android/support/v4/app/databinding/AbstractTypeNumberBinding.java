/*
 * Base binding type that exposes an icon, a RelativeLayout container, a TextView label and an
 * AppCompatTextView description, plus a String value that subclasses show through setValue(). All
 * four views are final and are assigned once in the constructor.
 */
package android.support.v4.app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractTypeNumberBinding extends ViewDataBinding {

    // Init
    //--------------------------------------------------------------------------
    public final ImageView icon;
    public final RelativeLayout container;
    public final TextView label;
    public final AppCompatTextView description;
    protected AbstractTypeNumberBinding(Object bindingComponent, View root, int localFieldCount,
                                        ImageView icon, RelativeLayout container, TextView label,
                                        AppCompatTextView description) {
        super(bindingComponent, root, localFieldCount);
        this.icon = icon;
        this.container = container;
        this.label = label;
        this.description = description;
    }

    // Properties
    //--------------------------------------------------------------------------
    protected String value;

    /**
     * TypeNumberBinding implements this by storing the value and writing it into label only, not
     * into description.
     */
    abstract public void setValue(String value);

}
