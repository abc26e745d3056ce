/*
 * Abstract holder for a card item's views: three ConstraintLayout sections (content, title and
 * scan), three ImageViews and three TextViews, each stored in a public final field. The
 * constructor only assigns what a subclass passes and forwards the binding component, root and
 * local field count to ViewDataBinding. Its parameter order therefore fixes the argument order
 * that every subclass constructor must use.
 */
package android.support.v4.app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ItemCardBaseBinding extends ViewDataBinding {

    public final ConstraintLayout contentLayout;

    public final ImageView iconImage;

    public final ImageView imageView;

    public final ImageView scanIcon;

    public final ConstraintLayout scanLayout;

    public final ConstraintLayout titleLayout;

    public final TextView bottomText;

    public final TextView msgText;

    public final TextView nameText;

    protected ItemCardBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout contentLayout, ImageView iconImage, ImageView imageView, ImageView scanIcon, ConstraintLayout scanLayout, ConstraintLayout titleLayout, TextView bottomText, TextView msgText, TextView nameText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentLayout = contentLayout;
        this.iconImage = iconImage;
        this.imageView = imageView;
        this.scanIcon = scanIcon;
        this.scanLayout = scanLayout;
        this.titleLayout = titleLayout;
        this.bottomText = bottomText;
        this.msgText = msgText;
        this.nameText = nameText;
    }

}
