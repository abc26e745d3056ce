/*
 * Static helpers that inflate home-screen sections into a given root view with data binding. They
 * also show a product-document overlay that fades in over the activity content and fades out and
 * removes itself on click. Two further helpers build single-select tag rows, a label followed by a
 * TagFlowLayout, for products and for property combinations, and report the chosen item to an
 * ISelectedTagListener.
 */
package android.support.v4.app.helper;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.support.v4.app.document.DocumentJsonAdapter;
import com.lorranex.listener.ISelectedTagListener;
import android.support.v4.app.databinding.BannerBaseBinding;
import android.support.v4.app.databinding.HorizontalBaseBinding;
import android.support.v4.app.databinding.HorizontalListBinding;
import android.support.v4.app.databinding.FlowLayoutBaseBinding;
import android.support.v4.app.databinding.ProductListBaseBinding;
import android.support.v4.app.databinding.VerticalListBaseBinding;
import android.support.v4.app.databinding.SearchMenuBaseBinding;
import android.support.v4.app.databinding.SectionBaseBinding;
import android.support.v4.app.home.BannerAdapter;
import android.support.v4.app.transform.ScalePageTransformer;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.viewpager2.widget.ViewPager2;

import com.lorranex.common.model.DocumentKeyValue;
import com.lorranex.common.model.ObjectInfo;
import com.lorranex.common.model.ProductAndProerty;
import com.lorranex.common.model.ProductProperty;
import com.lorranex.utils.CommonUtils;
import com.lorranex.xintui.R;
import com.zhpan.bannerview.BannerViewPager;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.List;
import java.util.Set;

