/*
 * Holds typed references to the views of a dialog with a title, a text input, a message, a divider
 * line, and a bottom row with cancel and confirm labels. It declares no bindable variables;
 * EditDialogBindingImpl finds the views and passes them to the constructor.
 */
package android.support.v4.app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class EditDialogBinding extends ViewDataBinding {
    @NonNull
    public final EditText etContent;
    @NonNull
    public final LinearLayout llBottom;
    @NonNull
    public final TextView tvCancel;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvMsg;
    @NonNull
    public final TextView tvSure;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final View viewLine;

    /**
     * Each argument is stored unchanged in its public final field, so the caller's choice of slot
     * decides which view each field refers to.
     */
    protected EditDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                android.widget.EditText etContent, android.widget.LinearLayout llBottom, android.widget.TextView tvCancel, androidx.appcompat.widget.AppCompatTextView tvMsg, android.widget.TextView tvSure, android.widget.TextView tvTitle, View viewLine) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etContent = etContent;
        this.llBottom = llBottom;
        this.tvCancel = tvCancel;
        this.tvMsg = tvMsg;
        this.tvSure = tvSure;
        this.tvTitle = tvTitle;
        this.viewLine = viewLine;
    }
}
