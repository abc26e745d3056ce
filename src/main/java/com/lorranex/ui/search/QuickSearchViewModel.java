/*
 * Searches four lists of cached items (ProductCommonDetail, ProductDetail, ProductSolutionDetail
 * and ContentDocumentDetail) for a lowercase keyword and an optional set of selected tags, and
 * keeps a newest-first keyword history. search sets a_5 to true on the calling thread and hands
 * doSearch to a new thread. doSearch filters only the lists whose type codes "0" to "3" appear in
 * types, publishes the merged result through searchResults with postValue, then sets a_5 back to
 * false. History is read from and written to a grouped key-value store under "searchHistory" on
 * background threads, and each write is posted to searchHistory so observers see the new order.
 * loadTags starts the history load and publishes the cached tag list synchronously.
 */
package com.lorranex.ui.search;

import android.support.v4.app.manager.f;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.lorranex.common.model.ContentDocumentDetail;
import com.lorranex.common.model.ProductCommonDetail;
import com.lorranex.common.model.ProductData;
import com.lorranex.common.model.ProductDetail;
import com.lorranex.common.model.ProductSolutionDetail;
import com.lorranex.common.model.ProductTag;
import com.lorranex.common.model.Tag;
import com.lorranex.utils.AppHelper;
import com.lorranex.utils.MmkvUtils;

import java.util.ArrayList;
import java.util.List;

public class QuickSearchViewModel extends android.support.v4.app.iw.a {
    /**
     * Holds at most ten keywords, newest first, in the form saveHistory builds them.
     */
    public MutableLiveData<List<String>> searchHistory = new MutableLiveData<>();  // 搜索历史
    public MutableLiveData<List<ProductTag>> searchTags = new MutableLiveData<>();  // 标签
    public MutableLiveData<List<ProductData>> searchResults = new MutableLiveData<>();  // 搜索结果

    // 执行搜索
    private void doSearch(List<String> types,String keyword, List<ProductTag> tags) {
        // Runs on the worker thread started by search, so keyword is already lowercased. An item
        // is kept when its name contains the keyword; for the first two lists a match on skuModel
        // also counts. An empty keyword therefore keeps every item whose tested field is non-null.
        List<ProductDetail> productList = new ArrayList<>();
        List<ProductCommonDetail> commonDetailList = new ArrayList<>();
        List<ProductSolutionDetail> solutionList = new ArrayList<>();
        List<ContentDocumentDetail> documentList = new ArrayList<>();

        // 普通产品
        if (types.contains("0")) {
            // A null or empty list from this source adds nothing to the results.
            List<ProductCommonDetail> commonList = android.support.v4.app.ix.a.b().e();
            if (commonList != null && commonList.size() > 0) {
                for (ProductCommonDetail common : commonList) {
                    if ((common.name != null && common.name.toLowerCase().contains(keyword)) ||
                            (common.skuModel != null && common.skuModel.toLowerCase().contains(keyword))) {
                        // With tags selected, an item passes if at least one of its own tags is in
                        // tags, checked with List.contains, so ProductTag equality decides. An
                        // item with no tags is skipped. Example: with selected [A, B], item tags
                        // [C, B] pass on B, while item tags [C] or none are dropped.
                        if (tags != null && tags.size() > 0) {
                            List<ProductTag> productTags = common.productTagList;
                            if (productTags != null && productTags.size() > 0) {
                                boolean isEquals = false;
                                for (ProductTag productTag : productTags) {
                                    if (tags.contains(productTag)) {
                                        isEquals = true;
                                        break;
                                    }
                                }
                                if (!isEquals) {
                                    continue;
                                }
                            } else {
                                continue;
                            }
                        }
                        commonDetailList.add(common);
                    }
                }
            }
        }

        // 非普通产品
        if (types.contains("1")) {
            // Type "1" reads the ProductDetail list and applies the same name-or-skuModel test and
            // the same tag rule as above.
            List<ProductDetail> detailList = android.support.v4.app.ix.a.b().d();
            if (detailList != null && detailList.size() > 0) {
                for (ProductDetail detail : detailList) {
                    if ((detail.name != null && detail.name.toLowerCase().contains(keyword)) ||
                            (detail.skuModel != null && detail.skuModel.toLowerCase().contains(keyword))) {
                        if (tags != null && tags.size() > 0) {
                            List<ProductTag> productTags = detail.productTagList;
                            if (productTags != null && productTags.size() > 0) {
                                boolean isEquals = false;
                                for (ProductTag productTag : productTags) {
                                    if (tags.contains(productTag)) {
                                        isEquals = true;
                                        break;
                                    }
                                }
                                if (!isEquals) {
                                    continue;
                                }
                            } else {
                                continue;
                            }
                        }
                        productList.add(detail);
                    }
                }
            }
        }

        // 方案
        if (types.contains("2")) {
            List<ProductSolutionDetail> solutionDetailList = android.support.v4.app.ix.a.b().f();
            if (solutionDetailList != null && solutionDetailList.size() > 0) {
                for (ProductSolutionDetail solution : solutionDetailList) {
                    // Solutions are matched on name only; there is no skuModel test here.
                    if ((solution.name != null && solution.name.toLowerCase().contains(keyword))) {
                        if (tags != null && tags.size() > 0) {
                            List<ProductTag> productTags = solution.productTagList;
                            if (productTags != null && productTags.size() > 0) {
                                boolean isEquals = false;
                                for (ProductTag productTag : productTags) {
                                    if (tags.contains(productTag)) {
                                        isEquals = true;
                                        break;
                                    }
                                }
                                if (!isEquals) {
                                    continue;
                                }
                            } else {
                                continue;
                            }
                        }
                        solutionList.add(solution);
                    }
                }
            }
        }

        if (types.contains("3")) {
            List<ContentDocumentDetail> contentDocumentDetailList = android.support.v4.app.ix.a.b().g();
            if (contentDocumentDetailList != null && contentDocumentDetailList.size() > 0) {
                for (ContentDocumentDetail contentDocumentDetail : contentDocumentDetailList) {
                    if (contentDocumentDetail.name != null && contentDocumentDetail.name.toLowerCase().contains(keyword)) {
                        // Documents carry Tag objects rather than ProductTag. A match is a
                        // document tag whose value equals the onlyId of any selected tag, and
                        // untagged documents are dropped when tags are selected.
                        if (tags != null && tags.size() > 0) {
                            List<Tag> tagList = contentDocumentDetail.tagList;
                            if (tagList != null && tagList.size() > 0) {
                                boolean isContains = false;
                                for (Tag tag : tagList) {
                                    boolean isEqual = false;
                                    for (ProductTag productTag : tags) {
                                        if (tag.value.equals(productTag.onlyId)) {
                                            isEqual = true;
                                            break;
                                        }
                                    }
                                    if (isEqual) {
                                        isContains = true;
                                        break;
                                    }
                                }
                                if (!isContains) {
                                    continue;
                                }
                            } else {
                                continue;
                            }
                        }
                        documentList.add(contentDocumentDetail);
                    }
                }
            }
        }

        // 收集商品
        List<ProductData> searchResultList = AppHelper.collectProductsForDisplay(productList, commonDetailList, solutionList, documentList);

        // The four filtered lists are merged by AppHelper.collectProductsForDisplay first.
        // postValue is needed because this runs off the main thread, and a_5 is set to false only
        // after the results are posted.
        searchResults.postValue(searchResultList);
        a_5.postValue(false);
    }

