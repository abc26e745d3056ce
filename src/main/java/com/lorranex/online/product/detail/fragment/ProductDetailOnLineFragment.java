/*
 * Shows one product's image gallery in a vertical ViewPager2 and reports results and image changes
 * to the host activity through OnFragmentInteractionListener. initView reads the arguments written
 * by newInstance and wires the child view model to the activity-scoped
 * ProductDetailOnLineViewModel; initData then observes the result LiveData and starts the load.
 * Each result is sent to the host, turned into a list of image URLs according to its runtime type,
 * and shown in the pager, or replaced by a placeholder icon when no URL is found. currentPosition
 * follows the selected image and drives up, down, switchImage and getCurrentImageUrl.
 */
package com.lorranex.online.product.detail.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager2.widget.ViewPager2;

import com.lorranex.R;
import com.lorranex.base.fragment.BaseFragment;
import com.lorranex.common.model.BaseModel;
import com.lorranex.common.model.ProductCommonDetail;
import com.lorranex.common.model.ProductData;
import com.lorranex.common.model.ProductDetail;
import com.lorranex.common.model.ProductSolutionDetail;
import android.support.v4.app.databinding.FragmentProductDetailOnLineBinding;
import com.lorranex.listener.OnFragmentInteractionListener;
import com.lorranex.observer.ProgressBarObserver;
import com.lorranex.online.product.detail.ProductDetailOnLineViewModel;
import com.lorranex.ui.product.detail.adapter.ImageVerticalAdapter;
import com.lorranex.utils.YunJiaJuUtils;

import java.util.ArrayList;
import java.util.List;

public class ProductDetailOnLineFragment extends BaseFragment<FragmentProductDetailOnLineBinding, ProductDetailViewModel> {

    private static final String DATA = "data";
    private static final String DATA_SER = "serializable";
    /**
     * Set in onAttach and cleared in onDetach, so it is null outside that window.
     */
    private OnFragmentInteractionListener mListener;
    private ImageVerticalAdapter adapter;
    /**
     * Index of the selected image; written only by pageChangeCallback and starts at 0.
     */
    private int currentPosition;
    private boolean isplatform;
    /**
     * Last common detail received; its share flag makes later ProductDetail results leave the
     * gallery untouched.
     */
    private ProductCommonDetail productCommonDetail;
    private ProductData data;
    /**
     * Fallback URL used only when a result yields no image; it takes effect only if set before
     * that result is handled.
     */
    private String defaultImage;
    /**
     * True from the load started in initData until the first result arrives; refreshData checks it
     * to avoid acting mid-load.
     */
    private volatile boolean isLoading = false;
    /**
     * Last value delivered by the LiveData, which is null after a failed load; refreshData replays
     * it to the host.
     */
    private BaseModel currentBaseModel;

    /**
     * Records the selected index and forwards it to the host on every page change.
     */
    private ViewPager2.OnPageChangeCallback pageChangeCallback = new ViewPager2.OnPageChangeCallback() {
        @Override
        public void onPageSelected(int position) {
            currentPosition = position;
            mListener.onNextImage(position);
        }
    };

    /**
     * Creates a new instance of this fragment for the given product.
     *
     * @param data
     * @param isplatform
     * @return A new instance of fragment ProductDetailOnLineFragment.
     */
    public static ProductDetailOnLineFragment newInstance(ProductData data, boolean isplatform) {
        // Values travel in the arguments bundle so they survive fragment recreation; the
        // "isplatform" key must match the one read in initView.
        ProductDetailOnLineFragment fragment = new ProductDetailOnLineFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable(DATA, data);
        bundle.putBoolean("isplatform", isplatform);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_product_detail_on_line;
    }

    @Override
    protected Class<ProductDetailViewModel> getViewModel() {
        return ProductDetailViewModel.class;
    }

    @Override
    protected Observer<? super Boolean> getObServer() {
        return new ProgressBarObserver(dataBinding.progressBar);
    }

    @Override
    protected void initView() {
        // Scoping to the activity makes all page fragments share one instance and its productMap
        // cache; it is handed over before any loadData call, which dereferences it.
        ProductDetailOnLineViewModel mainViewModel = new ViewModelProvider(requireActivity()).get(ProductDetailOnLineViewModel.class);
        viewModel.setViewModel(mainViewModel);
        Bundle bundle = getArguments();
        // Without arguments this returns before data, the page callback and the adapter are set.
        if (bundle == null) {
            return;
        }
        data = bundle.getParcelable(DATA);
        isplatform = bundle.getBoolean("isplatform", false);
        // Keeps one image on each side of the current one laid out.
        dataBinding.viewPager.setOffscreenPageLimit(1);
        dataBinding.viewPager.registerOnPageChangeCallback(pageChangeCallback);
        // Image clicks go to the host; the null check covers a detached fragment.
        adapter = new ImageVerticalAdapter(() -> {
            if (mListener != null) {
                mListener.onPageClick();
            }
        });
        dataBinding.viewPager.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        // The observer is registered before loadData so a cached result, which loadData posts
        // synchronously, is still delivered once the fragment is active.
        viewModel.datadLiveData.observe(this, baseModel -> {
            isLoading = false;
            currentBaseModel = baseModel;
            if (mListener != null) {
                mListener.onResultData(data.objectOnlyId, currentBaseModel);
            }
            updateData(currentBaseModel);
        });
        // Set before loadData because a cache hit can run the observer, which clears the flag,
        // during that call; setting it afterwards would leave it stuck at true.
        isLoading = true;
        viewModel.loadData(data, isplatform);
    }

