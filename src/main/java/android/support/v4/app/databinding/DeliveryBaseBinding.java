/*
 * Abstract base of a delivery row exposing two text views and an abstract setDelivery; the
 * delivery field holds the model the subclass binds.
 */
package android.support.v4.app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.lorranex.common.model.Delivery;

public abstract class DeliveryBaseBinding extends ViewDataBinding {

    /**
     * Written by the subclass's setDelivery and read during executeBindings.
     */
    protected Delivery delivery;
    public final TextView firstText;
    public final TextView secondText;
    public abstract void setDelivery(Delivery delivery);
    protected DeliveryBaseBinding(Object bindingComponent, View root, int localFieldCount, TextView firstText, TextView secondText) {
        super(bindingComponent, root, localFieldCount);

        this.firstText = firstText;
        this.secondText = secondText;
    }
}
