/*
 * Abstract binding that holds the eight views of a price-editing layout as public final fields, so
 * callers reach them directly without findViewById. A subclass supplies each view through the
 * protected constructor, which stores each one once. No binding logic runs here.
 */
package android.support.v4.app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class PriceEditBinding extends ViewDataBinding {

    public final Button callButton;
    public final EditText contentEdit;
    public final ImageView closeIcon;
    public final ImageView editIcon;
    public final LinearLayout costLayout;
    public final TextView costPriceText;
    public final TextView retailPriceText;
    public final TextView titleText;

    /**
     * Arguments arrive in a fixed order that the subclass must match, and three of them are
     * TextViews. Passing them in a different order would still compile but would, for example, put
     * the title view in the retail price field.
     */
    protected PriceEditBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.Button btnCall, android.widget.EditText etContent
            , android.widget.ImageView ivClose, android.widget.ImageView ivEdit
            , android.widget.LinearLayout llCost, android.widget.TextView tvCostPrice
            , android.widget.TextView tvRetailPrice, android.widget.TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.callButton = btnCall;
        this.contentEdit = etContent;
        this.closeIcon = ivClose;
        this.editIcon = ivEdit;
        this.costLayout = llCost;
        this.costPriceText = tvCostPrice;
        this.retailPriceText = tvRetailPrice;
        this.titleText = tvTitle;
    }
}
