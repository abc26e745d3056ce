/*
 * Exposes the views of a share dialog as public final fields, together with one nested binding for
 * an included card layout. The views are buttons, a checkbox, image views, a progress bar, layouts
 * and a text view. A subclass locates every view and passes it to the protected constructor, which
 * stores each reference once. The nested binding is handled apart from the plain views: the
 * constructor registers it with setContainedBinding, which ties its rebinding to this binding.
 */
package android.support.v4.app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractShareDialogBinding extends ViewDataBinding {
    public final Button btnSaveImage;

    public final Button btnSharePath;

    public final Button btnSharePic;

    public final Button btnShareScan;

    public final AppCompatCheckBox cbCheck;

    public final FrameLayout layoutRoot;

    /**
     * A binding object, not a view: it owns the views of the included layout and runs its own
     * bindings.
     */
    public final ItemCardBaseBinding viewShareView;

    public final AppCompatImageView ivClose;

    public final AppCompatImageView ivSuncode;

    public final LinearLayout llPwd;

    public final ProgressBar progress;

    public final LinearLayout rlLeft;

    public final LinearLayout rlRight;

    public final TextView tvCode;

    /**
     * Four Button and two LinearLayout parameters share types, so their order must match the
     * subclass call exactly, or views get wired to the wrong fields.
     */
    protected AbstractShareDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button btnSaveImage
        , Button btnSharePath
        , Button btnSharePic
        , Button btnShareScan
        , AppCompatCheckBox cbCheck
        , FrameLayout layoutRoot
        , ItemCardBaseBinding viewShareView
        , AppCompatImageView ivClose
        , AppCompatImageView ivSuncode
        , LinearLayout llPwd
        , ProgressBar progress
        , LinearLayout rlLeft
        , LinearLayout rlRight
        , TextView tvCode
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSaveImage = btnSaveImage;
        this.btnSharePath = btnSharePath;
        this.btnSharePic = btnSharePic;
        this.btnShareScan = btnShareScan;
        this.cbCheck = cbCheck;
        this.layoutRoot = layoutRoot;
        this.viewShareView = viewShareView;
        // Must follow the assignment above, since it reads the field; registering the included
        // binding as contained lets this parent drive its pending bindings.
        setContainedBinding(this.viewShareView);
        this.ivClose = ivClose;
        this.ivSuncode = ivSuncode;
        this.llPwd = llPwd;
        this.progress = progress;
        this.rlLeft = rlLeft;
        this.rlRight = rlRight;
        this.tvCode = tvCode;
    }
}
