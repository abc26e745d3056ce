/*
 * Stores the detail screen's views as public final fields, filled once from a subclass
 * constructor, with the included title registered as a contained child binding so its updates flow
 * through this one.
 */
package android.support.v4.app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityDetailBindingBase extends ViewDataBinding {

    public final ConstraintLayout clRoot;

    public final LinearLayout llTop;

    public final LinearLayout llImage;

    public final TextPairBaseBinding includedTitle;

    public final RecyclerView rvImages;

    public final RecyclerView rvInfo;

    public final RecyclerView rvList;

    public final TextView tvEmpty1;

    public final TextView tvEmpty2;

    /**
     * Parameter order fixes which mapped view lands in which field, so a subclass must pass them
     * in exactly this sequence.
     */
    protected ActivityDetailBindingBase(Object bindingComponent, View root, int localFieldCount,
                                        ConstraintLayout clRoot, LinearLayout llTop, LinearLayout llImage, TextPairBaseBinding includedTitle, RecyclerView rvImages, RecyclerView rvInfo,
                                        RecyclerView rvList, TextView tvEmpty1, TextView tvEmpty2
    ) {
        super(bindingComponent, root, localFieldCount);
        this.clRoot = clRoot;
        this.llTop = llTop;
        this.llImage = llImage;
        this.includedTitle = includedTitle;
        // Linking the child here means pending work in the title is driven by this parent binding.
        setContainedBinding(this.includedTitle);
        this.rvImages = rvImages;
        this.rvInfo = rvInfo;
        this.rvList = rvList;
        this.tvEmpty1 = tvEmpty1;
        this.tvEmpty2 = tvEmpty2;
    }

}
