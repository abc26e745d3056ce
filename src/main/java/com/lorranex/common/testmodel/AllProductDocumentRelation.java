/*
 * Serializable link from a product, common product or solution to a content document, carrying
 * that document's name, title, cover, priority, status and content type.
 */
package com.lorranex.common.testmodel;

import java.io.Serializable;

public class AllProductDocumentRelation implements Serializable {
  public String onlyId;
  public String id;
  public String productOnlyId;
  public String productSolutionOnlyId;
  public String productCommonOnlyId;
  public String contentDocumentOnlyId;
  public String name;
  public String title;
  public String frontCoverUrl;
  public int priority;
  public int status;
  public int contentType;
}
