/*
 * Feeds a ViewPager2 with one page per ProductData, passing both the position and the item to
 * ProductDetailFragment.newInstance. The page count follows the list and is zero when the list is
 * null.
 */
package com.lorranex.ui.product.detail.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.lorranex.common.model.ProductData;
import com.lorranex.ui.product.detail.fragment.ProductDetailFragment;

import java.util.List;

/**
 * Builds a new ProductDetailFragment for each position; getCurrentFragment looks up the fragment
 * the manager holds under tag "f" + position.
 */
public class ProductFragmentAdapter extends FragmentStateAdapter {

    /**
     * Read when each page is created, so an item is taken from the list as it stands at that
     * moment.
     */
    private List<ProductData> datas;
    /**
     * Kept so getCurrentFragment can reach the activity's support FragmentManager.
     */
    private FragmentActivity fragmentActivity;

    public ProductFragmentAdapter(@NonNull FragmentActivity fragmentActivity, List<ProductData> datas) {
        super(fragmentActivity);
        this.fragmentActivity = fragmentActivity;
        this.datas = datas;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        return ProductDetailFragment.newInstance(position, datas.get(position));
    }

    @Override
    public int getItemCount() {
        return datas == null ? 0 : datas.size();
    }

    public Fragment getCurrentFragment(int position){
        if (fragmentActivity != null){
            FragmentManager manager = fragmentActivity.getSupportFragmentManager();
            // Returns null when the manager holds no fragments. It also returns null when no
            // fragment carries that tag yet.
            if (manager.getFragments().size() > 0){
                return manager.findFragmentByTag("f" + position);
            }
        }
        return null;
    }
}
