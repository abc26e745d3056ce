/*
 * Abstract fragment base whose subclasses must supply refreshData and onSearch, so callers can
 * refresh or search any order page.
 */
package com.lorranex.ui.order.fragment.base;

import androidx.databinding.ViewDataBinding;

import com.lorranex.base.fragment.BaseFragment;
import com.lorranex.base.viewmodel.BaseViewModel;

public abstract class OrderBaseFragment<T extends ViewDataBinding, M extends BaseViewModel> extends BaseFragment<T, M> {

    public abstract void refreshData();

    public abstract void onSearch();
}
