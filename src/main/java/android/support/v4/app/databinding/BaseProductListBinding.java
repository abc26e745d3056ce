/*
 * Holds typed references to the fourteen views that a product list layout exposes: header images,
 * a progress bar, a sort radio group with three options, the list itself and three bottom
 * containers. The class is abstract, so a concrete binding class supplies the views from its slot
 * array through the protected constructor. Every field is final, so each reference is fixed for
 * the life of the binding.
 */
package android.support.v4.app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Callers reach the views through these public fields, so renaming a field changes the API that
 * every screen using this layout depends on.
 */
public abstract class BaseProductListBinding extends ViewDataBinding {
    @NonNull
    public final ImageView homeImage;
    @NonNull
    public final ImageView navigationImage;
    @NonNull
    public final ImageView searchImage;
    @NonNull
    public final ImageView shrinkImage;
    @NonNull
    public final ImageView shrinkUpImage;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final RadioButton compreRadio;
    @NonNull
    public final RadioButton newestRadio;
    @NonNull
    public final RadioButton priceRadio;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final RadioGroup menuGroup;
    @NonNull
    public final RelativeLayout bottomLayout;
    @NonNull
    public final RelativeLayout bottomViewLayout;
    @NonNull
    public final RelativeLayout shrinkUpLayout;
    
    /**
     * A subclass must pass the views in this parameter order and not in the order the fields are
     * declared; a swap between two arguments of the same type would still compile but would wire
     * the wrong view.
     */
    protected BaseProductListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView homeImage
        , ImageView navigationImage
        , ImageView searchImage
        , ImageView shrinkImage
        , ImageView shrinkUpImage
        , ProgressBar progressBar
        , RadioButton compreRadio
        , RadioButton newestRadio
        , RadioButton priceRadio
        , RecyclerView recyclerView
        , RadioGroup menuGroup
        , RelativeLayout bottomLayout
        , RelativeLayout bottomViewLayout
        , RelativeLayout shrinkUpLayout
    ) {
        // The local field count goes to the base class, which uses it to size its table of
        // observed objects.
        super(_bindingComponent, _root, _localFieldCount);
        this.homeImage = homeImage;
        this.navigationImage = navigationImage;
        this.searchImage = searchImage;
        this.shrinkImage = shrinkImage;
        this.shrinkUpImage = shrinkUpImage;
        this.progressBar = progressBar;
        this.compreRadio = compreRadio;
        this.newestRadio = newestRadio;
        this.priceRadio = priceRadio;
        this.recyclerView = recyclerView;
        this.menuGroup = menuGroup;
        this.bottomLayout = bottomLayout;
        this.bottomViewLayout = bottomViewLayout;
        this.shrinkUpLayout = shrinkUpLayout;
    }
}
