/*
 * Shows the images of one product, common item or solution in a vertical pager, from the
 * ProductData and slot index passed in through the arguments. initView links this fragment's view
 * model to the activity-wide ProductDetailViewModel, reads the arguments and sets up the pager and
 * adapter. initData observes the view model and starts the load, using the data field that
 * initView filled. Each loaded model is routed by its runtime type to a builder that assembles the
 * URL list and hands it to updateViewPagerData, which shows either the pager or a placeholder
 * icon. The host activity must implement OnFragmentInteractionListener, which receives page
 * changes, clicks, loaded results and refreshed image lists.
 */
package com.lorranex.ui.product.detail.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager2.widget.ViewPager2;

import com.lorranex.R;
import com.lorranex.base.fragment.BaseFragment;
import com.lorranex.common.manager.LiveDataManager;
import com.lorranex.common.model.BaseModel;
import com.lorranex.common.model.ProductCommonDetail;
import com.lorranex.common.model.ProductData;
import com.lorranex.common.model.ProductDetail;
import com.lorranex.common.model.ProductSolutionDetail;
import android.support.v4.app.databinding.FragmentProductDetailBinding;
import com.lorranex.listener.OnFragmentInteractionListener;
import com.lorranex.observer.ProgressBarObserver;
import com.lorranex.ui.product.detail.ProductDetailViewModel;
import com.lorranex.ui.product.detail.adapter.ImageVerticalAdapter;
import com.lorranex.utils.YunJiaJuUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * @ClassName : ProductDetailFragment
 * @Description : 产品详情 中间页面
 */
public class ProductDetailFragment extends BaseFragment<FragmentProductDetailBinding, ProductDetailFragmentViewModel> {
    /**
     * Bundle keys written by newInstance and read back in initView.
     */
    private static final String DATA = "data";
    private static final String INDEX = "position";
    private static final String DATA_SER = "serializable";
    private ImageVerticalAdapter adapter;
    private OnFragmentInteractionListener mListener;
    private ProductData data;
    private ProductCommonDetail productCommonDetail;
    /**
     * Slot index from the arguments, returned by getPosition; it is separate from the selected
     * pager page kept in currentPosition.
     */
    private int position;
    /**
     * Index of the selected pager page, kept current by pageChangeCallback and read by up, down,
     * switchImage and getCurrentImageUrl.
     */
    private int currentPosition;
    /**
     * Fallback URL, used only when a loaded model yields no images, so it must be set before the
     * load result arrives to take effect.
     */
    private String defaultImage;

    /**
     * Records each selected page so the navigation methods step from it, and reports the page to
     * the host.
     */
    private ViewPager2.OnPageChangeCallback pageChangeCallback = new ViewPager2.OnPageChangeCallback() {

        @Override
        public void onPageSelected(int position) {
            currentPosition = position;
            mListener.onNextImage(position);
        }
    };

    public ProductDetailFragment() {
    }

    /**
     * For example, newInstance(2, data) stores 2 under "position" and data under "data", which
     * initView later reads back.
     */
    public static ProductDetailFragment newInstance(int position, ProductData data) {
        ProductDetailFragment fragment = new ProductDetailFragment();
        Bundle args = new Bundle();
        args.putInt(INDEX, position);
        args.putParcelable(DATA, data);
        fragment.setArguments(args);
        return fragment;
    }

    public int getPosition() {
        return position;
    }

    @Override
    protected Class<ProductDetailFragmentViewModel> getViewModel() {
        return ProductDetailFragmentViewModel.class;
    }

    @Override
    protected Observer<? super Boolean> getObServer() {
        return new ProgressBarObserver(dataBinding.progressBar);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_product_detail;
    }

    @Override
    protected void initView() {
        // The activity-scoped provider returns the same ProductDetailViewModel to every fragment
        // of this activity, so each fragment view model shares it.
        ProductDetailViewModel activityViewModel = new ViewModelProvider(requireActivity()).get(ProductDetailViewModel.class);
        viewModel.setViewModel(activityViewModel);
        Bundle bundle = getArguments();
        // Without arguments, position and data keep their defaults and the pager gets no adapter
        // or callback.
        if (bundle == null) return;
        position = bundle.getInt(INDEX);
        data = bundle.getParcelable(DATA);
        // Keeps one neighbouring page on each side built beside the visible one.
        dataBinding.viewPager.setOffscreenPageLimit(1);
        dataBinding.viewPager.registerOnPageChangeCallback(pageChangeCallback);
        // The adapter is kept in a field because the navigation methods and getCurrentImageUrl
        // read its data; clicks reach the host only while it is attached.
        dataBinding.viewPager.setAdapter(adapter = new ImageVerticalAdapter(() -> {
            if (mListener != null)
                mListener.onPageClick();
        }));
    }

    @Override
    protected void initData() {
        /**
         * 得到构建数据后通知viewpager重绘
         */
        viewModel.datadLiveData.observe(this, data -> {
            // The lambda's data is the loaded model, while this.data is the ProductData from the
            // arguments, whose objectOnlyId tags the result sent to the host.
            if (mListener != null)
                mListener.onResultData(this.data.objectOnlyId, data);
            updateData(data);
        });
        // The result arrives later on the main thread through the view model's LiveData.
        viewModel.loadData(this.data);
    }

    public void setDefaultImage(String url) {
        this.defaultImage = url;
    }

