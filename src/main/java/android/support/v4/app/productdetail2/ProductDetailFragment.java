/*
 * Shows one product's images in a vertical ViewPager2 and reports paging and loading events to the
 * hosting activity. newInstance stores the position and ProductData in the arguments; initView
 * reads them and attaches the adapter, then initData observes the view model's detail and asks it
 * to load by data type. Each posted detail goes to the host through onDataLoaded and then to
 * showDetail, which picks a list builder by model class. The builder turns the detail into a URL
 * list, and showImages puts that list in the pager or shows the placeholder icon. The host must
 * implement FragmentInteractionListener, which onAttach enforces and onDetach releases.
 */
package android.support.v4.app.productdetail2;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.callback2.FragmentInteractionListener;
import android.support.v4.app.databinding.ViewPagerEmptyBinding;
import android.support.v4.app.fragment.BaseFragment;
import android.support.v4.app.manager.MainDataManager;
import android.support.v4.app.observer.VisibilityObserver;
import android.support.v4.app.productadapter.VerticalImageAdapter;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager2.widget.ViewPager2;

import com.lorranex.common.model.BaseModel;
import com.lorranex.common.model.ProductCommonDetail;
import com.lorranex.common.model.ProductData;
import com.lorranex.common.model.ProductDetail;
import com.lorranex.common.model.ProductSolutionDetail;
import com.lorranex.ui.product.detail.ProductActionViewModel;
import com.lorranex.utils.AppHelper;
import com.lorranex.xintui.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 产品详情
 */
public class ProductDetailFragment extends BaseFragment<ViewPagerEmptyBinding, ProductDetailViewModel> {
    private int position; //当前位置
    private ProductData productData;
    private VerticalImageAdapter pagerAdapter;
    private String fallbackImage;

    private FragmentInteractionListener listener;
    /**
     * Index of the page last reported by pageChangeListener; the page navigation methods and
     * getCurrentImage read it.
     */
    private int currentPage;

    public static ProductDetailFragment newInstance(int position, ProductData productData) {
        ProductDetailFragment fragment = new ProductDetailFragment();
        Bundle args = new Bundle();
        args.putInt("position", position);
        args.putParcelable("data", productData);
        fragment.setArguments(args);
        return fragment;
    }

