/*
 * Abstract binding base for one spec image row, holding a background frame, an image and a name
 * text view. Url and text are two separate bindable strings set through subclass-implemented
 * setters.
 */
package com.lorranex.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

/**
 * Binding for R.layout.item_specs_image, with the bindable values url and text; flBg carries the selection background.
 */
public abstract class ItemSpecsImageBinding extends ViewDataBinding {
    public final FrameLayout flBg;
    public final ShapeableImageView ivImage;
    public final TextView tvName;
    /**
     * Both strings are protected for the subclass that implements the setters.
     */
    protected String mUrl;
    protected String mText;

    protected ItemSpecsImageBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout flBg, ShapeableImageView ivImage, TextView tvName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flBg = flBg;
        this.ivImage = ivImage;
        this.tvName = tvName;
    }

    public abstract void setUrl(String url);

    public abstract void setText(String text);
}
