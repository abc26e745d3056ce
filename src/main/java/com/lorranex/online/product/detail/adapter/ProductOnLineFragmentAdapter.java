package com.lorranex.online.product.detail.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.lorranex.common.model.ProductData;
import com.lorranex.online.product.detail.fragment.ProductDetailOnLineFragment;

import java.util.List;

/**
 * ViewPager2 adapter with one product detail page per entry in datas; an existing page fragment is
 * reused when one can be found.
 */
public class ProductOnLineFragmentAdapter extends FragmentStateAdapter {
    private List<ProductData> datas;
    private boolean isplatform;
    private FragmentActivity fragmentActivity;

    public ProductOnLineFragmentAdapter(@NonNull FragmentActivity fragmentActivity, List<ProductData> datas, boolean isplatform) {
        super(fragmentActivity);
        this.fragmentActivity = fragmentActivity;
        this.datas = datas;
        this.isplatform = isplatform;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // Looks up a fragment by tag first; one that is still added is never handed back, since
        // the adapter must return a fragment that is not yet attached.
        Fragment fragment = getCurrentFragment(position);
        if (fragment == null || fragment.isAdded()) {
            fragment = ProductDetailOnLineFragment.newInstance(datas.get(position), isplatform);
        }
        return fragment;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the pager shows no pages instead of failing.
        return datas == null ? 0 : datas.size();
    }

    public Fragment getCurrentFragment(int position) {
        if (fragmentActivity != null) {
            FragmentManager fragmentManager = fragmentActivity.getSupportFragmentManager();
            // With no fragments attached yet there is nothing to find, so the tag lookup is
            // skipped.
            if (fragmentManager.getFragments().size() > 0) {
                //FragmentStateAdapter 以 "f" + 位置 作为 Fragment 的 Tag
                String FName = "f" + position;
                // Tag for position 2 is "f2"; this lookup depends on that naming and returns null
                // when no such fragment exists.
                return fragmentManager.findFragmentByTag(FName);
            }
        }
        return null;
    }
}
