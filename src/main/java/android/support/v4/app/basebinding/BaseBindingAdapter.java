/*
 * Abstract fragment base, generic over a data-binding type and a view model, that makes subclasses
 * implement two callbacks with no arguments: onBindingReady and onBindingRecycled.
 */
package android.support.v4.app.basebinding;

import com.lorranex.base.fragment.BaseFragment;
import com.lorranex.base.viewmodel.BaseViewModel;

import androidx.databinding.ViewDataBinding;

public abstract class BaseBindingAdapter<T extends ViewDataBinding,M extends BaseViewModel> extends BaseFragment<T,M> {
    public abstract void onBindingReady();
    public abstract void onBindingRecycled();
}
