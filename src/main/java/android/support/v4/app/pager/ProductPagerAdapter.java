/*
 * Pager adapter over a ProductData list that builds one ProductDetailFragment per product. It
 * keeps weak references to the instantiated fragments, keyed by position, so callers can reach a
 * live page through getCachedFragment. An entry is added when a position is instantiated and
 * removed when it is released.
 */
package android.support.v4.app.pager;

import android.support.v4.app.productdetail.ProductDetailFragment;
import android.util.SparseArray;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.q_2;

import com.lorranex.common.model.ProductData;

import java.lang.ref.WeakReference;
import java.util.List;

public class ProductPagerAdapter extends q_2 {

    private List<ProductData> products;

    private FragmentManager fragmentManager;

    private boolean platform;

    /**
     * Weak references do not keep fragments alive, so a lookup can return null once a fragment is
     * collected.
     */
    private SparseArray<WeakReference<Fragment>> cachedFragments = new SparseArray<>();

    public ProductPagerAdapter(FragmentManager fm, List<ProductData> products, boolean platform) {
        // 1: only the current fragment is resumed
        super(fm, 1);
        fragmentManager = fm;
        this.products = products;
        this.platform = platform;
    }

    @Override
    public Fragment a(int position) {
        // 创建 Fragment 的逻辑
        return ProductDetailFragment.newInstance(products.get(position),platform);
    }

    @Override
    public Object a(ViewGroup container, int position) {
        // Casts the superclass result to ProductDetailFragment, then records it at this position,
        // replacing any earlier entry.
        ProductDetailFragment fragment = (ProductDetailFragment) super.a(container, position);
        WeakReference<Fragment> reference = new WeakReference<>(fragment);
        cachedFragments.put(position, reference);
        return fragment;
    }

    @Override
    public void a(ViewGroup container, int position, Object object) {
        cachedFragments.remove(position);
        super.a(container, position, object);
    }

    @Override
    public int b() {
        // A null product list counts as zero items.
        return products == null ? 0 : products.size();
    }

    @Override
    public int a(Object object) {
        // 始终返回 POSITION_NONE，表示每个 Fragment 的位置都需要重新布局
        return -2;
    }

    /**
     * Returns null when no entry exists for the position or when its fragment has been collected.
     */
    public Fragment getCachedFragment(int position) {
        if (cachedFragments.get(position) != null) {
            return cachedFragments.get(position).get();
        }
        return null;
    }
}
