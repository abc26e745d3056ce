/*
 * Abstract data-binding holder for a titled section: a ConstraintLayout, a LinearLayout, a
 * TextView title and a RecyclerView, kept as public final fields. Subclasses pass them in the
 * constructor order llContent, clContent, rvData, tvTitle.
 */
package android.support.v4.app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class SectionBaseBinding extends ViewDataBinding {

    public final LinearLayout llContent;
    public final ConstraintLayout clContent;
    public final RecyclerView rvData;
    public final TextView tvTitle;

    protected SectionBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout llContent, ConstraintLayout clContent, RecyclerView rvData, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llContent = llContent;
        this.clContent = clContent;
        this.rvData = rvData;
        this.tvTitle = tvTitle;
    }

}
