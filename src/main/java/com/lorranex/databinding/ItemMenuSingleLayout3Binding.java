/*
 * Binding contract for the item_menu_single_layout_3 layout. It exposes the image view, the root
 * item and the title text, and it keeps a nullable image URL, name and alpha for the concrete
 * subclass to apply. The static inflate and bind factories all route to ViewDataBinding with
 * R.layout.item_menu_single_layout_3, which produces the subclass. Changes to the views come only
 * from the abstract setters. The getters just hand back the last stored values.
 */
package com.lorranex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.lorranex.R;

public abstract class ItemMenuSingleLayout3Binding extends ViewDataBinding {
    @NonNull
    public final ShapeableImageView imageview;
    @NonNull
    public final ConstraintLayout item;
    @NonNull
    public final AppCompatTextView tvTitle;

    /**
     * Set only by the subclass setters; the getters read them without scheduling any view update.
     */
    @Bindable
    protected String mImageUrl;
    @Bindable
    protected String mName;
    /**
     * Kept boxed so null is possible; the subclass converts it to a float opacity when binding.
     */
    @Bindable
    protected Float mAlpha;

    /**
     * The views come in already found by the subclass; _localFieldCount is the number of
     * observable fields it tracks.
     */
    protected ItemMenuSingleLayout3Binding(Object _bindingComponent, View _root, int _localFieldCount,
                                           ShapeableImageView imageview, ConstraintLayout item, AppCompatTextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageview = imageview;
        this.item = item;
        this.tvTitle = tvTitle;
    }

    @Nullable
    public String getImageUrl() {
        return mImageUrl;
    }

    @Nullable
    public String getName() {
        return mName;
    }

    @Nullable
    public Float getAlpha() {
        return mAlpha;
    }

    /**
     * No parent and no attachment; the default binding component is supplied.
     */
    @NonNull
    public static ItemMenuSingleLayout3Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemMenuSingleLayout3Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemMenuSingleLayout3Binding>inflateInternal(inflater, R.layout.item_menu_single_layout_3, null, false, component);
    }

    /**
     * Even with attachToParent false, the parent provides the layout parameters for the inflated
     * root.
     */
    @NonNull
    public static ItemMenuSingleLayout3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                       boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemMenuSingleLayout3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                       boolean attachToParent, @Nullable Object component) {
        return ViewDataBinding.<ItemMenuSingleLayout3Binding>inflateInternal(inflater, R.layout.item_menu_single_layout_3, parent, attachToParent, component);
    }

    /**
     * For a view already inflated from item_menu_single_layout_3; the returned binding is cast to
     * this type.
     */
    public static ItemMenuSingleLayout3Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemMenuSingleLayout3Binding bind(@NonNull View view, @Nullable Object component) {
        return (ItemMenuSingleLayout3Binding)bind(component, view, R.layout.item_menu_single_layout_3);
    }

    /**
     * Setters only mark a value dirty and request a rebind; the views change on the next binding
     * pass.
     */
    public abstract void setImageUrl(@Nullable String imageUrl);

    public abstract void setName(@Nullable String name);

    public abstract void setAlpha(@Nullable Float alpha);

}
