/*
 * Serializable set of image groups for one owner given by masterOnlyId and masterType; each group
 * is a plain list of image strings.
 */
package com.lorranex.common.testmodel;

import java.io.Serializable;
import java.util.List;

public class AllProductImageList implements Serializable {
  public String onlyId;
  public String companyOnlyId;
  public String masterOnlyId;
  public String productCommonOnlyId;
  public int masterType;
  public List<String> productImageItems;
  public List<String> shufflingfigureImageItems;
  public List<String> longImageItems;
  public List<String> realViewImageItems;
  public List<String> installationImageItems;
}