    public void setDefaultImage(String defaultImage) {
        this.defaultImage = defaultImage;
    }

    public void updateData(BaseModel baseData) {
        // Results that arrive after the view or activity is gone are dropped.
        if (dataBinding == null || requireActivity().isDestroyed()) {
            return;
        }
        if (baseData != null) {
            // Dispatches on runtime type; any other BaseModel subclass changes nothing, while null
            // goes to the ProductDetail path, showing defaultImage or the icon.
            if (baseData instanceof ProductDetail) {
                updateProductDetailData((ProductDetail) baseData);
            } else if (baseData instanceof ProductCommonDetail) {
                updateProductCommonDetailData((ProductCommonDetail) baseData);
            } else if (baseData instanceof ProductSolutionDetail) {
                updateProductSolutionDetailData((ProductSolutionDetail) baseData);
            }
        } else {
            updateProductDetailData(null);
        }
    }

    public void up() {
        // Moves to the previous image; does nothing on the first image or an empty gallery.
        if (adapter != null && adapter.getData().size() > 0 && currentPosition > 0) {
            dataBinding.viewPager.setCurrentItem(currentPosition - 1);
        }
    }

    public void down() {
        // With 3 images and currentPosition 1, 3 > 2 moves to index 2; at index 2, 3 > 3 fails and
        // nothing happens.
        if (adapter != null && adapter.getData().size() > currentPosition + 1) {
            dataBinding.viewPager.setCurrentItem(currentPosition + 1);
        }
    }

    private void updateProductDetailData(ProductDetail productDetail) {
        //分享的通用产品图片单独处理，这里不覆盖
        if (productCommonDetail != null && productCommonDetail.share) {
            return;
        }
        // The record's default image, when present, comes first, followed by whatever
        // YunJiaJuUtils.addProductImages adds from productImageList.
        List<String> paths = new ArrayList<>();
        if (productDetail != null) {
            if (!TextUtils.isEmpty(productDetail.defaultImage)) {
                paths.add(productDetail.defaultImage);
            }
            YunJiaJuUtils.addProductImages(productDetail.productImageList, paths, false, null);
        }
        // The fallback is used only when the record gave no URL at all, including a null record.
        if (paths.size() == 0 && !TextUtils.isEmpty(defaultImage)) {
            paths.add(defaultImage);
        }
        updateViewPagerData(paths);
    }

    private void updateProductCommonDetailData(ProductCommonDetail commonDetail) {
        // Stored before building the list so later ProductDetail results can check its share flag.
        productCommonDetail = commonDetail;
        List<String> paths = new ArrayList<>();
        if (commonDetail != null) {
            if (!TextUtils.isEmpty(commonDetail.defaultImage)) {
                paths.add(commonDetail.defaultImage);
            }
            YunJiaJuUtils.addProductImages(commonDetail.productImageList, paths, false, null);
        }
        if (paths.size() == 0 && !TextUtils.isEmpty(defaultImage)) {
            paths.add(defaultImage);
        }
        updateViewPagerData(paths);
    }


    private void updateProductSolutionDetailData(ProductSolutionDetail productDetail) {
        List<String> paths = new ArrayList<>();
        if (productDetail != null) {
            if (!TextUtils.isEmpty(productDetail.defaultImage)) {
                paths.add(productDetail.defaultImage);
            }
            YunJiaJuUtils.addProductImages(productDetail.productImageList, paths, false, null);
        }
        if (paths.size() == 0 && !TextUtils.isEmpty(defaultImage)) {
            paths.add(defaultImage);
        }
        updateViewPagerData(paths);
    }

    private void updateViewPagerData(List<String> paths) {
        // A non-empty list replaces the adapter data and jumps to the first image without
        // animation.
        if (paths != null && paths.size() > 0) {
            dataBinding.icon.setVisibility(View.GONE);
            dataBinding.viewPager.setVisibility(View.VISIBLE);
            adapter.setNewInstance(paths);
            dataBinding.viewPager.setCurrentItem(0, false);
        } else {
            // With an empty list the pager is hidden and the placeholder icon shown.
            dataBinding.viewPager.setVisibility(View.GONE);
            dataBinding.icon.setVisibility(View.VISIBLE);
        }
        // The host is told of every new list, including an empty one.
        mListener.onRefreshImages(this, paths);
    }

    public void switchImage(int position) {
        // Skips the call when that image is already selected.
        if (position != currentPosition) {
            dataBinding.viewPager.setCurrentItem(position);
        }
    }

    public String getCurrentImageUrl() {
        if (adapter != null && adapter.getData().size() > 0) {
            // Returns the URL at the selected index, or null when the gallery is empty.
            return adapter.getItem(currentPosition);
        }
        return null;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host activity must implement the listener; any other host fails at attach time.
        if (context instanceof OnFragmentInteractionListener) {
            mListener = (OnFragmentInteractionListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }

    @Override
    public void onDestroy() {
        // Unregistered here because the callback was registered on the pager in initView.
        dataBinding.viewPager.unregisterOnPageChangeCallback(pageChangeCallback);
        super.onDestroy();
    }

    public String getProductDataOnlyId() {
        return data.objectOnlyId;
    }


    public void refreshData() {
        // While the first load is in flight, nothing happens.
        if (isLoading) {
            return;
        }
        // Replays a stored result to the host without a request; otherwise reloads through the
        // view model, which may still answer from the shared productMap cache.
        if (currentBaseModel != null && mListener != null) {
            mListener.onResultData(data.objectOnlyId, currentBaseModel);
        } else if (viewModel != null) {
            viewModel.loadData(data, isplatform);
        }
    }

}
