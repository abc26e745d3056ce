/*
 * Pages one ProductDetailFragment per ProductData entry. getItem builds a fragment for a position
 * from the shared product list, instantiateItem records each fragment the superclass returns in
 * fragmentRefs under its position, and destroyItem drops that entry, so getCachedFragment can
 * reach live pages without holding them.
 */
package android.support.v4.app.productadapter;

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
    private FragmentManager fragmentManager;

    private List<ProductData> products;

    /**
     * Weak references, so this map alone does not keep fragments in memory once nothing else holds
     * them.
     */
    private SparseArray<WeakReference<Fragment>> fragmentRefs = new SparseArray();

    public ProductPagerAdapter(FragmentManager fm,List<ProductData> products) {
        super(fm,1);
        fragmentManager = fm;
        this.products = products;
    }

    @Override
    public int getItemPosition(Object object) {
        // The same value is returned for every object, whatever its position.
        return -2;
    }

    @Override
    public Fragment getItem(int position) {
        return ProductDetailFragment.newInstance(position,products.get(position));
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // The cast matches the type that getItem creates.
        ProductDetailFragment fragment = (ProductDetailFragment) super.instantiateItem(container, position);
        WeakReference<Fragment> ref = new WeakReference<>(fragment);
        // Putting under an existing position replaces the earlier reference.
        fragmentRefs.put(position, ref);
        return fragment;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        fragmentRefs.remove(position);
        super.destroyItem(container, position, object);
    }

    @Override
    public int getCount() {
        // A null product list gives zero pages instead of throwing.
        return this.products==null ? 0 : products.size();
    }

    public Fragment getCachedFragment(int position) {
        // Null when the position was never instantiated, has been destroyed, or its fragment has
        // already been garbage collected.
        return this.fragmentRefs.get(position) != null ? (this.fragmentRefs.get(position)).get() : null;
    }

}
