/*
 * Drives the product add and edit screen: it uploads the chosen images to Aliyun OSS, sends the
 * product to the server, and loads the lists and details the screen needs. A save runs in steps:
 * saveProduct fetches an OSS role token, startSaveAsync moves to a new thread, uploadAllImages
 * uploads every local image, and submitProduct builds the request. Images whose mime type is
 * "remote/image" already hold a server path and are not uploaded again. Results reach the screen
 * only through the LiveData fields and toasts, with saveState carrying a numeric code for each
 * outcome.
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
import com.lorranex.utils.CommonUtils;
import com.lorranex.utils.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ProductAddViewModel extends BaseViewModel {
    /**
     * Outcome codes: -1 after a successful save or a failed detail load, 0 or 1 for off-shelf
     * success or failure, and 2 or 3 for the same with status type 1.
     */
    public MutableLiveData<Integer> saveState = new MutableLiveData<>();
    //查询到的信息列表
    public MutableLiveData<List<BaseYunJiaJuInfo>> juJiaInfoList = new MutableLiveData<>();
    //图集分组
    public MutableLiveData<List<ImageGroup>> imageGroups = new MutableLiveData<>();
    //图片上传错误
    public MutableLiveData<String> errorMessage = new MutableLiveData<>();
    //加载商品详情
    public MutableLiveData<ProductEditModel> productDetail = new MutableLiveData<>();
    //保存的商品名称和图片信息
    public MutableLiveData<String> productName = new MutableLiveData<>();
    /**
     * Posted from the upload thread before the detail images are handled; it is null when no main
     * image was given.
     */
    public MutableLiveData<String> mainImageUrl = new MutableLiveData<>();

    /**
     * Uploads block, so each save starts its own plain Thread instead of using the caller's
     * thread.
     */
    private void startSaveAsync(OSSInfo ossInfo, final String productId, final ProductEditModel productEdit, final String titleName, final boolean isPlatform, final BaseYunJiaJuInfo juJiaInfo, final BaseYunJiaJuInfo businessInfo, final List<BaseYunJiaJuInfo> linkInfos, final ImageGroup imageGroup, final ImageGroup detailGroup, String extId, String extName, final LocalMedia mainImage, final List<LocalMedia> detailImages, final ArrayList<KeyValue> keyValues, final List<ProductItem> productItems) {
        new Thread(() -> uploadAllImages(ossInfo, mainImage, detailImages, productItems, productId, productEdit, titleName, isPlatform, juJiaInfo, businessInfo, linkInfos, imageGroup, detailGroup, extId, extName, keyValues)).start();
    }

    /**
     * Fills in image URLs in four passes (main image, detail images, each item's main image, each
     * item's detail images), then hands the results to submitProduct. The first upload that
     * returns an empty URL stops the whole save, posts a message naming which kind of image
     * failed, and clears loading. Files uploaded before that point stay on OSS.
     */
    private void uploadAllImages(OSSInfo ossInfo, LocalMedia mainImage, List<LocalMedia> detailImages, List<ProductItem> productItems, String productId, ProductEditModel productEdit, String titleName, boolean isPlatform, BaseYunJiaJuInfo juJiaInfo, BaseYunJiaJuInfo businessInfo, List<BaseYunJiaJuInfo> linkInfos, ImageGroup imageGroup, ImageGroup detailGroup, String extId, String extName, ArrayList<KeyValue> keyValues) {
        // If no client comes back, the method ends without uploading or submitting.
        OSSClient ossClient = OSSClientManager.getInstance().getOSSClient(App.getContext(), ossInfo);
        if (ossClient != null) {
            List<FileModel> fileModels = new ArrayList<>();
            String mainImageUrl = null;
            if (mainImage != null) {
                // A remote image keeps its stored path as its URL and is not added to fileModels,
                // so fileModels lists only the files uploaded in this save.
                if ("remote/image".equals(mainImage.getMimeType())) {
                    mainImageUrl = mainImage.getRealPath();
                } else {
                    mainImageUrl = OSSClientManager.getInstance().putFile2OSS(ossClient, mainImage.getRealPath());
                    // The file name is taken from the local path, not from the returned URL.
                    fileModels.add(new FileModel(mainImageUrl, CommonUtils.getFileName(mainImage.getRealPath())));
                }
                if (TextUtils.isEmpty(mainImageUrl)) {
                    errorMessage.postValue("主图上传失败");
                    loading.postValue(false);
                    return;
                }
            }
            // postValue is needed here because this runs off the main thread.
            this.mainImageUrl.postValue(mainImageUrl);
            List<String> detailImageUrls = new ArrayList<>();
            if (detailImages != null && detailImages.size() > 0) {
                for (LocalMedia image : detailImages) {
                    // A detail entry with an empty path is skipped without an error, so it simply
                    // drops out of detailImageUrls.
                    if (!TextUtils.isEmpty(image.getRealPath())) {
                        String detailUrl;
                        if ("remote/image".equals(image.getMimeType())) {
                            detailUrl = image.getRealPath();
                        } else {
                            detailUrl = OSSClientManager.getInstance().putFile2OSS(ossClient, image.getRealPath());
                            fileModels.add(new FileModel(detailUrl, CommonUtils.getFileName(image.getRealPath())));
                        }
                        if (!TextUtils.isEmpty(detailUrl)) {
                            detailImageUrls.add(detailUrl);
                        } else {
                            errorMessage.postValue("细节图上传失败");
                            loading.postValue(false);
                            return;
                        }
                    }
                }
            }
            // ProductItem objects are changed in place; submitProduct later reads the default
            // image and image list set here.
            if (productItems != null && productItems.size() > 0) {
                for (ProductItem productItem : productItems) {
                    if (productItem.getMainLocalMedia() != null) {
                        String defaultImage;
                        if ("remote/image".equals(productItem.getMainLocalMedia().getMimeType())) {
                            defaultImage = productItem.getMainLocalMedia().getRealPath();
                        } else {
                            defaultImage = OSSClientManager.getInstance().putFile2OSS(ossClient, productItem.getMainLocalMedia().getRealPath());
                            fileModels.add(new FileModel(defaultImage, CommonUtils.getFileName(productItem.getMainLocalMedia().getRealPath())));
                        }
                        if (TextUtils.isEmpty(defaultImage)) {
                            errorMessage.postValue("多规格商品主图上传失败");
                            loading.postValue(false);
                            return;
                        }
                        // Set only when the item has a main image, so items without one keep
                        // whatever default image they already had.
                        productItem.setDefaultImage(defaultImage);
                    }
                    if (productItem.getDetailLocalMedias() != null && productItem.getDetailLocalMedias().size() > 0) {
                        List<String> detailImages2 = new ArrayList<>();
                        for (LocalMedia localMedia : productItem.getDetailLocalMedias()) {
                            if (!TextUtils.isEmpty(localMedia.getRealPath())) {
                                String detailImage;
                                if ("remote/image".equals(localMedia.getMimeType())) {
                                    detailImage = localMedia.getRealPath();
                                } else {
                                    detailImage = OSSClientManager.getInstance().putFile2OSS(ossClient, localMedia.getRealPath());
                                    fileModels.add(new FileModel(detailImage, CommonUtils.getFileName(localMedia.getRealPath())));
                                }
                                if (!TextUtils.isEmpty(detailImage)) {
                                    detailImages2.add(detailImage);
                                } else {
                                    errorMessage.postValue("多规格商品细节图上传失败");
                                    loading.postValue(false);
                                    return;
                                }
                            }

                        }
                        // Replaces the item's image list only when it had detail media; an item
                        // with no detail media keeps its old list.
                        productItem.setProductImageItems(detailImages2);
                    }

                }
            }
            // submitProduct runs on the same worker thread.
            submitProduct(productId, productEdit, titleName, isPlatform, juJiaInfo, businessInfo, linkInfos, imageGroup, detailGroup, extId, extName, mainImageUrl, detailImageUrls, keyValues, productItems, fileModels);
        }
    }

    /**
     * Turns each ProductItem into a ProductItemDto and sends either an update (when productEdit is
     * present) or a new product. For edits it uses the onlyId to find the item's existing server
     * properties, so each rebuilt property can carry the server's ids.
     */
    private void submitProduct(String productId, ProductEditModel productEdit, String titleName, boolean isPlatform, BaseYunJiaJuInfo juJiaInfo, BaseYunJiaJuInfo businessInfo, List<BaseYunJiaJuInfo> linkInfos, ImageGroup imageGroup, ImageGroup detailGroup, String extId, String extName, String mainImageUrl, List<String> detailImageUrls, ArrayList<KeyValue> keyValues, List<ProductItem> productItems, List<FileModel> fileModels) {
        List<ProductItemDto> productItemDtos = new ArrayList<>();
        if (productItems != null && productItems.size() > 0) {
            for (ProductItem item : productItems) {
                Map<String, ProductProperty2> downProperties = null;
                // Built only when the item has an onlyId and the loaded product has items. If no
                // loaded item matches, the map stays empty and no ids are copied below.
                if (!TextUtils.isEmpty(item.getOnlyId()) && productEdit != null && productEdit.getProductList() != null && productEdit.getProductList().size() > 0) {
                    downProperties = new HashMap<>();
                    for (ProductItemDto productItemDto : productEdit.getProductList()) {
                        if (item.getOnlyId().equals(productItemDto.getOnlyId())) {
                            if (productItemDto.getPropertyList() != null && productItemDto.getPropertyList().size() > 0) {
                                for (ProductProperty2 property2 : productItemDto.getPropertyList()) {
                                    if (!TextUtils.isEmpty(property2.getKeyTag())) {
                                        downProperties.put(property2.getKeyTag(), property2);
                                    }
                                }
                            }
                            // Only the first loaded item with a matching onlyId is used.
                            break;
                        }
                    }
                }
                ProductItemDto productItemDto = new ProductItemDto();
                productItemDto.setOnlyId(item.getOnlyId());
                productItemDto.setSkuModel(item.getModel());
                productItemDto.setDefaultImage(item.getDefaultImage());
                productItemDto.setProductImageItems(item.getProductImageItems());
                if (!TextUtils.isEmpty(item.getpSalePrice())) {
                    // The cost price comes from getpSalePrice. A price that is not a number (a
                    // lone ".") counts as 0.
                    productItemDto.setCostPrice(CommonUtils.parseFloat(item.getpSalePrice()));
                }
                if (!TextUtils.isEmpty(item.getSalePrice())) {
                    productItemDto.setRetailPrice(CommonUtils.parseFloat(item.getSalePrice()));
                }
                if (!TextUtils.isEmpty(item.getCount())) {
                    // "-1" is stored as -999999. Any other text that is not an integer makes
                    // Integer.parseInt throw. For example, "12" becomes 12.
                    productItemDto.setInventoryNum("-1".equals(item.getCount()) ? -999999 : Integer.parseInt(item.getCount()));
                }
                if (keyValues != null && keyValues.size() > 0) {
                    List<ProductProperty2> productProperties = new ArrayList<>();
                    for (KeyValue keyValue : keyValues) {
                        ProductProperty2 property2 = new ProductProperty2();
                        property2.setPropertyName(keyValue.getValue());
                        // The key picks which item field fills the value. A key other than key_1,
                        // key_2 or key_3 gives a property with a name but no value description.
                        switch (keyValue.getKey()) {
                            case "key_1":
                                property2.setValueDesc(item.getSpecs());
                                break;
                            case "key_2":
                                property2.setValueDesc(item.getSize());
                                break;
                            case "key_3":
                                property2.setValueDesc(item.getColor());
                                break;
                        }
                        // The lookup uses the KeyValue key against the keyTag of the stored
                        // properties. For example, key_2 copies the ids from the stored property
                        // tagged key_2.
                        if (downProperties != null && downProperties.size() > 0) {
                            ProductProperty2 downProperty2 = downProperties.get(keyValue.getKey());
                            if (downProperty2 != null) {
                                property2.setProductOnlyId(downProperty2.getProductOnlyId());
                                property2.setProductPropertyOnlyId(downProperty2.getProductPropertyOnlyId());
                                property2.setNameOnlyId(downProperty2.getNameOnlyId());
                                property2.setValueOnlyId(downProperty2.getValueOnlyId());
                            }
                        }
                        productProperties.add(property2);
                    }
                    productItemDto.setPropertyList(productProperties);
                }
                productItemDtos.add(productItemDto);
            }
        }
        // Shared by both the add and the update request; only a successful response sets saveState
        // to -1.
        IHttpResponseListener<ResponseData> callback = new IHttpResponseListener<ResponseData>() {
            @Override
            public void onSuccess(ResponseData data) {
                loading.setValue(false);
                ToastUtils.showToast(data.getMsg());
                if (data.isSuccess()) {
                    saveState.setValue(-1);
                }
            }

            @Override
            public void onFailure(String errMsg) {
                loading.setValue(false);
                ToastUtils.showToast(errMsg);
            }
        };
        // The update request gets the full link objects and the uploaded file list. The add
        // request gets only the link onlyIds and no file list.
        if (productEdit != null) {
            apiServerFactory.saveProduct(productEdit.getOnlyId(), titleName, isPlatform, (juJiaInfo != null ? juJiaInfo.onlyId : ""), businessInfo != null ? businessInfo.onlyId : "", linkInfos, imageGroup != null ? imageGroup.onlyId : "", detailGroup != null ? detailGroup.onlyId : "", productItemDtos, mainImageUrl, detailImageUrls, fileModels, extId, extName, callback);
        } else {
            // Each link is reduced to its onlyId; a null or empty list sends an empty list.
            List<String> linkList = new ArrayList<>();
            if (linkInfos != null && linkInfos.size() > 0) {
                for (BaseYunJiaJuInfo yjjinfo : linkInfos) {
                    linkList.add(yjjinfo.onlyId);
                }
            }
            apiServerFactory.addProduct(productId, titleName, isPlatform, (juJiaInfo != null ? juJiaInfo.onlyId : ""), businessInfo != null ? businessInfo.onlyId : "", linkList, imageGroup != null ? imageGroup.onlyId : "", detailGroup != null ? detailGroup.onlyId : "", extId, extName, productItemDtos, mainImageUrl, detailImageUrls, callback);
        }
    }

    /**
     * Entry point for saving. It sets loading and posts the title right away, then continues only
     * after a valid OSS token arrives. A failed or empty token response clears loading and shows
     * the server message.
     */
    public void saveProduct(String productId, ProductEditModel productEdit, String titleName, boolean isPlatform, BaseYunJiaJuInfo juJiaInfo, BaseYunJiaJuInfo businessInfo, List<BaseYunJiaJuInfo> linkInfos, ImageGroup imageGroup, ImageGroup detailGroup, String extId, String extName, LocalMedia mainImage, List<LocalMedia> detailImages, ArrayList<KeyValue> keyValues, List<ProductItem> productItems) {
        loading.setValue(true);
        this.productName.postValue(titleName);
        apiServerFactory.getAliyunOssRoleToken(new IHttpResponseListener<ResponseData<OSSInfo>>() {
            @Override
            public void onSuccess(ResponseData<OSSInfo> data) {
                if (data.isSuccess() && data.getData() != null) {
                    startSaveAsync(data.getData(), productId, productEdit, titleName, isPlatform, juJiaInfo, businessInfo, linkInfos, imageGroup, detailGroup, extId, extName, mainImage, detailImages, keyValues, productItems);
                } else {
                    loading.setValue(false);
                    ToastUtils.showToast(data.getMsg());
                }
            }

            @Override
            public void onFailure(String errMsg) {
                loading.setValue(false);
                ToastUtils.showToast(errMsg);
            }
        });
    }

    /**
     * Off-shelf is status type 2, so its result arrives in saveState as 0 or 1.
     */
    public void offShelf(String productId, String reason) {
        updateStatus(2, productId, reason);
    }

    /**
     * Searches with the current company id. A response that is not successful changes nothing and
     * shows no message; only a network failure shows a toast.
     */
    public void loadJuJiaInfo(String searchName, int juJiaType) {
        loading.setValue(true);
        apiServerFactory.getBrandSearchList1(manager.getCompanyId(), juJiaType, false, searchName, new IHttpResponseListener<ResponseData<List<BaseYunJiaJuInfo>>>() {
            @Override
            public void onSuccess(ResponseData<List<BaseYunJiaJuInfo>> data) {
                loading.setValue(false);
                if (data.isSuccess()) {
                    juJiaInfoList.setValue(data.getData());
                }
            }

            @Override
            public void onFailure(String errMsg) {
                loading.setValue(false);
                ToastUtils.showToast(errMsg);
            }
        });
    }

    /**
     * The type decides which pair of saveState codes is set. Any other type sets no code but still
     * shows the message on failure.
     */
    public void updateStatus(int type, String productId, String reason) {
        loading.setValue(true);
        apiServerFactory.validProduct(type, productId, reason, new IHttpResponseListener<ResponseData>() {

            @Override
            public void onSuccess(ResponseData data) {
                loading.setValue(false);
                if (type == 1) {
                    saveState.setValue(data.isSuccess() ? 2 : 3);
                } else if (type == 2) {
                    saveState.setValue(data.isSuccess() ? 0 : 1);
                }
                if (!data.isSuccess()) {
                    ToastUtils.showToast(data.getMsg());
                }

            }

            @Override
            public void onFailure(String errMsg) {
                loading.setValue(false);
                ToastUtils.showToast(errMsg);
            }
        });
    }

    /**
     * Errors here use the long toast, unlike the other calls.
     */
    public void loadImageGroups() {
        loading.setValue(true);
        apiServerFactory.getPhotoTypeList(new IHttpResponseListener<ResponseData<List<ImageGroup>>>() {
            @Override
            public void onSuccess(ResponseData<List<ImageGroup>> data) {
                loading.setValue(false);
                if (data.isSuccess()) {
                    imageGroups.setValue(data.getData());
                } else {
                    ToastUtils.showLongToast(data.getMsg());
                }
            }

            @Override
            public void onFailure(String errMsg) {
                loading.setValue(false);
                ToastUtils.showLongToast(errMsg);
            }
        });
    }

    /**
     * Any failure sets saveState to -1, the same code as a successful save, so the screen reacts
     * to both in the same way.
     */
    public void loadProductDetail(String productId) {
        loading.setValue(true);
        apiServerFactory.getProductDetail(productId, new IHttpResponseListener<ResponseData<ProductEditModel>>() {
            @Override
            public void onSuccess(ResponseData<ProductEditModel> data) {
                loading.setValue(false);
                if (data.isSuccess()) {
                    productDetail.setValue(data.getData());
                } else {
                    ToastUtils.showToast(data.getMsg());
                    saveState.setValue(-1);
                }
            }

            @Override
            public void onFailure(String errMsg) {
                loading.setValue(false);
                ToastUtils.showToast(errMsg);
                saveState.setValue(-1);
            }
        });

    }
}
