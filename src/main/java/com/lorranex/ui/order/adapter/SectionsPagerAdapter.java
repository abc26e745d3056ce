/*
 * Supplies the two order tabs to a view pager. Both fragments are built once in the constructor
 * and returned by position, and each title comes from the matching string resource.
 */
package com.lorranex.ui.order.adapter;

import android.content.Context;

import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.lorranex.R;
import com.lorranex.ui.order.fragment.IntentionFragmentNew;
import com.lorranex.ui.order.fragment.PurchasedFragmentNew;
import com.lorranex.ui.order.fragment.base.OrderBaseFragment;

import java.util.ArrayList;
import java.util.List;

public class SectionsPagerAdapter extends FragmentPagerAdapter {

    @StringRes
    private static final int[] TAB_TITLES = new int[]{R.string.tab_1, R.string.tab_2};
    private Context context;
    /**
     * Same order as TAB_TITLES; getItem hands back these instances rather than new ones.
     */
    private List<OrderBaseFragment> fragments = new ArrayList<>();

    public SectionsPagerAdapter(Context context, FragmentManager fm) {
        super(fm);
        this.context = context;
        fragments.add(IntentionFragmentNew.newInstance());
        fragments.add(PurchasedFragmentNew.newInstance());
    }

    @Override
    public OrderBaseFragment getItem(int position) {
        return fragments.get(position);
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        // Positions outside 0 and 1 throw, as TAB_TITLES has only two entries.
        return context.getResources().getString(TAB_TITLES[position]);
    }

    @Override
    public int getCount() {
        // Show 2 total pages.
        return 2;
    }
}