    private ViewPager2.OnPageChangeCallback pageChangeListener = new ViewPager2.OnPageChangeCallback() {
        @Override
        public void onPageSelected(int position) {
            // Keeps currentPage in step with both swipes and programmatic moves before telling the
            // host.
            currentPage = position;
            listener.onPageSelected2(position);

        }
    };

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_product_detail;
    }

    @Override
    protected Class<ProductDetailViewModel> getViewModelClass() {
        return ProductDetailViewModel.class;
    }

    @Override
    protected Observer<? super Boolean> createLoadingObserver() {
        return new VisibilityObserver(binding.progressBar);
    }

    @Override
    protected void initView() {
        // Gets the activity-scoped instance, the same one any caller using this activity as owner
        // receives, and hands it to this fragment's view model.
        ProductActionViewModel activityViewModel = new ViewModelProvider(requireActivity()).get(ProductActionViewModel.class);
        viewModel.setSharedViewModel(activityViewModel);
        Bundle bundle = getArguments();
        // Without arguments the pager gets no adapter; the null checks on pagerAdapter in the
        // methods below cover that case.
        if (bundle == null) {
            return;
        }
        position = bundle.getInt("position");
        productData = bundle.getParcelable("data");
        // Keeps one page on each side of the current one created.
        binding.viewPager.setOffscreenPageLimit(1);
        binding.viewPager.registerOnPageChangeCallback(pageChangeListener);
        binding.viewPager.setAdapter(pagerAdapter = new VerticalImageAdapter(this::requestRefresh));
    }

    @Override
    protected void initData() {
        // The observer is registered before loadData starts the background load, so the posted
        // detail reaches dispatchDetail.
        viewModel.detailLiveData.observe(this, this::dispatchDetail);
        viewModel.loadData(productData);
    }

    public void selectPreviousPage() {
        // Moves back one page only when images exist and the current page is not the first.
        if (pagerAdapter != null && pagerAdapter.getData().size() > 0 && currentPage > 0) {
            binding.viewPager.setCurrentItem(currentPage - 1);
        }
    }

    public void selectNextPage() {
        // Allows a move only while a later page exists: with 3 images and currentPage 2, the check
        // 3 > 3 fails and nothing happens.
        if (pagerAdapter != null && pagerAdapter.getData().size() > currentPage + 1) {
            binding.viewPager.setCurrentItem(currentPage + 1);
        }
    }

    public String getCurrentImage() {
        if (pagerAdapter != null && pagerAdapter.getData().size() > 0) {
            return pagerAdapter.getItem(currentPage);
        }
        return null;
    }

    public ProductData getProductData() {
        return productData;
    }

    /**
     * Remembers the detail so showProductDetail can tell whether a shared common product is on
     * screen, then builds the list. The default image comes first, with the resolved watermark
     * appended when isMainWater is set; the gallery images follow through collectImageUrls with
     * the details watermark flag. If that yields nothing, a non-empty fallbackImage becomes the
     * only entry.
     */
    private void showCommonDetail(ProductCommonDetail detail) {
        commonDetail = detail;
        List<String> imageUrls = new ArrayList<>();
        if (detail != null) {
            if (!TextUtils.isEmpty(detail.defaultImage)) {
                imageUrls.add(detail.defaultImage + (detail.isMainWater() ? MainDataManager.getInstance().resolveWatermark(detail.getWaterMarkImage()) : ""));
            }
            AppHelper.collectImageUrls(detail.productImageList, imageUrls, detail.isDetailsWater(), MainDataManager.getInstance().resolveWatermark(detail.getWaterMarkImage()));
        }
        if (imageUrls.size() == 0 && !TextUtils.isEmpty(fallbackImage)) {
            imageUrls.add(fallbackImage);
        }
        showImages(imageUrls);
    }

    //私有共享产品
    private ProductCommonDetail commonDetail;

    private void showProductDetail(ProductDetail detail) {
        // Once a shared common detail has been shown, product details no longer replace its
        // images.
        if (commonDetail != null && commonDetail.share) return;
        List<String> imageUrls = new ArrayList<>();
        if (detail != null) {
            if (!TextUtils.isEmpty(detail.defaultImage)) {
                imageUrls.add(detail.defaultImage + (detail.isMainWater() ? MainDataManager.getInstance().resolveWatermark(detail.getWaterMarkImage()) : ""));
            }
            AppHelper.collectImageUrls(detail.productImageList, imageUrls, detail.isDetailsWater(), MainDataManager.getInstance().resolveWatermark(detail.getWaterMarkImage()));
        }
        if (imageUrls.size() == 0 && !TextUtils.isEmpty(fallbackImage)) {
            imageUrls.add(fallbackImage);
        }
        showImages(imageUrls);
    }

    /**
     * Uses the same list building as the common and product cases, for solution details.
     */
    private void showSolutionDetail(ProductSolutionDetail detail) {
        List<String> imageUrls = new ArrayList<>();
        if (detail != null) {
            if (!TextUtils.isEmpty(detail.defaultImage)) {
                imageUrls.add(detail.defaultImage + (detail.isMainWater() ? MainDataManager.getInstance().resolveWatermark(detail.getWaterMarkImage()) : ""));
            }
            AppHelper.collectImageUrls(detail.productImageList, imageUrls, detail.isDetailsWater(), MainDataManager.getInstance().resolveWatermark(detail.getWaterMarkImage()));
        }
        if (imageUrls.size() == 0 && !TextUtils.isEmpty(fallbackImage)) {
            imageUrls.add(fallbackImage);
        }
        showImages(imageUrls);
    }

    private void showImages(List<String> images) {
        // A non-empty list replaces the pager contents and jumps to the first page without
        // animation; an empty or null list hides the pager and shows the icon instead. The host is
        // told in both cases.
        if (images != null && images.size() > 0) {
            binding.icon.setVisibility(View.GONE);
            binding.viewPager.setVisibility(View.VISIBLE);
            pagerAdapter.setList(images);
            binding.viewPager.setCurrentItem(0, false);
        } else {
            binding.viewPager.setVisibility(View.GONE);
            binding.icon.setVisibility(View.VISIBLE);
        }
        listener.onImagesChanged(this, images);
    }

    private void dispatchDetail(BaseModel t) {
        // The host hears of the data before the images are rendered.
        if (listener != null) {
            listener.onDataLoaded(productData.objectOnlyId, t);
        }
        showDetail(t);
    }

    private void requestRefresh() {
        if (listener != null) {
            listener.onRefresh();
        }
    }

    public void selectPage(int position) {
        // Skips setCurrentItem when the requested page is already current.
        if (position != currentPage) {
            binding.viewPager.setCurrentItem(position);
        }

    }

    public void showDetail(BaseModel t) {
        // Details can arrive after the view is gone, so this guard drops them when the fragment is
        // not added, the binding is cleared or the activity is destroyed.
        if (!isAdded() || binding == null || requireActivity().isDestroyed()) {
            return;
        }
        // A null detail goes through the product path, which yields the fallback image or the
        // placeholder icon.
        if (t == null) {
            showProductDetail(null);
            return;
        } else if (t instanceof ProductDetail) {
            showProductDetail((ProductDetail) t);
            return;
        } else if (t instanceof ProductCommonDetail) {
            showCommonDetail((ProductCommonDetail) t);
            return;
        } else if (t instanceof ProductSolutionDetail) {
            showSolutionDetail((ProductSolutionDetail) t);
        }
    }

    /**
     * Read only when a detail is shown, so it must be set before the load result arrives to take
     * effect.
     */
    public void setFallbackImage(String fallbackImage) {
        this.fallbackImage = fallbackImage;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Attaching to a context that does not implement the callback fails at once with a
        // RuntimeException.
        if (context instanceof FragmentInteractionListener) {
            listener = (FragmentInteractionListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onDestroy() {
        // Unregisters the page callback so the pager no longer holds it after destruction.
        if (binding != null && binding.viewPager != null) {
            binding.viewPager.unregisterOnPageChangeCallback(pageChangeListener);
        }
        super.onDestroy();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        listener = null;
    }
}
