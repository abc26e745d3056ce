/*
 * Fills five text views from a delivery product Detail. setDetail stores it in the inherited
 * detail field, sets bit 0x1 and schedules a rebind, while invalidateAll sets 0x2. When either bit
 * is set, executeBindings reads the Detail's sku model, properties and three counts, turns the
 * counts into strings and writes all five views. With neither bit set, nothing is written.
 */
package android.support.v4.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorranex.common.model.DeliveryDetailsProductInfo;
import com.lorranex.utils.CommonUtils;

public class ProductDetailBinding3 extends DeliveryDetailBinding {
    
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    
    /**
     * There is no id map: the root and all five text views are tagged and fill slots 0 to 5 of a
     * six-slot array.
     */
    private static final SparseIntArray sViewsWithIds = null;
    
    private long mDirtyFlags = -1L;
    
    private final LinearLayout root;
    
    private final TextView detailsText;
    
    private final TextView productTypeText;
    
    private final TextView switchText;
    
    private final TextView goodNameText;
    
    private final TextView numText;
    
    public ProductDetailBinding3(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 6, sIncludes, sViewsWithIds));
    }
    
    private ProductDetailBinding3(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The superclass receives no views here; every view is kept in this class's private
        // fields.
        super(bindingComponent, view, 0);
        this.root = (LinearLayout) bindings [0];
        this.root.setTag(null);
        this.detailsText = (TextView) bindings [1];
        this.detailsText.setTag(null);
        this.productTypeText = (TextView) bindings [2];
        this.productTypeText.setTag(null);
        this.switchText = (TextView) bindings [3];
        this.switchText.setTag(null);
        this.goodNameText = (TextView) bindings [4];
        this.goodNameText.setTag(null);
        this.numText = (TextView) bindings [5];
        this.numText.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
    
    @Override
    public void setDetail(DeliveryDetailsProductInfo.Detail Detail) {
        this.detail = Detail;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        // 13 is the property id reported for the detail, and the rebind follows it.
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    
    @Override
    protected boolean onFieldChange(int _localFieldId, Object object, int fieldId) {
        return false;
    }
    
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        DeliveryDetailsProductInfo.Detail Detail = this.detail;
        // These are the defaults when the Detail is null: the counts stay 0 and the strings stay
        // null.
        float squareNumber = 0.0F;
        long detailDirty = dirtyFlags & 0x3L;
        String skuModel = null;
        String propertysFormat;
        String deliveryNumText;
        String pieceNumberText;
        String squareNumberText;
        if (detailDirty != 0L) {
            // With a null Detail the three number views show 0 rather than going blank, while the
            // sku and property views are cleared.
            int deliveryNum = 0;
            int pieceNumber;
            if (Detail != null) {
                squareNumber = Detail.getSquareNumber();
                deliveryNum = Detail.getDeliveryNum();
                skuModel = Detail.getSkuModel();
                pieceNumber = Detail.getPieceNumber();
                propertysFormat = Detail.getPropertys();
            } else {
                propertysFormat = null;
                pieceNumber = 0;
            }
            // squareNumber is formatted by CommonUtils.formatNumber before display, and the two
            // integer counts go through String.valueOf; for example, a delivery count of 12
            // becomes "12".
            String formattedSquareNumber = CommonUtils.formatNumber(squareNumber);
            deliveryNumText = String.valueOf(deliveryNum);
            pieceNumberText = String.valueOf(pieceNumber);
            squareNumberText = String.valueOf(formattedSquareNumber);
        } else {
            // When the detail bits are clear every string is null, but the guard below keeps them
            // from reaching the views.
            deliveryNumText = null;
            pieceNumberText = null;
            propertysFormat = null;
            squareNumberText = null;
        }
        // Because detailDirty is already a subset of dirtyFlags, this test is the same as detailDirty != 0.
        if ((dirtyFlags & detailDirty) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.detailsText, skuModel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productTypeText, propertysFormat);
            // switchText shows the delivery count, goodNameText the piece count and numText the
            // formatted square number.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.switchText, deliveryNumText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.goodNameText, pieceNumberText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.numText, squareNumberText);
        }
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }
}
