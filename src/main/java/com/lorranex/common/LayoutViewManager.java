/*
 * Builds reusable view blocks and attaches them to a given parent. Most factory methods inflate a
 * data-binding layout directly into the parent and return the binding for the caller to fill. The
 * banner factory also configures the carousel. The two tag builders build a row in code: a white
 * label plus a single-choice TagFlowLayout. They report the chosen item through
 * ISelectedTagListener. The document-data method lays a full-window panel over the activity
 * content. The panel fades in, and when tapped it fades out and removes itself.
 */
package com.lorranex.common;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.viewpager2.widget.ViewPager2;

import com.lorranex.R;
import com.lorranex.adapter.DocumentJsonDataAdapter;
import com.lorranex.common.model.DocumentKeyValue;
import com.lorranex.common.model.ObjectInfo;
import com.lorranex.common.model.ProductAndProerty;
import com.lorranex.common.model.ProductProperty;
import com.lorranex.databinding.ViewDocumentJsonDataBinding;
import com.lorranex.databinding.ViewGridMenuBinding;
import com.lorranex.databinding.ViewHorizontalMenuBinding;
import com.lorranex.databinding.ViewMainBannerBinding;
import com.lorranex.databinding.ViewMainFastMenuBinding;
import com.lorranex.databinding.ViewMainProductListBinding;
import com.lorranex.databinding.ViewSampleMenuBinding;
import com.lorranex.databinding.ViewSingleMenuBinding;
import com.lorranex.listener.ISelectedTagListener;
import com.lorranex.ui.main.adapter.BannerAdapter;
import com.lorranex.ui.main.transformer.CustomerTransformer;
import com.lorranex.utils.CommonUtils;
import com.zhpan.bannerview.BannerViewPager;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.List;

public class LayoutViewManager {