    // 加载缓存历史
    private void loadHistory() {
        // Reads the JSON saved under "searchHistory" in the group given by b_4.f() and f.a().c(),
        // the same group saveHistory writes. A null or empty string leaves searchHistory
        // untouched.
        String jsonValue = MmkvUtils.getStringInGroup(b_4.f(), f.a().c(), "searchHistory");
        if (!TextUtils.isEmpty(jsonValue)) {
            List<String> values = (List) android.support.v4.app.jj.b.a(jsonValue, new android.support.v4.app.gv.a<List<String>>() {
            }.getType());
            // An empty parsed list is not posted, so observers keep whatever value they already
            // had.
            if (values != null && values.size() > 0) {
                searchHistory.postValue(values);
            }
        }
    }

    // 保存历史搜索到缓存
    private void saveHistory(String keyword) {
        // 获取历史搜索记录
        List<String> history = searchHistory.getValue();
        // A new list is built rather than changing the current LiveData value in place.
        List<String> newHistory = new ArrayList<>();

        if (history != null && history.size() > 0) {
            newHistory.addAll(history);
        }
        // Removing the keyword first keeps entries unique. With history [a, b, c] and keyword b,
        // removal gives [a, c], and the insert at index 0 then gives [b, a, c].
        newHistory.remove(keyword);

        newHistory.add(0, keyword);

        // Keeps ten entries: if the insert made eleven, the last one, which is the oldest, is cut
        // off.
        if (newHistory.size() > 10) {
            newHistory = newHistory.subList(0, 10);
        }

        // The trimmed list is stored as JSON in the group loadHistory reads, then posted so the
        // screen shows the new order.
        String toJson = android.support.v4.app.jj.b.a(newHistory);
        MmkvUtils.putAnyInGroup(b_4.f(), f.a().c(), "searchHistory", toJson);
        searchHistory.postValue(newHistory);
    }


    // 执行搜索
    public void search(String keyword, List<ProductTag> tags, List<String> types) {
        // keyword must be non-null here. It is lowercased once so doSearch can compare it against
        // lowercased fields.
        keyword = keyword.toLowerCase();
        String finalKeyword = keyword;
        // setValue is synchronous and must be called on the main thread; the matching false comes
        // later from doSearch through postValue.
        a_5.setValue(true);
        // The lowercased keyword is passed through finalKeyword because a lambda can only capture
        // an effectively final local.
        new Thread(() -> doSearch(types,finalKeyword, tags)).start();
    }

    // 异步加载历史搜索记录
    public void loadHistoryAsync() {
        new Thread(() -> loadHistory()).start();
    }

    // 加载标签
    public void loadTags() {
        // History loads on its own thread, while the cached tags below are read and set on the
        // calling thread.
        loadHistoryAsync();
        // 从缓存中加载
        String cachedJsonStr = MmkvUtils.getStringInGroup(b_4.f(), f.a().c(), "searchTags");
        // Reads the list cached under "searchTags" in the same group as the history and passes it
        // to searchTags with setValue, so this must run on the main thread.
        List<ProductTag> cachedTagList = android.support.v4.app.jj.b.a(cachedJsonStr, new android.support.v4.app.gv.a<List<ProductTag>>() {
        }.getType());
        searchTags.setValue(cachedTagList);

    }

    // 保存历史到缓存（异步）
    public void saveHistoryAsync(String keyword) {
        // Null or empty keywords are never added to history.
        if (!TextUtils.isEmpty(keyword)) {
            new Thread(() -> saveHistory(keyword)).start();
        }
    }
}
