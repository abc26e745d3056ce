/*
 * Keeps the entries of a shop menu as typed fields: seven LinearLayout rows and one
 * AppCompatTextView for the shop number. A subclass passes the views in, and the constructor hands
 * the first three arguments to ViewDataBinding before storing each view in a final field.
 */
package android.support.v4.app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

/**
 * Views and variables of the layout bound by ShopMenuBinding.
 */
public abstract class ShopMenuBaseBinding extends ViewDataBinding {
    public final LinearLayout llDesc;
    public final LinearLayout llDiy;
    public final LinearLayout llEdit;
    public final LinearLayout llHome;
    public final LinearLayout llLopper;
    public final LinearLayout llShare;
    public final LinearLayout llShop;
    public final AppCompatTextView tvShopNumber;

    /**
     * All seven row arguments are LinearLayout, so a misordered call compiles and routes clicks to
     * the wrong entry.
     */
    protected ShopMenuBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout llDesc, LinearLayout llDiy, LinearLayout llEdit, LinearLayout llHome, LinearLayout llLopper, LinearLayout llShare, LinearLayout llShop, AppCompatTextView tvShopNumber) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llDesc = llDesc;
        this.llDiy = llDiy;
        this.llEdit = llEdit;
        this.llHome = llHome;
        this.llLopper = llLopper;
        this.llShare = llShare;
        this.llShop = llShop;
        this.tvShopNumber = tvShopNumber;
    }
}
