/*
 * Powers a search screen over product data cached in memory by AppCacheDataManager. It also keeps
 * a per-company, per-user search history and tag lists in preferences. loadClassification shows
 * cached style tags, refreshes them from the server and then chains into loadTags, which does the
 * same for the filter tags and ends by setting stateLiveData and clearing loading. loadSearchData
 * filters four cached categories by keyword, category and selected tag groups on a background
 * thread, then posts one merged list. formatProductData and searchContentDocument turn a picked
 * result into a pager list with a start position, or into a looked-up document.
 */
package com.lorranex.ui.search;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.google.gson.reflect.TypeToken;
import com.lorranex.base.viewmodel.BaseViewModel;
import com.lorranex.common.AppCacheDataManager;
import com.lorranex.common.http.listener.IHttpResponseListener;
import com.lorranex.common.manager.UserInfoManager;
import com.lorranex.common.model.ContentDocumentDetail;
import com.lorranex.common.model.ProductCommonDetail;
import com.lorranex.common.model.ProductData;
import com.lorranex.common.model.ProductDetail;
import com.lorranex.common.model.ProductSolutionDetail;
import com.lorranex.common.model.ProductTag;
import com.lorranex.common.model.ResponseData;
import com.lorranex.common.model.Tag;
import com.lorranex.common.utils.JsonUtils;
import com.lorranex.utils.SPUtils;
import com.lorranex.utils.YunJiaJuUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class Search2ViewModel extends BaseViewModel {
    public MutableLiveData<List<String>> historysLiveData = new MutableLiveData<>();
    /**
     * Becomes true once loadTags has finished, whether the refresh worked or not.
     */
    public MutableLiveData<Boolean> stateLiveData = new MutableLiveData<>(false);
    public MutableLiveData<List<ProductTag>> styleLiveData = new MutableLiveData<>();
    public MutableLiveData<List<ProductTag>> tagsLiveData = new MutableLiveData<>();
    /**
     * Holds the merged search results. productDatas below holds the subset of types 1 to 3 built
     * by formatProductData.
     */
    public MutableLiveData<List<ProductData>> productDataLiveData = new MutableLiveData<>();
    public MutableLiveData<List<ProductData>> productDatas = new MutableLiveData<>();
    /**
     * Index of the chosen item inside productDatas. It is written on a worker thread before
     * productDatas is posted.
     */
    public int currentPosition;
    public MutableLiveData<ContentDocumentDetail> documentMutableLiveData = new MutableLiveData<>();

    /**
     * The read and parse run off the main thread, and the result arrives via postValue. An empty
     * or unparsable history leaves the LiveData untouched.
     */
    public void loadHistory() {
        new Thread(() -> {
            String string = SPUtils.getUser2String(manager.getCompanyId(), UserInfoManager.getInstance().getUserId(), "searchHistory");
            if (!TextUtils.isEmpty(string)) {
                List<String> data = JsonUtils.parseJson(string, new TypeToken<List<String>>() {
                }.getType());
                if (data != null && data.size() > 0) {
                    historysLiveData.postValue(data);
                }
            }
        }).start();

    }

    /**
     * Keeps the history most-recent-first, without duplicates and with at most 10 entries. For
     * example, with [a, b, c] and keyword c the result is [c, a, b]; with 10 entries and a new
     * keyword, the oldest is dropped. If the keyword is already first, nothing is written.
     */
    public void saveHistoryData(String keyword) {
        if (!TextUtils.isEmpty(keyword)) {
            new Thread(() -> {
                List<String> value = historysLiveData.getValue();
                List<String> newData = new ArrayList<>();
                if (value != null && value.size() > 0) {
                    if (Objects.equals(keyword, value.get(0))) {
                        return;
                    }
                    newData.addAll(value);
                }
                // Removing before inserting moves an existing keyword to the front instead of
                // listing it twice.
                newData.remove(keyword);
                newData.add(0, keyword);
                if (newData.size() > 10) {
                    newData = newData.subList(0, 10);
                }
                SPUtils.putUserKeyValue(manager.getCompanyId(), UserInfoManager.getInstance().getUserId(), "searchHistory", JsonUtils.toJson(newData));
                historysLiveData.postValue(newData);
            }).start();
        }
    }

    public void loadNormalData() {
        loadSearchData(null, null, null);

    }

    /**
     * The keyword is lowercased once, and each name is lowercased per item, so matching ignores
     * case. An empty keyword becomes "", which every non-null name contains, so loadNormalData
     * returns all cached items that pass the tag filter.
     */
    public void loadSearchData(String keyword, List<String> types, List<List<ProductTag>> selectedTags) {
        loading.setValue(true);
        if (TextUtils.isEmpty(keyword)) {
            keyword = "";
        } else {
            keyword = keyword.toLowerCase();
        }
        String finalKeyword = keyword;
        new Thread(() -> {
            List<ProductDetail> results1 = new ArrayList<>();
            List<ProductCommonDetail> results2 = new ArrayList<>();
            List<ProductSolutionDetail> results3 = new ArrayList<>();
            List<ContentDocumentDetail> results4 = new ArrayList<>();
            // A null or empty types list searches all four categories; otherwise only those whose
            // marker string is listed are searched.
            if (types == null || types.size() == 0 || types.contains("(2)")) {
                List<ProductCommonDetail> commons = AppCacheDataManager.getInstance().getCommons();
                if (commons != null && commons.size() > 0) {
                    for (ProductCommonDetail commonDetail : commons) {
                        // Common items and products match on name or skuModel. Solutions and
                        // documents below match on name only.
                        if ((commonDetail.name != null && commonDetail.name.toLowerCase().contains(finalKeyword)) || (commonDetail.skuModel != null && commonDetail.skuModel.toLowerCase().contains(finalKeyword))) {
                            if (checkTagsIsExist(selectedTags, commonDetail.productTagList)) {
                                results2.add(commonDetail);
                            }
                        }
                    }
                }

            }
            if (types == null || types.size() == 0 || types.contains("(1)")) {
                List<ProductDetail> products = AppCacheDataManager.getInstance().getProducts();
                if (products != null && products.size() > 0) {
                    for (ProductDetail commonDetail : products) {
                        if ((commonDetail.name != null && commonDetail.name.toLowerCase().contains(finalKeyword)) || (commonDetail.skuModel != null && commonDetail.skuModel.toLowerCase().contains(finalKeyword))) {
                            if (checkTagsIsExist(selectedTags, commonDetail.productTagList)) {
                                results1.add(commonDetail);
                            }
                        }
                    }
                }
            }
            if (types == null || types.size() == 0 || types.contains("(3)")) {
                List<ProductSolutionDetail> solutions = AppCacheDataManager.getInstance().getSolutions();
                if (solutions != null && solutions.size() > 0) {
                    for (ProductSolutionDetail commonDetail : solutions) {
                        if (commonDetail.name != null && commonDetail.name.toLowerCase().contains(finalKeyword)) {
                            if (checkTagsIsExist(selectedTags, commonDetail.productTagList)) {
                                results3.add(commonDetail);
                            }
                        }
                    }
                }
            }
            if (types == null || types.size() == 0 || types.contains("(4)")) {
                List<ContentDocumentDetail> documents = AppCacheDataManager.getInstance().getDocuments();
                if (documents != null && documents.size() > 0) {
                    for (ContentDocumentDetail commonDetail : documents) {
                        if (commonDetail.name != null && commonDetail.name.toLowerCase().contains(finalKeyword)) {
                            // every non-empty selected group must share at least one tag with the document
                            boolean matched = true;
                            if (selectedTags != null && selectedTags.size() > 0) {
                                for (List<ProductTag> selectedTag : selectedTags) {
                                    if (selectedTag == null || selectedTag.size() == 0) {
                                        continue;
                                    }
                                    boolean result = false;
                                    List<Tag> tagList = commonDetail.tagList;
                                    if (tagList != null && tagList.size() > 0) {
                                        for (Tag tag : tagList) {
                                            for (ProductTag productTag : selectedTag) {
                                                if (Objects.equals(tag.value, productTag.onlyId)) {
                                                    result = true;
                                                    break;
                                                }
                                            }
                                            if (result) {
                                                break;
                                            }
                                        }
                                    }
                                    if (!result) {
                                        matched = false;
                                        break;
                                    }
                                }
                            }
                            if (matched) {
                                results4.add(commonDetail);
                            }
                        }
                    }
                }
            }
            // The four result lists are handed to YunJiaJuUtils.handlerSortSearchData, and the
            // returned list is posted. Loading is cleared only after the results are posted.
            List<ProductData> formats = YunJiaJuUtils.handlerSortSearchData(results1, results2, results3, results4);
            productDataLiveData.postValue(formats);
            loading.postValue(false);
        }).start();
    }

    /**
     * Groups are combined with AND and tags within a group with OR. Empty groups are skipped, and
     * no groups at all passes everything. For example, with groups [[A, B], [], [C]], an item
     * tagged [B, C] passes, [B] fails on group [C], and an untagged item fails on the first
     * non-empty group. Matching uses List.contains, so it depends on ProductTag equality.
     */
    private boolean checkTagsIsExist(List<List<ProductTag>> selectedTags, List<ProductTag> tags) {
        if (selectedTags != null && selectedTags.size() > 0) {
            for (List<ProductTag> selectedTag : selectedTags) {
                if (selectedTag == null || selectedTag.size() == 0) {
                    continue;
                }
                if (tags == null || tags.size() == 0) {
                    return false;
                } else {
                    boolean result = false;
                    for (ProductTag tag : tags) {
                        if (selectedTag.contains(tag)) {
                            result = true;
                            break;
                        }
                    }
                    if (!result) {
                        return false;
                    }
                }
            }
        }
        return true;
    }

    /**
     * Raises the loading flag that loadTags later clears, so loadClassification is the entry point
     * and loadTags finishes the sequence. Cached tags are shown at once, before the request
     * returns.
     */
    public void loadClassification() {
        loading.setValue(true);
        String cacheStr = SPUtils.getUser2String(manager.getCompanyId(), UserInfoManager.getInstance().getUserId(), "key_tag_classification");
        if (!TextUtils.isEmpty(cacheStr)) {
            List<ProductTag> cacheTags = JsonUtils.parseJson(cacheStr, new TypeToken<List<ProductTag>>() {
            }.getType());
            styleLiveData.setValue(cacheTags);
        }
        // The network JSON is compared with the cached string. The preference and LiveData are
        // updated only when they differ, which avoids a second identical emission after the cached
        // list was shown.
        apiServerFactory.getBrandSearchList2(manager.getCompanyId(), 45, true, new IHttpResponseListener<ResponseData<List<ProductTag>>>() {
            @Override
            public void onSuccess(ResponseData<List<ProductTag>> data) {
                if (data != null) {
                    if (data.isSuccess()) {
                        List<ProductTag> tags = data.getData();
                        String netStr = JsonUtils.toJson(tags);
                        if (!Objects.equals(cacheStr, netStr)) {
                            SPUtils.putUserKeyValue(manager.getCompanyId(), UserInfoManager.getInstance().getUserId(), "key_tag_classification", netStr);
                            styleLiveData.setValue(tags);
                        }
                        loadTags();
                    } else {
                        // A failure moves on to the tags, with or without a cache.
                        loadTags();
                    }
                }
            }

            @Override
            public void onFailure(String msg) {
                loadTags();
            }
        });
    }

    /**
     * Follows the same cache-then-refresh pattern as loadClassification, but under the key_tags
     * preference and with different request arguments. After a response or failure it sets
     * stateLiveData and clears loading.
     */
    public void loadTags() {
        String cacheStr = SPUtils.getUser2String(manager.getCompanyId(), UserInfoManager.getInstance().getUserId(), "key_tags");
        if (!TextUtils.isEmpty(cacheStr)) {
            List<ProductTag> cacheTags = JsonUtils.parseJson(cacheStr, new TypeToken<List<ProductTag>>() {
            }.getType());
            tagsLiveData.setValue(cacheTags);
        }
        apiServerFactory.getBrandSearchList2(manager.getCompanyId(), 30, false, new IHttpResponseListener<ResponseData<List<ProductTag>>>() {
            @Override
            public void onSuccess(ResponseData<List<ProductTag>> data) {
                if (data != null) {
                    if (data.isSuccess()) {
                        List<ProductTag> tags = data.getData();
                        String netStr = JsonUtils.toJson(tags);
                        if (!Objects.equals(cacheStr, netStr)) {
                            SPUtils.putUserKeyValue(manager.getCompanyId(), UserInfoManager.getInstance().getUserId(), "key_tags", netStr);
                            tagsLiveData.setValue(tags);
                        }
                        stateLiveData.setValue(true);
                        loading.setValue(false);
                    } else {
                        // A failure finishes with the cached tags, if any, as loadClassification
                        // moves on.
                        stateLiveData.setValue(true);
                        loading.setValue(false);
                    }
                }
            }

            @Override
            public void onFailure(String msg) {
                stateLiveData.setValue(true);
                loading.setValue(false);
            }
        });
    }

    /**
     * Keeps only entries of type 1, 2 or 3, preserving their order, and records where data landed
     * among them, matched by reference. For example, with types [1, 4, 2, 3] and data being the
     * type-2 entry, the type-4 entry is skipped and currentPosition becomes 1. If data is absent
     * or filtered out, currentPosition stays 0, and nothing is posted when no entry qualifies.
     */
    public void formatProductData(List<ProductData> datas, ProductData data) {
        new Thread(() -> {
            if (datas != null && datas.size() > 0) {
                List<ProductData> newDatas = new ArrayList<>();
                currentPosition = 0;
                int pos = -1;
                for (ProductData productData : datas) {
                    if (productData.type == 1 || productData.type == 2 || productData.type == 3) {
                        pos++;
                        newDatas.add(productData);
                    } else {
                        continue;
                    }
                    if (productData == data) {
                        currentPosition = pos;
                    }
                }
                if (newDatas.size() > 0) {
                    productDatas.postValue(newDatas);
                }
            }
        }).start();
    }

    /**
     * The lookup runs on a worker thread. Whatever it returns, including null, is posted to
     * documentMutableLiveData before loading is cleared.
     */
    public void searchContentDocument(String onlyId) {
        loading.setValue(true);
        new Thread(() -> {
            ContentDocumentDetail document = AppCacheDataManager.getInstance().getDocumentByOnlyId(onlyId);
            documentMutableLiveData.postValue(document);
            loading.postValue(false);
        }).start();
    }
}
