/*
 * Abstract holder for a four-way pad: four arrow ImageViews and their RelativeLayout container,
 * each in a public final field. The container is kept here as rootLayout, so the subclass clears
 * the root's tag through this inherited field instead of a private one.
 */
package android.support.v4.app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

public abstract class DirectionPadBaseBinding extends ViewDataBinding {

    public final ImageView downIcon;

    public final ImageView leftIcon;

    public final ImageView rightIcon;

    public final ImageView upIcon;

    public final RelativeLayout rootLayout;

    protected DirectionPadBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView downIcon, ImageView leftIcon, ImageView rightIcon, ImageView upIcon, RelativeLayout rootLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.downIcon = downIcon;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.upIcon = upIcon;
        this.rootLayout = rootLayout;
    }

}
