/*
 * Brand header data in public fields; the layout type is read back as an int with a fallback.
 */
package com.lorranex.common.model;

public class BrandInfo {
    public String brandName;
    public String companyOnlyId;
    public String logo;
    public String mainLayoutType;
    public String onlyId;

    /**
     * A mainLayoutType of "3" yields 3, while null, empty or non-numeric text such as "a" yields
     * 1.
     */
    public int getLayoutType() {
        try {
            return Integer.parseInt(this.mainLayoutType);
        } catch (Exception e) {
            return 1;
        }
    }
}
