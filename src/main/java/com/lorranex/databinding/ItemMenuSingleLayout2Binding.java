/*
 * Binding contract for the item_menu_single_layout_2 layout. It holds the three views found in
 * that layout and three bindable values (an image URL, a name and a boxed alpha) that the concrete
 * subclass pushes into those views. Callers get an instance from one of the static inflate or bind
 * factories, then call the abstract setters. The getters only return the last stored values. Every
 * factory path ends in ViewDataBinding with R.layout.item_menu_single_layout_2, and that layout id
 * decides which subclass is built.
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

public abstract class ItemMenuSingleLayout2Binding extends ViewDataBinding {
    @NonNull
    public final ShapeableImageView imageview;
    @NonNull
    public final ConstraintLayout item;
    @NonNull
    public final AppCompatTextView tvTitle;

    /**
     * Written only by the subclass setters; reading these through the getters never schedules a
     * rebind.
     */
    @Bindable
    protected String mImageUrl;
    @Bindable
    protected String mName;
    /**
     * Boxed so it can be null; the subclass decides how null becomes an opacity when it binds.
     */
    @Bindable
    protected Float mAlpha;

    /**
     * The subclass has already located these views in the inflated tree; _localFieldCount is how
     * many observable fields that subclass tracks.
     */
    protected ItemMenuSingleLayout2Binding(Object _bindingComponent, View _root, int _localFieldCount, ShapeableImageView imageview, ConstraintLayout item, AppCompatTextView tvTitle) {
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
     * Inflates with no parent and no attachment, using the default binding component.
     */
    @NonNull
    public static ItemMenuSingleLayout2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemMenuSingleLayout2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemMenuSingleLayout2Binding>inflateInternal(inflater, R.layout.item_menu_single_layout_2, null, false, component);
    }

    /**
     * The parent supplies layout parameters for the root even when attachToParent is false.
     */
    @NonNull
    public static ItemMenuSingleLayout2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                       boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemMenuSingleLayout2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                       boolean attachToParent, @Nullable Object component) {
        return ViewDataBinding.<ItemMenuSingleLayout2Binding>inflateInternal(inflater, R.layout.item_menu_single_layout_2, parent, attachToParent, component);
    }

    /**
     * Wraps a view already inflated from item_menu_single_layout_2 and casts the result to this
     * type.
     */
    public static ItemMenuSingleLayout2Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemMenuSingleLayout2Binding bind(@NonNull View view, @Nullable Object component) {
        return (ItemMenuSingleLayout2Binding)bind(component, view, R.layout.item_menu_single_layout_2);
    }

    /**
     * The subclass setters mark their value dirty and schedule a rebind instead of updating the
     * view at once.
     */
    public abstract void setImageUrl(@Nullable String imageUrl);

    public abstract void setName(@Nullable String name);

    public abstract void setAlpha(@Nullable Float alpha);

}
