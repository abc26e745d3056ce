/*
 * Base fragment that inflates a data-binding layout, optionally gets a ViewModel of the type the
 * subclass returns, and routes that ViewModel's loading flag to a LoadingObserver. onCreate
 * fetches the shared cache manager. onCreateView then inflates, binds the lifecycle, links the
 * ViewModel to loadingState, observes it, and only then calls initView followed by initData, so
 * both hooks can already use dataBinding and viewModel.
 */
package com.lorranex.base.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import com.lorranex.base.viewmodel.BaseViewModel;
import com.lorranex.common.AppCacheManager;
import com.lorranex.observer.LoadingObserver;

/**
 * 描述: 普通布局的Fragment
 */
public abstract class BaseFragment<T extends ViewDataBinding, M extends BaseViewModel> extends Fragment {
    protected AppCacheManager manager;
    protected T dataBinding;
    protected M viewModel;
    protected MutableLiveData<Boolean> loadingState = new MutableLiveData<>();//控制加载框显示

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        manager = AppCacheManager.getInstance();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        dataBinding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        // Without a lifecycle owner, LiveData referenced from the layout would not update the
        // bound views.
        dataBinding.setLifecycleOwner(this);
        if (getViewModel() != null) {
            // getViewModelOvner picks the scope, so a subclass can return its activity to share
            // one instance between fragments; viewModel stays null when getViewModel returns null.
            viewModel = new ViewModelProvider(getViewModelOvner()).get(getViewModel());
            viewModel.attachLoading(loadingState);
        }
        // Bound to the view lifecycle, so the observer goes away with the view rather than with
        // the fragment.
        loadingState.observe(getViewLifecycleOwner(), getObServer());
        initView();
        initData();
        return dataBinding.getRoot();
    }


    protected Observer<? super Boolean> getObServer() {
        return new LoadingObserver(getContext());
    }

    protected ViewModelStoreOwner getViewModelOvner() {
        return this;
    }

    protected abstract void initData();

    protected abstract void initView();

    @LayoutRes
    protected abstract int getLayoutId();

    protected abstract Class<M> getViewModel();
}
