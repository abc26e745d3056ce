/*
 * Abstract base of a bound list row holding a delete image, a title layout, a title text and a
 * divider view, with an abstract setText for the title string. Subclasses hold the dirty-flag
 * logic that pushes the string into titleText.
 */
package android.support.v4.app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class DeleteItemBaseBinding extends ViewDataBinding {

    /**
     * Last value given to setText; the subclass reads it when its bindings execute.
     */
    protected String text;
    public final ImageView deleteImage;
    public final RelativeLayout titleLayout;
    public final TextView titleText;
    public final View lineView;
    public abstract void setText(String text);
    protected DeleteItemBaseBinding(Object bindingComponent, View root, int localFieldCount, ImageView deleteImage, RelativeLayout titleLayout, TextView titleText, View lineView) {
        super(bindingComponent, root, localFieldCount);

        this.deleteImage = deleteImage;
        this.titleLayout = titleLayout;
        this.titleText = titleText;
        this.lineView = lineView;
    }
}
