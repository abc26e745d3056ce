/*
 * Gives a share dialog typed access to its views: a background and a content ConstraintLayout,
 * icon, image and scan ImageView fields, link, menu, QQ and WeChat rows, a title row and message
 * and name labels. The constructor forwards the binding component, root and local field count to
 * ViewDataBinding, then stores each view. No variable setter exists, so the dialog sets images and
 * text and attaches the row click handlers itself.
 */
package android.support.v4.app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Views and variables of the layout bound by ShareDialogBindingImpl2.
 */
public abstract class ShareBaseBinding extends ViewDataBinding {
    public final ConstraintLayout backgroundView;
    public final ConstraintLayout contentView;
    public final ImageView ivIcon;
    public final ImageView ivImage;
    public final ImageView ivScan;
    public final LinearLayout llLink;
    public final LinearLayout llMenu;
    public final LinearLayout llQq;
    public final LinearLayout llWeixin;
    public final RelativeLayout rlTitle;
    public final TextView tvMsg;
    public final TextView tvName;

    /**
     * The four LinearLayout rows share one type, so only their argument position tells llLink,
     * llMenu, llQq and llWeixin apart.
     */
    protected ShareBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout backgroundView, ConstraintLayout contentView, ImageView ivIcon, ImageView ivImage, ImageView ivScan, LinearLayout llLink, LinearLayout llMenu, LinearLayout llQq, LinearLayout llWeixin, RelativeLayout rlTitle, TextView tvMsg, TextView tvName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backgroundView = backgroundView;
        this.contentView = contentView;
        this.ivIcon = ivIcon;
        this.ivImage = ivImage;
        this.ivScan = ivScan;
        this.llLink = llLink;
        this.llMenu = llMenu;
        this.llQq = llQq;
        this.llWeixin = llWeixin;
        this.rlTitle = rlTitle;
        this.tvMsg = tvMsg;
        this.tvName = tvName;
    }
}
