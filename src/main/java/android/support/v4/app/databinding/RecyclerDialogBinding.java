/*
 * Holds typed references to the views of a list dialog: a close icon, a RecyclerView, a title row
 * with its title text, and a divider line. It declares no bindable variables.
 */
package android.support.v4.app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 文件描述：有个ReceyclerView的弹窗
 */
public abstract class RecyclerDialogBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivClose;
    @NonNull
    public final RecyclerView recycleView;
    @NonNull
    public final RelativeLayout rlTitle;
    @NonNull
    public final TextView tvTop;
    @NonNull
    public final View viewLine;

    /**
     * The recycleview parameter is stored in the field recycleView, and the other arguments keep
     * their field names. Every field is final and set once here.
     */
    protected RecyclerDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                    android.widget.ImageView ivClose, androidx.recyclerview.widget.RecyclerView recycleview, android.widget.RelativeLayout rlTitle, android.widget.TextView tvTop, View viewLine) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivClose = ivClose;
        this.recycleView = recycleview;
        this.rlTitle = rlTitle;
        this.tvTop = tvTop;
        this.viewLine = viewLine;
    }
}
