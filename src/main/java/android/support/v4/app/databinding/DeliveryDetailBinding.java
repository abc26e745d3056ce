/*
 * Abstract binding for a delivery detail layout. It carries only a
 * DeliveryDetailsProductInfo.Detail variable and exposes no views; a subclass decides in setDetail
 * how the value reaches the layout.
 */
package android.support.v4.app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.lorranex.common.model.DeliveryDetailsProductInfo;

public abstract class DeliveryDetailBinding extends ViewDataBinding {

    protected DeliveryDetailsProductInfo.Detail detail;

    protected DeliveryDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount
        );
    }

    public abstract void setDetail(DeliveryDetailsProductInfo.Detail detail);

}
