/*
 * Shows one entry of productList at a time and lets the user switch entries, pick section rows and
 * open related products. onRefresh asks ProductDetailViewModel to load the entry at
 * currentPosition. renderModel turns a loaded model into an image pager (binding.m) and a list of
 * section rows (binding.i), then shows the first row through showModel. A tap on a section row
 * also goes to showModel, which clears or fills the property and object lists (binding.g,
 * binding.j) and may start further loads through loadRelation. showDetail handles single products,
 * groups and documents by refreshing the images and lower lists or opening the document, and
 * leaves the section rows and currentModel unchanged.
 */
package com.lorranex.ui.product.detail;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.databinding.bw;
import android.support.v4.app.callback2.e;
import android.support.v4.app.productadapter.c;
import android.support.v4.app.productadapter.d;
import android.support.v4.app.productadapter.f;
import android.support.v4.app.productadapter.g;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.lorranex.base.activity.BaseActivity;
import com.lorranex.common.model.BaseModel;
import com.lorranex.common.model.ContentDocumentDetail;
import com.lorranex.common.model.ObjectInfo;
import com.lorranex.common.model.ProductAndProerty;
import com.lorranex.common.model.ProductCommonDetail;
import com.lorranex.common.model.ProductData;
import com.lorranex.common.model.ProductDetail;
import com.lorranex.common.model.ProductDocumentRelation;
import com.lorranex.common.model.ProductImageList;
import com.lorranex.common.model.ProductSolutionDetail;
import com.lorranex.common.model.ProductSolutionItem;
import com.lorranex.common.model.ProductSolutionRelation;
import com.lorranex.common.model.ProductTitleModel;
import com.lorranex.other.CenterLayoutManager;
import com.lorranex.utils.AppHelper;
import com.lorranex.utils.ToastUtils;
import com.lorranex.xintui.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages through productList, a static list that the opener sets before starting; it is cleared in
 * onDestroy, unless the screen is destroyed to be recreated (a rotation).
 */
public class ProductDetailAutoActivity extends BaseActivity<bw, ProductDetailViewModel> implements View.OnClickListener {

    /**
     * initView closes the screen when this is null, and currentPosition must stay a valid index
     * into it, because onRefresh calls get with it.
     */
    private static List<ProductData> productList;
    /**
     * Starts from the position extra (default 0) and is changed only by onThumbnailClick.
     */
    private int currentPosition;
    private c thumbnailAdapter;
    private android.support.v4.app.kf.a propertyAdapter;
    private d pagerAdapter;
    private f sectionAdapter;
    private g objectAdapter;
    /**
     * Created only when productList has more than one entry, and null otherwise.
     */
    private CenterLayoutManager layoutManager;
    /**
     * Set to the last model given to renderModel, including null; onClick retries only while it is
     * null, and solution rows cast it to ProductSolutionDetail.
     */
    private BaseModel currentModel;

    /**
     * Types 1, 2 and 3 start a single-product, group or document load for onlyId; any other type
     * starts nothing.
     */
    private void loadRelation(int type, String onlyId) {
        if (type == 1) {
            //加载单品详情
            viewModel.reloadProductDetail(onlyId);

        } else if (type == 2) {
            //加载组合商品详情
            viewModel.reloadCommonDetail(onlyId);
        } else if (type == 3) {
            //加载文档详情
            viewModel.loadSolutionAsyncFor(onlyId);
        }
    }

    private void onObjectClick(android.support.v4.app.dq.b<?, ?> adapter, View view, int position) {
        // When objectAdapter.b(position) is true, the row's ObjectInfo is loaded as a single
        // product. Otherwise the else branch casts currentModel to ProductSolutionDetail, and
        // object rows are filled only by showSolutionItem, which runs for solution rows.
        if (objectAdapter.b(position)) {
            //显示关联对象
            ObjectInfo objectInfo = (ObjectInfo) objectAdapter.d(position);
            loadRelation(1, objectInfo.objectOnlyId);
        } else {
            //显示方案图片
            showSolutionImages((ProductSolutionDetail) currentModel);
        }
    }

    private void onRefresh() {
        // Loads productList.get(currentPosition), so the list must still be set and the index must
        // be in range when this runs.
        viewModel.loadByData(productList.get(currentPosition));
    }

