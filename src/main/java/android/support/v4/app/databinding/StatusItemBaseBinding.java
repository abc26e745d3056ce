/*
 * Abstract base of a status row exposing an image view, a name text and a divider view, which
 * subclasses pass in from their mapped layout; it declares no bindable variables.
 */
package android.support.v4.app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class StatusItemBaseBinding extends ViewDataBinding {

    public final ImageView imageView;
    public final TextView nameText;
    public final View lineView;
    protected StatusItemBaseBinding(Object bindingComponent, View root, int localFieldCount, ImageView imageView, TextView nameText, View lineView) {
        super(bindingComponent, root, localFieldCount);
        this.imageView = imageView;
        this.nameText = nameText;
        this.lineView = lineView;
    }
}
