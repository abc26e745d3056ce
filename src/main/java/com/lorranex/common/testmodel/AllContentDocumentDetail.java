/*
 * Serializable record of one content document; tags and photos are held both as the strings
 * tagItems and photoItems and as typed lists, and these separate fields do not fill each other.
 */
package com.lorranex.common.testmodel;

import com.lorranex.common.model.Photo;
import com.lorranex.common.model.Tag;

import java.io.Serializable;
import java.util.List;

public class AllContentDocumentDetail implements Serializable {
  public int id;
  public String onlyId;
  public String loginAccount;
  public String name;
  public String title;
  public boolean isShare;
  public int contentType;
  public String content;
  public int status;
  public String remark;
  public int  priority;
  public String tagItems;
  public String photoItems;
  public String companyOnlyId;
  public String frontCoverUrl;
  public String mainPhoto;
  public String contentName;
  public String realName;
  public String inDateFormat;
  public String editDateFormat;

  public List<Tag> tagList;
 public List<Photo> photoList;
}
