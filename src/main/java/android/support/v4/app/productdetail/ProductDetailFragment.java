/*
 * Shows one product's images in a ViewPager2 and loads the product's detail through
 * ProductDetailViewModel. newInstance stores the ProductData and platform flag as arguments.
 * initView reads them and wires the shared cache and the pager, and initData registers for results
 * before it asks for the load. Each loaded model is reported to the hosting activity, which must
 * implement FragmentInteractionListener. The model is then turned into an image list by its
 * runtime type, falling back to a default image or an icon, and the host can drive paging and read
 * the current image.
 */
package android.support.v4.app.productdetail;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.callback2.FragmentInteractionListener;
import android.support.v4.app.databinding.ViewPagerEmptyAltBinding;
import android.support.v4.app.fragment.BaseFragment;
import android.support.v4.app.observer.VisibilityObserver;
import android.support.v4.app.productadapter.VerticalImageAdapter;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.aa;
import androidx.lifecycle.s;
import androidx.viewpager2.widget.ViewPager2;

import com.lorranex.common.model.BaseModel;
import com.lorranex.common.model.ProductCommonDetail;
import com.lorranex.common.model.ProductData;
import com.lorranex.common.model.ProductDetail;
import com.lorranex.common.model.ProductSolutionDetail;
import com.lorranex.utils.AppHelper;
import com.lorranex.xintui.R;

import java.util.ArrayList;
import java.util.List;

