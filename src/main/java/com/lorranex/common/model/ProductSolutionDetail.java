/*
 * Holds a product solution's detail together with its item, tag, relation and document lists. Both
 * methods take a display template list and walk it in order. makeItemState sets three visibility
 * flags. makeProductInfo builds a multi-line text summary from the templates that are not hidden.
 */
package com.lorranex.common.model;

import android.text.TextUtils;

import java.util.List;

public class ProductSolutionDetail extends BaseModel {

    public String seriesName;
    public String categoryName;
    public String styleName;
    public String productSolutionName;
    public int type;
    public String productSolutionDescription;
    public String defaultImage;
    public String name;
    public String onlyId;
    public String productSolutionAppDescription;
    public String productSolutionNote;
    public int productSolutionStatus;
    public boolean pwdShow;
    public boolean isShare;
    public String sharePwd;
    public int priority;
    public String thumbnailImage;
    public String inDateFormat;
    public String solutionAliasName;
    /**
     * These flags stay false until makeItemState sees a matching template.
     */
    public boolean isShowItem;
    public boolean isShowProduct;
    public boolean isShowCommon;
    public List<ProductSolutionItem> productSolutionItemList;
    public List<ProductTag> productTagList;
    public List<ProductSolutionRelation> productSolutionRelationList;
    public List<ProductDocumentRelation> productDocumentRelationList;

    /**
     * Template types 12, 13 and 14 each set their own flag, which becomes true when isHide is 0.
     * Other types are ignored. If a type appears twice, the later entry wins. A null or empty list
     * leaves the flags unchanged.
     */
    public void makeItemState(List<ItemTemplate> dataList) {
        if (dataList != null && dataList.size() > 0) {
            for (ItemTemplate itemTemplate : dataList) {
                if (itemTemplate.getType() == 12) {
                    isShowItem = itemTemplate.getIsHide() == 0;
                } else if (itemTemplate.getType() == 13) {
                    isShowProduct = itemTemplate.getIsHide() == 0;
                } else if (itemTemplate.getType() == 14) {
                    isShowCommon = itemTemplate.getIsHide() == 0;
                }
            }
        }
    }


    /**
     * For each template with isHide 0, the field is chosen by type. Unknown types and null or
     * empty values add no line. Each line is the label, a full-width colon, the value and a
     * newline; the label is aliasName unless that is empty, then name. For example, type 3 with
     * name "Series", an empty alias and seriesName "Oak" gives "Series：Oak\n". A null or empty
     * list returns "".
     */
    public String makeProductInfo(List<ItemTemplate> dataList) {
        StringBuilder sb = new StringBuilder();
        if (dataList != null && dataList.size() > 0) {
            for (ItemTemplate itemTemplate : dataList) {
                if (itemTemplate.getIsHide() == 0) {
                    String value = "";
                    switch (itemTemplate.getType()) {
                        case 3:
                            value = this.seriesName;
                            break;
                        case 4:
                            value = this.styleName;
                            break;
                        case 6:
                            value = this.categoryName;
                            break;
                        case 1:
                            value = this.name;
                            break;
                        case 8:
                            value = this.productSolutionNote;
                            break;
                        case 9:
                            value = this.productSolutionAppDescription;
                            break;
                        case 11:
                            // Joins the names of tags whose status is 1, each followed by a space:
                            // tags A(1), B(0), C(1) give "A C ". If no tag matches, the value is
                            // "" and no line is added.
                            if (this.productTagList!=null && this.productTagList.size()>0){
                                StringBuilder tag=new StringBuilder();
                                for(ProductTag productTag:this.productTagList){
                                    if (productTag.status==1){
                                        tag.append(productTag.name).append(" ");
                                    }
                                }
                                value=tag.toString();
                            }

                            break;
                    }
                    if (!TextUtils.isEmpty(value)) {
                        sb.append(TextUtils.isEmpty(itemTemplate.getAliasName()) ? itemTemplate.getName() : itemTemplate.getAliasName()).append("：").append(value).append("\n");
                    }
                }
            }
        }


        return sb.toString();
    }
}
