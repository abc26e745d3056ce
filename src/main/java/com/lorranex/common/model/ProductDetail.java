/*
 * Holds a product's identity, prices, descriptive text, stock count, share settings, tags,
 * properties, SKU entries and document links. makeProductInfo turns a field template list supplied
 * by the caller into label-value text, one line for each visible template whose mapped value is
 * non-empty. It reads only this object's fields and keeps no state between calls.
 */
package com.lorranex.common.model;

import android.text.TextUtils;

import java.util.List;

public class ProductDetail extends BaseModel {
    public String onlyId;
    public int type;
    public String name;
    public String skuModel;
    public float costPrice;
    public float salePrice;
    public float promotionPrice;
    public float retailPrice;
    public String material;
    public String thumbnailImage;
    public String defaultImage;
    public String pcThumbnailImage;
    public String pcDefaultImage;
    public String seriesName;
    public String seriesOnlyId;
    public String styleName;
    public String productNote;
    public String productName;
    public String appDescription;
    public String productCommonOnlyId;
    public String companyOnlyId;
    public int inventoryNum;
    public int sortIndex;
    public int priority;
    public String categoryName;
    public boolean share;//是否分享
    public String sharePwd;//分享的密码
    public boolean pwdShow;
    public int productStatus;
    public String inDateFormat;
    public List<ProductTag> productTagList;
    public String unit;
    public List<ProductProperty> propertyList;
    public List<ProductAndProerty> productAndProertyList;
    public List<ProductDocumentRelation> productDocumentRelationList;
    public boolean isShare;

    /**
     * Returns an empty string when the template list is null or empty or no template yields a
     * value; lines follow the list order.
     */
    public String makeProductInfo(List<ItemTemplate> itemTemplateList) {
        StringBuilder productInfo = new StringBuilder();

        if (itemTemplateList != null && itemTemplateList.size() > 0) {
            for (ItemTemplate itemTemplate : itemTemplateList) {
                // A template is used only when its hide flag is exactly 0.
                if (itemTemplate.getIsHide() == 0) {
                    String value = "";
                    // Types 1 to 11 map to fields; any other type leaves the value empty and adds
                    // no line.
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
                        case 6:
                            value = categoryName;
                            break;
                        case 7:
                            // Negative stock adds no line, while 0 gives the text 0 and is shown,
                            // and 12 gives 12.
                            if (inventoryNum >= 0) {
                                value = inventoryNum + "";
                            }
                            break;
                        case 8:
                            value = productNote;
                            break;
                        case 9:
                            value = appDescription;
                            break;
                        case 10:
                            // Reads only the first SKU entry's property list and joins the pairs
                            // whose name and description are both non-empty, each followed by a
                            // space. For example, Size and Large give Size：Large with a trailing
                            // space.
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
                                    // Only status-1 tags are joined, each with a trailing space,
                                    // so a list with none of them leaves the value empty.
                                    if (productTag.status == 1) {
                                        tag.append(productTag.name).append(" ");
                                    }
                                }
                                value = tag.toString();
                            }
                            break;
                    }

                    // Empty or null values are skipped whole, so no label is written without a
                    // value.
                    if (!TextUtils.isEmpty(value)) {
                        String aliasNameValue;
                        // Every line except the property line gets a label, either the alias or
                        // the template name, plus a full-width colon; the property line gets a
                        // label only when an alias is set.
                        if (itemTemplate.getType() != 10) {
                            aliasNameValue = TextUtils.isEmpty(itemTemplate.getAliasName()) ? itemTemplate.getName() : itemTemplate.getAliasName();
                            productInfo.append(aliasNameValue).append("：");
                        } else {
                            if (!TextUtils.isEmpty(itemTemplate.getAliasName())) {
                                aliasNameValue = itemTemplate.getAliasName();
                                productInfo.append(aliasNameValue).append("：");
                            }
                        }
                        // For example, a type-2 template with no alias, name Model and skuModel A1
                        // appends Model：A1 and then a newline.
                        productInfo.append(value).append("\n");
                    }
                }
            }
        }
        return productInfo.toString();
    }

}
