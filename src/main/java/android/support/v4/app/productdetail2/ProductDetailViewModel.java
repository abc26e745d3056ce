/*
 * Loads one product's detail from ProductDataCache on a background thread and publishes it through
 * detailLiveData for the fragment to render. loadData picks one of three loaders by
 * ProductData.type: 1 loads a product detail, 2 a common detail and 3 a solution detail. The
 * loaders run on new threads, use postValue, and bracket the work with the inherited loading flag.
 * The solution loader also builds a filtered copy of the cached solution, so only relations whose
 * targets are in the cache reach the UI.
 */
package android.support.v4.app.productdetail2;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.lorranex.common.model.BaseModel;
import com.lorranex.common.model.ProductAndProerty;
import com.lorranex.common.model.ProductCommonDetail;
import com.lorranex.common.model.ProductData;
import com.lorranex.common.model.ProductDetail;
import com.lorranex.common.model.ProductSolutionDetail;
import com.lorranex.common.model.ProductSolutionRelation;
import com.lorranex.ui.product.detail.ProductActionViewModel;

import android.support.v4.app.helper.ProductDataCache;
import android.support.v4.app.viewmodel.PayViewModel;

import java.util.ArrayList;
import java.util.List;

public class ProductDetailViewModel extends PayViewModel {
    public MutableLiveData<BaseModel> detailLiveData = new MutableLiveData<>();
    public MutableLiveData<Boolean> loadingLiveData = new MutableLiveData<>();
    private ProductActionViewModel sharedViewModel;

    /**
     * Counts property groups that hold at least one property: for groups whose lists have sizes 2,
     * 0 and null, the result is 1. A null group list gives 0.
     */
    private int countPropertyItems(ProductCommonDetail commonDetail) {
        int count = 0;

        if (commonDetail.productAndProertyList != null) {
            for (ProductAndProerty andProerty : commonDetail.productAndProertyList) {
                if (andProerty.propertyList != null && andProerty.propertyList.size() > 0) {
                    count++;
                }
            }
        }
        return count;
    }

    private void loadProductAsync(String productId) {
        new Thread(() -> loadProduct(productId)).start();
    }

    private void loadSolutionAsync(String objectOnlyId) {
        // setValue runs on the caller's thread before the worker starts, while the other loaders
        // post the flag from the worker.
        loading.setValue(true);
        new Thread(() -> loadSolution(objectOnlyId)).start();
    }

    /**
     * Builds a fresh ProductSolutionDetail from the cached fields, or posts null when the solution
     * is not cached.
     */
    private void loadSolution(String objectOnlyId) {
        ProductSolutionDetail local = ProductDataCache.getInstance().getProductSolutionDetail(objectOnlyId);
        ProductSolutionDetail detail = null;
        if (local != null) {
            detail = new ProductSolutionDetail();
            detail.onlyId = local.onlyId;
            detail.productSolutionName = local.productSolutionName;
            detail.name = local.name;
            detail.defaultImage = local.defaultImage;
            detail.productImageList = local.productImageList;
            detail.productTagList = local.productTagList;
            detail.productSolutionNote = local.productSolutionNote;
            detail.productSolutionAppDescription = local.productSolutionAppDescription;
            detail.productSolutionDescription = local.productSolutionDescription;
            detail.seriesName = local.seriesName;
            detail.styleName = local.styleName;
            detail.isShare = local.isShare;
            detail.pwdShow = local.pwdShow;
            detail.sharePwd = local.sharePwd;
            detail.solutionAliasName = local.solutionAliasName;
            detail.waterMark = local.waterMark;
            if (local.productSolutionRelationList != null && local.productSolutionRelationList.size() > 0) {
                List<ProductSolutionRelation> relations = new ArrayList<>();
                // Keeps a relation only when its target exists: type 1 needs a cached product,
                // type 2 a cached common detail, and any other type a cached content document. An
                // empty id drops a type 1 or type 2 relation.
                for (ProductSolutionRelation relation : local.productSolutionRelationList) {
                    if (relation.type == 1) {
                        if (TextUtils.isEmpty(relation.productOnlyId)
                                || ProductDataCache.getInstance().getProductDetail(relation.productOnlyId) == null) {
                            continue;
                        }
                    } else if (relation.type == 2) {
                        if (TextUtils.isEmpty(relation.productCommonOnlyId)) {
                            continue;
                        } else {
                            // For each kept common relation, number becomes the count of non-empty
                            // property groups, which the relation delegate passes to its badge.
                            ProductCommonDetail commonDetail = ProductDataCache.getInstance().getProductCommonDetail(relation.productCommonOnlyId);
                            if (commonDetail == null) continue;
                            else relation.number = countPropertyItems(commonDetail);
                        }
                    } else if (ProductDataCache.getInstance().getContentDocumentDetail(relation.objectOnlyId) == null) {
                        continue;
                    }
                    relations.add(relation);
                }
                // Replaces the list only when the cached one had entries, so an empty or null
                // source list leaves the copy's default.
                detail.productSolutionRelationList = relations;
            }
            detail.productSolutionItemList = local.productSolutionItemList;
        }
        // Posts from the worker thread; null tells the fragment that nothing was found.
        detailLiveData.postValue(detail);
        loading.postValue(false);
    }

    private void loadCommon(String objectOnlyId) {
        loading.postValue(true);
        detailLiveData.postValue(ProductDataCache.getInstance().getProductCommonDetail(objectOnlyId));
        loading.postValue(false);
    }

    public void loadCommonAsync(String objectOnlyId) {
        new Thread(() -> loadCommon(objectOnlyId)).start();
    }

    private void loadProduct(String productId) {
        loading.postValue(true);
        ProductDetail detail = ProductDataCache.getInstance().getProductDetail(productId);
        detailLiveData.postValue(detail);
        loading.postValue(false);
    }

    public void loadData(ProductData data) {
        // Types other than 1, 2 and 3 post nothing, so detailLiveData keeps its prior value and no
        // loading flag is set.
        switch (data.type) {
            case 1:
                loadProductAsync(data.objectOnlyId);
                break;
            case 2:
                loadCommonAsync(data.objectOnlyId);
                break;
            case 3:
                loadSolutionAsync(data.objectOnlyId);
                break;
        }
    }

    public void setSharedViewModel(ProductActionViewModel sharedViewModel) {
        this.sharedViewModel = sharedViewModel;
    }
}
