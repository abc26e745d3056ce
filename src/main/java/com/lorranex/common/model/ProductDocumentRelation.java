/*
 * Links a document to a common product, solution or product, with title, cover URL, content type
 * and ordering.
 */
package com.lorranex.common.model;

import android.text.TextUtils;

public class ProductDocumentRelation extends BaseModel {
    public String id;
    public String productCommonOnlyId;
    public String productSolutionOnlyId;
    public String productOnlyId;
    public String contentDocumentOnlyId;
    public String onlyId;
    public String name;
    public int priority;
    public String frontCoverUrl;
    public String title;
    public int contentType;
    public String aliasTitle;
    public int status;

    public String getShowName() {
        // Prefers aliasTitle; when it is null or empty, name is returned, which may itself be
        // null.
        if (TextUtils.isEmpty(aliasTitle)) {
            return name;
        }
        return aliasTitle;
    }
}
