/*
 * Abstract binding that exposes five views of one layout as public final fields: a FrameLayout,
 * two ImageViews, a ProgressBar and a plain View. The protected constructor sets each field once.
 */
package android.support.v4.app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

/**
 * Views of R.layout.activity_menu_on_line that MenuOnLineActivity uses: the menu container, the empty view, the background image, the loading view and the mask over the background.
 */
public abstract class ActivityMenuOnLineBinding extends ViewDataBinding {
    public final FrameLayout flMenuContent;
    public final ImageView ivEmpty;
    public final ImageView ivMenuBg;
    public final ProgressBar progressbar;
    public final View viewBg;

    /**
     * Arguments are taken by position, and ivEmpty and ivMenuBg share a type. Passing those two
     * swapped would compile and run but store each in the other's field.
     */
    protected ActivityMenuOnLineBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout flMenuContent, ImageView ivEmpty, ImageView ivMenuBg, ProgressBar progressbar, View viewBg) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flMenuContent = flMenuContent;
        this.ivEmpty = ivEmpty;
        this.ivMenuBg = ivMenuBg;
        this.progressbar = progressbar;
        this.viewBg = viewBg;
    }
}
