package android.support.v4.app.basebinding;

import android.support.v4.app.fragment.BaseFragment;
import android.support.v4.app.viewmodel.PayViewModel;

import androidx.databinding.ViewDataBinding;

public abstract class BaseBindingAdapter<T extends ViewDataBinding,M extends PayViewModel> extends BaseFragment<T,M> {
    /**
     * Subclasses are handed both hooks; which one runs at a given point is decided outside this
     * type.
     */
    public abstract void onBindingReady();
    public abstract void onBindingRecycled();
}
