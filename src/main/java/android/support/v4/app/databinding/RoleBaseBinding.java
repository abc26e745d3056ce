/*
 * Abstract base that holds the public view references of a role-selection layout, filled once by a
 * subclass constructor from its mapped view array. The included title binding is also registered
 * as a contained binding, so its rebind requests go through this binding.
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

public abstract class RoleBaseBinding extends ViewDataBinding {

    public final Button btnSure;
    public final AppCompatCheckBox checkBox;
    public final EditText contentEdit;
    public final LinearLayout containerLayout;
    public final ProgressBar leftProgress;
    public final ProgressBar rightProgress;
    public final RelativeLayout titleLayout;
    public final RelativeLayout leftLayout;
    public final RelativeLayout rightLayout;
    public final RelativeLayout rightTitleLayout;
    public final TextPairBaseBinding includedTitle;
    public final RecyclerView leftRecycler;
    public final RecyclerView rightRecycler;
    public final TextView leftEmptyText;
    public final TextView rightEmptyText;

    /**
     * localFieldCount goes straight to ViewDataBinding and sizes its table of observed local
     * fields. The view arguments are stored as given, with no null checks.
     */
    protected RoleBaseBinding(Object bindingComponent, View root, int localFieldCount
            , Button btnSure
            , AppCompatCheckBox checkBox
            , EditText contentEdit
            , LinearLayout containerLayout
            , ProgressBar leftProgress
            , ProgressBar rightProgress
            , RelativeLayout titleLayout
            , RelativeLayout leftLayout
            , RelativeLayout rightLayout
            , RelativeLayout rightTitleLayout
            , TextPairBaseBinding includedTitle
            , RecyclerView leftRecycler
            , RecyclerView rightRecycler
            , TextView leftEmptyText
            , TextView rightEmptyText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.btnSure = btnSure;
        this.checkBox = checkBox;
        this.contentEdit = contentEdit;
        this.containerLayout = containerLayout;
        this.leftProgress = leftProgress;
        this.rightProgress = rightProgress;
        this.titleLayout = titleLayout;
        this.leftLayout = leftLayout;
        this.rightLayout = rightLayout;
        this.rightTitleLayout = rightTitleLayout;
        this.includedTitle = includedTitle;
        // With this binding as the container, includedTitle's updates run inside this binding's
        // pass instead of being scheduled on their own.
        setContainedBinding(this.includedTitle);
        this.leftRecycler = leftRecycler;
        this.rightRecycler = rightRecycler;
        this.leftEmptyText = leftEmptyText;
        this.rightEmptyText = rightEmptyText;
    }
}
