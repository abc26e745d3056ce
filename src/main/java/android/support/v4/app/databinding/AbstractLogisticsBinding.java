/*
 * Base binding type for a layout that exposes one ImageView, icon, plus a protected LogisticsInfo
 * field, value, and an abstract setLogistics() that subclasses must implement. The constructor
 * stores icon after ViewDataBinding's own setup.
 */
package android.support.v4.app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.lorranex.common.model.LogisticsInfo;

public abstract class AbstractLogisticsBinding extends ViewDataBinding {

    // Init
    //--------------------------------------------------------------------------
    public final ImageView icon;
    /**
     * icon is final, so the subclass must hand it in here, and it cannot be swapped later.
     */
    protected AbstractLogisticsBinding(Object bindingComponent, View root, int localFieldCount,
                                       ImageView icon) {
        super(bindingComponent, root, localFieldCount);
        this.icon = icon;
    }

    // Properties
    //--------------------------------------------------------------------------
    protected LogisticsInfo value;

    abstract public void setLogistics(LogisticsInfo logistics);

}
