/*
 * Abstract base that holds four view references of a title-bar layout, set once by a subclass
 * constructor and exposed as public final fields.
 */
package android.support.v4.app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TitleBaseBinding extends ViewDataBinding {

    public final ImageView backIcon;
    public final RelativeLayout titleLayout;
    public final TextView companyText;
    public final TextView titleText;

    /**
     * localFieldCount passes to ViewDataBinding unchanged, and the views are stored as given.
     */
    protected TitleBaseBinding(Object bindingComponent, View root, int localFieldCount
            , ImageView backIcon
            , RelativeLayout titleLayout
            , TextView companyText
            , TextView titleText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.backIcon = backIcon;
        this.titleLayout = titleLayout;
        this.companyText = companyText;
        this.titleText = titleText;
    }
}
