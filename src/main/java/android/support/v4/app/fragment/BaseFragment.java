/*
 * Base fragment that inflates a data-binding layout, optionally obtains a view model, and connects
 * the model's loading flag to a loading observer. onCreateView runs in a fixed order: inflate
 * getLayoutId, set the lifecycle owner, get the PayViewModel subclass from getViewModelStoreOwner
 * and bind it to loadingState, observe loadingState, then call initView and initData. Because of
 * that order, both hooks can use binding, viewModel and appConfig.
 */
package android.support.v4.app.fragment;

import android.os.Bundle;
import android.support.v4.app.helper.SessionManager;
import android.support.v4.app.observer.LoadingObserver;
import android.support.v4.app.viewmodel.PayViewModel;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

public abstract class BaseFragment<T extends ViewDataBinding, M extends PayViewModel> extends Fragment {
    protected SessionManager appConfig;
    protected T binding;
    protected M viewModel;
    protected MutableLiveData<Boolean> loadingState = new MutableLiveData<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set in onCreate, which runs before onCreateView, so initView and initData can read it.
        appConfig = SessionManager.getInstance();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        binding.setLifecycleOwner(this);
        // A null class leaves viewModel null, so subclasses returning null must not touch it.
        if (getViewModelClass() != null) {
            viewModel = new ViewModelProvider(getViewModelStoreOwner()).get(getViewModelClass());
            viewModel.bindLoading(loadingState);
        }
        // Tied to the view lifecycle, so the observer is removed when the view is destroyed even
        // if the fragment remains.
        loadingState.observe(getViewLifecycleOwner(), createLoadingObserver());
        initView();
        initData();
        return binding.f();
    }

    /**
     * Returning this scopes the view model to the fragment; a subclass returning another owner
     * gets that owner's shared instance.
     */
    protected ViewModelStoreOwner getViewModelStoreOwner() {
        return this;
    }

    protected abstract int getLayoutId();

    protected abstract void initView();

    protected abstract void initData();

    protected abstract Class<M> getViewModelClass();
    protected Observer<? super Boolean> createLoadingObserver() {
        return new LoadingObserver(getContext());
    }
}
