/*
 * Holds final references to the views of a two-pane selection screen, plus the binding of an
 * included title layout, and declares no bound variables. SelectPermissionBinding supplies each
 * field from one of its mapped slots through this constructor, in this parameter order.
 */
package android.support.v4.app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class SelectPermissionBaseBinding extends ViewDataBinding {
    public final Button sureButton;
    public final AppCompatCheckBox checkBox;
    public final EditText contentEdit;
    public final LinearLayout leftTitleLayout;
    public final ProgressBar leftProgressBar;
    public final ProgressBar rightProgressBar;
    public final RelativeLayout titleLayout;
    public final RelativeLayout leftLayout;
    public final RelativeLayout rightLayout;
    /**
     * Filled by SelectPermissionBinding from slot 11, the view with id rl_right_title.
     */
    public final RelativeLayout bottomLayout;
    /**
     * The included title layout's binding. It is registered as contained below, so its bindings
     * run inside this binding's pass.
     */
    public final TextPairBaseBinding titleBinding;
    /**
     * Filled by SelectPermissionBinding from slot 13, the view with id rv_permiss.
     */
    public final RecyclerView userList;
    /**
     * Filled by SelectPermissionBinding from slot 7, the view with id rv_user.
     */
    public final RecyclerView permissList;
    public final TextView leftEmptyText;
    public final TextView rightEmptyText;

    protected SelectPermissionBaseBinding(Object bindingComponent, View root, int localFieldCount, Button sureButton,
            AppCompatCheckBox checkBox, EditText contentEdit, LinearLayout leftTitleLayout, ProgressBar leftProgressBar,
            ProgressBar rightProgressBar, RelativeLayout titleLayout,
            RelativeLayout leftLayout, RelativeLayout rightLayout, RelativeLayout bottomLayout,
            TextPairBaseBinding titleBinding, RecyclerView userList, RecyclerView permissList,
            TextView leftEmptyText, TextView rightEmptyText) {
        super(bindingComponent, root, localFieldCount);
        this.sureButton = sureButton;
        this.checkBox = checkBox;
        this.contentEdit = contentEdit;
        this.leftTitleLayout = leftTitleLayout;
        this.leftProgressBar = leftProgressBar;
        this.rightProgressBar = rightProgressBar;
        this.titleLayout = titleLayout;
        this.leftLayout = leftLayout;
        this.rightLayout = rightLayout;
        this.bottomLayout = bottomLayout;
        this.titleBinding = titleBinding;
        // Must follow the assignment of titleBinding, because it is given the field.
        setContainedBinding(this.titleBinding);
        this.userList = userList;
        this.permissList = permissList;
        this.leftEmptyText = leftEmptyText;
        this.rightEmptyText = rightEmptyText;
    }
}