public class MainViews {
    /**
     * 布局轮播图控件
     */
    public static BannerBaseBinding inflateBanner(AppCompatActivity activity, ViewGroup rootView, BannerViewPager.OnPageClickListener dataBindCallBack) {
        //轮播图
        BannerBaseBinding binding = DataBindingUtil.inflate(activity.getLayoutInflater(), R.layout.view_main_banner, rootView, true);
        // The page margin value is screen width times 0.2, halved; on a 1080 px wide screen that
        // gives 108 px on each side. The chained create() at the end is what builds the banner,
        // so it has to stay last.
        binding.bannerView.setPageMargin(CommonUtils.dp2px(activity, 12f)).setIndicatorSliderGap(CommonUtils.dp2px(activity, 10f)).setIndicatorSliderWidth(CommonUtils.dp2px(activity, 6f))
                .setIndicatorView(binding.indicator).setLifecycleRegistry(activity.getLifecycle())
                .setAdapter(new BannerAdapter()).setRevealWidth((int) (CommonUtils.getScreenWidth() * 0.19999999999999996 / 2.0))
                .addPageTransformer(new ScalePageTransformer()).setOnPageClickListener(dataBindCallBack).registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
            }
        }).create();
        // The binding comes back already attached to rootView, because inflate was called with
        // attachToParent set to true.
        return binding;
    }

    /**
     * 布局快捷菜单
     */
    public static SearchMenuBaseBinding inflateFastMenu(Activity activity, ViewGroup rootView) {
        // attachToParent is true, so the menu is appended as the last child of rootView. The
        // caller fills it through the returned binding.
        return DataBindingUtil.inflate(activity.getLayoutInflater(), R.layout.view_main_fast_menu, rootView, true);
    }

    /**
     * 布局产品列表
     */
    public static ProductListBaseBinding inflateProductList(Activity activity, ViewGroup rootView) {
        // The view is inflated detached and then inserted at index 0, so the product list sits
        // above every child that rootView already holds.
        ProductListBaseBinding binding = DataBindingUtil.inflate(activity.getLayoutInflater(), R.layout.view_main_product_list, null, false);
        rootView.addView(binding.getRoot(), 0);
        return binding;
    }

    /**
     * 首页单条菜单
     */
    public static HorizontalListBinding inflateSingleMenu(Activity activity, ViewGroup rootView) {
        return DataBindingUtil.inflate(activity.getLayoutInflater(), R.layout.view_single_menu, rootView, true);
    }

    /**
     * 首页样片菜单
     */
    public static FlowLayoutBaseBinding inflateSampleMenu(Activity activity, ViewGroup rootView) {
        return DataBindingUtil.inflate(activity.getLayoutInflater(), R.layout.view_sample_menu, rootView, true);
    }

    /**
     * 首页横排列单菜单
     */
    public static HorizontalBaseBinding inflateHorizontalMenu(Activity activity, ViewGroup rootView) {
        return DataBindingUtil.inflate(activity.getLayoutInflater(), R.layout.view_horizontal_menu, rootView, true);
    }

    /**
     * 首页表格形菜单
     */
    public static VerticalListBaseBinding inflateGridMenu(Activity activity, ViewGroup rootView) {
        return DataBindingUtil.inflate(activity.getLayoutInflater(), R.layout.view_grid_menu, rootView, true);
    }

    /**
     * 产品文档
     */
    public static void showDocumentJson(Activity activity, String jsonString, DocumentKeyValue documentKeyValue) {
        // android.R.id.content is the activity's content frame. Adding the overlay there as its
        // last child draws it on top of the existing screen.
        ViewGroup rootView = activity.getWindow().getDecorView().findViewById(android.R.id.content);
        SectionBaseBinding binding = DataBindingUtil.inflate(activity.getLayoutInflater(), R.layout.view_document_json_data, rootView, true);
        View contentView = binding.getRoot();
        // The "documentView" tag lets code elsewhere find this overlay with findViewWithTag.
        contentView.setTag("documentView");
        binding.tvTitle.setText(jsonString);
        binding.rvData.setAdapter(new DocumentJsonAdapter(documentKeyValue.getHeader(), documentKeyValue.getData()));

        // Clicking the background container starts the fade-out, and the overlay is removed only
        // when that fade ends.
        View.OnClickListener onClickListener = v -> fadeOutAndRemove(contentView, rootView, v);

        binding.clContent.setOnClickListener(onClickListener);
        //淡入显示
        ObjectAnimator animator = ObjectAnimator.ofFloat(contentView, "alpha", 0.0f, 1.0f);
        // The fade-in goes from alpha 0 to 1 over 150 ms at a constant rate.
        animator.setInterpolator(new LinearInterpolator());
        animator.setDuration(150);
        animator.start();
    }

    /**
     * 动态添加FlowLayout标签-商品
     */
    @SuppressLint("SetTextI18n")
    public static void addProductTags(Context context, ViewGroup rootView, List<ObjectInfo> list, ISelectedTagListener selectionListener) {
        // The row is a horizontal LinearLayout with a 5 dp bottom margin. It holds a white label
        // and then the tag flow, and it is appended to rootView at the end.
        LinearLayout flowLayout = new LinearLayout(context);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        lp.bottomMargin = CommonUtils.dp2px(context, 5);
        flowLayout.setOrientation(LinearLayout.HORIZONTAL);
        flowLayout.setLayoutParams(lp);
        //文本
        TextView textView = new TextView(context);
        LinearLayout.LayoutParams lp2 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        lp2.gravity = Gravity.CENTER_VERTICAL;
        textView.setTextColor(Color.WHITE);
        textView.setText("商品" + "：");
        flowLayout.addView(textView, lp2);
        //子项
        TagFlowLayout newFlowLayout = new TagFlowLayout(context);
        // A max select count of 1 makes the tags behave like radio buttons, so a selection set
        // holds at most one position.
        newFlowLayout.setMaxSelectCount(1);
        newFlowLayout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        // This tag marks the flow layout as the product selector.
        newFlowLayout.setTag("商品");
        newFlowLayout.setAdapter(new TagAdapter<ObjectInfo>(list) {
            @Override
            public View getView(FlowLayout parent, int position, ObjectInfo s) {
                TextView tv = (TextView) LayoutInflater.from(parent.getContext()).inflate(R.layout.item_tag_textview, parent, false);
                // Each product chip shows its skuModel text.
                tv.setText(s.skuModel);
                return tv;
            }
        });
        // 设置选中事件
        newFlowLayout.setOnSelectListener(selectPosSet -> {
            notifyTagSelection(selectionListener, newFlowLayout, selectPosSet);
        });
        flowLayout.addView(newFlowLayout);
        rootView.addView(flowLayout);
    }

    /**
     * The listener receives the adapter item when exactly one position is selected, and null when
     * the user clears the selection. A null listener means nothing is reported.
     */
    private static void notifyTagSelection(ISelectedTagListener selectionListener, TagFlowLayout newFlowLayout, Set<Integer> selectPosSet) {
        if (selectionListener != null) {
            Object selection = null;
            if (selectPosSet.size() == 1) {
                for (Integer id : selectPosSet) {
                    selection = newFlowLayout.getAdapter().getItem(id);
                }
            }
            selectionListener.onSelected(selection);
        }
    }

    /**
     * Removal happens in onAnimationEnd, so the overlay stays visible for the whole 150 ms fade
     * before it leaves rootView.
     */
    private static void fadeOutAndRemove(View contentView, ViewGroup rootView, View v) {
        ObjectAnimator animator = ObjectAnimator.ofFloat(contentView, "alpha", 1.0f, 0.0f);
        animator.setInterpolator(new LinearInterpolator());
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                rootView.removeView(contentView);
            }
        });
        animator.setDuration(150);
        animator.start();
    }

    /**
     * 动态添加FlowLayout标签-属性
     */
    public static void addPropertyTags(ViewGroup rootView, String tagName, List<ProductAndProerty> list, @Nullable ISelectedTagListener selectionListener) {
        // A null root view or a null or empty list adds nothing and makes no callback.
        if (rootView == null || list == null || list.size() <= 0) {
            return;
        }
        //只有唯一属性
        if (list.size() == 1) {
            // With only one combination there is nothing to choose, so it is reported at once and
            // no row is built.
            if (selectionListener != null) {
                selectionListener.onSelected(list.get(0));
            }
            return;
        }

        // The row layout matches addProductTags, but the label comes from tagName and the context
        // comes from rootView.
        LinearLayout flowLayout = new LinearLayout(rootView.getContext());
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        lp.bottomMargin = CommonUtils.dp2px(rootView.getContext(), 5);
        flowLayout.setOrientation(LinearLayout.HORIZONTAL);
        flowLayout.setLayoutParams(lp);
        //文本
        TextView textView = new TextView(rootView.getContext());
        LinearLayout.LayoutParams lp2 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        lp2.gravity = Gravity.CENTER_VERTICAL;
        textView.setTextColor(Color.WHITE);
        textView.setText(tagName + "：");
        flowLayout.addView(textView, lp2);
        //子项
        TagFlowLayout newFlowLayout = new TagFlowLayout(rootView.getContext());
        newFlowLayout.setMaxSelectCount(1);
        newFlowLayout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        TagAdapter<ProductAndProerty> tagAdapter = new TagAdapter<ProductAndProerty>(list) {
            @Override
            public View getView(FlowLayout parent, int position, ProductAndProerty s) {
                TextView tv = (TextView) LayoutInflater.from(rootView.getContext()).inflate(R.layout.item_tag_textview, parent, false);
                // The label joins the non-empty valueDesc entries, each followed by " | ". For
                // example, "Red", "", "XL" gives "Red | XL | ", and removing the last 3 characters
                // leaves "Red | XL". A null or empty propertyList gives "".
                StringBuilder stringBuilder = new StringBuilder();
                if (s.propertyList != null && s.propertyList.size() > 0) {
                    for (ProductProperty productProperty : s.propertyList) {
                        if (!TextUtils.isEmpty(productProperty.valueDesc)) {
                            stringBuilder.append(productProperty.valueDesc);
                            stringBuilder.append(" | ");
                        }
                    }
                }
                // 去掉末尾的分隔符
                tv.setText(stringBuilder.length() > 0 ? stringBuilder.substring(0, stringBuilder.length() - 3) : "");
                return tv;
            }
        };
        newFlowLayout.setAdapter(tagAdapter);
        // 设置选中事件
        newFlowLayout.setOnSelectListener(selectPosSet -> {
            notifyPropertySelection(list, selectionListener, selectPosSet);
        });
        flowLayout.addView(newFlowLayout);
        rootView.addView(flowLayout);
        //多个属性时，默认选中第一个
        tagAdapter.setSelectedList(new int[]{0});
        // The first tag is preselected just above, and the listener is told about list.get(0)
        // here, so the caller begins with a choice that matches what is shown.
        if (selectionListener != null) {
            selectionListener.onSelected(list.get(0));
        }
    }

    /**
     * Positions from the selection set index straight into list. An empty set, which is what a
     * deselection produces, sends null.
     */
    private static void notifyPropertySelection(List<ProductAndProerty> list, @Nullable ISelectedTagListener selectionListener, Set<Integer> selectPosSet) {
        ProductAndProerty item = null;
        if (selectPosSet.size() == 1) {
            item = list.get(selectPosSet.iterator().next());
        }
        if (selectionListener != null) {
            selectionListener.onSelected(item);
        }
    }
}
