/*
 * Binding contract for the item_menu_single_layout layout. Besides the image, root item and title
 * views, it exposes a RelativeLayout that carries an id but takes no bound value. Three nullable
 * values (image URL, name, boxed alpha) are stored here and applied by the concrete subclass
 * through the abstract setters. Every static factory ends in ViewDataBinding with
 * R.layout.item_menu_single_layout, which builds the matching subclass. The getters only return
 * the stored values.
 */
package com.lorranex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.lorranex.R;

public abstract class ItemMenuSingleLayoutBinding extends ViewDataBinding {
    @NonNull
    public final ShapeableImageView imageview;
    @NonNull
    public final ConstraintLayout item;
    @NonNull
    public final RelativeLayout relativelayout;
    @NonNull
    public final AppCompatTextView tvTitle;

    /**
     * Only the subclass setters write these; reading them through the getters never triggers a
     * rebind.
     */
    @Bindable
    protected String mImageUrl;
    @Bindable
    protected String mName;
    /**
     * Boxed so a caller can pass null; the subclass decides what opacity null yields.
     */
    @Bindable
    protected Float mAlpha;

    /**
     * All four views are handed in already located; _localFieldCount is the number of observable
     * fields the subclass watches.
     */
    protected ItemMenuSingleLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, ShapeableImageView imageview, ConstraintLayout item, RelativeLayout relativelayout, AppCompatTextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageview = imageview;
        this.item = item;
        this.relativelayout = relativelayout;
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
     * Inflates unattached with no parent, using the default binding component.
     */
    @NonNull
    public static ItemMenuSingleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemMenuSingleLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemMenuSingleLayoutBinding>inflateInternal(inflater, R.layout.item_menu_single_layout, null, false, component);
    }

    /**
     * The parent, when given, supplies layout parameters for the root even if attachToParent is
     * false.
     */
    @NonNull
    public static ItemMenuSingleLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                      boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemMenuSingleLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                      boolean attachToParent, @Nullable Object component) {
        return ViewDataBinding.<ItemMenuSingleLayoutBinding>inflateInternal(inflater, R.layout.item_menu_single_layout, parent, attachToParent, component);
    }

    /**
     * Wraps a view already inflated from item_menu_single_layout and casts the binding to this
     * type.
     */
    public static ItemMenuSingleLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemMenuSingleLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemMenuSingleLayoutBinding)bind(component, view, R.layout.item_menu_single_layout);
    }

    /**
     * Setter calls mark the value dirty and request a rebind; the views update on the following
     * binding pass.
     */
    public abstract void setImageUrl(@Nullable String imageUrl);

    public abstract void setName(@Nullable String name);

    public abstract void setAlpha(@Nullable Float alpha);

}
