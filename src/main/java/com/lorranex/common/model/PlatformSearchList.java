/*
 * Bundles four PlatformKeyword lists for category, size, style and material, plus companyBaseList
 * held as one string.
 */
package com.lorranex.common.model;

import java.util.List;

public class PlatformSearchList {
    public List<PlatformKeyword> productCategoryList;
    public List<PlatformKeyword> productSizeList;
    public List<PlatformKeyword> productStyleList;
    public List<PlatformKeyword> productMaterialList;
    public String companyBaseList;
}
