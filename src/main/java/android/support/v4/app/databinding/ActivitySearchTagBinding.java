/*
 * Keeps final references to the views of a tag search screen, including two TagFlowLayout
 * containers and a RecyclerView. A subclass builds it by passing the views to the constructor. The
 * constructor forwards the binding component, root and local field count to ViewDataBinding, then
 * copies each view into its field. No layout variable is declared, so callers drive every view
 * directly through these fields.
 */
package android.support.v4.app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zhy.view.flowlayout.TagFlowLayout;

/**
 * Views and variables of the layout bound by ActivitySearchTagBindingImpl.
 */
public abstract class ActivitySearchTagBinding extends ViewDataBinding {
    public final EditText etContent;
    /**
     * TagFlowLayout comes from the com.zhy flowlayout library rather than the platform, so both
     * tag rows depend on that library being on the classpath.
     */
    public final TagFlowLayout flHistory;
    public final TagFlowLayout flTag;
    public final ImageView ivBack;
    public final LinearLayout llHistory;
    public final LinearLayout llTag;
    public final ProgressBar progressbar;
    public final RelativeLayout rlTitle;
    public final RecyclerView rvTag;
    public final TextView tvHistroy;
    public final TextView tvSearch;
    public final TextView tvTag;
    public final TextView tvTitle;

    /**
     * Views are matched to fields by argument position only, and null arguments are kept as null
     * fields.
     */
    protected ActivitySearchTagBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText etContent, TagFlowLayout flHistory, TagFlowLayout flTag, ImageView ivBack, LinearLayout llHistory, LinearLayout llTag, ProgressBar progressbar, RelativeLayout rlTitle, RecyclerView rvTag, TextView tvHistroy, TextView tvSearch, TextView tvTag, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etContent = etContent;
        this.flHistory = flHistory;
        this.flTag = flTag;
        this.ivBack = ivBack;
        this.llHistory = llHistory;
        this.llTag = llTag;
        this.progressbar = progressbar;
        this.rlTitle = rlTitle;
        this.rvTag = rvTag;
        this.tvHistroy = tvHistroy;
        this.tvSearch = tvSearch;
        this.tvTag = tvTag;
        this.tvTitle = tvTitle;
    }
}
