/*
 * Serves ProductDetailFragment pages to a ViewPager through FragmentStatePagerAdapter, resuming
 * only the page currently shown. Each fragment returned by instantiateItem is recorded under its
 * position with a weak reference, and that entry is dropped in destroyItem. This lets
 * getCurrentFragment hand back a live page without keeping it alive.
 */
package com.lorranex.ui.product.detail.adapter;

import android.util.SparseArray;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.lorranex.common.model.ProductData;
import com.lorranex.ui.product.detail.fragment.ProductDetailFragment;

import java.lang.ref.WeakReference;
import java.util.List;

public class ProductFragmentPageAdapter extends FragmentStatePagerAdapter {

    private List<ProductData> datas;
    //fragment的管理器
    private FragmentManager fm;

    /**
     * Maps position to page. The weak reference means this map alone keeps no fragment alive, so
     * get() can return null after the page is collected.
     */
    private SparseArray<WeakReference<Fragment>> fragments = new SparseArray<>();

    public ProductFragmentPageAdapter(FragmentManager fm, List<ProductData> datas) {
        // BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT limits the resumed lifecycle state to the page in
        // view.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.fm = fm;
        this.datas = datas;
    }


    @Override
    public Fragment getItem(int position) {
        return ProductDetailFragment.newInstance(position, datas.get(position));
    }

    @Override
    public int getCount() {
        return datas == null ? 0 : datas.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // The cast holds because getItem only builds ProductDetailFragment. The base call may
        // return a restored fragment instead of calling getItem.
        ProductDetailFragment fragment = (ProductDetailFragment) super.instantiateItem(container, position);
        WeakReference<Fragment> weakReference = new WeakReference<>(fragment);
        fragments.put(position, weakReference);

        return fragment;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Dropping the entry stops getCurrentFragment from returning a page the pager has let go.
        fragments.remove(position);
        super.destroyItem(container, position, object);
    }

    public Fragment getCurrentFragment(int position) {
        // Returns null both when no page is recorded at that position and when the recorded page
        // has been collected.
        if (fragments.get(position) != null) {
            return fragments.get(position).get();
        }
        return null;
    }

    /**
     * 数据刷新时总是重建页面
     */
    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }
}