/**
 * A simple {@link Fragment} subclass.
 * Use the {@link ProductDetailFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class ProductDetailFragment extends BaseFragment<ViewPagerEmptyAltBinding, ProductDetailViewModel> {

    /**
     * Records the page shown so navigation and getCurrentImage act on it, then reports it to the
     * host.
     */
    private ViewPager2.e pageChangeListener = new ViewPager2.e() {
        @Override
        public void onPageSelected(int position) {
            currentPosition = position;
            listener.onPageSelected2(position);
        }
    };

    private ProductData productData;

    private FragmentInteractionListener listener;

    private VerticalImageAdapter adapter;

    private int currentPosition;

    /**
     * Fallback image set by setDefaultImage, used only when a model yields no images.
     */
    private String defaultImage;

    /**
     * Last loaded model, kept so refresh can re-report it without a new request.
     */
    private BaseModel model;

    /**
     * Last common detail shown; its share flag blocks later product-detail rendering.
     */
    private ProductCommonDetail commonDetail;

    private boolean isPlatform;

    /**
     * Set before the first request in initData and cleared in onDetailLoaded; refresh does nothing
     * while it is set.
     */
    private volatile boolean loading = false;

    public static ProductDetailFragment newInstance(ProductData productData, boolean isplatform) {
        ProductDetailFragment fragment = new ProductDetailFragment();
        Bundle args = new Bundle();
        args.putParcelable("data", productData);
        args.putBoolean("isplatform", isplatform);
        fragment.setArguments(args);
        return fragment;
    }

    private void showCommonDetail(ProductCommonDetail productCommonDetail) {
        // Stored so a later showProductDetail call can check its share flag.
        commonDetail = productCommonDetail;
        List<String> imageList = new ArrayList<>();
        if (productCommonDetail != null) {
            // The model's default image goes first, then AppHelper.collectImageUrls is given the
            // model's image list and this list.
            if (!TextUtils.isEmpty(productCommonDetail.defaultImage)) {
                imageList.add(productCommonDetail.defaultImage);
            }
            AppHelper.collectImageUrls(productCommonDetail.productImageList, imageList, false,null);
        }
        // With no images gathered, a non-empty defaultImage becomes the only entry; for example, a
        // model with no images and defaultImage set gives a one-item list.
        if (imageList.size() == 0 && !TextUtils.isEmpty(defaultImage)) {
            imageList.add(defaultImage);
        }
        showImages(imageList);
    }

    private void showProductDetail(ProductDetail productDetail) {
        // Once a common detail with share set has been shown, product details are ignored,
        // including the null passed by showModel.
        if (commonDetail != null && commonDetail.share) {
            return;
        }
        List<String> imageList = new ArrayList<>();
        if (productDetail != null) {
            if (!TextUtils.isEmpty(productDetail.defaultImage)) {
                imageList.add(productDetail.defaultImage);
            }
            AppHelper.collectImageUrls(productDetail.productImageList, imageList, false,null);
        }
        if (imageList.size() == 0 && !TextUtils.isEmpty(defaultImage)) {
            imageList.add(defaultImage);
        }
        showImages(imageList);
    }

    private void showSolutionDetail(ProductSolutionDetail solutionDetail) {
        List<String> imageList = new ArrayList<>();
        if (solutionDetail != null) {
            if (!TextUtils.isEmpty(solutionDetail.defaultImage)) {
                imageList.add(solutionDetail.defaultImage);
            }
            AppHelper.collectImageUrls(solutionDetail.productImageList, imageList, false,null);
        }
        if (imageList.size() == 0 && !TextUtils.isEmpty(defaultImage)) {
            imageList.add(defaultImage);
        }
        showImages(imageList);
    }

    private void showImages(List<String> imageList) {
        // A null or empty list hides the pager and shows the icon instead.
        if (imageList == null || imageList.size() <= 0) {
            binding.viewPager.setVisibility(View.GONE);
            binding.icon.setVisibility(View.VISIBLE);
        } else {
            binding.icon.setVisibility(View.GONE);
            binding.viewPager.setVisibility(View.VISIBLE);
            adapter.a(imageList);
            binding.viewPager.a(0, false);
        }
        // The host is told in both branches, even when the list is empty.
        listener.onImagesChanged(ProductDetailFragment.this, imageList);
    }

    private void onDetailLoaded(BaseModel baseModel) {
        // Cleared on every result, including null from a failed request, so refresh is unblocked.
        loading = false;
        model = baseModel;
        // Uses productData's object id, so productData must already be set by initView.
        if (listener != null) {
            listener.onDataLoaded(productData.objectOnlyId, model);
        }
        showModel(model);
    }

    private void notifyRetry() {
        if (listener != null) {
            listener.onRefresh();
        }
    }

    @Override
    protected s<? super Boolean> createLoadingObserver() {
        return new VisibilityObserver(binding.progressBar);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_product_detail_on_line;
    }

    @Override
    protected Class<ProductDetailViewModel> getViewModelClass() {
        return ProductDetailViewModel.class;
    }

    @Override
    protected void initView() {
        // The shared view model comes from an aa built on the hosting activity and is set as the
        // view model's cache before arguments are checked, because loadByType reads that cache.
        com.lorranex.online.product.detail.ProductDetailSharedViewModel detailViewModel = new aa(requireActivity())
                .a(com.lorranex.online.product.detail.ProductDetailSharedViewModel.class);
        viewModel.setCache(detailViewModel);
        Bundle bundle = getArguments();
        if (bundle == null) {
            return;
        }
        productData = bundle.getParcelable("data");
        isPlatform = bundle.getBoolean("isplatform", false);
        binding.viewPager.setOffscreenPageLimit(1);
        binding.viewPager.a(pageChangeListener);
        // The adapter gets notifyRetry as its retry action, so retries reach the host as
        // onRefresh.
        binding.viewPager.setAdapter(adapter = new VerticalImageAdapter(this::notifyRetry));
    }

    @Override
    protected void initData() {
        // Registers before loadProduct, because a cached model is handed to detailLiveData inside
        // loadProduct itself.
        viewModel.detailLiveData.a(this, this::onDetailLoaded);
        loading = true;
        viewModel.loadProduct(productData, isPlatform);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A host that does not implement the listener fails at once with a RuntimeException.
        if (context instanceof FragmentInteractionListener) {
            listener = (FragmentInteractionListener) context;
        } else {
            throw new RuntimeException(context.toString() + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onDestroy() {
        binding.viewPager.b(pageChangeListener);
        super.onDestroy();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared so later callbacks skip the host; onDetailLoaded and notifyRetry check for null.
        listener = null;
    }

    public void setDefaultImage(String defaultImage) {
        this.defaultImage = defaultImage;
    }

    public void selectPage(int position) {
        if (position != currentPosition) {
            binding.viewPager.setCurrentItem(position);
        }
    }

    public void previousPage() {
        // Moves back only when there are items and the current page is not the first.
        if (adapter != null && adapter.a().size() > 0 && currentPosition > 0) {
            binding.viewPager.setCurrentItem(currentPosition - 1);
        }
    }

    public void nextPage() {
        // Moves on only when a next index exists; with 3 items and currentPosition 2, 3 > 3 is
        // false and nothing happens.
        if (adapter != null && adapter.a().size() > currentPosition + 1) {
            binding.viewPager.setCurrentItem(currentPosition + 1);
        }
    }

    public String getCurrentImage() {
        // Returns null with no adapter or no items; otherwise casts the adapter's
        // d(currentPosition) to String.
        if (adapter != null && adapter.a().size() > 0) {
            return (String) adapter.d(currentPosition);
        }
        return null;
    }

    public String getObjectId() {
        return productData.objectOnlyId;
    }

    public void showModel(BaseModel baseModel) {
        // Skips rendering when binding is null or the activity is destroyed.
        if (binding == null || requireActivity().isDestroyed()) {
            return;
        }
        // A null model, such as after a failed load, goes through showProductDetail so the default
        // image or icon still appears.
        if (baseModel == null) {
            showProductDetail(null);
            return;
        }
        if (baseModel instanceof ProductDetail) {
            showProductDetail((ProductDetail) baseModel);
            return;
        }
        if (baseModel instanceof ProductCommonDetail) {
            showCommonDetail((ProductCommonDetail) baseModel);
            return;
        }
        // Any other model type renders nothing, and the host gets no onImagesChanged.
        if (baseModel instanceof ProductSolutionDetail) {
            showSolutionDetail((ProductSolutionDetail) baseModel);
        }
    }

    public void refresh() {
        // Skips while a load is pending; if a model is already held it is re-reported to the host
        // without a reload, and a reload happens only when no model is held.
        if (loading) {
            return;
        }
        if (model != null && listener != null) {
            listener.onDataLoaded(productData.objectOnlyId, model);
            return;
        }
        if (viewModel != null) {
            viewModel.loadProduct(productData, isPlatform);
        }
    }

}
