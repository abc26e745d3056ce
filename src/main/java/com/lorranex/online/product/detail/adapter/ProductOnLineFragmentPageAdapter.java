/*
 * Supplies one ProductDetailOnLineFragment page per ProductData entry to a ViewPager through
 * FragmentStatePagerAdapter, which creates pages on demand and saves and destroys off-screen ones.
 * Live pages are tracked by position through weak references, added in instantiateItem and dropped
 * in destroyItem, so getCurrentFragment can reach a page while it exists.
 */
package com.lorranex.online.product.detail.adapter;

import android.util.SparseArray;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.lorranex.common.model.ProductData;
import com.lorranex.online.product.detail.fragment.ProductDetailOnLineFragment;

import java.lang.ref.WeakReference;
import java.util.List;

public class ProductOnLineFragmentPageAdapter extends FragmentStatePagerAdapter {
    /**
     * Keyed by page position; the weak reference lets a fragment be collected once the manager
     * releases it, so a stored entry can still yield null.
     */
    private SparseArray<WeakReference<Fragment>> fragments = new SparseArray<>();
    private List<ProductData> datas;
    private boolean isplatform;
    private FragmentManager fm;

    public ProductOnLineFragmentPageAdapter(FragmentManager fm, List<ProductData> datas, boolean isplatform) {
        // With this behavior only the current page reaches RESUMED; the other live pages stop at
        // STARTED.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.fm = fm;
        this.datas = datas;
        this.isplatform = isplatform;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return ProductDetailOnLineFragment.newInstance(datas.get(position), isplatform);
    }

    @Override
    public int getCount() {
        return datas == null ? 0 : datas.size();
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // The superclass either restores a saved fragment or asks getItem for a new one; the cast
        // holds because getItem only ever creates ProductDetailOnLineFragment.
        ProductDetailOnLineFragment fragment = (ProductDetailOnLineFragment) super.instantiateItem(container, position);
        WeakReference<Fragment> reference = new WeakReference<Fragment>(fragment);
        fragments.put(position, reference);
        return fragment;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        fragments.remove(position);
        super.destroyItem(container, position, object);
    }

    public Fragment getCurrentFragment(int position) {
        // Null when the position was never instantiated, has been destroyed, or its fragment was
        // collected.
        return fragments.get(position) != null ? fragments.get(position).get() : null;
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // POSITION_NONE marks every existing page as stale, so notifyDataSetChanged destroys them
        // and rebuilds each from the current datas list.
        return POSITION_NONE;
    }
}
