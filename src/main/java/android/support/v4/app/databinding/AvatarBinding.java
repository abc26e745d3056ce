/*
 * Abstract binding for the avatar layout. It exposes only the ShapeableImageView with ID iv_url
 * and declares no variables to bind.
 */
package android.support.v4.app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

public abstract class AvatarBinding extends ViewDataBinding {

    public final ShapeableImageView ivUrl;

    protected AvatarBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ShapeableImageView ivUrl) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivUrl = ivUrl;
    }


}
