/*
 * Abstract binding for an update dialog. It exposes seven views as public final fields: two
 * buttons, a checkbox, a close icon, a list, a bottom layout and a title. The subclass resolves
 * the views and passes them to the constructor, which assigns each to its field once.
 */
package android.support.v4.app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class UpdateDialogBinding extends ViewDataBinding {

    public final Button normalButton;
    public final Button setDefaultButton;
    public final AppCompatCheckBox checkBox;
    public final ImageView closeIcon;
    public final RecyclerView updateList;
    public final RelativeLayout bottomLayout;
    public final TextView titleText;

    /**
     * The argument order is fixed. The subclass passes the normal button first and the title text
     * last, matching the field assignments below.
     */
    protected UpdateDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.Button btnNormal, android.widget.Button btnSetDefault
            , androidx.appcompat.widget.AppCompatCheckBox checkbox, android.widget.ImageView ivClose
            , androidx.recyclerview.widget.RecyclerView recycleviewUpdate, android.widget.RelativeLayout rlBottom
            , android.widget.TextView tvTop) {
        super(_bindingComponent, _root, _localFieldCount);
        this.normalButton = btnNormal;
        this.setDefaultButton = btnSetDefault;
        this.checkBox = checkbox;
        this.closeIcon = ivClose;
        this.updateList = recycleviewUpdate;
        this.bottomLayout = rlBottom;
        this.titleText = tvTop;
    }
}
