/*
 * Declares the register screen's binding: five view fields set once by the constructor, and a
 * protected RegisterViewModel slot that a subclass fills through the abstract setState.
 */
package android.support.v4.app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorranex.ui.regist.RegisterViewModel;
import com.lorranex.weight.textview.CountDownTextView;

public abstract class RegisterBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final RelativeLayout container;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView subtitleView;
    @NonNull
    public final CountDownTextView countDownView;

    /**
     * Stays null unless a subclass's setState assigns it.
     */
    protected RegisterViewModel state;


    // Bindable Methods
    public abstract void setState(@Nullable RegisterViewModel RegisterViewModel);

    /**
     * Forwards component, root and local field count to ViewDataBinding, then stores the views in
     * the order given; none is checked for null here.
     */
    protected RegisterBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView imageView
        , RelativeLayout container
        , TextView titleView
        , TextView subtitleView
        , CountDownTextView countDownView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.container = container;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.countDownView = countDownView;
    }
}
