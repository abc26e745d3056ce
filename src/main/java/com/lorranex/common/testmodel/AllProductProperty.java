/*
 * Serializable record of one property value attached to a product, with property and value ids and
 * their text.
 */
package com.lorranex.common.testmodel;

import java.io.Serializable;

public class AllProductProperty implements Serializable {
  public String ppptOnlyId;
  public String productOnlyId;
  public String propertyName;
  public String pcptvOnlyId;
  public String productCommonOnlyId;
  public String propertyOnlyId;
  public String propertyValueOnlyId;
  public String valueDesc;
}
