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
 * Reuses a fragment the manager already holds under tag "f" + position before building a new
 * ProductDetailFragment.
 */
public class ProductFragmentAdapter extends FragmentStateAdapter {

    private List<ProductData> datas;
    private FragmentActivity fragmentActivity;

    public ProductFragmentAdapter(@NonNull FragmentActivity fragmentActivity, List<ProductData> datas) {
        super(fragmentActivity);
        this.fragmentActivity = fragmentActivity;
        this.datas = datas;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        Fragment currentFragment = getCurrentFragment(position);
        return currentFragment == null ? ProductDetailFragment.newInstance(position, datas.get(position)) :currentFragment;
    }

    @Override
    public int getItemCount() {
        return datas == null ? 0 : datas.size();
    }

    /**
     * Returns null when the activity is null, when the manager holds no fragments, or when no
     * fragment has that tag.
     */
    public Fragment getCurrentFragment(int position){
        if (fragmentActivity != null){
            FragmentManager manager = fragmentActivity.getSupportFragmentManager();
            if (manager.getFragments().size() > 0){
                return manager.findFragmentByTag("f" + position);
            }
        }
        return null;
    }
}
