/*
 * Exposes three LinearLayout containers of a share layout as public final fields. The subclass
 * casts the views it found and passes them to the protected constructor; since all three share one
 * type, a swapped argument would compile yet wire the wrong container.
 */
package android.support.v4.app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractShareChannelBinding extends ViewDataBinding {
    public final LinearLayout llLink;

    public final LinearLayout llQq;

    public final LinearLayout llWeixin;

    protected AbstractShareChannelBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout llLink
        , LinearLayout llQq
        , LinearLayout llWeixin
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llLink = llLink;
        this.llQq = llQq;
        this.llWeixin = llWeixin;
    }
}
