/*
 * Exposes each view of the main screen as a public final field, assigned once by a subclass from
 * its mapped view array. It adds no behavior beyond storing the views and passing the binding
 * setup to ViewDataBinding.
 */
package android.support.v4.app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.lorranex.weight.FloatWindowLayout;

public abstract class ActivityMainBindingBase extends ViewDataBinding {

    public final ConstraintLayout clRoot;

    public final FrameLayout flTop;

    public final FrameLayout flFoot;

    /**
     * Typed as the project's own float window layout, so the mapped view in its slot must be that
     * class, or the subclass cast fails.
     */
    public final FloatWindowLayout floatView;

    public final ImageView ivEmpty;

    public final ImageView ivMenuBg;

    public final ImageView ivMore;

    public final LottieAnimationView lottieProgress;

    public final ProgressBar progressBar;

    public final RadioButton rbCompre;

    public final RadioButton rbNewest;

    public final RadioButton rbPrice;

    public final RadioGroup rgMenu;

    public final RelativeLayout rlProductMenu;

    public final View viewBg;

    /**
     * Fields are filled strictly by parameter position, so the subclass's argument order decides
     * which mapped view each name refers to; a swap between two parameters of the same type
     * compiles without error.
     */
    protected ActivityMainBindingBase(Object bindingComponent, View root, int localFieldCount,
                                      ConstraintLayout clRoot, FrameLayout flTop, FrameLayout flFoot, FloatWindowLayout floatView, ImageView ivEmpty, ImageView ivMenuBg, ImageView ivMore,
                                      LottieAnimationView lottieProgress, ProgressBar progressBar, RadioButton rbCompre, RadioButton rbNewest, RadioButton rbPrice, RadioGroup rgMenu,
                                      RelativeLayout rlProductMenu, View viewBg
    ) {
        // ViewDataBinding receives the root and the local field count before any view field is
        // set.
        super(bindingComponent, root, localFieldCount);
        this.clRoot = clRoot;
        this.flTop = flTop;
        this.flFoot = flFoot;
        this.floatView = floatView;
        this.ivEmpty = ivEmpty;
        this.ivMenuBg = ivMenuBg;
        this.ivMore = ivMore;
        this.lottieProgress = lottieProgress;
        this.progressBar = progressBar;
        this.rbCompre = rbCompre;
        this.rbNewest = rbNewest;
        this.rbPrice = rbPrice;
        this.rgMenu = rgMenu;
        this.rlProductMenu = rlProductMenu;
        this.viewBg = viewBg;
    }

}
