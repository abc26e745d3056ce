/*
 * Abstract base of a menu row holding an image view, a relative layout and a name text. setMenu is
 * abstract, and the menu field keeps the model for a subclass to bind.
 */
package android.support.v4.app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.lorranex.common.model.Menu;

public abstract class MenuBinding2 extends ViewDataBinding {

    public final ImageView imageImageView;
    public final RelativeLayout root;
    public final AppCompatTextView nameText;
    public abstract void setMenu(Menu menu);
    /**
     * Written by the subclass's setMenu.
     */
    protected Menu menu;
    protected MenuBinding2(Object bindingComponent, View rootView, int localFieldCount, ImageView imageImageView, RelativeLayout root, AppCompatTextView nameText) {
        super(bindingComponent, rootView, localFieldCount);
        this.imageImageView = imageImageView;
        this.root = root;
        this.nameText = nameText;
    }
}
