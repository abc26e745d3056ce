/*
 * Shows a paged three-column grid of products for the menu passed in the launch intent. Each
 * loadData call sends three fields to the view model: index (page), type (sort mode) and priceSort
 * (price direction). The products observer replaces the list when index is 1 and appends when it
 * is higher. A sort change resets index to 1, and load-more raises it. A bottom panel and a
 * collapsed bar swap places with slide animations.
 */
package com.lorranex.ui.product.list;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityOptionsCompat;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.lorranex.R;
import com.lorranex.base.activity.BaseActivity;
import com.lorranex.common.loadview.CustomLoadMoreView;
import com.lorranex.common.model.Menu;
import com.lorranex.common.model.ProductData;
import com.lorranex.databinding.ActivityProductListBinding;
import com.lorranex.observer.ProgressBarObserver;
import com.lorranex.ui.product.list.adapter.ProductListAdapter;
import com.lorranex.utils.ToastUtils;
import com.lorranex.utils.CommonUtils;

public class ProductListActivity extends BaseActivity<ActivityProductListBinding, ProductListViewModel> {

    /**
     * Page number, starting at 1; any new query must reset it to 1 before loadData, or its results
     * get appended to the old list.
     */
    private int index = 1;
    /**
     * Sort code: 1 for rb_compre, 2 for rb_newest, 3 for rb_price.
     */
    private int type = 1;
    /**
     * Flipped on each price tap; it starts false, so the first tap makes it true and shows the
     * rise_up icon.
     */
    private boolean priceSort;
    private ProductListAdapter adapter;

    public static void start(Context context, Menu menu,View view) {
        Intent intent = new Intent(context, ProductListActivity.class);
        intent.putExtra("menu", (Parcelable) menu);
        // The context is cast to Activity for the shared-element transition, so callers must pass
        // an Activity; view is the shared element named "bottomView".
        context.startActivity(intent, ActivityOptionsCompat.makeSceneTransitionAnimation((Activity) context, view, "bottomView").toBundle());
    }


    @Override
    protected Class<ProductListViewModel> getViewModel() {
        return ProductListViewModel.class;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_product_list;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
        dataBinding.recycleview.setHasFixedSize(true);
        dataBinding.recycleview.setLayoutManager(layoutManager);
        dataBinding.recycleview.setAdapter(adapter = new ProductListAdapter());
        // Loading starts when 5 items remain before the end; with the next setting, a first page
        // that doesn't fill the screen never triggers load-more.
        adapter.getLoadMoreModule().setPreLoadNumber(5);
        adapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(false);
        adapter.getLoadMoreModule().setLoadMoreView(new CustomLoadMoreView());
        adapter.getLoadMoreModule().setOnLoadMoreListener(loadMoreListener);
        adapter.setOnItemClickListener(itemClickListener);
        dataBinding.rgMenu.setOnCheckedChangeListener(checkedChangeListener);
        dataBinding.rbPrice.setOnClickListener(rbClickListener);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Read before the first loadData call at the end of this method.
        viewModel.menu = getIntent().getParcelableExtra("menu");
        viewModel.products.observe(this, productDataList -> {
            // Pages after the first are appended; page 1 replaces the data and scrolls back to the
            // top when it is not empty.
            if(index>1){
                adapter.addData(productDataList);
            }else {
                adapter.setNewInstance(productDataList);
                if(adapter.getData().size()>0){
                    dataBinding.recycleview.scrollToPosition(0);
                }
            }
            // The loading state is always cleared; paging then ends once the adapter holds at
            // least getDataCount items, e.g. 30 of 30, so no further page is requested.
            adapter.getLoadMoreModule().loadMoreComplete();
            if(adapter.getData().size()>=viewModel.getDataCount()){
                adapter.getLoadMoreModule().loadMoreEnd();
            }
        });
        loadData();
    }


    @Override
    public Observer getObServer() {
        return new ProgressBarObserver(dataBinding.progressbar);
    }

    private void loadData(){
        viewModel.loadData(index,type,priceSort);
    }

    public void openHome(View view) {
        finishAfterTransition();
    }

    public void showNav(View view) {

    }

    /**
     * Hides the bottom panel and reveals the collapsed bar; showMenu does the reverse, using the
     * same pair of animations.
     */
    public void colseMenu(View v){
        dataBinding.rlBottomView.setVisibility(View.GONE);
        dataBinding.rlBottomView.startAnimation(getAnimationOut());
        dataBinding.rlShrinkUp.setVisibility(View.VISIBLE);
        dataBinding.rlShrinkUp.startAnimation(getAnimationIn());
    }

    public void showMenu(View v){
        dataBinding.rlShrinkUp.setVisibility(View.GONE);
        dataBinding.rlShrinkUp.startAnimation(getAnimationOut());
        dataBinding.rlBottomView.setVisibility(View.VISIBLE);
        dataBinding.rlBottomView.startAnimation(getAnimationIn());
    }

    /**
     * Each load-more request asks for the next page, and the observer appends it because index is
     * now above 1.
     */
    private OnLoadMoreListener loadMoreListener = () -> {
        index ++;
        loadData();
    };

    private RadioGroup.OnCheckedChangeListener checkedChangeListener = (group, checkedId) -> {
        switch (checkedId){
            case R.id.rb_compre:
                type = 1;
                break;
            case R.id.rb_price:
                type = 3;
                break;
            case R.id.rb_newest:
                type = 2;
                break;
        }
        // Selecting price here doesn't reload, since rbClickListener handles price taps and sets
        // the direction; the other sorts reset the price icon and reload from page 1. An unmatched
        // id keeps the previous type.
        if (type!=3){
            setDrawableEnd(dataBinding.rbPrice, R.mipmap.ic_menu_rise_normal);
            index = 1;
            loadData();
        }
    };

    private View.OnClickListener rbClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Runs on every tap, even when price is already checked, so repeated taps flip the
            // direction and reload page 1.
            type = 3;
            index = 1;
            priceSort = !priceSort;
            if (priceSort){
                setDrawableEnd(dataBinding.rbPrice, R.mipmap.ic_menu_rise_up);
            }else {
                setDrawableEnd(dataBinding.rbPrice, R.mipmap.ic_menu_rise_down);
            }
            loadData();
        }
    };

    private OnItemClickListener itemClickListener = new OnItemClickListener() {
        @Override
        public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
            // The outer adapter field is named explicitly because the parameter shadows it; the
            // item's type is shown as a toast.
            ToastUtils.show(((ProductData) ProductListActivity.this.adapter.getItem(position)).type+"");
        }
    };

    private void setDrawableEnd(TextView tv, int drawableId) {
        // Places the icon at the right of the text with 2dp padding, clearing any other compound
        // drawables.
        tv.setCompoundDrawablesWithIntrinsicBounds(null,null,getResources().getDrawable(drawableId),null);
        tv.setCompoundDrawablePadding(CommonUtils.dp2px(this,2));
    }


    private Animation getAnimationIn() {
        // Slides the view up from one of its own heights below into place over 300 ms.
        TranslateAnimation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF,
                0.0f, Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF,
                1.0f, Animation.RELATIVE_TO_SELF, 0.0f);

        animation.setDuration(300);
        return animation;
    }

    private Animation getAnimationOut() {
        // Slides the view down by one of its own heights; the view is already GONE, so it is not
        // drawn once the animation ends.
        TranslateAnimation animation = new TranslateAnimation(  Animation.RELATIVE_TO_SELF,
                0.0f, Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF,
                0.0f, Animation.RELATIVE_TO_SELF, 1.0f);

        animation.setDuration(300);

        return animation;
    }

}
