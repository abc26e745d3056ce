/*
 * Holds a common product's descriptive fields, share settings, SKU entries, tags and document
 * links. makeProductInfo and getTagName both read the field template list cached in
 * AppCacheManager's productCommonFormInit, so their output follows whatever that shared list holds
 * at call time. makeProductInfo turns the templates into multi-line label-value text from this
 * object's fields. getTagName picks a display label for the product tag from the same list.
 */
package com.lorranex.common.model;

import com.lorranex.common.AppCacheManager;
import android.text.TextUtils;

import java.util.List;

public class ProductCommonDetail extends BaseModel {
    public String onlyId;
    public int type;
    public String name;
    public String material;
    public String seriesName;
    public String styleName;
    public String thumbnailImage;
    public String defaultImage;
    public String skuModel;
    public String companyOnlyId;
    public int productStatus;
    public boolean pwdShow;
    public String inDateFormat;
    public String sharePwd;//分享的密码
    public boolean share;//是否分享
    public List<ProductAndProerty> productAndProertyList;
    public List<ProductTag> productTagList;
    public List<ProductDocumentRelation> productDocumentRelationList;
    public boolean isQuickSwitchGoods;
    public boolean isShare;


    public String makeProductInfo() {
        // The cached list is read fresh on each call; a null or empty list yields an empty string.
        List<ItemTemplate> itemTemplateList = AppCacheManager.getInstance().productCommonFormInit;
        StringBuilder productInfo = new StringBuilder();

        if (itemTemplateList != null && itemTemplateList.size() > 0) {
            for (ItemTemplate itemTemplate : itemTemplateList) {
                // Only templates whose hide flag is exactly 0 produce a line.
                if (itemTemplate.getIsHide() == 0) {
                    String value = "";
                    // Types 1 to 5, 10 and 11 map to fields; any other type keeps the empty value
                    // and adds nothing.
                    switch (itemTemplate.getType()) {
                        case 1:
                            value = name;
                            break;
                        case 2:
                            value = skuModel;
                            break;
                        case 3:
                            value = seriesName;
                            break;
                        case 4:
                            value = styleName;
                            break;
                        case 5:
                            value = material;
                            break;
                        case 10:
                            // Uses only the first SKU entry's properties and joins the pairs whose
                            // parts are both non-empty. For example, Color and Red give Color：Red
                            // followed by a space.
                            if (productAndProertyList != null && productAndProertyList.size() > 0 && productAndProertyList.get(0).propertyList != null && productAndProertyList.get(0).propertyList.size() > 0) {
                                StringBuilder propertyInfo = new StringBuilder();
                                for (ProductProperty productProperty : productAndProertyList.get(0).propertyList) {
                                    if (!TextUtils.isEmpty(productProperty.propertyName) && !TextUtils.isEmpty(productProperty.valueDesc)) {
                                        propertyInfo.append(productProperty.propertyName).append("：").append(productProperty.valueDesc).append(" ");
                                    }
                                }
                                value = propertyInfo.toString();
                            }
                            break;
                        case 11:
                            if (productTagList != null && productTagList.size() > 0) {
                                StringBuilder tag = new StringBuilder();
                                for (ProductTag productTag : productTagList) {
                                    // Only tags with status 1 are listed, each followed by a
                                    // space; if none qualify, the value stays empty and the line
                                    // is skipped.
                                    if (productTag.status == 1) {
                                        tag.append(productTag.name).append(" ");
                                    }
                                }
                                value = tag.toString();
                            }
                            break;
                    }

                    if (!TextUtils.isEmpty(value)) {
                        String aliasNameValue;
                        // Non-property lines always get a label, either the alias or the template
                        // name; the property line gets a label only when an alias is set. For
                        // example, type 1 with no alias, template name Name and name Sofa appends
                        // Name：Sofa and a newline.
                        if (itemTemplate.getType() != 10) {
                            aliasNameValue = TextUtils.isEmpty(itemTemplate.getAliasName()) ? itemTemplate.getName() : itemTemplate.getAliasName();
                            productInfo.append(aliasNameValue).append("：");
                        } else {
                            if (!TextUtils.isEmpty(itemTemplate.getAliasName())) {
                                aliasNameValue = itemTemplate.getAliasName();
                                productInfo.append(aliasNameValue).append("：");
                            }
                        }
                        productInfo.append(value).append("\n");
                    }
                }
            }
        }
        return productInfo.toString();

    }


    public String getTagName() {
        List<ItemTemplate> itemTemplateList = AppCacheManager.getInstance().productCommonFormInit;
        String productTagValue = null;
        if (itemTemplateList != null && itemTemplateList.size() > 0) {
            for (ItemTemplate itemTemplate : itemTemplateList) {
                // Stops at the first type-15 template even when its alias is empty, so a later
                // type-15 entry is never consulted.
                if (itemTemplate.getType() == 15) {
                    productTagValue = itemTemplate.getAliasName();
                    break;
                }
            }
        }
        // Falls back to the fixed text 商品 when no type-15 template exists, the list is null or
        // empty, or the alias found is empty.
        if (TextUtils.isEmpty(productTagValue)) {
            productTagValue = "商品";
        }
        return productTagValue;
    }

}