    /**
     * Mode 0 empties and hides both lower lists, mode 1 shows binding.g and empties and hides the
     * objects, and mode 2 shows binding.j and empties binding.g, leaving it INVISIBLE so it still
     * takes its space. Any other value changes nothing.
     */
    private void updateListVisibility(int type) {
        switch (type) {
            case 0:
                propertyAdapter.b((List) null);
                objectAdapter.b((List) null);
                binding.g.setVisibility(View.GONE);
                binding.j.setVisibility(View.GONE);
                break;
            case 1:
                objectAdapter.b((List) null);
                binding.j.setVisibility(View.GONE);
                binding.g.setVisibility(View.VISIBLE);
                break;
            case 2:
                propertyAdapter.b((List) null);
                binding.g.setVisibility(View.INVISIBLE);
                binding.j.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * A document relation row does nothing here because onRelationClick loads it first. A solution
     * relation loads the linked product or group, a solution item shows the solution images and
     * its objects, and a title row shows the current group or solution again.
     */
    private void showModel(BaseModel model) {
        if (model instanceof ProductDocumentRelation) {

        } else if (model instanceof ProductSolutionRelation) {
            updateListVisibility(0);
            ProductSolutionRelation item = (ProductSolutionRelation) model;
            // Both accepted branches overwrite these defaults; any other type returns before
            // loading, after both lower lists were already cleared.
            int relationType = 1;
            String productOnlyId = "";
            if (item.type == 1) {
                //关联商品
                productOnlyId = item.productOnlyId;
                relationType = 1;
            } else if (item.type == 2) {
                //关联组合
                productOnlyId = item.productCommonOnlyId;
                relationType = 2;
            } else {
                return;
            }
            loadRelation(relationType, productOnlyId);
        } else if (model instanceof ProductSolutionItem) {
            //显示方案商品
            showSolutionImages((ProductSolutionDetail) currentModel);
            // The cast above holds because solution items are added only by addSolutionItems,
            // which runs when currentModel is a ProductSolutionDetail.
            showSolutionItem((ProductSolutionItem) model);
        } else if (model instanceof ProductTitleModel) {
            if (currentModel instanceof ProductCommonDetail) {
                ProductCommonDetail commonDetail = (ProductCommonDetail) currentModel;
                showCommonDetail(commonDetail);
            } else if (currentModel instanceof ProductSolutionDetail) {
                updateListVisibility(0);
                showSolutionImages((ProductSolutionDetail) currentModel);
            }
        }
    }

    private void showCommonDetail(ProductCommonDetail commonDetail) {
        //显示组合商品
        List<ProductAndProerty> productAndProertyList = new ArrayList<>();
        // Only sub-products with a non-empty propertyList count, the same filter addCommonItems
        // uses for the title count.
        if (commonDetail.productAndProertyList != null && commonDetail.productAndProertyList.size() > 0) {
            //过滤属性值为空的组合
            for (ProductAndProerty common : commonDetail.productAndProertyList) {
                if (common.propertyList != null && common.propertyList.size() > 0) {
                    productAndProertyList.add(common);
                }
            }
        }
        // With 3 sub-products, the first is loaded as a single product and all 3 are listed in
        // binding.g; with exactly 1, it is loaded and both lists are hidden; with none, the
        // group's own images are shown.
        if (productAndProertyList.size() > 0) {
            loadRelation(1, productAndProertyList.get(0).productOnlyId);
            if (productAndProertyList.size() > 1) {
                updateListVisibility(1);
                propertyAdapter.b(productAndProertyList);
                binding.g.scrollToPosition(0);
            } else {
                updateListVisibility(0);
            }
        } else {
            //都没有子商品
            updateListVisibility(0);
            showImages(commonDetail.defaultImage, commonDetail.productImageList);
        }
    }

    /**
     * Adds one title row, whose count is the number of sub-products with a non-empty propertyList
     * (4 sub-products, one of them empty, gives 3), then every document relation; an empty name
     * falls back to a fixed title.
     */
    private void addCommonItems(ProductCommonDetail commonDetail, List<BaseModel> itemList) {
        int count = 0;
        if (commonDetail.productAndProertyList != null && commonDetail.productAndProertyList.size() > 0) {
            //过滤属性值为空的组合
            for (ProductAndProerty common : commonDetail.productAndProertyList) {
                if (common.propertyList != null && common.propertyList.size() > 0) {
                    count++;
                }
            }
        }
        ProductTitleModel titleModel = new ProductTitleModel(TextUtils.isEmpty(commonDetail.name) ? "商品组" : commonDetail.name, count);
        itemList.add(titleModel);
        if (commonDetail.productDocumentRelationList != null) {
            itemList.addAll(commonDetail.productDocumentRelationList);
        }
    }

    /**
     * The images are shown first in every case; with itemList null (the showDetail path) it stops
     * there. A title row and the relations are added only when relations exist, so a product
     * without relations gives no section rows.
     */
    private void addProductItems(ProductDetail productDetail, List<BaseModel> itemList) {
        showImages(productDetail.defaultImage, productDetail.productImageList);
        if (itemList == null) {
            return;
        }
        if (productDetail.productDocumentRelationList != null && productDetail.productDocumentRelationList.size() > 0) {
            ProductTitleModel titleModel = new ProductTitleModel(TextUtils.isEmpty(productDetail.skuModel) ? "单商品" : productDetail.skuModel, 0);
            itemList.add(titleModel);
            itemList.addAll(productDetail.productDocumentRelationList);
        }
    }

    /**
     * Appends the product, installation and real-view images, in that order, after whatever
     * imageItemList already holds; a null list or sublist is skipped.
     */
    private void collectImages(ProductImageList imageList, List<String> imageItemList) {
        if (imageList == null) {
            return;
        }
        if (imageItemList == null) {
            return;
        }
        if (imageList.productImageItems != null && imageList.productImageItems.size() > 0) {
            imageItemList.addAll(imageList.productImageItems);
        }
        if (imageList.installationImageItems != null && imageList.installationImageItems.size() > 0) {
            imageItemList.addAll(imageList.installationImageItems);
        }
        if (imageList.realViewImageItems != null && imageList.realViewImageItems.size() > 0) {
            imageItemList.addAll(imageList.realViewImageItems);
        }
    }

    private void showSolutionImages(ProductSolutionDetail solutionDetail) {
        showImages(solutionDetail.defaultImage, solutionDetail.productImageList);
    }

    private void addSolutionItems(ProductSolutionDetail solutionDetail, List<BaseModel> itemList) {
        int status = userSession.itemState;
        // Runs before any of the isShow flags below are read.
        solutionDetail.makeItemState(status);
        //设置方案分类标题
        String name = TextUtils.isEmpty(solutionDetail.solutionAliasName) ? solutionDetail.name : solutionDetail.solutionAliasName;
        ProductTitleModel titleModel = new ProductTitleModel(TextUtils.isEmpty(name) ? "方案" : name, 0);
        itemList.add(titleModel);
        if (solutionDetail.productSolutionItemList != null) {
            itemList.addAll(solutionDetail.productSolutionItemList);
        }
        // With no relations, only the title and the solution items are kept, and the title is
        // dropped when isShowItem is false.
        if (solutionDetail.productSolutionRelationList == null || solutionDetail.productSolutionRelationList.size() <= 0) {
            if (!solutionDetail.isShowItem) {
                itemList.remove(0);
            }
            return;
        }

        // Type 1 relations are kept only when isShowProduct is set and type 2 only when
        // isShowCommon is set. Every other type becomes a ProductDocumentRelation, so
        // onRelationClick opens it as a document with loadRelation type 3.
        for (ProductSolutionRelation relation : solutionDetail.productSolutionRelationList) {
            boolean isAdd = true;
            if (relation.type == 1) {
                //关联商品
                if (!solutionDetail.isShowProduct) {
                    isAdd = false;
                }
            } else if (relation.type == 2) {
                //关联组合
                if (!solutionDetail.isShowCommon) {
                    isAdd = false;
                }
            } else {
                //关联文档

                ProductDocumentRelation documentRelation = new ProductDocumentRelation();
                documentRelation.contentDocumentOnlyId = relation.objectOnlyId;
                documentRelation.contentType = relation.type;
                documentRelation.name = relation.name;
                documentRelation.title = relation.title;
                documentRelation.status = relation.status;
                itemList.add(documentRelation);
                isAdd = false;
            }
            if (isAdd) {
                itemList.add(relation);
            }
        }
        // Index 0 is the title row added above, so this removes the title and keeps the items and
        // relations.
        if (!solutionDetail.isShowItem) {
            itemList.remove(0);
        }
    }


    private void showSolutionItem(ProductSolutionItem item) {
        int type = 0;
        // Mode 2 is used only when the item has objects; otherwise mode 0 empties and hides both
        // lists.
        if (item.objectInfoList != null && item.objectInfoList.size() > 0) {

            objectAdapter.b(item.objectInfoList);
            type = 2;

        }
        updateListVisibility(type);

    }

    private void showEmptyMessage(String msg) {
        // Hides the pager and its counter and puts msg in binding.k, the view that onClick uses to
        // retry.
        binding.l.setVisibility(View.GONE);
        binding.m.setVisibility(View.GONE);
        binding.k.setText(msg);
        binding.k.setVisibility(View.VISIBLE);
    }

    private void showImages(String defaultImage, ProductImageList imageList) {
        List<String> imageItemList = new ArrayList<>();
        // When set, the default image becomes the first page, ahead of the collected lists.
        if (!TextUtils.isEmpty(defaultImage)) {
            imageItemList.add(defaultImage);
        }
        collectImages(imageList, imageItemList);
        showImageList(imageItemList);
    }

    @SuppressLint("SetTextI18n")
    private void showImageList(List<String> imageItemList) {
        // The adapter gets the list even when it is empty, so old pages are replaced. The counter
        // starts at 1/N, so 5 images give "1/5", and onPageSelected updates it after that.
        pagerAdapter.a(imageItemList);
        if (imageItemList != null && imageItemList.size() > 0) {
            binding.k.setVisibility(View.GONE);
            binding.m.setVisibility(View.VISIBLE);
            binding.l.setText("1/" + imageItemList.size());
            binding.l.setVisibility(View.VISIBLE);
        } else {
            showEmptyMessage("暂无图片");
        }
    }

    /**
     * 切换子属性商品
     *
     * @param adapter  适配器
     * @param view     View
     * @param position 选中位置
     */
    private void onPropertyClick(android.support.v4.app.dq.b<?, ?> adapter, View view, int position) {
        if (propertyAdapter.b(position)) {
            //选中位置变化，加载子属性数据
            loadRelation(1, ((ProductAndProerty) propertyAdapter.d(position)).productOnlyId);
        }
    }

    /**
     * A null result shows the retry message without changing currentModel. A ProductDetail only
     * replaces the images (itemList is null), a group shows its sub-products again, and a document
     * is opened unless its contentType is 9, which only shows a toast.
     */
    private void showDetail(BaseModel model) {
        if (model != null) {
            if (model instanceof ProductDetail) {
                //显示单品
                addProductItems((ProductDetail) model, null);
            } else if (model instanceof ProductCommonDetail) {
                //显示组合商品
                ProductCommonDetail commonDetail = (ProductCommonDetail) model;
                showCommonDetail(commonDetail);
            } else if (model instanceof ContentDocumentDetail) {
                //显示文档
                ContentDocumentDetail document = (ContentDocumentDetail) model;
                if (document.contentType != 9) {
                    AppHelper.openDocument(this, document);
                } else {
                    ToastUtils.showToast("音乐");
                }
            }

        } else {
            //显示数据为空
            showEmptyMessage("数据不存在，请点击屏幕重新加载");
        }
    }

    private void renderModel(BaseModel model) {
        // Stored even when null, which keeps the retry in onClick available.
        currentModel = model;
        if (model != null) {
            List<BaseModel> viewPagerItems = new ArrayList<>();
            if (model instanceof ProductDetail) {
                //显示单品
                addProductItems((ProductDetail) model, viewPagerItems);
            } else if (model instanceof ProductCommonDetail) {
                //显示组合商品
                ProductCommonDetail commonDetail = (ProductCommonDetail) model;
                addCommonItems(commonDetail, viewPagerItems);
            } else if (model instanceof ProductSolutionDetail) {
                //显示方案
                ProductSolutionDetail solutionDetail = (ProductSolutionDetail) model;
                addSolutionItems(solutionDetail, viewPagerItems);
            }
            // The first row is shown at once. For a group that row is its title, so showModel
            // shows the group's sub-products; for a single product the title row leads to no
            // further change.
            if (viewPagerItems.size() > 0) {
                //显示分类列表
                binding.i.setVisibility(View.VISIBLE);
                //显示分类列表第一个分类
                sectionAdapter.b(viewPagerItems);
                showModel(viewPagerItems.get(0));
            } else {
                //显示空
                binding.i.setVisibility(View.GONE);
                sectionAdapter.b((List) null);
                updateListVisibility(0);
            }
        } else {
            //显示数据为空
            showEmptyMessage("数据不存在，请点击屏幕重新加载");
        }
    }

    private boolean onPropertyLongClick(android.support.v4.app.dq.b<?, ?> adapter, View view, int position) {
        // The long press is consumed only when sectionAdapter.h(position) holds and the row's
        // tv_number shows an integer above zero; tv_number must hold a plain integer, or parseInt
        // throws.
        if (sectionAdapter.h(position)) {
            TextView countView = (TextView) sectionAdapter.a(position, R.id.tv_number);
            if (countView != null && Integer.parseInt(countView.getText().toString()) > 0) {
                placeholder();
                return true;
            }
        }
        return false;
    }

    private void onRelationClick(android.support.v4.app.dq.b<?, ?> adapter, View view, int position) {
        // A document relation row loads its document on every tap; any other row is shown only
        // when sectionAdapter.b(position) returns true.
        BaseModel model = (BaseModel) sectionAdapter.d(position);
        if (model instanceof ProductDocumentRelation) {
            loadRelation(3, ((ProductDocumentRelation) model).contentDocumentOnlyId);
        } else {
            //选中位置变化，显示关联数据
            if (sectionAdapter.b(position)) {
                showModel(model);
            }
        }
    }

    private void onThumbnailClick(android.support.v4.app.dq.b<?, ?> adapter, View view, int position) {
        // The index is updated before onRefresh so that the reload uses the tapped entry.
        currentPosition = position;
        thumbnailAdapter.b(position);
        layoutManager.smoothScrollToPosition(binding.h, new RecyclerView.State(), position);

        onRefresh();
    }

    private void placeholder() {
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Without a list, for example after the process was recreated and the static field is
        // lost, the screen closes before any view is set up.
        if (productList == null) {
            finish();
            return;
        }

        Intent intent = getIntent();
        viewModel.setNoCache(intent.getBooleanExtra("isPlatform", false));
        currentPosition = intent.getIntExtra("position", 0);

        binding.k.setOnClickListener(this);
        // With a single entry the list is hidden and no click handler is attached, so
        // currentPosition can only change from the position extra.
        if (productList.size() > 1) {
            binding.h.setLayoutManager(layoutManager = new CenterLayoutManager(this));
            binding.h.setAdapter(thumbnailAdapter = new c(productList, currentPosition));
            thumbnailAdapter.a(this::onThumbnailClick);
        } else {
            binding.h.setVisibility(View.GONE);
        }

        binding.m.setOffscreenPageLimit(1);
        binding.m.a(new ViewPager2.OnPageChangeCallback() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onPageSelected(int position) {
                // The counter is 1-based: page index 2 of 5 shows "3/5".
                binding.l.setText((position + 1) + "/" + pagerAdapter.getItemCount());
            }
        });
        binding.m.setAdapter(pagerAdapter = new d(new e() {
            @Override
            public void onPageClick() {
            }
        }));

        //分组
        binding.i.setAdapter(sectionAdapter = new f());
        sectionAdapter.a(this::onRelationClick);
        sectionAdapter.a(this::onPropertyLongClick);
        //商品子属性
        binding.g.setAdapter(propertyAdapter = new android.support.v4.app.kf.a());
        propertyAdapter.a(this::onPropertyClick);

        //关联对象列表
        binding.j.setAdapter(objectAdapter = new g());
        objectAdapter.a(this::onObjectClick);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        viewModel.solutionLiveData.a(this, this::renderModel);
        viewModel.commonDetailLiveData.a(this, this::showDetail);
        // layoutManager exists only when productList has more than one entry, so a starting
        // position above 0 relies on that.
        if (currentPosition > 0) {
            layoutManager.smoothScrollToPosition(binding.h, new RecyclerView.State(), currentPosition);
        }
        // Loads the starting entry after the handlers above are set.
        onRefresh();
    }

    @Override
    protected Class<ProductDetailViewModel> getViewModelClass() {
        return ProductDetailViewModel.class;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_product_detail_auto;
    }

    @Override
    public void onClick(View v) {
        // A tap on binding.k reloads only while no model has been rendered, that is while
        // currentModel is null.
        if (v == binding.k && currentModel == null) {
            onRefresh();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the static list so it does not hold the products after this screen closes; a
        // recreated screen (rotation) still needs it.
        if (!isChangingConfigurations()) {
            productList = null;
        }
    }

}
