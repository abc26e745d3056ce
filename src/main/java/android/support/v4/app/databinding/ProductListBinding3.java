/*
 * Declares the search-list binding: seven view fields and the state view model that
 * ProductListBindingImpl fills and reads. The constructor only forwards the component, root and
 * local field count to ViewDataBinding and stores each view, while setState is left to the
 * subclass, which also marks the binding dirty.
 */
package android.support.v4.app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorranex.ui.user.state.ProductStateViewModel;

public abstract class ProductListBinding3 extends ViewDataBinding {
    @NonNull
    public final EditText searchEdit;
    @NonNull
    public final RadioGroup radioGroup;
    @NonNull
    public final AppCompatRadioButton leftRadio;
    @NonNull
    public final AppCompatRadioButton rightRadio;
    @NonNull
    public final RelativeLayout titleLayout;
    @NonNull
    public final RecyclerView productRecycler;
    @NonNull
    public final TextView emptyText;

    /**
     * Holds whatever was last passed to setState, null included; the subclass reads it in c() and
     * in its text listener.
     */
    protected ProductStateViewModel state;


    // Bindable Methods
    public abstract void setState(@Nullable ProductStateViewModel ProductStateViewModel);

    /**
     * ProductListBindingImpl supplies these in this order, with searchEdit from slot 1 and
     * titleLayout from slot 2, even though titleLayout comes fifth here.
     */
    protected ProductListBinding3(Object _bindingComponent, View _root, int _localFieldCount
        , EditText searchEdit
        , RadioGroup radioGroup
        , AppCompatRadioButton leftRadio
        , AppCompatRadioButton rightRadio
        , RelativeLayout titleLayout
        , RecyclerView productRecycler
        , TextView emptyText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.searchEdit = searchEdit;
        this.radioGroup = radioGroup;
        this.leftRadio = leftRadio;
        this.rightRadio = rightRadio;
        this.titleLayout = titleLayout;
        this.productRecycler = productRecycler;
        this.emptyText = emptyText;
    }
}
