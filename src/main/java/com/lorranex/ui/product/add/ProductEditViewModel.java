/*
 * Holds the state behind a product add or edit screen: it loads an existing product's detail,
 * checks a model name with the server, loads tag and image-group lists, and saves the product.
 * Results reach the screen only through the public LiveData fields, with loading switched on
 * before each request and off when it ends, and option carrying small status codes. Saving runs as
 * a chain: postProductData fetches an OSS token, postProductImage uploads every local image on a
 * background thread and gathers the resulting URLs, and postData builds the item DTOs and sends
 * the save or add request. Media whose mime type is "remote/image" is never uploaded; its path is
 * passed on as the URL. Passing a ProductEditModel into the chain selects saveProduct, and passing
 * null selects addProduct.
 */
package com.lorranex.ui.product.add;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.alibaba.sdk.android.oss.OSSClient;
import com.luck.picture.lib.entity.LocalMedia;
import com.lorranex.App;
import com.lorranex.base.viewmodel.BaseViewModel;
import com.lorranex.common.http.listener.IHttpResponseListener;
import com.lorranex.common.manager.OSSClientManager;
import com.lorranex.common.model.BaseYunJiaJuInfo;
import com.lorranex.common.model.FileModel;
import com.lorranex.common.model.ImageGroup;
import com.lorranex.common.model.KeyValue;
import com.lorranex.common.model.OSSInfo;
import com.lorranex.common.model.ProductEditModel;
import com.lorranex.common.model.ProductItem;
import com.lorranex.common.model.ProductItemDto;
import com.lorranex.common.model.ProductProperty2;
import com.lorranex.common.model.ResponseData;
import com.lorranex.utils.ToastUtils;
import com.lorranex.utils.CommonUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ProductEditViewModel extends BaseViewModel {

    /**
     * Status codes for the screen: -1 after a failed detail load or a successful save, 2 or 3 for
     * a passed or failed type-1 name check, 0 or 1 for a passed or failed type-2 check.
     */
    public MutableLiveData<Integer> option = new MutableLiveData<>();

    /**
     * Set by selectTag only when the response reports success; a non-success response leaves the
     * previous list in place and shows nothing.
     */
    public MutableLiveData<List<BaseYunJiaJuInfo>> tagLiveData = new MutableLiveData<>();


    /**
     * Set by loadImageGroup only on a successful response.
     */
    public MutableLiveData<List<ImageGroup>> imageGroupLiveData = new MutableLiveData<>();

    /**
     * Posted from the upload thread with the message for whichever image stage failed; the thread
     * then returns without calling postData.
     */
    public MutableLiveData<String> errMsg = new MutableLiveData<>();

    /**
     * Detail of an existing product; the same model passed back to postProductData picks the save
     * path and supplies the property ids reused for each item.
     */
    public MutableLiveData<ProductEditModel> pDetailLiveData = new MutableLiveData<>();

    /**
     * Posted with the submitted name as soon as saving starts, before any request, so it is set
     * even when the save later fails.
     */
    public MutableLiveData<String> commName = new MutableLiveData<>();
    /**
     * Posted with the final main image URL once the main image stage passes; it is null when no
     * main image was given.
     */
    public MutableLiveData<String> commMainUrl = new MutableLiveData<>();

    /**
     * Any failure, whether a non-success response or a transport error, toasts the message and
     * sets option to -1, the same code a successful save uses.
     */
    public void loadProduct2OnlyId(String onlyId) {
        loading.setValue(true);
        apiServerFactory.getProductDetail(onlyId, new IHttpResponseListener<ResponseData<ProductEditModel>>() {
            @Override
            public void onSuccess(ResponseData<ProductEditModel> data) {
                loading.setValue(false);
                if (data.isSuccess()) {
                    pDetailLiveData.setValue(data.getData());
                } else {
                    ToastUtils.show(data.getMsg());
                    option.setValue(-1);
                }
            }

            @Override
            public void onFailure(String errorMsg) {
                loading.setValue(false);
                ToastUtils.show(errorMsg);
                option.setValue(-1);
            }
        });
    }

    /**
     * Shorthand for a type-2 check, which reports through option codes 0 and 1.
     */
    public void checkName(String modelName, String old) {
        checkName(2, modelName, old);
    }

    /**
     * The type selects which pair of option codes reports the result; any type other than 1 or 2
     * sets no option and only toasts on a non-success response. A transport failure toasts but
     * sets no option either.
     */
    public void checkName(int type, String modelName, String old) {
        loading.setValue(true);
        apiServerFactory.validProduct(type, modelName, old, new IHttpResponseListener<ResponseData>() {
            @Override
            public void onSuccess(ResponseData data) {
                loading.setValue(false);
                // For example, type 1 with a successful response sets option to 2, and with a
                // non-success response sets 3 and toasts the server message.
                if (type == 1) {
                    option.setValue(data.isSuccess() ? 2 : 3);
                } else if (type == 2) {
                    option.setValue(data.isSuccess() ? 0 : 1);
                }
                if (!data.isSuccess()) {
                    ToastUtils.show(data.getMsg());
                }
            }

            @Override
            public void onFailure(String errorMsg) {
                loading.setValue(false);
                ToastUtils.show(errorMsg);
            }
        });
    }

    /**
     * Requests the list for the current company from manager, passing what and menuOnlyId through
     * unchanged with the third argument fixed at false.
     */
    public void selectTag(String menuOnlyId, int what) {
        loading.setValue(true);
        apiServerFactory.getBrandSearchList1(manager.getCompanyId(), what, false, menuOnlyId, new IHttpResponseListener<ResponseData<List<BaseYunJiaJuInfo>>>() {
            @Override
            public void onSuccess(ResponseData<List<BaseYunJiaJuInfo>> infoList) {
                loading.setValue(false);
                if (infoList.isSuccess()) {
                    tagLiveData.setValue(infoList.getData());
                }
            }

            @Override
            public void onFailure(String errorMsg) {
                loading.setValue(false);
                ToastUtils.show(errorMsg);
            }
        });
    }

    /**
     * Both failure kinds use long toasts here, unlike the other loaders.
     */
    public void loadImageGroup() {
        loading.setValue(true);
        apiServerFactory.getPhotoTypeList(new IHttpResponseListener<ResponseData<List<ImageGroup>>>() {
            @Override
            public void onSuccess(ResponseData<List<ImageGroup>> data) {
                loading.setValue(false);
                if (data.isSuccess()) {
                    imageGroupLiveData.setValue(data.getData());
                } else {
                    ToastUtils.showLong(data.getMsg());
                }
            }

            @Override
            public void onFailure(String errorMsg) {
                loading.setValue(false);
                ToastUtils.showLong(errorMsg);
            }
        });
    }

    /**
     * Start of the save chain: loading stays true from here until postData's response arrives,
     * unless an earlier stage stops the chain. All arguments are carried unchanged to
     * postProductImage and then postData.
     */
    public void postProductData(String menuOnlyId, ProductEditModel productEditModel, String modelName, boolean isShare,
                                BaseYunJiaJuInfo catyInfo, BaseYunJiaJuInfo platform, List<BaseYunJiaJuInfo> labelList,
                                ImageGroup resourcesClassify, ImageGroup imgGroup, String material, String desc, LocalMedia mainUrl, List<LocalMedia> detailUrlList,
                                ArrayList<KeyValue> attribute, List<ProductItem> productItemList) {
        loading.setValue(true);
        commName.postValue(modelName);
        apiServerFactory.getAliyunOssRoleToken(new IHttpResponseListener<ResponseData<OSSInfo>>() {
            @Override
            public void onSuccess(ResponseData<OSSInfo> ossInfo) {
                // A token response that is unsuccessful or carries no data ends the chain before
                // any upload.
                if (ossInfo.isSuccess() && ossInfo.getData() != null) {
                    postProductImage(ossInfo.getData(), menuOnlyId, productEditModel, modelName, isShare, catyInfo, platform, labelList, resourcesClassify, imgGroup, material, desc, mainUrl, detailUrlList, attribute, productItemList);
                } else {
                    loading.setValue(false);
                    ToastUtils.show(ossInfo.getMsg());
                }
            }

            @Override
            public void onFailure(String errorMsg) {
                loading.setValue(false);
                ToastUtils.show(errorMsg);
            }
        });
    }

    private void postProductImage(OSSInfo ossInfo, String menuOnlyId, ProductEditModel productEditModel, String modelName, boolean isShare,
                                  BaseYunJiaJuInfo catyInfo, BaseYunJiaJuInfo platform, List<BaseYunJiaJuInfo> labelList,
                                  ImageGroup resourcesClassify, ImageGroup imgGroup, String material, String desc,
                                  LocalMedia mainUrl, List<LocalMedia> detailUrlList, ArrayList<KeyValue> attribute, List<ProductItem> productItemList) {
        // Uploads run on a plain thread, so results leave it through postValue; the detail and item
        // upload loops below post nothing to loading, so their upload failures leave it set.
        new Thread(() -> {
            // A null client ends the thread without uploading anything, posting anything or
            // calling postData.
            OSSClient ossClient = OSSClientManager.getInstance().getOSSClient(App.getContext(), ossInfo);
            if (ossClient != null) {
                //本地上传到OSS的图片列表
                List<FileModel> ossList = new ArrayList<>();
                // Stays null when no main image was chosen, and that null is both posted to
                // commMainUrl and sent as the main URL.
                String tMainUrl = null;

                if (mainUrl != null) {
                    if ("remote/image".equals(mainUrl.getMimeType())) {
                        tMainUrl = mainUrl.getRealPath();
                    } else {
                        tMainUrl = OSSClientManager.getInstance().putFile2OSS(ossClient, mainUrl.getRealPath());
                        // ossList records only freshly uploaded files, each URL paired with its
                        // local file name; remote images are never added, here or in the loops
                        // below.
                        ossList.add(new FileModel(tMainUrl, CommonUtils.getFileName(mainUrl.getRealPath())));
                    }
                    // An empty URL, from an empty remote path or a failed upload, stops the chain
                    // before any detail image is touched.
                    if (TextUtils.isEmpty(tMainUrl)) {
                        errMsg.postValue("主图上传失败");
                        loading.postValue(false);
                        return;
                    }
                }
                commMainUrl.postValue(tMainUrl);
                List<String> tDetailUrlList = new ArrayList<>();
                if (detailUrlList != null && detailUrlList.size() > 0) {
                    String tDetailStr;
                    for (LocalMedia media : detailUrlList) {
                        // Detail entries with an empty path are skipped rather than treated as a
                        // failure.
                        if (!TextUtils.isEmpty(media.getRealPath())) {
                            if ("remote/image".equals(media.getMimeType())) {
                                tDetailStr = media.getRealPath();
                            } else {
                                tDetailStr = OSSClientManager.getInstance().putFile2OSS(ossClient, media.getRealPath());
                                ossList.add(new FileModel(tDetailStr, CommonUtils.getFileName(media.getRealPath())));
                            }
                            if (!TextUtils.isEmpty(tDetailStr)) {
                                tDetailUrlList.add(tDetailStr);
                            } else {
                                errMsg.postValue("细节图上传失败");
                                // Images uploaded before this point stay uploaded, but nothing is
                                // sent to the server.
                                return;
                            }

                        }
                    }
                }
                // Each item's uploaded URLs are written back onto the ProductItem itself through
                // setDefaultImage and setProductImageItems, and postData later copies them from
                // there into the DTO.
                if (productItemList != null && productItemList.size() > 0) {
                    String tItemMainUrl;
                    List<String> tItemDetailUrlList;
                    for (ProductItem item : productItemList) {
                        if (item.getMainLocalMedia() != null) {
                            if ("remote/image".equals(item.getMainLocalMedia().getMimeType())) {
                                tItemMainUrl = item.getMainLocalMedia().getRealPath();
                            } else {
                                tItemMainUrl = OSSClientManager.getInstance().putFile2OSS(ossClient, item.getMainLocalMedia().getRealPath());
                                ossList.add(new FileModel(tItemMainUrl, CommonUtils.getFileName(item.getMainLocalMedia().getRealPath())));
                            }
                            if (TextUtils.isEmpty(tItemMainUrl)) {
                                errMsg.postValue("多规格商品主图上传失败");
                                return;
                            }
                            item.setDefaultImage(tItemMainUrl);
                        }
                        if (item.getDetailLocalMedias() != null && item.getDetailLocalMedias().size() > 0) {
                            // A new list per item, so one item's detail URLs never carry over into
                            // the next; tItemMainUrl is reused below to hold each detail URL.
                            tItemDetailUrlList = new ArrayList<>();
                            for (LocalMedia media : item.getDetailLocalMedias()) {
                                if (!TextUtils.isEmpty(media.getRealPath())) {
                                    if ("remote/image".equals(media.getMimeType())) {
                                        tItemMainUrl = media.getRealPath();
                                    } else {
                                        tItemMainUrl = OSSClientManager.getInstance().putFile2OSS(ossClient, media.getRealPath());
                                        ossList.add(new FileModel(tItemMainUrl, CommonUtils.getFileName(media.getRealPath())));
                                    }
                                    if (!TextUtils.isEmpty(tItemMainUrl)) {
                                        tItemDetailUrlList.add(tItemMainUrl);
                                    } else {
                                        errMsg.postValue("多规格商品细节图上传失败");
                                        return;
                                    }
                                }
                            }
                            // An item whose detail list is null or empty keeps whatever
                            // productImageItems it already had.
                            item.setProductImageItems(tItemDetailUrlList);
                        }
                    }
                }
                postData(menuOnlyId, productEditModel, modelName, isShare, catyInfo, platform, labelList, resourcesClassify, imgGroup, material, desc, tMainUrl, tDetailUrlList, attribute, productItemList, ossList);
            }
        }).start();
    }

    /**
     * Runs on the upload thread; it turns each ProductItem into a ProductItemDto with its images,
     * prices, stock and one property per attribute, then picks the request by whether
     * productEditModel is null.
     */
    private void postData(String menuOnlyId, ProductEditModel productEditModel, String modelName, boolean isShare,
                          BaseYunJiaJuInfo catyInfo, BaseYunJiaJuInfo platform, List<BaseYunJiaJuInfo> labelList,
                          ImageGroup resourcesClassify, ImageGroup imgGroup, String material, String desc, String mainUrl,
                          List<String> detailUrlList, ArrayList<KeyValue> attribute, List<ProductItem> productItemList, List<FileModel> ossList) {
        List<ProductItemDto> productItemDtoList = new ArrayList<>();
        if (productItemList != null && productItemList.size() > 0) {
            for (ProductItem item : productItemList) {
                ProductItemDto itemDto;
                Map<String, ProductProperty2> ppMap = null;
                // For an item with an onlyId, finds the same onlyId in the loaded product and
                // indexes that DTO's properties by keyTag so the rebuilt properties keep their
                // ids; with no match the map stays empty, and without an onlyId it stays null.
                if (!TextUtils.isEmpty(item.getOnlyId()) && productEditModel != null && productEditModel.getProductList() != null && productEditModel.getProductList().size() > 0) {
                    ppMap = new HashMap<>();
                    for (ProductItemDto dto : productEditModel.getProductList()) {
                        if (item.getOnlyId().equals(dto.getOnlyId())) {
                            if (dto.getPropertyList() != null && dto.getPropertyList().size() > 0) {
                                for (ProductProperty2 pp : dto.getPropertyList()) {
                                    if (!TextUtils.isEmpty(pp.getKeyTag())) {
                                        ppMap.put(pp.getKeyTag(), pp);
                                    }
                                }
                            }
                            // Stops at the first DTO with the same onlyId, so any later duplicate
                            // is ignored.
                            break;
                        }
                    }
                }
                itemDto = new ProductItemDto();
                itemDto.setOnlyId(item.getOnlyId());
                itemDto.setSkuModel(item.getModel());
                itemDto.setDefaultImage(item.getDefaultImage());
                itemDto.setProductImageItems(item.getProductImageItems());
                if (!TextUtils.isEmpty(item.getpSalePrice())) {
                    // pSalePrice maps to cost price and SalePrice to retail price; a non-numeric
                    // string (a lone ".") counts as 0.
                    itemDto.setCostPrice(CommonUtils.parseFloat(item.getpSalePrice()));
                }
                if (!TextUtils.isEmpty(item.getSalePrice())) {
                    itemDto.setRetailPrice(CommonUtils.parseFloat(item.getSalePrice()));
                }
                // A count of "-1" is stored as -999999; any other non-empty count must be an
                // integer string, since Integer.parseInt throws otherwise, for example "12" gives
                // 12 while "1.5" throws.
                if (!TextUtils.isEmpty(item.getCount())) {
                    if ("-1".equals(item.getCount())) {
                        itemDto.setInventoryNum(-999999);
                    } else {
                        itemDto.setInventoryNum(Integer.parseInt(item.getCount()));
                    }
                }
                // Builds one ProductProperty2 per attribute, in attribute order: the entry's value
                // becomes the property name and its key picks the item field used as the
                // description.
                if (attribute != null && attribute.size() > 0) {
                    List<ProductProperty2> ppList = new ArrayList<>();
                    ProductProperty2 pp2;

                    for (KeyValue kv : attribute) {
                        pp2 = new ProductProperty2();
                        pp2.setPropertyName(kv.getValue());
                        // key_1 takes specs, key_2 size and key_3 color; any other key leaves the
                        // description unset.
                        switch (kv.getKey()) {
                            case "key_1":
                                pp2.setValueDesc(item.getSpecs());
                                break;
                            case "key_2":
                                pp2.setValueDesc(item.getSize());
                                break;
                            case "key_3":
                                pp2.setValueDesc(item.getColor());
                                break;
                        }
                        if (ppMap != null && ppMap.size() > 0) {
                            // The attribute key is matched against keyTag, so a key_2 attribute on
                            // an existing item copies the four ids of the stored property tagged
                            // key_2; new items get properties without ids.
                            ProductProperty2 tempPp2 = ppMap.get(kv.getKey());
                            if (tempPp2 != null) {
                                pp2.setProductOnlyId(tempPp2.getProductOnlyId());
                                pp2.setProductPropertyOnlyId(tempPp2.getProductPropertyOnlyId());
                                pp2.setNameOnlyId(tempPp2.getNameOnlyId());
                                pp2.setValueOnlyId(tempPp2.getValueOnlyId());
                            }
                        }
                        ppList.add(pp2);
                    }
                    itemDto.setPropertyList(ppList);
                }
                productItemDtoList.add(itemDto);
            }
        }
        // Shared by both requests; the server message is toasted either way and only a successful
        // response sets option to -1.
        IHttpResponseListener<ResponseData> onResponseListener = new IHttpResponseListener<ResponseData>() {
            @Override
            public void onSuccess(ResponseData data) {
                loading.setValue(false);
                ToastUtils.show(data.getMsg());
                if (data.isSuccess()) {
                    option.setValue(-1);
                }
            }

            @Override
            public void onFailure(String errorMsg) {
                loading.setValue(false);
                ToastUtils.show(errorMsg);
            }
        };
        // An existing product is saved under its own onlyId with the label objects and the
        // uploaded-file list, while a new one is added under menuOnlyId with label ids only and no
        // ossList. Missing category, platform, classify or group ids are sent as empty strings.
        if (productEditModel != null) {
            apiServerFactory.saveProduct(productEditModel.getOnlyId(), modelName, isShare, catyInfo != null ? catyInfo.onlyId : "", platform != null ? platform.onlyId : "", labelList, resourcesClassify != null ? resourcesClassify.onlyId : "", imgGroup != null ? imgGroup.onlyId : "", productItemDtoList, mainUrl, detailUrlList, ossList, material, desc, onResponseListener);
        } else {
            List<String> labelIdList = new ArrayList<>();
            // labelIdList stays empty when no labels were chosen, so an empty list is sent rather
            // than null.
            if (labelList != null && labelList.size() > 0) {
                for (BaseYunJiaJuInfo li : labelList) {
                    labelIdList.add(li.onlyId);
                }
            }
            apiServerFactory.addProduct(menuOnlyId, modelName, isShare, catyInfo != null ? catyInfo.onlyId : "", platform != null ? platform.onlyId : "", labelIdList, resourcesClassify != null ? resourcesClassify.onlyId : "", imgGroup != null ? imgGroup.onlyId : "", material, desc, productItemDtoList, mainUrl, detailUrlList, onResponseListener);
        }
    }
}
