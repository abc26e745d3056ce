/*
 * Filters the same four kinds of cached items (commons, products, solutions and documents) by
 * keyword, by type codes "(1)" to "(4)" and by groups of tags. It also loads two tag lists, a
 * document detail and a search history. Search, filtering, history and document work run on new
 * threads and report with postValue, while the tag loaders call setValue from their response
 * listener callbacks. loadTagClassification sets loading to true, shows cached classification
 * tags, requests fresh ones, and calls loadTags from its failure callback and from its success
 * callback when the response is non-null. loadTags' callbacks then set tagsReady to true and clear
 * loading. History and both tag caches are stored per company id and user id in a grouped
 * key-value store.
 */
package com.lorranex.ui.search;

import com.lorranex.common.utils.JsonUtils;
import com.google.gson.reflect.TypeToken;
import com.lorranex.common.AppCacheDataManager;
import com.lorranex.common.http.listener.IHttpResponseListener;
import com.lorranex.base.viewmodel.BaseViewModel;
import com.lorranex.common.manager.UserInfoManager;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.lorranex.common.model.ContentDocumentDetail;
import com.lorranex.common.model.ProductCommonDetail;
import com.lorranex.common.model.ProductData;
import com.lorranex.common.model.ProductDetail;
import com.lorranex.common.model.ProductSolutionDetail;
import com.lorranex.common.model.ProductTag;
import com.lorranex.common.model.ResponseData;
import com.lorranex.common.model.Tag;
import com.lorranex.utils.AppHelper;
import com.lorranex.utils.MmkvUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class SearchViewModel extends BaseViewModel {
    public MutableLiveData<List<String>> searchHistory = new MutableLiveData<>();  // 搜索历史
    /**
     * Starts false and becomes true once loadTags gets a success, an unsuccessful response or a
     * failure.
     */
    public MutableLiveData<Boolean> tagsReady = new MutableLiveData<>(false);
    /**
     * Filled by loadTagClassification and cached under "key_tag_classification".
     */
    public MutableLiveData<List<ProductTag>> classificationTags = new MutableLiveData<>();
    /**
     * Filled by loadTags and cached under "key_tags".
     */
    public MutableLiveData<List<ProductTag>> tags = new MutableLiveData<>();
    public MutableLiveData<List<ProductData>> searchResults = new MutableLiveData<>();
    /**
     * The subset of a result list that filterProducts keeps.
     */
    public MutableLiveData<List<ProductData>> productResults = new MutableLiveData<>();
    public MutableLiveData<ContentDocumentDetail> documentDetail = new MutableLiveData<>();
    /**
     * Index, within the list last posted to productResults, of the item passed as firstData. It is
     * 0 when that item is not found.
     */
    public int selectedIndex;

    // 未指定类型时搜索全部类型
    private void doSearch(List<String> types, String keyword, List<List<ProductTag>> tags) {
        // keyword arrives lowercased and non-null from search. tags is a list of groups, each
        // group holding alternatives, matched as described at matchesAllTags. With an empty
        // keyword, any item with a non-null tested field passes the text test.
        List<ProductDetail> productList = new ArrayList<>();
        List<ProductCommonDetail> commonDetailList = new ArrayList<>();
        List<ProductSolutionDetail> solutionList = new ArrayList<>();
        List<ContentDocumentDetail> documentList = new ArrayList<>();

        // 普通产品
        if ((types == null || types.size() == 0) || types.contains("(2)")) {
            // Code "(2)" selects the commons list; "(1)", "(3)" and "(4)" below select products,
            // solutions and documents.
            List<ProductCommonDetail> commonList = AppCacheDataManager.getInstance().getCommons();
            if (commonList != null && commonList.size() > 0) {
                for (ProductCommonDetail common : commonList) {
                    // A hit on any one field is enough. name and skuModel are lowercased before
                    // the test; the other fields are tested as stored.
                    if (((common.name != null && common.name.toLowerCase().contains(keyword))) ||
                            (common.skuModel != null && common.skuModel.toLowerCase().contains(keyword)) ||
                            (common.material != null && common.material.contains(keyword)) ||
                            (common.styleName != null && common.styleName.contains(keyword)) ||
                            (common.seriesName != null && common.seriesName.contains(keyword))) {
                        if (matchesAllTags(tags, common.productTagList)) {
                            commonDetailList.add(common);
                        }
                    }
                }
            }
        }

        // 非普通产品
        if ((types == null || types.size() == 0) || types.contains("(1)")) {
            List<ProductDetail> detailList = AppCacheDataManager.getInstance().getProducts();
            if (detailList != null && detailList.size() > 0) {
                for (ProductDetail detail : detailList) {
                    // Products additionally match on note and category name.
                    if ((detail.name != null && detail.name.toLowerCase().contains(keyword)) ||
                            (detail.skuModel != null && detail.skuModel.toLowerCase().contains(keyword)) ||
                            (detail.material != null && detail.material.contains(keyword)) ||
                            (detail.styleName != null && detail.styleName.contains(keyword)) ||
                            (detail.seriesName != null && detail.seriesName.contains(keyword)) ||
                            (detail.productNote != null && detail.productNote.contains(keyword)) ||
                            (detail.categoryName != null && detail.categoryName.contains(keyword))) {
                        if (matchesAllTags(tags, detail.productTagList)) {
                            productList.add(detail);
                        }
                    }
                }
            }
        }

        // 方案
        if ((types == null || types.size() == 0) || types.contains("(3)")) {
            List<ProductSolutionDetail> solutionDetailList = AppCacheDataManager.getInstance().getSolutions();
            if (solutionDetailList != null && solutionDetailList.size() > 0) {
                for (ProductSolutionDetail solution : solutionDetailList) {
                    // Solutions have no skuModel or material test; their note and category name
                    // are also tested as stored.
                    if (((solution.name != null && solution.name.toLowerCase().contains(keyword))) ||
                            (solution.styleName != null && solution.styleName.contains(keyword)) ||
                            (solution.seriesName != null && solution.seriesName.contains(keyword)) ||
                            (solution.productSolutionNote != null && solution.productSolutionNote.contains(keyword)) ||
                            (solution.categoryName != null && solution.categoryName.contains(keyword))) {
                        if (matchesAllTags(tags, solution.productTagList)) {
                            solutionList.add(solution);
                        }
                    }
                }
            }
        }
        if ((types == null || types.size() == 0) || types.contains("(4)")) {
            List<ContentDocumentDetail> contentDocumentDetailList = AppCacheDataManager.getInstance().getDocuments();
            if (contentDocumentDetailList != null && contentDocumentDetailList.size() > 0) {
                for (ContentDocumentDetail contentDocumentDetail : contentDocumentDetailList) {
                    if (contentDocumentDetail.name != null && contentDocumentDetail.name.toLowerCase().contains(keyword)) {
                        // 每组非空标签都须至少命中文档的一个标签
                        boolean isEquals = true;
                        // Empty groups are skipped, and a document with no tags fails at the first
                        // non-empty group. Each document Tag's value is compared with each
                        // ProductTag's onlyId through Objects.equals, so null values compare
                        // without throwing.
                        if(tags != null && tags.size() > 0){
                            for (List<ProductTag> tagList : tags) {
                                if(tagList != null && tagList.size() > 0){
                                    boolean isContains = false;
                                    if(contentDocumentDetail.tagList != null && contentDocumentDetail.tagList.size() > 0){
                                        for (Tag tag : contentDocumentDetail.tagList) {
                                            boolean isEqual = false;
                                            for (ProductTag productTag : tagList) {
                                                if (Objects.equals(tag.value, productTag.onlyId)) {
                                                    isEqual = true;
                                                    break;
                                                }
                                            }
                                            if (isEqual) {
                                                isContains = true;
                                                break;
                                            }
                                        }
                                    }
                                    if (!isContains) {
                                        isEquals = false;
                                        break;
                                    }
                                }

                            }
                        }
                        if(isEquals){
                            documentList.add(contentDocumentDetail);
                        }
                    }
                }
            }
        }


        // Results are merged by AppHelper.collectProductsForDisplay and posted from this worker
        // thread; loading is cleared only after that.
        List<ProductData> searchResultList = AppHelper.collectProductsForDisplay(productList, commonDetailList, solutionList, documentList);
        searchResults.postValue(searchResultList);
        loading.postValue(false);
    }

    /**
     * Returns true when every non-empty group in tags shares at least one element with
     * productTags, checked with List.contains and so by ProductTag equality. Example: groups [[A,
     * B], [], [C]] with item tags [B, C] pass because the empty group is skipped, while item tags
     * [B] fail on [C]. Null or empty tags means no filter.
     */
    private boolean matchesAllTags(List<List<ProductTag>> tags, List<ProductTag> productTags) {
        if (tags == null || tags.size() <= 0) return true;
        for (List<ProductTag> tagList : tags) {
            if (tagList == null || tagList.size() <= 0) continue;
            boolean isEquals = false;
            if (productTags != null && productTags.size() > 0) {
                for (ProductTag productTag : productTags) {
                    if (tagList.contains(productTag)) {
                        isEquals = true;
                        break;
                    }
                }
            }
            if (!isEquals) {
                return false;
            }
        }
        return true;
    }

    /**
     * Keeps, in their original order, the items whose type is 1, 2 or 3, and records by reference
     * equality where firstData lands among them. Example: types [4, 1, 2, 1] with firstData the
     * third item give three kept items and selectedIndex 1. A null or empty input changes nothing.
     * If no item qualifies, selectedIndex is 0 and nothing is posted.
     */
    private void filterProducts(List<ProductData> searchResults, ProductData firstData) {
        if (searchResults != null && searchResults.size() > 0) {
            int defaultIndex = -1;
            selectedIndex = 0;
            List<ProductData> productDatas = new ArrayList<>();
            for (ProductData data : searchResults) {
                // 只保留类型为 1、2、3 的数据
                if (data.type == 1
                        || data.type == 2
                        || data.type == 3) {
                    // Starting at -1 makes the first kept item index 0.
                    defaultIndex++;
                    productDatas.add(data);
                    if (data == firstData) {
                        selectedIndex = defaultIndex;
                    }
                }
            }
            if (productDatas.size() > 0) {
                productResults.postValue(productDatas);
            }
        }
    }

    private void loadHistory() {
        // Reads the key and per-company, per-user group that saveHistory writes; only a non-empty
        // parsed list is posted.
        String jsonValue = MmkvUtils.getStringInGroup(manager.getCompanyId(), UserInfoManager.getInstance().getUserId(), "searchHistory");
        if (!TextUtils.isEmpty(jsonValue)) {
            List<String> values = (List) JsonUtils.parseJson(jsonValue, new TypeToken<List<String>>() {
            }.getType());
            if (values != null && values.size() > 0) {
                searchHistory.postValue(values);
            }
        }
    }


    private void loadDocumentDetail(String onlyId) {
        // The document found for onlyId is posted as returned, and loading is cleared afterwards
        // in every case.
        ContentDocumentDetail contentDocumentDetail = AppCacheDataManager.getInstance().getDocumentByOnlyId(onlyId);
        documentDetail.postValue(contentDocumentDetail);
        loading.postValue(false);
    }


    private void saveHistory(String keyword) {
        // Starts from whatever searchHistory currently holds, as posted by loadHistory or an
        // earlier save.
        List<String> history = searchHistory.getValue();
        List<String> newHistory = new ArrayList<>();

        if (history != null && history.size() > 0) {
            if(Objects.equals(keyword, history.get(0))){ // 最新的就是这次的搜索，直接无视
                return;
            }
            newHistory.addAll(history);
        }
        // Same newest-first rule as before: drop any earlier copy, insert at index 0, keep ten.
        // Example: [a, b, c] with keyword c becomes [c, a, b].
        newHistory.remove(keyword);

        newHistory.add(0, keyword);

        if (newHistory.size() > 10) {
            newHistory = newHistory.subList(0, 10);
        }

        String toJson = JsonUtils.toJson(newHistory);
        MmkvUtils.putAnyInGroup(manager.getCompanyId(), UserInfoManager.getInstance().getUserId(), "searchHistory", toJson);
        searchHistory.postValue(newHistory);
    }


    public void search(String keyword, List<String> types, List<List<ProductTag>> tagList) {
        // setValue requires the main thread; doSearch clears loading later with postValue.
        loading.setValue(true);
        // A null or empty keyword becomes "", which every non-null tested field contains.
        keyword = TextUtils.isEmpty(keyword) ? "" : keyword.toLowerCase();
        String finalKeyword = keyword;
        new Thread(() -> doSearch(types, finalKeyword, tagList)).start();
    }

    public void filterProductsAsync(List<ProductData> searchResults, ProductData firstData) {
        // filterProducts compares firstData by reference, so it must be an element of
        // searchResults to be selected.
        new Thread(() -> filterProducts(searchResults, firstData)).start();
    }


    public void loadHistoryAsync() {
        new Thread(() -> loadHistory()).start();
    }

    public void loadTagClassification() {
        // loading stays true through this call and the loadTags call it triggers; only loadTags'
        // callbacks set it back to false.
        loading.setValue(true);
        String cachedJsonStr = MmkvUtils.getStringInGroup(manager.getCompanyId(), UserInfoManager.getInstance().getUserId(), "key_tag_classification");
        // The cached list is shown before the request, so tags appear even if the request fails.
        if (!TextUtils.isEmpty(cachedJsonStr)) {
            List<ProductTag> cachedProductTagList = JsonUtils.parseJson(cachedJsonStr, new TypeToken<List<ProductTag>>() {
            }.getType());
            classificationTags.setValue(cachedProductTagList);
        }
        apiServerFactory.getBrandSearchList2(manager.getCompanyId(), 45, true, new IHttpResponseListener<ResponseData<List<ProductTag>>>() {
            @Override
            public void onSuccess(ResponseData<List<ProductTag>> responseData) {
                if (responseData != null) {
                    if (responseData.isSuccess()) {
                        List<ProductTag> productTagList = responseData.getData();
                        String jsonStr = JsonUtils.toJson(productTagList);
                        // The cache is written and the list republished only when the fresh JSON
                        // differs from the cached string, so an unchanged answer does not notify
                        // observers a second time.
                        if (!Objects.equals(cachedJsonStr, jsonStr)) {
                            MmkvUtils.putAnyInGroup(manager.getCompanyId(), UserInfoManager.getInstance().getUserId(), "key_tag_classification", jsonStr);
                            classificationTags.setValue(productTagList);
                        }
                    }
                    // 查询快捷搜索标签
                    loadTags();
                }
            }

            @Override
            public void onFailure(String msg) {
                // A failure still continues to loadTags, so tagsReady can become true.
                loadTags();
            }

        });
    }

    /**
     * Null or empty keywords are not saved.
     */
    public void saveHistoryAsync(String keyword) {
        if (!TextUtils.isEmpty(keyword)) {
            new Thread(() -> saveHistory(keyword)).start();
        }
    }

    public void loadTags() {
        // Same cache-then-request pattern as loadTagClassification, using "key_tags" and the tags
        // field.
        String cachedJsonStr = MmkvUtils.getStringInGroup(manager.getCompanyId(), UserInfoManager.getInstance().getUserId(), "key_tags");
        if (!TextUtils.isEmpty(cachedJsonStr)) {
            List<ProductTag> cachedProductTagList = JsonUtils.parseJson(cachedJsonStr, new TypeToken<List<ProductTag>>() {
            }.getType());
            tags.setValue(cachedProductTagList);
        }
        apiServerFactory.getBrandSearchList2(manager.getCompanyId(), 30, false, new IHttpResponseListener<ResponseData<List<ProductTag>>>() {
            @Override
            public void onSuccess(ResponseData<List<ProductTag>> responseData) {
                if (responseData != null) {
                    if (responseData.isSuccess()) {
                        List<ProductTag> productTagList = responseData.getData();
                        String jsonStr = JsonUtils.toJson(productTagList);
                        if (!Objects.equals(cachedJsonStr, jsonStr)) {
                            MmkvUtils.putAnyInGroup(manager.getCompanyId(), UserInfoManager.getInstance().getUserId(), "key_tags", jsonStr);
                            tags.setValue(productTagList);
                        }
                        // tagsReady and loading are set on a success and on an unsuccessful
                        // response, as they are on failure below.
                        tagsReady.setValue(true);
                        loading.setValue(false);
                    } else {
                        tagsReady.setValue(true);
                        loading.setValue(false);
                    }
                }
            }

            @Override
            public void onFailure(String msg) {
                tagsReady.setValue(true);
                loading.setValue(false);
            }
        });
    }

    public void loadDocumentDetailAsync(String onlyId) {
        // loading is set on the calling thread before the lookup thread starts; loadDocumentDetail
        // clears it with postValue.
        loading.setValue(true);
        new Thread(() -> loadDocumentDetail(onlyId)).start();
    }
}