    /**
     * 更新详情数据
     *
     * @param data
     */
    public void updateData(BaseModel data) {
        // A result may come in after the fragment is detached or its activity destroyed; it is
        // then dropped.
        if (!isAdded() || dataBinding == null || requireActivity().isDestroyed())
            return;
        if (data != null) {
            // Any other BaseModel subtype is ignored; a null model goes to the product builder,
            // which can produce only the fallback image or the placeholder.
            if (data instanceof ProductDetail)
                updateProductDetailData((ProductDetail) data);
            else if (data instanceof ProductCommonDetail)
                updateProductCommonDetailData((ProductCommonDetail) data);
            else if (data instanceof ProductSolutionDetail)
                updateProductSolutionDetailData((ProductSolutionDetail) data);
        } else {
            updateProductDetailData(null);
        }
    }

    public void up() {
        if (adapter != null && adapter.getData() != null && adapter.getData().size() > 0) {
            // Stays put on the first page or when the adapter has no images.
            if (currentPosition > 0)
                dataBinding.viewPager.setCurrentItem(currentPosition - 1);
        }
    }

    public void down() {
        // Moves on only when a page exists after the current one.
        if (adapter != null && adapter.getData().size() > currentPosition + 1) {
            dataBinding.viewPager.setCurrentItem(currentPosition + 1);
        }
    }

    /**
     * 产品相关，如果产品在分享中，则不监听应用切换产品
     *
     * @param data
     */
    private void updateProductDetailData(ProductDetail data) {
        // Once a common item marked as shared has been shown here, later product results leave the
        // shown images unchanged.
        if (productCommonDetail != null && productCommonDetail.share)
            return;
        List<String> images = new ArrayList<>();
        if (data != null) {
            if (!TextUtils.isEmpty(data.defaultImage))//产品默认图片
                images.add(data.defaultImage + (data.isMainWater() ? LiveDataManager.getInstance().getWaterImageStr(data.getWaterMarkImage()) : ""));
            // Detail images are appended after the main image, passing the details-watermark flag
            // and the same watermark string.
            YunJiaJuUtils.addProductImages(data.productImageList, images, data.isDetailsWater(), LiveDataManager.getInstance().getWaterImageStr(data.getWaterMarkImage()));//产品详情图片
        }
        if (images.size() == 0 && !TextUtils.isEmpty(defaultImage))
            images.add(defaultImage);//默认图片
        updateViewPagerData(images);
    }

    /**
     * 常用品相关
     *
     * @param data
     */
    private void updateProductCommonDetailData(ProductCommonDetail data) {
        // Kept so updateProductDetailData can check its share flag.
        productCommonDetail = data;
        List<String> images = new ArrayList<>();
        if (data != null) {
            if (!TextUtils.isEmpty(data.defaultImage))
                images.add(data.defaultImage + (data.isMainWater() ? LiveDataManager.getInstance().getWaterImageStr(data.getWaterMarkImage()) : ""));//产品默认图片
            YunJiaJuUtils.addProductImages(data.productImageList, images, data.isDetailsWater(), LiveDataManager.getInstance().getWaterImageStr(data.getWaterMarkImage()));//产品详情图片
        }
        if (images.size() == 0 && !TextUtils.isEmpty(defaultImage))
            images.add(defaultImage);//默认图片
        updateViewPagerData(images);
    }

    /**
     * 方案相关
     *
     * @param data
     */
    private void updateProductSolutionDetailData(ProductSolutionDetail data) {
        List<String> images = new ArrayList<>();
        if (data != null) {
            if (!TextUtils.isEmpty(data.defaultImage))
                images.add(data.defaultImage + (data.isMainWater() ? LiveDataManager.getInstance().getWaterImageStr(data.getWaterMarkImage()) : ""));//产品默认图片
            YunJiaJuUtils.addProductImages(data.productImageList, images, data.isDetailsWater(), LiveDataManager.getInstance().getWaterImageStr(data.getWaterMarkImage()));//产品详情图片
        }
        if (images.size() == 0 && !TextUtils.isEmpty(defaultImage))
            images.add(defaultImage);
        updateViewPagerData(images);
    }

    /**
     * For example, an empty list shows the icon and hides the pager, yet the host is still
     * notified with that empty list.
     */
    private void updateViewPagerData(List<String> images) {
        if (images != null && images.size() > 0) {
            dataBinding.icon.setVisibility(View.GONE);
            dataBinding.viewPager.setVisibility(View.VISIBLE);
            // Replaces the adapter's data, and the next line jumps to page 0 without animation so
            // an earlier page index does not carry over.
            adapter.setNewInstance(images);
            dataBinding.viewPager.setCurrentItem(0, false);
        } else {
            dataBinding.viewPager.setVisibility(View.GONE);
            dataBinding.icon.setVisibility(View.VISIBLE);
        }
        mListener.onRefreshImages(this, images);
    }

    public void switchImage(int position) {
        // Skips the call when the requested page is already selected.
        if (position != currentPosition)
            dataBinding.viewPager.setCurrentItem(position);
    }

    public String getCurrentImageUrl() {
        if (adapter != null && adapter.getData().size() > 0) {
            // Returns the URL at the selected page, or null when the adapter is missing or empty.
            return adapter.getItem(currentPosition);
        }
        return null;
    }

    public ProductData getProductData() {
        return data;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Attaching to a host that does not implement the listener throws a RuntimeException.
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
        // Cleared so the null-checked callbacks skip the host after detach.
        mListener = null;
    }

    @Override
    public void onDestroy() {
        // Removes the page callback before super.onDestroy, while the binding can still be
        // reached.
        if (dataBinding != null && dataBinding.viewPager != null)
            dataBinding.viewPager.unregisterOnPageChangeCallback(pageChangeCallback);
        super.onDestroy();
    }
}
