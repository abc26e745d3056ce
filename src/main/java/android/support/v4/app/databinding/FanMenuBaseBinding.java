/*
 * Abstract holder for a fan-out menu: a FanMenuLayout container, an ImageView button, six
 * ShadowLayout entries and an AppCompatTextView, each stored in a public final field. Subclasses
 * supply the views found in the inflated layout. The constructor only assigns them and passes the
 * binding component, root and local field count to ViewDataBinding.
 */
package android.support.v4.app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.lihang.ShadowLayout;
import com.lorranex.weight.FanMenuLayout;

public abstract class FanMenuBaseBinding extends ViewDataBinding {

    public final ImageView menuButton;

    /**
     * Also serves as the layout root in FanMenuBinding, which clears the root's tag through this
     * field.
     */
    public final FanMenuLayout fanMenuLayout;

    public final ShadowLayout diyButton;

    public final ShadowLayout editButton;

    public final ShadowLayout homeButton;

    public final ShadowLayout lopperButton;

    public final ShadowLayout shareButton;

    public final ShadowLayout shopButton;

    public final AppCompatTextView shopNumberText;

    protected FanMenuBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView menuButton, FanMenuLayout fanMenuLayout, ShadowLayout diyButton, ShadowLayout editButton, ShadowLayout homeButton, ShadowLayout lopperButton, ShadowLayout shareButton, ShadowLayout shopButton, AppCompatTextView shopNumberText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.menuButton = menuButton;
        this.fanMenuLayout = fanMenuLayout;
        this.diyButton = diyButton;
        this.editButton = editButton;
        this.homeButton = homeButton;
        this.lopperButton = lopperButton;
        this.shareButton = shareButton;
        this.shopButton = shopButton;
        this.shopNumberText = shopNumberText;
    }

}
