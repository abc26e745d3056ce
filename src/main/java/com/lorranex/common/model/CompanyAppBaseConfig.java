/*
 * Serializable holder of company app base settings in public fields; the AppColor field has the
 * same name as its type.
 */
package com.lorranex.common.model;

import java.io.Serializable;

public class CompanyAppBaseConfig implements Serializable {
    public AppColor AppColor;
    public String AppStyle;
    public String CompanyBGImg;
    public String CompanyBGImgWithLogo;
    public String CompanyID;
    public String CompanyLogo;
    public long CompanySysNo;
}