    /**
     * Inflates the banner block into parent, attached at once, and sets up its BannerViewPager.
     * Page margin, indicator gap and indicator width are given in dp and passed through
     * CommonUtils.dp2px. It also takes the block's own indicatorView, the activity lifecycle, a
     * new BannerAdapter, a CustomerTransformer and the caller's click listener. create() ends the
     * chain after every option is set, so any new option belongs before it. Banner data is left to
     * the caller through the returned binding.
     */
    public static ViewMainBannerBinding getBannerView(AppCompatActivity activity, ViewGroup parent, BannerViewPager.OnPageClickListener onPageClickListener) {
        ViewMainBannerBinding viewMainBannerBinding = DataBindingUtil.inflate(activity.getLayoutInflater(), R.layout.view_main_banner, parent, true);
        viewMainBannerBinding.bannerView
                .setPageMargin(CommonUtils.dp2px(activity, 12))
                .setIndicatorSliderGap(CommonUtils.dp2px(activity, 10))
                .setIndicatorSliderWidth(CommonUtils.dp2px(activity, 6))
                .setIndicatorView(viewMainBannerBinding.indicatorView)
                .setLifecycleRegistry(activity.getLifecycle())
                .setAdapter(new BannerAdapter())
                .setRevealWidth((int) (CommonUtils.getScreenWidth() * (1 - 0.8) / 2))
                .addPageTransformer(new CustomerTransformer())
                .setOnPageClickListener(onPageClickListener)
                .registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
                    @Override
                    public void onPageSelected(int position) {
                        super.onPageSelected(position);
                    }
                })
                .create();
        return viewMainBannerBinding;
    }

    /**
     * Like the menu factories below, this inflates with attachToParent true, so the root is
     * already a child of parent when the binding returns and must not be added again.
     */
    public static ViewMainFastMenuBinding getFastMenuView(Activity activity, ViewGroup parent) {
        return DataBindingUtil.inflate(activity.getLayoutInflater(), R.layout.view_main_fast_menu, parent, true);
    }

    public static ViewMainProductListBinding getProductListView(Activity activity, ViewGroup container) {
        // Inflated with a null parent and no attachment, so the root gets no parent-derived layout
        // params. It is then inserted at index 0, ahead of the container's existing children,
        // instead of being appended.
        ViewMainProductListBinding viewMainProductListBinding = DataBindingUtil.inflate(activity.getLayoutInflater(), R.layout.view_main_product_list, null, false);
        container.addView(viewMainProductListBinding.getRoot(), 0);
        return viewMainProductListBinding;
    }

    public static ViewSingleMenuBinding getSingleMenuView(Activity activity, ViewGroup parent) {
        return DataBindingUtil.inflate(activity.getLayoutInflater(), R.layout.view_single_menu, parent, true);
    }

    public static ViewSampleMenuBinding getSampleMenuView(Activity activity, ViewGroup parent) {
        return DataBindingUtil.inflate(activity.getLayoutInflater(), R.layout.view_sample_menu, parent, true);
    }

    public static ViewHorizontalMenuBinding getHorizontalMenuView(Activity activity, ViewGroup parent) {
        return DataBindingUtil.inflate(activity.getLayoutInflater(), R.layout.view_horizontal_menu, parent, true);
    }

    public static ViewGridMenuBinding getGridMenuView(Activity activity, ViewGroup parent) {
        return DataBindingUtil.inflate(activity.getLayoutInflater(), R.layout.view_grid_menu, parent, true);
    }

    @SuppressLint("SetTextI18n")
    public static void makeSpecsViews(Context context, ViewGroup layout, List<ObjectInfo> datas, ISelectedTagListener listener) {
        LinearLayout linearLayout = new LinearLayout(context);
        LinearLayout.LayoutParams ll_lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // 5 dp below each row keeps stacked rows apart.
        ll_lp.bottomMargin = CommonUtils.dp2px(context, 5);
        linearLayout.setOrientation(LinearLayout.HORIZONTAL);
        linearLayout.setLayoutParams(ll_lp);

        TextView typeName = new TextView(context);
        LinearLayout.LayoutParams typeNameLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        typeNameLayoutParams.gravity = Gravity.CENTER_VERTICAL;
        typeName.setTextColor(0xFFFFFFFF);
        typeName.setText("商品" + "：");
        linearLayout.addView(typeName, typeNameLayoutParams);
        TagFlowLayout tagFlowLayout = new TagFlowLayout(context);
        tagFlowLayout.setMaxSelectCount(1);
        tagFlowLayout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        // The view tag equals the label text, which gives the flow layout a handle for
        // findViewWithTag.
        tagFlowLayout.setTag("商品");
        TagAdapter adapter = new TagAdapter<ObjectInfo>(datas) {
            @Override
            public View getView(FlowLayout parent, int position, ObjectInfo o) {
                TextView tv = (TextView) LayoutInflater.from(parent.getContext()).inflate(R.layout.item_tag_textview, parent, false);
                tv.setText(o.skuModel);
                return tv;
            }
        };
        tagFlowLayout.setAdapter(adapter);
        tagFlowLayout.setOnSelectListener(selectPosSet -> {
            if (listener != null) {
                ObjectInfo objectInfo = null;
                // With max select count 1 the set holds zero or one position, and the loop only
                // extracts that one. Deselecting the tag empties the set, so the listener receives
                // null.
                if (selectPosSet.size() == 1)
                    for (Integer integer : selectPosSet)
                        objectInfo = (ObjectInfo) tagFlowLayout.getAdapter().getItem(integer);
                listener.onSelected(objectInfo);
            }
        });
        linearLayout.addView(tagFlowLayout);
        layout.addView(linearLayout);
    }

    /**
     * 添加商品详情标签
     */
    public static void addProductDetailTagView(ViewGroup layout, String typeDesc, List<ProductAndProerty> datas, ISelectedTagListener listener) {
        // A null layout, or null or empty datas, builds nothing and does not call the listener.
        if (layout == null || datas == null || datas.size() <= 0)
            return;
        // A single variant needs no choice: it goes straight to the listener and no row is added.
        if (datas.size() == 1) {
            if (listener != null)
                listener.onSelected(datas.get(0));
            return;
        }
        LinearLayout linearLayout = new LinearLayout(layout.getContext());
        LinearLayout.LayoutParams ll_lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        ll_lp.bottomMargin = CommonUtils.dp2px(layout.getContext(), 5);
        linearLayout.setOrientation(LinearLayout.HORIZONTAL);
        linearLayout.setLayoutParams(ll_lp);

        TextView typeName = new TextView(layout.getContext());
        LinearLayout.LayoutParams typeNameLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        typeNameLayoutParams.gravity = Gravity.CENTER_VERTICAL;
        typeName.setTextColor(0xFFFFFFFF);
        typeName.setText(typeDesc + "：");
        linearLayout.addView(typeName, typeNameLayoutParams);
        TagFlowLayout tagFlowLayout = new TagFlowLayout(layout.getContext());
        tagFlowLayout.setMaxSelectCount(1);
        tagFlowLayout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        TagAdapter adapter = new TagAdapter<ProductAndProerty>(datas) {
            @Override
            public View getView(FlowLayout parent, int position, ProductAndProerty productAndProerty) {
                TextView tv = (TextView) LayoutInflater.from(layout.getContext()).inflate(R.layout.item_tag_textview, parent, false);
                // Tag text joins each non-empty valueDesc with " | ", and the substring drops the
                // trailing separator. Example: values Red, empty, XL build "Red | XL | " and show
                // "Red | XL". An item with no usable values shows empty text.
                StringBuilder sb = new StringBuilder();
                if (productAndProerty.propertyList != null && productAndProerty.propertyList.size() > 0)

                    for (ProductProperty property : productAndProerty.propertyList) {
                        if (!TextUtils.isEmpty(property.valueDesc)) {
                            sb.append(property.valueDesc);
                            sb.append(" | ");
                        }
                    }
                tv.setText(sb.length() > 0 ? sb.substring(0, sb.length() - 3) : "");
                return tv;
            }
        };
        tagFlowLayout.setAdapter(adapter);
        tagFlowLayout.setOnSelectListener(selectPosSet -> {
            ProductAndProerty productAndProerty = null;
            // Positions index datas directly because the adapter was built on the same list.
            // Clearing the selection sends null.
            if (selectPosSet.size() == 1)
                for (Integer integer : selectPosSet)
                    productAndProerty = datas.get(integer);
            if (listener != null)
                listener.onSelected(productAndProerty);
        });
        linearLayout.addView(tagFlowLayout);
        layout.addView(linearLayout);
        // Preselects the first tag, and the explicit onSelected call makes the caller start with
        // datas.get(0) as its choice without a tap.
        adapter.setSelectedList(0);
        if (listener != null)
            listener.onSelected(datas.get(0));
    }

    /**
     * 显示document.json数据的view
     */
    public static void addDocumentJsonDataView2Activity(Activity activity, String docs, DocumentKeyValue dataResult) {
        // The panel is added on top of the activity's content frame, so it covers the screen
        // without changing the activity layout. dataResult must be non-null, since its header and
        // data are read directly.
        ViewGroup viewGroup = activity.getWindow().getDecorView().findViewById(android.R.id.content);
        ViewDocumentJsonDataBinding binding = DataBindingUtil.inflate(activity.getLayoutInflater(), R.layout.view_document_json_data, viewGroup, true);
        View view = binding.getRoot();
        // The tag "documentView" lets other code find this overlay with findViewWithTag.
        view.setTag("documentView");
        binding.tvTitle.setText(docs);
        binding.rvData.setAdapter(new DocumentJsonDataAdapter(dataResult.getHeader(), dataResult.getData()));
        // The tap handler fades alpha from 1 to 0 over 150 ms, linearly. The view is removed from
        // viewGroup only when the animation ends, so the panel stays visible during the fade.
        View.OnClickListener listener = v -> {
            ObjectAnimator animator = ObjectAnimator.ofFloat(view, "alpha", 1f, 0f);
            animator.setInterpolator(new LinearInterpolator());
            animator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    viewGroup.removeView(view);
                }
            });
            animator.setDuration(150);
            animator.start();
        };
        binding.root.setOnClickListener(listener);

        // The entry fade runs alpha from 0 to 1 over 150 ms on the same linear curve and starts
        // right after attaching.
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, "alpha", 0f, 1f);
        animator.setInterpolator(new LinearInterpolator());
        animator.setDuration(150);
        animator.start();
    }

}
