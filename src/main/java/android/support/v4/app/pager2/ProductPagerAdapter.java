/*
 * Pages through a fixed list of ProductListFragment instances, returning the one at each position
 * and the list's size as the page count.
 */
package android.support.v4.app.pager2;


import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.lorranex.ui.product.menu.fragment.ProductListFragment;

import java.util.List;

public class ProductPagerAdapter extends FragmentStatePagerAdapter {

    private List<ProductListFragment> fragments;

    public ProductPagerAdapter(FragmentManager fm, List<ProductListFragment> fragmentList) {
        // Only the page on screen is resumed; the other pages stay at STARTED.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.fragments = fragmentList;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
