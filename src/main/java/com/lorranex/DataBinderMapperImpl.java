/*
 * Maps Android layout resource ids and root-view tags to data binding classes for 185 layouts, and
 * maps BR field ids to their names. A resource id first passes through a SparseIntArray into a
 * private number from 1 to 185. getDataBinder switches on that number, checks that the root view's
 * tag is exactly one of the strings expected for that layout, and then builds the matching binding
 * or throws. getLayoutId works in the reverse direction, from a tag string to a resource id,
 * through a HashMap kept in a nested holder class, and convertBrIdToString reads a fixed
 * SparseArray of 30 names. Every table is filled once in a static initializer and only read after
 * that.
 */
package com.lorranex;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.support.v4.app.databinding.ActivityAboutBinding;
import android.support.v4.app.databinding.AccountAddBinding2;
import android.support.v4.app.databinding.UpdatePasswordBindingImpl;
import android.support.v4.app.databinding.AccountListBindingImpl;
import android.support.v4.app.databinding.FormBindingImpl2;
import android.support.v4.app.databinding.MaterialAddBinding;
import android.support.v4.app.databinding.CodeInputBinding;
import android.support.v4.app.databinding.ClearDataBinding;
import android.support.v4.app.databinding.RecyclerActivityBinding;
import android.support.v4.app.databinding.SelectPermissionBinding;
import android.support.v4.app.databinding.BrandSearchBinding;
import android.support.v4.app.databinding.GoodsSearchBinding;
import android.support.v4.app.databinding.ChatBinding;
import android.support.v4.app.databinding.ChatRoomBindingImpl;
import android.support.v4.app.databinding.FrameBindingImpl;
import android.support.v4.app.databinding.CustomerListBindingImpl;
import com.lorranex.databinding.ActivityCustomerDetailBindingImpl;
import com.lorranex.databinding.ActivityDiyCameraBindingImpl;
import android.support.v4.app.databinding.ActivityDownDataBindingImpl;
import android.support.v4.app.databinding.ActivityForgetPwdBindingImpl;
import android.support.v4.app.databinding.ActivityH5BindingImpl;
import android.support.v4.app.databinding.ActivityImageDetailBindingImpl;
import android.support.v4.app.databinding.ActivityImageListBindingImpl;
import android.support.v4.app.databinding.ActivityImagePreviewBindingImpl;
import com.lorranex.databinding.ActivityLoginBindingImpl;
import com.lorranex.databinding.ActivityLogisticsAddressBindingImpl;
import android.support.v4.app.databinding.ActivityDetailBinding;
import android.support.v4.app.databinding.RecycleviewBinding;
import android.support.v4.app.databinding.ActivityMainBinding;
import android.support.v4.app.databinding.AddProductBindingImpl;
import android.support.v4.app.databinding.FootEmptyBindingImpl;
import com.lorranex.databinding.ActivityMenuOnLineBindingImpl;
import android.support.v4.app.databinding.HomeFragmentBindingImpl;
import android.support.v4.app.databinding.WebListBindingImpl;
import android.support.v4.app.databinding.SearchRecordBindingImpl;
import com.lorranex.databinding.ActivityPlatformBindingImpl;
import com.lorranex.databinding.ActivityPriceManagerBindingImpl;
import com.lorranex.databinding.ActivityProductDetailAutoBindingImpl;
import com.lorranex.databinding.ActivityProductDetailBindingImpl;
import com.lorranex.databinding.ActivityProductDetailBindingV26Impl;
import com.lorranex.databinding.ActivityProductDetailOnLineBindingImpl;
import com.lorranex.databinding.ActivityProductDetailOnLineBindingV26Impl;
import com.lorranex.databinding.ActivityProductEditBindingImpl;
import android.support.v4.app.databinding.ProductSpecEditBinding;
import android.support.v4.app.databinding.ProductListBinding2;
import com.lorranex.databinding.ActivityProductListOnLineBindingImpl;
import com.lorranex.databinding.ActivityProductReserveBindingImpl;
import com.lorranex.databinding.ActivityProductSampleBindingImpl;
import com.lorranex.databinding.ActivityProductSearchListBindingImpl;
import com.lorranex.databinding.ActivityProductSearchListBindingV26Impl;
import com.lorranex.databinding.ActivityProductStateBindingImpl;
import com.lorranex.databinding.ActivityRegistBindingImpl;
import android.support.v4.app.databinding.RoleSelectBinding;
import android.support.v4.app.databinding.TitleMsgBinding;
import android.support.v4.app.databinding.ActivityCaptureBindingImpl;
import android.support.v4.app.databinding.FragmentSearchBindingImpl;
import android.support.v4.app.databinding.ActivitySearchTagBindingImpl;
import android.support.v4.app.databinding.ActivityAddressBindingImpl;
import com.lorranex.databinding.ActivitySelectedCustomerBindingImpl;
import com.lorranex.databinding.ActivitySelectedNoteBindingImpl;
import com.lorranex.databinding.ActivitySpaceSolutionBindingImpl;
import android.support.v4.app.databinding.VideoBinding;
import android.support.v4.app.databinding.ChangePasswordBinding;
import android.support.v4.app.databinding.UpdatePasswordBinding;
import com.lorranex.databinding.ActivityUserCenterBindingImpl;
import android.support.v4.app.databinding.AddressEditBindingImpl;
import android.support.v4.app.databinding.VideoPlayerBindingImpl;
import android.support.v4.app.databinding.WebViewDialogBindingImpl;
import android.support.v4.app.databinding.PhoneDialogBindingImpl;
import android.support.v4.app.databinding.EditDialogBindingImpl;
import android.support.v4.app.databinding.ProgressBindingImpl;
import android.support.v4.app.databinding.RecyclerDialogBindingImpl;
import android.support.v4.app.databinding.MessageDialogBindingImpl;
import android.support.v4.app.databinding.RemarkDialogBindingImpl;
import android.support.v4.app.databinding.TagDialogBindingImpl;
import android.support.v4.app.databinding.RecyclerDialogBindingImpl2;
import android.support.v4.app.databinding.SearchDialogBindingImpl;
import android.support.v4.app.databinding.ShareDialogBindingImpl;
import android.support.v4.app.databinding.ShareChannelBindingImpl;
import android.support.v4.app.databinding.ShareDialogBindingImpl2;
import android.support.v4.app.databinding.UpdateDialogBindingImpl;
import android.support.v4.app.databinding.PriceEditBindingImpl;
import android.support.v4.app.databinding.ValueEditBindingImpl;
import com.lorranex.databinding.FooterProductListBindingImpl;
import com.lorranex.databinding.FooterviewOrderBindingImpl;
import com.lorranex.databinding.FooterviewOrderNewBindingImpl;
import android.support.v4.app.databinding.FragmentIntentionBindingImpl;
import android.support.v4.app.databinding.FragmentIntentionNewBindingImpl;
import android.support.v4.app.databinding.FragmentProductDetailBindingImpl;
import android.support.v4.app.databinding.FragmentProductDetailOnLineBindingImpl;
import com.lorranex.databinding.FragmentProductListBindingImpl;
import com.lorranex.databinding.FragmentPurchasedBindingImpl;
import com.lorranex.databinding.FragmentPurchasedNewBindingImpl;
import com.lorranex.databinding.ItemAccountPermissBindingImpl;
import com.lorranex.databinding.ItemAppCourseBindingImpl;
import com.lorranex.databinding.ItemBrandGoodsBindingImpl;
import android.support.v4.app.databinding.ItemBrandInfoBindingImpl;
import android.support.v4.app.databinding.ItemCategoryBindingImpl;
import android.support.v4.app.databinding.ItemCategoryIdnameBindingImpl;
import android.support.v4.app.databinding.ItemChatListBindingImpl;
import android.support.v4.app.databinding.FrameImageBinding;
import android.support.v4.app.databinding.ImageTextBindingImpl;
import android.support.v4.app.databinding.CustomerDetailBindingImpl2;
import android.support.v4.app.databinding.CustomerEditBindingImpl;
import android.support.v4.app.databinding.CustomerStateBindingImpl;
import android.support.v4.app.databinding.TextBindingImpl;
import android.support.v4.app.databinding.AccountInfoBindingImpl2;
import android.support.v4.app.databinding.KeyValueBindingImpl;
import android.support.v4.app.databinding.AccountBindingImpl;
import android.support.v4.app.databinding.ProductImageBindingImpl2;
import android.support.v4.app.databinding.MenuBindingImpl;
import android.support.v4.app.databinding.ThumbnailBindingImpl;
import android.support.v4.app.databinding.AvatarBindingImpl;
import android.support.v4.app.databinding.FormBindingImpl;
import android.support.v4.app.databinding.LabelBindingImpl;
import android.support.v4.app.databinding.LogisticsBindingImpl;
import android.support.v4.app.databinding.ProductDetailBinding3;
import android.support.v4.app.databinding.ProductImageBinding2;
import android.support.v4.app.databinding.DeliveryItemBinding;
import android.support.v4.app.databinding.ImageItemBinding;
import android.support.v4.app.databinding.NameStatusItemBinding;
import com.lorranex.databinding.ItemMaterialBindingImpl;
import com.lorranex.databinding.ItemMaterialImageBindingImpl;
import com.lorranex.databinding.ItemMenuCardLayoutBindingImpl;
import android.support.v4.app.databinding.ImageTextBinding2;
import android.support.v4.app.databinding.MenuBindingImpl2;
import android.support.v4.app.databinding.ItemMenuMultiLayoutBindingImpl;
import android.support.v4.app.databinding.ItemMenuOverlapLayoutBindingImpl;
import com.lorranex.databinding.ItemMenuSingleLayout2BindingImpl;
import com.lorranex.databinding.ItemMenuSingleLayout3BindingImpl;
import com.lorranex.databinding.ItemMenuSingleLayoutBindingImpl;
import com.lorranex.databinding.ItemMenuUpDownCenterTitleLayoutBindingImpl;
import com.lorranex.databinding.ItemMenuUpDownLayoutBindingImpl;
import com.lorranex.databinding.ItemMenuUpDownNoTitleLayoutBindingImpl;
import com.lorranex.databinding.ItemMsgReceiveBindingImpl;
import com.lorranex.databinding.ItemMsgSendBindingImpl;
import com.lorranex.databinding.ItemNavigationBindingImpl;
import android.support.v4.app.databinding.NoteBindingImpl;
import android.support.v4.app.databinding.NoticeMessageBindingImpl;
import com.lorranex.databinding.ItemOrderCompleteBindingImpl;
import com.lorranex.databinding.ItemOrderProductBindingImpl;
import com.lorranex.databinding.ItemOrderProductNewBindingImpl;
import com.lorranex.databinding.ItemPermissBindingImpl;
import com.lorranex.databinding.ItemPlatformGoodsBindingImpl;
import android.support.v4.app.databinding.ItemPriceProductBindingImpl;
import com.lorranex.databinding.ItemPriceSeriesBindingImpl;
import com.lorranex.databinding.ItemPriceSpaceBindingImpl;
import com.lorranex.databinding.ItemPriceSpaceDetailBindingImpl;
import com.lorranex.databinding.ItemProductItemBindingImpl;
import com.lorranex.databinding.ItemProductListBindingImpl;
import com.lorranex.databinding.ItemProductStateItemBindingImpl;
import android.support.v4.app.databinding.OptionTagBinding;
import android.support.v4.app.databinding.TagItemBinding2;
import android.support.v4.app.databinding.TypeNumberBinding;
import android.support.v4.app.databinding.LinearLayoutBinding;
import android.support.v4.app.databinding.LinearLayoutAltBinding;
import android.support.v4.app.databinding.TextViewBinding;
import android.support.v4.app.databinding.AppTextBinding;
import android.support.v4.app.databinding.LogisticsInfoBinding;
import android.support.v4.app.databinding.SelectIconBinding;
import android.support.v4.app.databinding.ProductImageCheckBinding;
import android.support.v4.app.databinding.StateIconBinding;
import android.support.v4.app.databinding.TextOnlyBinding;
import android.support.v4.app.databinding.SolutionBinding;
import com.lorranex.databinding.ItemSpecsImageBindingImpl;
import android.support.v4.app.databinding.CompanyBinding;
import android.support.v4.app.databinding.SingleTextBinding;
import android.support.v4.app.databinding.ProductItemBinding;
import android.support.v4.app.databinding.PhotoItemBinding;
import android.support.v4.app.databinding.ImageDetailBinding;
import android.support.v4.app.databinding.TextPairItemBinding;
import android.support.v4.app.databinding.SectionBinding;
import android.support.v4.app.databinding.FootLoadingBindingImpl;
import android.support.v4.app.databinding.VerticalListBinding;
import android.support.v4.app.databinding.StyleFilterBinding;
import android.support.v4.app.databinding.FilterSizeBinding;
import android.support.v4.app.databinding.HorizontalBinding;
import android.support.v4.app.databinding.BannerIndicatorBinding;
import android.support.v4.app.databinding.SearchMenuBinding;
import android.support.v4.app.databinding.ProductListBinding4;
import android.support.v4.app.databinding.ShopMenuBinding;
import android.support.v4.app.databinding.DetailBinding;
import android.support.v4.app.databinding.DirectionPadBinding;
import android.support.v4.app.databinding.FanMenuBinding;
import android.support.v4.app.databinding.FlowLayoutBinding;
import android.support.v4.app.databinding.ItemCardBinding;
import android.support.v4.app.databinding.BannerMenuBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Implements the androidx DataBinderMapper contract for this module. Three tables must agree for a
 * layout to work end to end: the LAYOUT_ constant with its put into INTERNAL_LAYOUT_ID_LOOKUP, a
 * case in the single-view getDataBinder whose tag strings match, and an entry in
 * InnerLayoutIdLookup for each tag variant. If a layout is added to only some of them, a lookup
 * returns null or 0, or a case exists that can never be reached.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Private layout numbers run from 1 to 185 with no gaps, in the same order as the puts and the
   * switch cases. They must stay above zero, because getDataBinder reads a 0 from the lookup as
   * "layout not handled here". A layout given the value 0 could never be bound.
   */
  private static final int LAYOUT_ACTIVITYABOUT = 1;

  private static final int LAYOUT_ACTIVITYACCOUNT = 2;

  private static final int LAYOUT_ACTIVITYACCOUNTINFOUPDATE = 3;

  private static final int LAYOUT_ACTIVITYACCOUNTMANAGER = 4;

  private static final int LAYOUT_ACTIVITYADDLOGISTCSINFO = 5;

  private static final int LAYOUT_ACTIVITYADDMATERIAL = 6;

  private static final int LAYOUT_ACTIVITYADDMESSAGE = 7;

  private static final int LAYOUT_ACTIVITYAPPCACHEMANAGE = 8;

  private static final int LAYOUT_ACTIVITYAPPCOURSE = 9;

  private static final int LAYOUT_ACTIVITYAPPPERMISS = 10;

  private static final int LAYOUT_ACTIVITYBRAND = 11;

  private static final int LAYOUT_ACTIVITYBRANDCOMPANY = 12;

  private static final int LAYOUT_ACTIVITYCHAT = 13;

  private static final int LAYOUT_ACTIVITYCHATMESSAGE = 14;

  private static final int LAYOUT_ACTIVITYCUSTOMPAGE = 15;

  private static final int LAYOUT_ACTIVITYCUSTOMER = 16;

  private static final int LAYOUT_ACTIVITYCUSTOMERDETAIL = 17;

  private static final int LAYOUT_ACTIVITYDIYCAMERA = 18;

  private static final int LAYOUT_ACTIVITYDOWNDATA = 19;

  private static final int LAYOUT_ACTIVITYFORGETPWD = 20;

  private static final int LAYOUT_ACTIVITYH5 = 21;

  private static final int LAYOUT_ACTIVITYIMAGEDETAIL = 22;

  private static final int LAYOUT_ACTIVITYIMAGELIST = 23;

  private static final int LAYOUT_ACTIVITYIMAGEPREVIEW = 24;

  private static final int LAYOUT_ACTIVITYLOGIN = 25;

  private static final int LAYOUT_ACTIVITYLOGISTICSADDRESS = 26;

  private static final int LAYOUT_ACTIVITYLOGISTICSINFO = 27;

  private static final int LAYOUT_ACTIVITYLONGIMAGE = 28;

  private static final int LAYOUT_ACTIVITYMAIN2 = 29;

  private static final int LAYOUT_ACTIVITYMATERIAL = 30;

  private static final int LAYOUT_ACTIVITYMENU = 31;

  private static final int LAYOUT_ACTIVITYMENUONLINE = 32;

  private static final int LAYOUT_ACTIVITYMENUPRODUCTLIST = 33;

  private static final int LAYOUT_ACTIVITYNOTICE = 34;

  private static final int LAYOUT_ACTIVITYORDERMANAGER = 35;

  private static final int LAYOUT_ACTIVITYPLATFORM = 36;

  private static final int LAYOUT_ACTIVITYPRICEMANAGER = 37;

  /**
   * One number, 38, covers both the plain and the layout-v26 variant of activity_product_detail.
   * The switch tells them apart by tag, not by resource id.
   */
  private static final int LAYOUT_ACTIVITYPRODUCTDETAIL = 38;

  private static final int LAYOUT_ACTIVITYPRODUCTDETAILAUTO = 39;

  /**
   * As with 38, value 40 serves two tag variants, layout and layout-v26, of
   * activity_product_detail_on_line.
   */
  private static final int LAYOUT_ACTIVITYPRODUCTDETAILONLINE = 40;

  private static final int LAYOUT_ACTIVITYPRODUCTEDIT = 41;

  private static final int LAYOUT_ACTIVITYPRODUCTITEM = 42;

  private static final int LAYOUT_ACTIVITYPRODUCTLIST = 43;

  private static final int LAYOUT_ACTIVITYPRODUCTLISTONLINE = 44;

  private static final int LAYOUT_ACTIVITYPRODUCTRESERVE = 45;

  private static final int LAYOUT_ACTIVITYPRODUCTSAMPLE = 46;

  /**
   * Value 47 is the third layout with a layout-v26 variant, so its case accepts two tags.
   */
  private static final int LAYOUT_ACTIVITYPRODUCTSEARCHLIST = 47;

  private static final int LAYOUT_ACTIVITYPRODUCTSTATE = 48;

  private static final int LAYOUT_ACTIVITYREGIST = 49;

  private static final int LAYOUT_ACTIVITYROLEMANAGER = 50;

  private static final int LAYOUT_ACTIVITYSCAN = 51;

  private static final int LAYOUT_ACTIVITYSCANAUTHLOGIN = 52;

  private static final int LAYOUT_ACTIVITYSEARCH = 53;

  private static final int LAYOUT_ACTIVITYSEARCH2 = 54;

  private static final int LAYOUT_ACTIVITYSELECTLOGISTICSADDRESS = 55;

  private static final int LAYOUT_ACTIVITYSELECTEDCUSTOMER = 56;

  private static final int LAYOUT_ACTIVITYSELECTEDNOTE = 57;

  private static final int LAYOUT_ACTIVITYSPACESOLUTION = 58;

  private static final int LAYOUT_ACTIVITYSPLASH = 59;

  private static final int LAYOUT_ACTIVITYSWITCHCOMPANY = 60;

  private static final int LAYOUT_ACTIVITYUPDATEPWD = 61;

  private static final int LAYOUT_ACTIVITYUSERCENTER = 62;

  private static final int LAYOUT_ACTIVITYUSERINFO = 63;

  private static final int LAYOUT_ACTIVITYVIDEO = 64;

  /**
   * Dialog layouts take 65 through 80. The numbering simply continues from the last activity
   * layout, 64.
   */
  private static final int LAYOUT_DIALOGACCEPTPRIVACY = 65;

  private static final int LAYOUT_DIALOGACCOUNTDISABLE = 66;

  private static final int LAYOUT_DIALOGINPUT = 67;

  private static final int LAYOUT_DIALOGLOADING = 68;

  private static final int LAYOUT_DIALOGMACHINESETTING = 69;

  private static final int LAYOUT_DIALOGMESSAGE = 70;

  private static final int LAYOUT_DIALOGNOTE = 71;

  private static final int LAYOUT_DIALOGSELECTTAG = 72;

  private static final int LAYOUT_DIALOGSELECTEDCATEGORY = 73;

  private static final int LAYOUT_DIALOGSELECTEDCOMPANY = 74;

  private static final int LAYOUT_DIALOGSHAREPIC = 75;

  private static final int LAYOUT_DIALOGSHAREVIDEO = 76;

  private static final int LAYOUT_DIALOGSHAREVIEW2 = 77;

  private static final int LAYOUT_DIALOGUPDATEPRICE = 78;

  private static final int LAYOUT_DIALOGUPDATESALEPRICE = 79;

  private static final int LAYOUT_DIALOGUPDATEVALUES = 80;

  /**
   * Footer layouts take 81 to 83.
   */
  private static final int LAYOUT_FOOTERPRODUCTLIST = 81;

  private static final int LAYOUT_FOOTERVIEWORDER = 82;

  private static final int LAYOUT_FOOTERVIEWORDERNEW = 83;

  /**
   * Fragment layouts take 84 to 90.
   */
  private static final int LAYOUT_FRAGMENTINTENTION = 84;

  private static final int LAYOUT_FRAGMENTINTENTIONNEW = 85;

  private static final int LAYOUT_FRAGMENTPRODUCTDETAIL = 86;

  private static final int LAYOUT_FRAGMENTPRODUCTDETAILONLINE = 87;

  private static final int LAYOUT_FRAGMENTPRODUCTLIST = 88;

  private static final int LAYOUT_FRAGMENTPURCHASED = 89;

  private static final int LAYOUT_FRAGMENTPURCHASEDNEW = 90;

  /**
   * Item layouts form the largest block, 91 through 168.
   */
  private static final int LAYOUT_ITEMACCOUNTPERMISS = 91;

  private static final int LAYOUT_ITEMAPPCOURSE = 92;

  private static final int LAYOUT_ITEMBRANDGOODS = 93;

  private static final int LAYOUT_ITEMBRANDINFO = 94;

  private static final int LAYOUT_ITEMCATEGORY = 95;

  private static final int LAYOUT_ITEMCATEGORYIDNAME = 96;

  private static final int LAYOUT_ITEMCHATLIST = 97;

  private static final int LAYOUT_ITEMCHILDPRODUCT = 98;

  private static final int LAYOUT_ITEMCUSTOMNAVIGATION = 99;

  private static final int LAYOUT_ITEMCUSTOMER = 100;

  private static final int LAYOUT_ITEMCUSTOMER1 = 101;

  private static final int LAYOUT_ITEMCUSTOMERLIST = 102;

  private static final int LAYOUT_ITEMCUSTOMERNEW = 103;

  private static final int LAYOUT_ITEMDISABLEACCOUNTMANAGER = 104;

  private static final int LAYOUT_ITEMDOCUMENTJSONDATA = 105;

  private static final int LAYOUT_ITEMENABLEACCOUNTMANAGER = 106;

  private static final int LAYOUT_ITEMFASTIMAGE = 107;

  private static final int LAYOUT_ITEMFASTMENU = 108;

  private static final int LAYOUT_ITEMFASTPRODUCT = 109;

  private static final int LAYOUT_ITEMIMAGEITEM = 110;

  private static final int LAYOUT_ITEMIMAGELIST = 111;

  private static final int LAYOUT_ITEMLABEL = 112;

  private static final int LAYOUT_ITEMLOGISTICSADDRESS = 113;

  private static final int LAYOUT_ITEMLOGISTICSDETAIL = 114;

  private static final int LAYOUT_ITEMLOGISTICSIMAGE = 115;

  private static final int LAYOUT_ITEMLOGISTICSINFO = 116;

  private static final int LAYOUT_ITEMLONGIMAGE = 117;

  private static final int LAYOUT_ITEMMACHINESETTING = 118;

  private static final int LAYOUT_ITEMMATERIAL = 119;

  private static final int LAYOUT_ITEMMATERIALIMAGE = 120;

  private static final int LAYOUT_ITEMMENUCARDLAYOUT = 121;

  private static final int LAYOUT_ITEMMENUCARDNOTITLELAYOUT = 122;

  private static final int LAYOUT_ITEMMENUCHILD = 123;

  private static final int LAYOUT_ITEMMENUMULTILAYOUT = 124;

  private static final int LAYOUT_ITEMMENUOVERLAPLAYOUT = 125;

  private static final int LAYOUT_ITEMMENUSINGLELAYOUT = 126;

  private static final int LAYOUT_ITEMMENUSINGLELAYOUT2 = 127;

  private static final int LAYOUT_ITEMMENUSINGLELAYOUT3 = 128;

  private static final int LAYOUT_ITEMMENUUPDOWNCENTERTITLELAYOUT = 129;

  private static final int LAYOUT_ITEMMENUUPDOWNLAYOUT = 130;

  private static final int LAYOUT_ITEMMENUUPDOWNNOTITLELAYOUT = 131;

  private static final int LAYOUT_ITEMMSGRECEIVE = 132;

  private static final int LAYOUT_ITEMMSGSEND = 133;

  private static final int LAYOUT_ITEMNAVIGATION = 134;

  private static final int LAYOUT_ITEMNOTE = 135;

  private static final int LAYOUT_ITEMNOTICES = 136;

  private static final int LAYOUT_ITEMORDERCOMPLETE = 137;

  private static final int LAYOUT_ITEMORDERPRODUCT = 138;

  private static final int LAYOUT_ITEMORDERPRODUCTNEW = 139;

  private static final int LAYOUT_ITEMPERMISS = 140;

  private static final int LAYOUT_ITEMPLATFORM = 141;

  private static final int LAYOUT_ITEMPLATFORMGOODS = 142;

  private static final int LAYOUT_ITEMPRICEPRODUCT = 143;

  private static final int LAYOUT_ITEMPRICESERIES = 144;

  private static final int LAYOUT_ITEMPRICESPACE = 145;

  private static final int LAYOUT_ITEMPRICESPACEDETAIL = 146;

  private static final int LAYOUT_ITEMPRODUCTITEM = 147;

  private static final int LAYOUT_ITEMPRODUCTLIST = 148;

  private static final int LAYOUT_ITEMPRODUCTSTATEITEM = 149;

  private static final int LAYOUT_ITEMPRODUCTTAG = 150;

  private static final int LAYOUT_ITEMPRODUCTTAGDETAIL = 151;

  private static final int LAYOUT_ITEMPROERTY = 152;

  private static final int LAYOUT_ITEMSAMPLEADD = 153;

  private static final int LAYOUT_ITEMSAMPLESTATIS = 154;

  private static final int LAYOUT_ITEMSEARCHTAG = 155;

  private static final int LAYOUT_ITEMSEARCHTAGVIEW = 156;

  private static final int LAYOUT_ITEMSELECTLOGISTICSADDRESS = 157;

  private static final int LAYOUT_ITEMSELECTTAG = 158;

  private static final int LAYOUT_ITEMSELECTEDCOMPANY = 159;

  private static final int LAYOUT_ITEMSELECTEDROLE = 160;

  private static final int LAYOUT_ITEMSHOPPINGGUIDE = 161;

  private static final int LAYOUT_ITEMSOLUTION = 162;

  private static final int LAYOUT_ITEMSPECSIMAGE = 163;

  private static final int LAYOUT_ITEMSWITCHCOMPANY = 164;

  private static final int LAYOUT_ITEMTEXTVIEW = 165;

  private static final int LAYOUT_ITEMUPDATEPRICEPRODUCT = 166;

  private static final int LAYOUT_ITEMVERTICALIMAGE = 167;

  private static final int LAYOUT_ITEMVERTICALIMAGE2 = 168;

  /**
   * View layouts close the range at 169 to 185. LAYOUT_VIEWSINGLEMENU = 185 is the highest value,
   * and it equals the capacity given to INTERNAL_LAYOUT_ID_LOOKUP.
   */
  private static final int LAYOUT_VIEWACTIVITYTITLE = 169;

  private static final int LAYOUT_VIEWDOCUMENTJSONDATA = 170;

  private static final int LAYOUT_VIEWEMPTYFOOTER = 171;

  private static final int LAYOUT_VIEWGRIDMENU = 172;

  private static final int LAYOUT_VIEWHEADERBRAND = 173;

  private static final int LAYOUT_VIEWHEADERPLATFORM = 174;

  private static final int LAYOUT_VIEWHORIZONTALMENU = 175;

  private static final int LAYOUT_VIEWMAINBANNER = 176;

  private static final int LAYOUT_VIEWMAINFASTMENU = 177;

  private static final int LAYOUT_VIEWMAINPRODUCTLIST = 178;

  private static final int LAYOUT_VIEWPRODUCTACTION = 179;

  private static final int LAYOUT_VIEWPRODUCTDETAIL = 180;

  private static final int LAYOUT_VIEWPRODUCTDIRECTION = 181;

  private static final int LAYOUT_VIEWPRODUCTFANMENU = 182;

  private static final int LAYOUT_VIEWSAMPLEMENU = 183;

  private static final int LAYOUT_VIEWSHAREVIEW = 184;

  private static final int LAYOUT_VIEWSINGLEMENU = 185;

  /**
   * Translates R.layout resource ids into the compact 1..185 numbers that the switch uses as case
   * labels. SparseIntArray.get returns 0 for a key that was never put, which is why 0 is kept free
   * to mean "unknown layout". The 185 passed in is only an initial capacity, and it matches the
   * 185 puts below, so the array need not grow while the static block runs.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(185);

  static {
    // Runs once during class initialization, before any getDataBinder call can read the table. As
    // an example, R.layout.activity_about is stored against 1, so a later get of that id returns 1
    // and selects the first switch case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_about, LAYOUT_ACTIVITYABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_account, LAYOUT_ACTIVITYACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_account_info_update, LAYOUT_ACTIVITYACCOUNTINFOUPDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_account_manager, LAYOUT_ACTIVITYACCOUNTMANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_logistcs_info, LAYOUT_ACTIVITYADDLOGISTCSINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_material, LAYOUT_ACTIVITYADDMATERIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_message, LAYOUT_ACTIVITYADDMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_app_cache_manage, LAYOUT_ACTIVITYAPPCACHEMANAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_app_course, LAYOUT_ACTIVITYAPPCOURSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_app_permiss, LAYOUT_ACTIVITYAPPPERMISS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_brand, LAYOUT_ACTIVITYBRAND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_brand_company, LAYOUT_ACTIVITYBRANDCOMPANY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_chat, LAYOUT_ACTIVITYCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_chat_message, LAYOUT_ACTIVITYCHATMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_custom_page, LAYOUT_ACTIVITYCUSTOMPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_customer, LAYOUT_ACTIVITYCUSTOMER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_customer_detail, LAYOUT_ACTIVITYCUSTOMERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_diy_camera, LAYOUT_ACTIVITYDIYCAMERA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_down_data, LAYOUT_ACTIVITYDOWNDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_forget_pwd, LAYOUT_ACTIVITYFORGETPWD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_h5, LAYOUT_ACTIVITYH5);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_image_detail, LAYOUT_ACTIVITYIMAGEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_image_list, LAYOUT_ACTIVITYIMAGELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_image_preview, LAYOUT_ACTIVITYIMAGEPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_logistics_address, LAYOUT_ACTIVITYLOGISTICSADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_logistics_info, LAYOUT_ACTIVITYLOGISTICSINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_long_image, LAYOUT_ACTIVITYLONGIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main2, LAYOUT_ACTIVITYMAIN2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_material, LAYOUT_ACTIVITYMATERIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_menu, LAYOUT_ACTIVITYMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_menu_on_line, LAYOUT_ACTIVITYMENUONLINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_menu_product_list, LAYOUT_ACTIVITYMENUPRODUCTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_notice, LAYOUT_ACTIVITYNOTICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_manager, LAYOUT_ACTIVITYORDERMANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_platform, LAYOUT_ACTIVITYPLATFORM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_price_manager, LAYOUT_ACTIVITYPRICEMANAGER);
    // Only one entry exists for activity_product_detail, even though its tags come in two folders.
    // InnerLayoutIdLookup maps both tags to this same resource id, so both reach case 38.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_product_detail, LAYOUT_ACTIVITYPRODUCTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_product_detail_auto, LAYOUT_ACTIVITYPRODUCTDETAILAUTO);
    // Same pattern for activity_product_detail_on_line: a single resource id, reached from two
    // tags, leads to case 40.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_product_detail_on_line, LAYOUT_ACTIVITYPRODUCTDETAILONLINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_product_edit, LAYOUT_ACTIVITYPRODUCTEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_product_item, LAYOUT_ACTIVITYPRODUCTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_product_list, LAYOUT_ACTIVITYPRODUCTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_product_list_on_line, LAYOUT_ACTIVITYPRODUCTLISTONLINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_product_reserve, LAYOUT_ACTIVITYPRODUCTRESERVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_product_sample, LAYOUT_ACTIVITYPRODUCTSAMPLE);
    // activity_product_search_list likewise has one entry here, while InnerLayoutIdLookup holds
    // two tags for it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_product_search_list, LAYOUT_ACTIVITYPRODUCTSEARCHLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_product_state, LAYOUT_ACTIVITYPRODUCTSTATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_regist, LAYOUT_ACTIVITYREGIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_role_manager, LAYOUT_ACTIVITYROLEMANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_scan, LAYOUT_ACTIVITYSCAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_scan_auth_login, LAYOUT_ACTIVITYSCANAUTHLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search, LAYOUT_ACTIVITYSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search2, LAYOUT_ACTIVITYSEARCH2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_logistics_address, LAYOUT_ACTIVITYSELECTLOGISTICSADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_selected_customer, LAYOUT_ACTIVITYSELECTEDCUSTOMER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_selected_note, LAYOUT_ACTIVITYSELECTEDNOTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_space_solution, LAYOUT_ACTIVITYSPACESOLUTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_switch_company, LAYOUT_ACTIVITYSWITCHCOMPANY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_update_pwd, LAYOUT_ACTIVITYUPDATEPWD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_center, LAYOUT_ACTIVITYUSERCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_info, LAYOUT_ACTIVITYUSERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video, LAYOUT_ACTIVITYVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_accept_privacy, LAYOUT_DIALOGACCEPTPRIVACY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_account_disable, LAYOUT_DIALOGACCOUNTDISABLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_input, LAYOUT_DIALOGINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_loading, LAYOUT_DIALOGLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_machine_setting, LAYOUT_DIALOGMACHINESETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_message, LAYOUT_DIALOGMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_note, LAYOUT_DIALOGNOTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_select_tag, LAYOUT_DIALOGSELECTTAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_selected_category, LAYOUT_DIALOGSELECTEDCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_selected_company, LAYOUT_DIALOGSELECTEDCOMPANY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_share_pic, LAYOUT_DIALOGSHAREPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_share_video, LAYOUT_DIALOGSHAREVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_share_view_2, LAYOUT_DIALOGSHAREVIEW2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_update_price, LAYOUT_DIALOGUPDATEPRICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_update_sale_price, LAYOUT_DIALOGUPDATESALEPRICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_update_values, LAYOUT_DIALOGUPDATEVALUES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.footer_product_list, LAYOUT_FOOTERPRODUCTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.footerview_order, LAYOUT_FOOTERVIEWORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.footerview_order_new, LAYOUT_FOOTERVIEWORDERNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_intention, LAYOUT_FRAGMENTINTENTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_intention_new, LAYOUT_FRAGMENTINTENTIONNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_product_detail, LAYOUT_FRAGMENTPRODUCTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_product_detail_on_line, LAYOUT_FRAGMENTPRODUCTDETAILONLINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_product_list, LAYOUT_FRAGMENTPRODUCTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_purchased, LAYOUT_FRAGMENTPURCHASED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_purchased_new, LAYOUT_FRAGMENTPURCHASEDNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_account_permiss, LAYOUT_ITEMACCOUNTPERMISS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_app_course, LAYOUT_ITEMAPPCOURSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_brand_goods, LAYOUT_ITEMBRANDGOODS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_brand_info, LAYOUT_ITEMBRANDINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_category, LAYOUT_ITEMCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_category_idname, LAYOUT_ITEMCATEGORYIDNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chat_list, LAYOUT_ITEMCHATLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_child_product, LAYOUT_ITEMCHILDPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_custom_navigation, LAYOUT_ITEMCUSTOMNAVIGATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_customer, LAYOUT_ITEMCUSTOMER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_customer1, LAYOUT_ITEMCUSTOMER1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_customer_list, LAYOUT_ITEMCUSTOMERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_customer_new, LAYOUT_ITEMCUSTOMERNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_disable_account_manager, LAYOUT_ITEMDISABLEACCOUNTMANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_document_json_data, LAYOUT_ITEMDOCUMENTJSONDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_enable_account_manager, LAYOUT_ITEMENABLEACCOUNTMANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_fast_image, LAYOUT_ITEMFASTIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_fast_menu, LAYOUT_ITEMFASTMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_fast_product, LAYOUT_ITEMFASTPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_image_item, LAYOUT_ITEMIMAGEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_image_list, LAYOUT_ITEMIMAGELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_label, LAYOUT_ITEMLABEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_logistics_address, LAYOUT_ITEMLOGISTICSADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_logistics_detail, LAYOUT_ITEMLOGISTICSDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_logistics_image, LAYOUT_ITEMLOGISTICSIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_logistics_info, LAYOUT_ITEMLOGISTICSINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_long_image, LAYOUT_ITEMLONGIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_machine_setting, LAYOUT_ITEMMACHINESETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_material, LAYOUT_ITEMMATERIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_material_image, LAYOUT_ITEMMATERIALIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_menu_card_layout, LAYOUT_ITEMMENUCARDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_menu_card_no_title_layout, LAYOUT_ITEMMENUCARDNOTITLELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_menu_child, LAYOUT_ITEMMENUCHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_menu_multi_layout, LAYOUT_ITEMMENUMULTILAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_menu_overlap_layout, LAYOUT_ITEMMENUOVERLAPLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_menu_single_layout, LAYOUT_ITEMMENUSINGLELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_menu_single_layout_2, LAYOUT_ITEMMENUSINGLELAYOUT2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_menu_single_layout_3, LAYOUT_ITEMMENUSINGLELAYOUT3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_menu_up_down_center_title_layout, LAYOUT_ITEMMENUUPDOWNCENTERTITLELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_menu_up_down_layout, LAYOUT_ITEMMENUUPDOWNLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_menu_up_down_no_title_layout, LAYOUT_ITEMMENUUPDOWNNOTITLELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_msg_receive, LAYOUT_ITEMMSGRECEIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_msg_send, LAYOUT_ITEMMSGSEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_navigation, LAYOUT_ITEMNAVIGATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_note, LAYOUT_ITEMNOTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_notices, LAYOUT_ITEMNOTICES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order_complete, LAYOUT_ITEMORDERCOMPLETE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order_product, LAYOUT_ITEMORDERPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order_product_new, LAYOUT_ITEMORDERPRODUCTNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_permiss, LAYOUT_ITEMPERMISS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_platform, LAYOUT_ITEMPLATFORM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_platform_goods, LAYOUT_ITEMPLATFORMGOODS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_price_product, LAYOUT_ITEMPRICEPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_price_series, LAYOUT_ITEMPRICESERIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_price_space, LAYOUT_ITEMPRICESPACE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_price_space_detail, LAYOUT_ITEMPRICESPACEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_product_item, LAYOUT_ITEMPRODUCTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_product_list, LAYOUT_ITEMPRODUCTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_product_state_item, LAYOUT_ITEMPRODUCTSTATEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_product_tag, LAYOUT_ITEMPRODUCTTAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_product_tag_detail, LAYOUT_ITEMPRODUCTTAGDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_proerty, LAYOUT_ITEMPROERTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sample_add, LAYOUT_ITEMSAMPLEADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sample_statis, LAYOUT_ITEMSAMPLESTATIS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_tag, LAYOUT_ITEMSEARCHTAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_tag_view, LAYOUT_ITEMSEARCHTAGVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_select_logistics_address, LAYOUT_ITEMSELECTLOGISTICSADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_select_tag, LAYOUT_ITEMSELECTTAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_selected_company, LAYOUT_ITEMSELECTEDCOMPANY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_selected_role, LAYOUT_ITEMSELECTEDROLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_shopping_guide, LAYOUT_ITEMSHOPPINGGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_solution, LAYOUT_ITEMSOLUTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_specs_image, LAYOUT_ITEMSPECSIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_switch_company, LAYOUT_ITEMSWITCHCOMPANY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_textview, LAYOUT_ITEMTEXTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_update_price_product, LAYOUT_ITEMUPDATEPRICEPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_vertical_image, LAYOUT_ITEMVERTICALIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_vertical_image2, LAYOUT_ITEMVERTICALIMAGE2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_activity_title, LAYOUT_VIEWACTIVITYTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_document_json_data, LAYOUT_VIEWDOCUMENTJSONDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_empty_footer, LAYOUT_VIEWEMPTYFOOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_grid_menu, LAYOUT_VIEWGRIDMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_header_brand, LAYOUT_VIEWHEADERBRAND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_header_platform, LAYOUT_VIEWHEADERPLATFORM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_horizontal_menu, LAYOUT_VIEWHORIZONTALMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_main_banner, LAYOUT_VIEWMAINBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_main_fast_menu, LAYOUT_VIEWMAINFASTMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_main_product_list, LAYOUT_VIEWMAINPRODUCTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_product_action, LAYOUT_VIEWPRODUCTACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_product_detail, LAYOUT_VIEWPRODUCTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_product_direction, LAYOUT_VIEWPRODUCTDIRECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_product_fan_menu, LAYOUT_VIEWPRODUCTFANMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_sample_menu, LAYOUT_VIEWSAMPLEMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_share_view, LAYOUT_VIEWSHAREVIEW);
    // Last of the 185 entries. A layout left out of this block makes getDataBinder return null for
    // it, even when the switch below has a case for it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_single_menu, LAYOUT_VIEWSINGLEMENU);
  }

  /**
   * Builds the binding for a single root view. The resource id is first narrowed to a private
   * number, and an unregistered id returns null without touching the view, so a null view passes
   * harmlessly in that path. For a registered layout the view must carry a tag equal to one of the
   * accepted strings, or an exception is thrown. Example: R.layout.activity_h5 looks up to 21, and
   * a view tagged layout/activity_h5_0 yields an ActivityH5BindingImpl.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for any id that was never put, including a layoutId of 0 or a
    // negative one.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only positive numbers stand for real layouts. A 0 skips straight to the null return at the
    // end.
    if(localizedLayoutId > 0) {
      // The tag is read only once the layout is known to be handled here. It is then reused by
      // whichever case is chosen.
      final Object tag = view.getTag();
      // When a registered layout's root has no tag, no variant can be matched, so the method fails
      // here instead of returning null. This is a plain RuntimeException, unlike the
      // IllegalArgumentException thrown for a wrong tag.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case compares with String.equals on the literal, so a tag that is not a String, or
      // that differs only in letter case, never matches and falls to that case's throw. No case
      // falls through: every branch either returns or throws.
      switch(localizedLayoutId) {
        // Lookup value 1. The single accepted tag leads to ActivityAboutBinding from the
        // android.support.v4.app.databinding imports.
        case  LAYOUT_ACTIVITYABOUT: {
          if ("layout/activity_about_0".equals(tag)) {
            return new ActivityAboutBinding(component, view);
          }
          // The concatenation turns the tag into text through its toString, so even a non-String
          // tag produces a readable message here.
          throw new IllegalArgumentException("The tag for activity_about is invalid. Received: " + tag);
        }
        // Value 2. Only the layout folder variant exists for activity_account, so a tag from any
        // other folder throws.
        case  LAYOUT_ACTIVITYACCOUNT: {
          if ("layout/activity_account_0".equals(tag)) {
            return new AccountAddBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_account is invalid. Received: " + tag);
        }
        // Value 3. The binding built here comes from the android.support.v4.app.databinding
        // package, not com.lorranex.databinding.
        case  LAYOUT_ACTIVITYACCOUNTINFOUPDATE: {
          if ("layout/activity_account_info_update_0".equals(tag)) {
            return new UpdatePasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_account_info_update is invalid. Received: " + tag);
        }
        // Value 4. One tag is accepted. A mismatch never yields null here; it always throws.
        case  LAYOUT_ACTIVITYACCOUNTMANAGER: {
          if ("layout/activity_account_manager_0".equals(tag)) {
            return new AccountListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_account_manager is invalid. Received: " + tag);
        }
        // Value 5. The tag literal spells the layout name exactly as the resource does, and both
        // must change together.
        case  LAYOUT_ACTIVITYADDLOGISTCSINFO: {
          if ("layout/activity_add_logistcs_info_0".equals(tag)) {
            return new FormBindingImpl2(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_logistcs_info is invalid. Received: " + tag);
        }
        // Value 6, activity_add_material. A view inflated from this layout with its tag intact
        // passes the check.
        case  LAYOUT_ACTIVITYADDMATERIAL: {
          if ("layout/activity_add_material_0".equals(tag)) {
            return new MaterialAddBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_material is invalid. Received: " + tag);
        }
        // Value 7. The constructor receives the component unchanged, even when the caller passed
        // null for it.
        case  LAYOUT_ACTIVITYADDMESSAGE: {
          if ("layout/activity_add_message_0".equals(tag)) {
            return new CodeInputBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_message is invalid. Received: " + tag);
        }
        // Value 8. The suffix _0 in the tag must match the one the tag carries; a tag such as
        // layout/activity_app_cache_manage_1 would throw.
        case  LAYOUT_ACTIVITYAPPCACHEMANAGE: {
          if ("layout/activity_app_cache_manage_0".equals(tag)) {
            return new ClearDataBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_app_cache_manage is invalid. Received: " + tag);
        }
        // Value 9, activity_app_course. Single variant, single binding class.
        case  LAYOUT_ACTIVITYAPPCOURSE: {
          if ("layout/activity_app_course_0".equals(tag)) {
            return new RecyclerActivityBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_app_course is invalid. Received: " + tag);
        }
        // Value 10. Once the lookup has picked this case, no other layout's tag can pass, even one
        // that is valid elsewhere in the switch.
        case  LAYOUT_ACTIVITYAPPPERMISS: {
          if ("layout/activity_app_permiss_0".equals(tag)) {
            return new SelectPermissionBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_app_permiss is invalid. Received: " + tag);
        }
        // Value 11, activity_brand. The tag check is an exact equality test, not a prefix test.
        case  LAYOUT_ACTIVITYBRAND: {
          if ("layout/activity_brand_0".equals(tag)) {
            return new BrandSearchBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_brand is invalid. Received: " + tag);
        }
        // Value 12. Note that this is activity_brand_company, a separate resource from
        // activity_brand at 11.
        case  LAYOUT_ACTIVITYBRANDCOMPANY: {
          if ("layout/activity_brand_company_0".equals(tag)) {
            return new GoodsSearchBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_brand_company is invalid. Received: " + tag);
        }
        // Value 13, activity_chat, one accepted tag.
        case  LAYOUT_ACTIVITYCHAT: {
          if ("layout/activity_chat_0".equals(tag)) {
            return new ChatBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_chat is invalid. Received: " + tag);
        }
        // Value 14, activity_chat_message. It is distinct from case 13 even though the names share
        // a prefix.
        case  LAYOUT_ACTIVITYCHATMESSAGE: {
          if ("layout/activity_chat_message_0".equals(tag)) {
            return new ChatRoomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_chat_message is invalid. Received: " + tag);
        }
        // Value 15, activity_custom_page. The binding class comes from the
        // android.support.v4.app.databinding imports.
        case  LAYOUT_ACTIVITYCUSTOMPAGE: {
          if ("layout/activity_custom_page_0".equals(tag)) {
            return new FrameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_custom_page is invalid. Received: " + tag);
        }
        // Value 16, activity_customer. A wrong tag gives an IllegalArgumentException naming
        // activity_customer.
        case  LAYOUT_ACTIVITYCUSTOMER: {
          if ("layout/activity_customer_0".equals(tag)) {
            return new CustomerListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_customer is invalid. Received: " + tag);
        }
        // Value 17. This is the first case whose binding class comes from
        // com.lorranex.databinding.
        case  LAYOUT_ACTIVITYCUSTOMERDETAIL: {
          if ("layout/activity_customer_detail_0".equals(tag)) {
            return new ActivityCustomerDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_customer_detail is invalid. Received: " + tag);
        }
        // Value 18, activity_diy_camera, built from the com.lorranex.databinding package.
        case  LAYOUT_ACTIVITYDIYCAMERA: {
          if ("layout/activity_diy_camera_0".equals(tag)) {
            return new ActivityDiyCameraBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_diy_camera is invalid. Received: " + tag);
        }
        // Value 19, activity_down_data. Its binding comes from the
        // android.support.v4.app.databinding package.
        case  LAYOUT_ACTIVITYDOWNDATA: {
          if ("layout/activity_down_data_0".equals(tag)) {
            return new ActivityDownDataBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_down_data is invalid. Received: " + tag);
        }
        // Value 20, activity_forget_pwd, with one tag variant.
        case  LAYOUT_ACTIVITYFORGETPWD: {
          if ("layout/activity_forget_pwd_0".equals(tag)) {
            return new ActivityForgetPwdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_forget_pwd is invalid. Received: " + tag);
        }
        // Value 21. This is the case traced in the method comment: tag layout/activity_h5_0 leads
        // to ActivityH5BindingImpl.
        case  LAYOUT_ACTIVITYH5: {
          if ("layout/activity_h5_0".equals(tag)) {
            return new ActivityH5BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_h5 is invalid. Received: " + tag);
        }
        // Value 22, activity_image_detail. It is separate from item_vertical_image at 167, which
        // uses a different class.
        case  LAYOUT_ACTIVITYIMAGEDETAIL: {
          if ("layout/activity_image_detail_0".equals(tag)) {
            return new ActivityImageDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_image_detail is invalid. Received: " + tag);
        }
        // Value 23, activity_image_list, with one tag.
        case  LAYOUT_ACTIVITYIMAGELIST: {
          if ("layout/activity_image_list_0".equals(tag)) {
            return new ActivityImageListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_image_list is invalid. Received: " + tag);
        }
        // Value 24, activity_image_preview, with one tag.
        case  LAYOUT_ACTIVITYIMAGEPREVIEW: {
          if ("layout/activity_image_preview_0".equals(tag)) {
            return new ActivityImagePreviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_image_preview is invalid. Received: " + tag);
        }
        // Value 25, activity_login, bound through the com.lorranex.databinding class.
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        // Value 26, activity_logistics_address. It has no relation in the switch to
        // item_logistics_address at 113.
        case  LAYOUT_ACTIVITYLOGISTICSADDRESS: {
          if ("layout/activity_logistics_address_0".equals(tag)) {
            return new ActivityLogisticsAddressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_logistics_address is invalid. Received: " + tag);
        }
        // Value 27, activity_logistics_info. Its binding is ActivityDetailBinding from the support
        // package imports.
        case  LAYOUT_ACTIVITYLOGISTICSINFO: {
          if ("layout/activity_logistics_info_0".equals(tag)) {
            return new ActivityDetailBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_logistics_info is invalid. Received: " + tag);
        }
        // Value 28, activity_long_image, with a single accepted tag.
        case  LAYOUT_ACTIVITYLONGIMAGE: {
          if ("layout/activity_long_image_0".equals(tag)) {
            return new RecycleviewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_long_image is invalid. Received: " + tag);
        }
        // Value 29. The resource is activity_main2, and its tag literal keeps the 2 before the _0
        // suffix.
        case  LAYOUT_ACTIVITYMAIN2: {
          if ("layout/activity_main2_0".equals(tag)) {
            return new ActivityMainBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main2 is invalid. Received: " + tag);
        }
        // Value 30, activity_material, which is distinct from activity_add_material at 6.
        case  LAYOUT_ACTIVITYMATERIAL: {
          if ("layout/activity_material_0".equals(tag)) {
            return new AddProductBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_material is invalid. Received: " + tag);
        }
        // Value 31, activity_menu. The binding class comes from the support package imports.
        case  LAYOUT_ACTIVITYMENU: {
          if ("layout/activity_menu_0".equals(tag)) {
            return new FootEmptyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_menu is invalid. Received: " + tag);
        }
        // Value 32, activity_menu_on_line, bound through com.lorranex.databinding.
        case  LAYOUT_ACTIVITYMENUONLINE: {
          if ("layout/activity_menu_on_line_0".equals(tag)) {
            return new ActivityMenuOnLineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_menu_on_line is invalid. Received: " + tag);
        }
        // Value 33, activity_menu_product_list, with one tag.
        case  LAYOUT_ACTIVITYMENUPRODUCTLIST: {
          if ("layout/activity_menu_product_list_0".equals(tag)) {
            return new HomeFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_menu_product_list is invalid. Received: " + tag);
        }
        // Value 34, activity_notice, with one tag.
        case  LAYOUT_ACTIVITYNOTICE: {
          if ("layout/activity_notice_0".equals(tag)) {
            return new WebListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_notice is invalid. Received: " + tag);
        }
        // Value 35, activity_order_manager. A mismatched tag throws an error naming that layout.
        case  LAYOUT_ACTIVITYORDERMANAGER: {
          if ("layout/activity_order_manager_0".equals(tag)) {
            return new SearchRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_order_manager is invalid. Received: " + tag);
        }
        // Value 36, activity_platform. It is separate from item_platform at 141.
        case  LAYOUT_ACTIVITYPLATFORM: {
          if ("layout/activity_platform_0".equals(tag)) {
            return new ActivityPlatformBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_platform is invalid. Received: " + tag);
        }
        // Value 37, activity_price_manager, built from com.lorranex.databinding.
        case  LAYOUT_ACTIVITYPRICEMANAGER: {
          if ("layout/activity_price_manager_0".equals(tag)) {
            return new ActivityPriceManagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_price_manager is invalid. Received: " + tag);
        }
        // Value 38, which has two variants. The plain-folder tag is tried first; with distinct
        // exact strings, the order of the two checks does not change the result.
        case  LAYOUT_ACTIVITYPRODUCTDETAIL: {
          if ("layout/activity_product_detail_0".equals(tag)) {
            return new ActivityProductDetailBindingImpl(component, view);
          }
          // The layout-v26 tag selects a separate V26 binding class. The resource id is the same
          // for both, so only the tag can choose between them.
          if ("layout-v26/activity_product_detail_0".equals(tag)) {
            return new ActivityProductDetailBindingV26Impl(component, view);
          }
          // Reached only when the tag matches neither variant, for example
          // layout-v21/activity_product_detail_0.
          throw new IllegalArgumentException("The tag for activity_product_detail is invalid. Received: " + tag);
        }
        // Value 39, activity_product_detail_auto, which has a single variant despite its name
        // sharing a prefix with case 38.
        case  LAYOUT_ACTIVITYPRODUCTDETAILAUTO: {
          if ("layout/activity_product_detail_auto_0".equals(tag)) {
            return new ActivityProductDetailAutoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_product_detail_auto is invalid. Received: " + tag);
        }
        // Value 40. Here the v26 tag is checked before the plain one, the reverse of case 38;
        // since the strings are distinct, either order gives the same binding.
        case  LAYOUT_ACTIVITYPRODUCTDETAILONLINE: {
          if ("layout-v26/activity_product_detail_on_line_0".equals(tag)) {
            return new ActivityProductDetailOnLineBindingV26Impl(component, view);
          }
          // The plain-folder variant of activity_product_detail_on_line, built from
          // com.lorranex.databinding.
          if ("layout/activity_product_detail_on_line_0".equals(tag)) {
            return new ActivityProductDetailOnLineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_product_detail_on_line is invalid. Received: " + tag);
        }
        // Value 41, activity_product_edit, with one tag.
        case  LAYOUT_ACTIVITYPRODUCTEDIT: {
          if ("layout/activity_product_edit_0".equals(tag)) {
            return new ActivityProductEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_product_edit is invalid. Received: " + tag);
        }
        // Value 42, activity_product_item. Its binding comes from the support package imports,
        // unlike item_product_item at 147.
        case  LAYOUT_ACTIVITYPRODUCTITEM: {
          if ("layout/activity_product_item_0".equals(tag)) {
            return new ProductSpecEditBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_product_item is invalid. Received: " + tag);
        }
        // Value 43, activity_product_list, bound through a support package class.
        case  LAYOUT_ACTIVITYPRODUCTLIST: {
          if ("layout/activity_product_list_0".equals(tag)) {
            return new ProductListBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_product_list is invalid. Received: " + tag);
        }
        // Value 44, activity_product_list_on_line, bound through com.lorranex.databinding.
        case  LAYOUT_ACTIVITYPRODUCTLISTONLINE: {
          if ("layout/activity_product_list_on_line_0".equals(tag)) {
            return new ActivityProductListOnLineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_product_list_on_line is invalid. Received: " + tag);
        }
        // Value 45, activity_product_reserve, with one tag.
        case  LAYOUT_ACTIVITYPRODUCTRESERVE: {
          if ("layout/activity_product_reserve_0".equals(tag)) {
            return new ActivityProductReserveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_product_reserve is invalid. Received: " + tag);
        }
        // Value 46, activity_product_sample, with one tag.
        case  LAYOUT_ACTIVITYPRODUCTSAMPLE: {
          if ("layout/activity_product_sample_0".equals(tag)) {
            return new ActivityProductSampleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_product_sample is invalid. Received: " + tag);
        }
        // Value 47, which has two variants. The plain tag is tested first.
        case  LAYOUT_ACTIVITYPRODUCTSEARCHLIST: {
          if ("layout/activity_product_search_list_0".equals(tag)) {
            return new ActivityProductSearchListBindingImpl(component, view);
          }
          // The layout-v26 tag for the same resource builds the V26 binding instead.
          if ("layout-v26/activity_product_search_list_0".equals(tag)) {
            return new ActivityProductSearchListBindingV26Impl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_product_search_list is invalid. Received: " + tag);
        }
        // Value 48, activity_product_state, with one tag.
        case  LAYOUT_ACTIVITYPRODUCTSTATE: {
          if ("layout/activity_product_state_0".equals(tag)) {
            return new ActivityProductStateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_product_state is invalid. Received: " + tag);
        }
        // Value 49, activity_regist. The tag literal must keep the resource's spelling exactly.
        case  LAYOUT_ACTIVITYREGIST: {
          if ("layout/activity_regist_0".equals(tag)) {
            return new ActivityRegistBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_regist is invalid. Received: " + tag);
        }
        // Value 50, activity_role_manager, bound through a support package class.
        case  LAYOUT_ACTIVITYROLEMANAGER: {
          if ("layout/activity_role_manager_0".equals(tag)) {
            return new RoleSelectBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_role_manager is invalid. Received: " + tag);
        }
        // Value 51, activity_scan. It is separate from activity_scan_auth_login at 52.
        case  LAYOUT_ACTIVITYSCAN: {
          if ("layout/activity_scan_0".equals(tag)) {
            return new ActivityCaptureBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_scan is invalid. Received: " + tag);
        }
        // Value 52, activity_scan_auth_login, with one tag.
        case  LAYOUT_ACTIVITYSCANAUTHLOGIN: {
          if ("layout/activity_scan_auth_login_0".equals(tag)) {
            return new TitleMsgBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_scan_auth_login is invalid. Received: " + tag);
        }
        // Value 53, activity_search. It is distinct from activity_search2 at 54.
        case  LAYOUT_ACTIVITYSEARCH: {
          if ("layout/activity_search_0".equals(tag)) {
            return new ActivitySearchTagBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
        }
        // Value 54. The tag keeps the 2 directly before _0, so layout/activity_search_0 would not
        // match here.
        case  LAYOUT_ACTIVITYSEARCH2: {
          if ("layout/activity_search2_0".equals(tag)) {
            return new FragmentSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search2 is invalid. Received: " + tag);
        }
        // Value 55, activity_select_logistics_address, bound through a support package class.
        case  LAYOUT_ACTIVITYSELECTLOGISTICSADDRESS: {
          if ("layout/activity_select_logistics_address_0".equals(tag)) {
            return new ActivityAddressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_select_logistics_address is invalid. Received: " + tag);
        }
        // Value 56, activity_selected_customer, bound through com.lorranex.databinding.
        case  LAYOUT_ACTIVITYSELECTEDCUSTOMER: {
          if ("layout/activity_selected_customer_0".equals(tag)) {
            return new ActivitySelectedCustomerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_selected_customer is invalid. Received: " + tag);
        }
        // Value 57, activity_selected_note, with one tag.
        case  LAYOUT_ACTIVITYSELECTEDNOTE: {
          if ("layout/activity_selected_note_0".equals(tag)) {
            return new ActivitySelectedNoteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_selected_note is invalid. Received: " + tag);
        }
        // Value 58, activity_space_solution, with one tag.
        case  LAYOUT_ACTIVITYSPACESOLUTION: {
          if ("layout/activity_space_solution_0".equals(tag)) {
            return new ActivitySpaceSolutionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_space_solution is invalid. Received: " + tag);
        }
        // Value 59, activity_splash. Its binding class comes from the support package imports.
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new VideoBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        // Value 60, activity_switch_company, with one tag.
        case  LAYOUT_ACTIVITYSWITCHCOMPANY: {
          if ("layout/activity_switch_company_0".equals(tag)) {
            return new ChangePasswordBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_switch_company is invalid. Received: " + tag);
        }
        // Value 61, activity_update_pwd. Its binding UpdatePasswordBinding is a different class
        // from UpdatePasswordBindingImpl at 3.
        case  LAYOUT_ACTIVITYUPDATEPWD: {
          if ("layout/activity_update_pwd_0".equals(tag)) {
            return new UpdatePasswordBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_update_pwd is invalid. Received: " + tag);
        }
        // Value 62, activity_user_center, bound through com.lorranex.databinding.
        case  LAYOUT_ACTIVITYUSERCENTER: {
          if ("layout/activity_user_center_0".equals(tag)) {
            return new ActivityUserCenterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_center is invalid. Received: " + tag);
        }
        // Value 63, activity_user_info, with one tag.
        case  LAYOUT_ACTIVITYUSERINFO: {
          if ("layout/activity_user_info_0".equals(tag)) {
            return new AddressEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_info is invalid. Received: " + tag);
        }
        // Value 64, the last activity layout, activity_video.
        case  LAYOUT_ACTIVITYVIDEO: {
          if ("layout/activity_video_0".equals(tag)) {
            return new VideoPlayerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_video is invalid. Received: " + tag);
        }
        // Value 65, the first dialog layout, dialog_accept_privacy.
        case  LAYOUT_DIALOGACCEPTPRIVACY: {
          if ("layout/dialog_accept_privacy_0".equals(tag)) {
            return new WebViewDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_accept_privacy is invalid. Received: " + tag);
        }
        // Value 66, dialog_account_disable, with one tag.
        case  LAYOUT_DIALOGACCOUNTDISABLE: {
          if ("layout/dialog_account_disable_0".equals(tag)) {
            return new PhoneDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_account_disable is invalid. Received: " + tag);
        }
        // Value 67, dialog_input, with one tag.
        case  LAYOUT_DIALOGINPUT: {
          if ("layout/dialog_input_0".equals(tag)) {
            return new EditDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_input is invalid. Received: " + tag);
        }
        // Value 68, dialog_loading. A wrong tag throws, just as it does for every other layout.
        case  LAYOUT_DIALOGLOADING: {
          if ("layout/dialog_loading_0".equals(tag)) {
            return new ProgressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_loading is invalid. Received: " + tag);
        }
        // Value 69, dialog_machine_setting. Its class RecyclerDialogBindingImpl is distinct from
        // RecyclerDialogBindingImpl2 at 73.
        case  LAYOUT_DIALOGMACHINESETTING: {
          if ("layout/dialog_machine_setting_0".equals(tag)) {
            return new RecyclerDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_machine_setting is invalid. Received: " + tag);
        }
        // Value 70, dialog_message, with one tag.
        case  LAYOUT_DIALOGMESSAGE: {
          if ("layout/dialog_message_0".equals(tag)) {
            return new MessageDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_message is invalid. Received: " + tag);
        }
        // Value 71, dialog_note. It is separate from item_note at 135.
        case  LAYOUT_DIALOGNOTE: {
          if ("layout/dialog_note_0".equals(tag)) {
            return new RemarkDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_note is invalid. Received: " + tag);
        }
        // Value 72, dialog_select_tag. It is separate from item_select_tag at 158.
        case  LAYOUT_DIALOGSELECTTAG: {
          if ("layout/dialog_select_tag_0".equals(tag)) {
            return new TagDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_select_tag is invalid. Received: " + tag);
        }
        // Value 73, dialog_selected_category, which builds the Impl2 class and not the one at 69.
        case  LAYOUT_DIALOGSELECTEDCATEGORY: {
          if ("layout/dialog_selected_category_0".equals(tag)) {
            return new RecyclerDialogBindingImpl2(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_selected_category is invalid. Received: " + tag);
        }
        // Value 74, dialog_selected_company, with one tag.
        case  LAYOUT_DIALOGSELECTEDCOMPANY: {
          if ("layout/dialog_selected_company_0".equals(tag)) {
            return new SearchDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_selected_company is invalid. Received: " + tag);
        }
        // Value 75, dialog_share_pic. Its class ShareDialogBindingImpl is distinct from
        // ShareDialogBindingImpl2 at 77.
        case  LAYOUT_DIALOGSHAREPIC: {
          if ("layout/dialog_share_pic_0".equals(tag)) {
            return new ShareDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_share_pic is invalid. Received: " + tag);
        }
        // Value 76, dialog_share_video, with one tag.
        case  LAYOUT_DIALOGSHAREVIDEO: {
          if ("layout/dialog_share_video_0".equals(tag)) {
            return new ShareChannelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_share_video is invalid. Received: " + tag);
        }
        // Value 77. The resource name ends in _2, so the tag reads dialog_share_view_2_0 with two
        // numeric suffixes.
        case  LAYOUT_DIALOGSHAREVIEW2: {
          if ("layout/dialog_share_view_2_0".equals(tag)) {
            return new ShareDialogBindingImpl2(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_share_view_2 is invalid. Received: " + tag);
        }
        // Value 78, dialog_update_price. It is distinct from dialog_update_sale_price at 79.
        case  LAYOUT_DIALOGUPDATEPRICE: {
          if ("layout/dialog_update_price_0".equals(tag)) {
            return new UpdateDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_update_price is invalid. Received: " + tag);
        }
        // Value 79, dialog_update_sale_price, with one tag.
        case  LAYOUT_DIALOGUPDATESALEPRICE: {
          if ("layout/dialog_update_sale_price_0".equals(tag)) {
            return new PriceEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_update_sale_price is invalid. Received: " + tag);
        }
        // Value 80, the last dialog layout, dialog_update_values.
        case  LAYOUT_DIALOGUPDATEVALUES: {
          if ("layout/dialog_update_values_0".equals(tag)) {
            return new ValueEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_update_values is invalid. Received: " + tag);
        }
        // Value 81, the first footer layout, bound through com.lorranex.databinding.
        case  LAYOUT_FOOTERPRODUCTLIST: {
          if ("layout/footer_product_list_0".equals(tag)) {
            return new FooterProductListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for footer_product_list is invalid. Received: " + tag);
        }
        // Value 82, footerview_order. Note the footerview prefix, unlike footer_product_list at
        // 81.
        case  LAYOUT_FOOTERVIEWORDER: {
          if ("layout/footerview_order_0".equals(tag)) {
            return new FooterviewOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for footerview_order is invalid. Received: " + tag);
        }
        // Value 83, footerview_order_new, with one tag.
        case  LAYOUT_FOOTERVIEWORDERNEW: {
          if ("layout/footerview_order_new_0".equals(tag)) {
            return new FooterviewOrderNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for footerview_order_new is invalid. Received: " + tag);
        }
        // Value 84, the first fragment layout, fragment_intention.
        case  LAYOUT_FRAGMENTINTENTION: {
          if ("layout/fragment_intention_0".equals(tag)) {
            return new FragmentIntentionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_intention is invalid. Received: " + tag);
        }
        // Value 85, fragment_intention_new, with one tag.
        case  LAYOUT_FRAGMENTINTENTIONNEW: {
          if ("layout/fragment_intention_new_0".equals(tag)) {
            return new FragmentIntentionNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_intention_new is invalid. Received: " + tag);
        }
        // Value 86, fragment_product_detail. It is separate from activity_product_detail at 38 and
        // has no v26 variant.
        case  LAYOUT_FRAGMENTPRODUCTDETAIL: {
          if ("layout/fragment_product_detail_0".equals(tag)) {
            return new FragmentProductDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_product_detail is invalid. Received: " + tag);
        }
        // Value 87, fragment_product_detail_on_line, which also has a single variant, unlike the
        // activity at 40.
        case  LAYOUT_FRAGMENTPRODUCTDETAILONLINE: {
          if ("layout/fragment_product_detail_on_line_0".equals(tag)) {
            return new FragmentProductDetailOnLineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_product_detail_on_line is invalid. Received: " + tag);
        }
        // Value 88, fragment_product_list, bound through com.lorranex.databinding.
        case  LAYOUT_FRAGMENTPRODUCTLIST: {
          if ("layout/fragment_product_list_0".equals(tag)) {
            return new FragmentProductListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_product_list is invalid. Received: " + tag);
        }
        // Value 89, fragment_purchased, with one tag.
        case  LAYOUT_FRAGMENTPURCHASED: {
          if ("layout/fragment_purchased_0".equals(tag)) {
            return new FragmentPurchasedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_purchased is invalid. Received: " + tag);
        }
        // Value 90, the last fragment layout, fragment_purchased_new.
        case  LAYOUT_FRAGMENTPURCHASEDNEW: {
          if ("layout/fragment_purchased_new_0".equals(tag)) {
            return new FragmentPurchasedNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_purchased_new is invalid. Received: " + tag);
        }
        // Value 91, the first item layout, item_account_permiss.
        case  LAYOUT_ITEMACCOUNTPERMISS: {
          if ("layout/item_account_permiss_0".equals(tag)) {
            return new ItemAccountPermissBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_account_permiss is invalid. Received: " + tag);
        }
        // Value 92, item_app_course. It is separate from activity_app_course at 9.
        case  LAYOUT_ITEMAPPCOURSE: {
          if ("layout/item_app_course_0".equals(tag)) {
            return new ItemAppCourseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_app_course is invalid. Received: " + tag);
        }
        // Value 93, item_brand_goods, with one tag.
        case  LAYOUT_ITEMBRANDGOODS: {
          if ("layout/item_brand_goods_0".equals(tag)) {
            return new ItemBrandGoodsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_brand_goods is invalid. Received: " + tag);
        }
        // Value 94, item_brand_info, bound through a support package class.
        case  LAYOUT_ITEMBRANDINFO: {
          if ("layout/item_brand_info_0".equals(tag)) {
            return new ItemBrandInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_brand_info is invalid. Received: " + tag);
        }
        // Value 95, item_category, with one tag.
        case  LAYOUT_ITEMCATEGORY: {
          if ("layout/item_category_0".equals(tag)) {
            return new ItemCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_category is invalid. Received: " + tag);
        }
        // Value 96, item_category_idname, with one tag.
        case  LAYOUT_ITEMCATEGORYIDNAME: {
          if ("layout/item_category_idname_0".equals(tag)) {
            return new ItemCategoryIdnameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_category_idname is invalid. Received: " + tag);
        }
        // Value 97, item_chat_list, with one tag.
        case  LAYOUT_ITEMCHATLIST: {
          if ("layout/item_chat_list_0".equals(tag)) {
            return new ItemChatListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_chat_list is invalid. Received: " + tag);
        }
        // Value 98, item_child_product, with one tag.
        case  LAYOUT_ITEMCHILDPRODUCT: {
          if ("layout/item_child_product_0".equals(tag)) {
            return new FrameImageBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_child_product is invalid. Received: " + tag);
        }
        // Value 99, item_custom_navigation. It is separate from item_navigation at 134.
        case  LAYOUT_ITEMCUSTOMNAVIGATION: {
          if ("layout/item_custom_navigation_0".equals(tag)) {
            return new ImageTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_custom_navigation is invalid. Received: " + tag);
        }
        // Value 100, item_customer. It is distinct from item_customer1 at 101, whose tag adds a 1
        // before _0.
        case  LAYOUT_ITEMCUSTOMER: {
          if ("layout/item_customer_0".equals(tag)) {
            return new CustomerEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_customer is invalid. Received: " + tag);
        }
        // Value 101, item_customer1, with one tag.
        case  LAYOUT_ITEMCUSTOMER1: {
          if ("layout/item_customer1_0".equals(tag)) {
            return new CustomerDetailBindingImpl2(component, view);
          }
          throw new IllegalArgumentException("The tag for item_customer1 is invalid. Received: " + tag);
        }
        // Value 102, item_customer_list, with one tag.
        case  LAYOUT_ITEMCUSTOMERLIST: {
          if ("layout/item_customer_list_0".equals(tag)) {
            return new CustomerStateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_customer_list is invalid. Received: " + tag);
        }
        // Value 103, item_customer_new, with one tag.
        case  LAYOUT_ITEMCUSTOMERNEW: {
          if ("layout/item_customer_new_0".equals(tag)) {
            return new TextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_customer_new is invalid. Received: " + tag);
        }
        // Value 104, item_disable_account_manager. Its counterpart item_enable_account_manager at
        // 106 uses another class.
        case  LAYOUT_ITEMDISABLEACCOUNTMANAGER: {
          if ("layout/item_disable_account_manager_0".equals(tag)) {
            return new AccountInfoBindingImpl2(component, view);
          }
          throw new IllegalArgumentException("The tag for item_disable_account_manager is invalid. Received: " + tag);
        }
        // Value 105, item_document_json_data. It is separate from view_document_json_data at 170.
        case  LAYOUT_ITEMDOCUMENTJSONDATA: {
          if ("layout/item_document_json_data_0".equals(tag)) {
            return new KeyValueBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_document_json_data is invalid. Received: " + tag);
        }
        // Value 106, item_enable_account_manager, with one tag.
        case  LAYOUT_ITEMENABLEACCOUNTMANAGER: {
          if ("layout/item_enable_account_manager_0".equals(tag)) {
            return new AccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_enable_account_manager is invalid. Received: " + tag);
        }
        // Value 107, item_fast_image, with one tag.
        case  LAYOUT_ITEMFASTIMAGE: {
          if ("layout/item_fast_image_0".equals(tag)) {
            return new ProductImageBindingImpl2(component, view);
          }
          throw new IllegalArgumentException("The tag for item_fast_image is invalid. Received: " + tag);
        }
        // Value 108, item_fast_menu. Its MenuBindingImpl is distinct from MenuBindingImpl2 at 123.
        case  LAYOUT_ITEMFASTMENU: {
          if ("layout/item_fast_menu_0".equals(tag)) {
            return new MenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_fast_menu is invalid. Received: " + tag);
        }
        // Value 109, item_fast_product, with one tag.
        case  LAYOUT_ITEMFASTPRODUCT: {
          if ("layout/item_fast_product_0".equals(tag)) {
            return new ThumbnailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_fast_product is invalid. Received: " + tag);
        }
        // Value 110, item_image_item, with one tag.
        case  LAYOUT_ITEMIMAGEITEM: {
          if ("layout/item_image_item_0".equals(tag)) {
            return new AvatarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_image_item is invalid. Received: " + tag);
        }
        // Value 111, item_image_list. Its FormBindingImpl is distinct from FormBindingImpl2 at 5.
        case  LAYOUT_ITEMIMAGELIST: {
          if ("layout/item_image_list_0".equals(tag)) {
            return new FormBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_image_list is invalid. Received: " + tag);
        }
        // Value 112, item_label, with one tag.
        case  LAYOUT_ITEMLABEL: {
          if ("layout/item_label_0".equals(tag)) {
            return new LabelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_label is invalid. Received: " + tag);
        }
        // Value 113, item_logistics_address, with one tag.
        case  LAYOUT_ITEMLOGISTICSADDRESS: {
          if ("layout/item_logistics_address_0".equals(tag)) {
            return new LogisticsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_logistics_address is invalid. Received: " + tag);
        }
        // Value 114, item_logistics_detail, with one tag.
        case  LAYOUT_ITEMLOGISTICSDETAIL: {
          if ("layout/item_logistics_detail_0".equals(tag)) {
            return new ProductDetailBinding3(component, view);
          }
          throw new IllegalArgumentException("The tag for item_logistics_detail is invalid. Received: " + tag);
        }
        // Value 115, item_logistics_image, with one tag.
        case  LAYOUT_ITEMLOGISTICSIMAGE: {
          if ("layout/item_logistics_image_0".equals(tag)) {
            return new ProductImageBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for item_logistics_image is invalid. Received: " + tag);
        }
        // Value 116, item_logistics_info, with one tag.
        case  LAYOUT_ITEMLOGISTICSINFO: {
          if ("layout/item_logistics_info_0".equals(tag)) {
            return new DeliveryItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_logistics_info is invalid. Received: " + tag);
        }
        // Value 117, item_long_image. It is separate from activity_long_image at 28.
        case  LAYOUT_ITEMLONGIMAGE: {
          if ("layout/item_long_image_0".equals(tag)) {
            return new ImageItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_long_image is invalid. Received: " + tag);
        }
        // Value 118, item_machine_setting. It is separate from dialog_machine_setting at 69.
        case  LAYOUT_ITEMMACHINESETTING: {
          if ("layout/item_machine_setting_0".equals(tag)) {
            return new NameStatusItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_machine_setting is invalid. Received: " + tag);
        }
        // Value 119, item_material, bound through com.lorranex.databinding.
        case  LAYOUT_ITEMMATERIAL: {
          if ("layout/item_material_0".equals(tag)) {
            return new ItemMaterialBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_material is invalid. Received: " + tag);
        }
        // Value 120, item_material_image, with one tag.
        case  LAYOUT_ITEMMATERIALIMAGE: {
          if ("layout/item_material_image_0".equals(tag)) {
            return new ItemMaterialImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_material_image is invalid. Received: " + tag);
        }
        // Value 121, item_menu_card_layout. The no-title card at 122 uses a different class.
        case  LAYOUT_ITEMMENUCARDLAYOUT: {
          if ("layout/item_menu_card_layout_0".equals(tag)) {
            return new ItemMenuCardLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_menu_card_layout is invalid. Received: " + tag);
        }
        // Value 122, item_menu_card_no_title_layout, with one tag.
        case  LAYOUT_ITEMMENUCARDNOTITLELAYOUT: {
          if ("layout/item_menu_card_no_title_layout_0".equals(tag)) {
            return new ImageTextBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for item_menu_card_no_title_layout is invalid. Received: " + tag);
        }
        // Value 123, item_menu_child, with one tag.
        case  LAYOUT_ITEMMENUCHILD: {
          if ("layout/item_menu_child_0".equals(tag)) {
            return new MenuBindingImpl2(component, view);
          }
          throw new IllegalArgumentException("The tag for item_menu_child is invalid. Received: " + tag);
        }
        // Value 124, item_menu_multi_layout, bound through a support package class.
        case  LAYOUT_ITEMMENUMULTILAYOUT: {
          if ("layout/item_menu_multi_layout_0".equals(tag)) {
            return new ItemMenuMultiLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_menu_multi_layout is invalid. Received: " + tag);
        }
        // Value 125, item_menu_overlap_layout, bound through a support package class.
        case  LAYOUT_ITEMMENUOVERLAPLAYOUT: {
          if ("layout/item_menu_overlap_layout_0".equals(tag)) {
            return new ItemMenuOverlapLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_menu_overlap_layout is invalid. Received: " + tag);
        }
        // Value 126, item_menu_single_layout. Variants 2 and 3 are separate resources with their
        // own cases.
        case  LAYOUT_ITEMMENUSINGLELAYOUT: {
          if ("layout/item_menu_single_layout_0".equals(tag)) {
            return new ItemMenuSingleLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_menu_single_layout is invalid. Received: " + tag);
        }
        // Value 127. The resource name ends in _2, so the tag carries _2_0.
        case  LAYOUT_ITEMMENUSINGLELAYOUT2: {
          if ("layout/item_menu_single_layout_2_0".equals(tag)) {
            return new ItemMenuSingleLayout2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_menu_single_layout_2 is invalid. Received: " + tag);
        }
        // Value 128. The resource name ends in _3, so the tag carries _3_0.
        case  LAYOUT_ITEMMENUSINGLELAYOUT3: {
          if ("layout/item_menu_single_layout_3_0".equals(tag)) {
            return new ItemMenuSingleLayout3BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_menu_single_layout_3 is invalid. Received: " + tag);
        }
        // Value 129, item_menu_up_down_center_title_layout, with one tag.
        case  LAYOUT_ITEMMENUUPDOWNCENTERTITLELAYOUT: {
          if ("layout/item_menu_up_down_center_title_layout_0".equals(tag)) {
            return new ItemMenuUpDownCenterTitleLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_menu_up_down_center_title_layout is invalid. Received: " + tag);
        }
        // Value 130, item_menu_up_down_layout, with one tag.
        case  LAYOUT_ITEMMENUUPDOWNLAYOUT: {
          if ("layout/item_menu_up_down_layout_0".equals(tag)) {
            return new ItemMenuUpDownLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_menu_up_down_layout is invalid. Received: " + tag);
        }
        // Value 131, item_menu_up_down_no_title_layout, with one tag.
        case  LAYOUT_ITEMMENUUPDOWNNOTITLELAYOUT: {
          if ("layout/item_menu_up_down_no_title_layout_0".equals(tag)) {
            return new ItemMenuUpDownNoTitleLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_menu_up_down_no_title_layout is invalid. Received: " + tag);
        }
        // Value 132, item_msg_receive. Its paired item_msg_send is at 133.
        case  LAYOUT_ITEMMSGRECEIVE: {
          if ("layout/item_msg_receive_0".equals(tag)) {
            return new ItemMsgReceiveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_msg_receive is invalid. Received: " + tag);
        }
        // Value 133, item_msg_send, with one tag.
        case  LAYOUT_ITEMMSGSEND: {
          if ("layout/item_msg_send_0".equals(tag)) {
            return new ItemMsgSendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_msg_send is invalid. Received: " + tag);
        }
        // Value 134, item_navigation, with one tag.
        case  LAYOUT_ITEMNAVIGATION: {
          if ("layout/item_navigation_0".equals(tag)) {
            return new ItemNavigationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_navigation is invalid. Received: " + tag);
        }
        // Value 135, item_note, with one tag.
        case  LAYOUT_ITEMNOTE: {
          if ("layout/item_note_0".equals(tag)) {
            return new NoteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_note is invalid. Received: " + tag);
        }
        // Value 136, item_notices, with one tag.
        case  LAYOUT_ITEMNOTICES: {
          if ("layout/item_notices_0".equals(tag)) {
            return new NoticeMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_notices is invalid. Received: " + tag);
        }
        // Value 137, item_order_complete, with one tag.
        case  LAYOUT_ITEMORDERCOMPLETE: {
          if ("layout/item_order_complete_0".equals(tag)) {
            return new ItemOrderCompleteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_order_complete is invalid. Received: " + tag);
        }
        // Value 138, item_order_product. It is distinct from item_order_product_new at 139.
        case  LAYOUT_ITEMORDERPRODUCT: {
          if ("layout/item_order_product_0".equals(tag)) {
            return new ItemOrderProductBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_order_product is invalid. Received: " + tag);
        }
        // Value 139, item_order_product_new, with one tag.
        case  LAYOUT_ITEMORDERPRODUCTNEW: {
          if ("layout/item_order_product_new_0".equals(tag)) {
            return new ItemOrderProductNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_order_product_new is invalid. Received: " + tag);
        }
        // Value 140, item_permiss. It is separate from item_account_permiss at 91.
        case  LAYOUT_ITEMPERMISS: {
          if ("layout/item_permiss_0".equals(tag)) {
            return new ItemPermissBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_permiss is invalid. Received: " + tag);
        }
        // Value 141, item_platform. The same TextViewBinding class also serves item_search_tag at
        // 155, so two resources share one binding type.
        case  LAYOUT_ITEMPLATFORM: {
          if ("layout/item_platform_0".equals(tag)) {
            return new TextViewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_platform is invalid. Received: " + tag);
        }
        // Value 142, item_platform_goods, with one tag.
        case  LAYOUT_ITEMPLATFORMGOODS: {
          if ("layout/item_platform_goods_0".equals(tag)) {
            return new ItemPlatformGoodsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_platform_goods is invalid. Received: " + tag);
        }
        // Value 143, item_price_product, bound through a support package class.
        case  LAYOUT_ITEMPRICEPRODUCT: {
          if ("layout/item_price_product_0".equals(tag)) {
            return new ItemPriceProductBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_price_product is invalid. Received: " + tag);
        }
        // Value 144, item_price_series, with one tag.
        case  LAYOUT_ITEMPRICESERIES: {
          if ("layout/item_price_series_0".equals(tag)) {
            return new ItemPriceSeriesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_price_series is invalid. Received: " + tag);
        }
        // Value 145, item_price_space. Its detail variant is at 146.
        case  LAYOUT_ITEMPRICESPACE: {
          if ("layout/item_price_space_0".equals(tag)) {
            return new ItemPriceSpaceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_price_space is invalid. Received: " + tag);
        }
        // Value 146, item_price_space_detail, with one tag.
        case  LAYOUT_ITEMPRICESPACEDETAIL: {
          if ("layout/item_price_space_detail_0".equals(tag)) {
            return new ItemPriceSpaceDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_price_space_detail is invalid. Received: " + tag);
        }
        // Value 147, item_product_item, bound through com.lorranex.databinding.
        case  LAYOUT_ITEMPRODUCTITEM: {
          if ("layout/item_product_item_0".equals(tag)) {
            return new ItemProductItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_product_item is invalid. Received: " + tag);
        }
        // Value 148, item_product_list, with one tag.
        case  LAYOUT_ITEMPRODUCTLIST: {
          if ("layout/item_product_list_0".equals(tag)) {
            return new ItemProductListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_product_list is invalid. Received: " + tag);
        }
        // Value 149, item_product_state_item, with one tag.
        case  LAYOUT_ITEMPRODUCTSTATEITEM: {
          if ("layout/item_product_state_item_0".equals(tag)) {
            return new ItemProductStateItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_product_state_item is invalid. Received: " + tag);
        }
        // Value 150, item_product_tag. The detail layout at 151 uses another class.
        case  LAYOUT_ITEMPRODUCTTAG: {
          if ("layout/item_product_tag_0".equals(tag)) {
            return new OptionTagBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_product_tag is invalid. Received: " + tag);
        }
        // Value 151, item_product_tag_detail, with one tag.
        case  LAYOUT_ITEMPRODUCTTAGDETAIL: {
          if ("layout/item_product_tag_detail_0".equals(tag)) {
            return new TagItemBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for item_product_tag_detail is invalid. Received: " + tag);
        }
        // Value 152. The resource is spelled item_proerty, and the tag literal repeats that
        // spelling exactly.
        case  LAYOUT_ITEMPROERTY: {
          if ("layout/item_proerty_0".equals(tag)) {
            return new TypeNumberBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_proerty is invalid. Received: " + tag);
        }
        // Value 153, item_sample_add, with one tag.
        case  LAYOUT_ITEMSAMPLEADD: {
          if ("layout/item_sample_add_0".equals(tag)) {
            return new LinearLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_sample_add is invalid. Received: " + tag);
        }
        // Value 154, item_sample_statis, with one tag.
        case  LAYOUT_ITEMSAMPLESTATIS: {
          if ("layout/item_sample_statis_0".equals(tag)) {
            return new LinearLayoutAltBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_sample_statis is invalid. Received: " + tag);
        }
        // Value 155, item_search_tag. As at 141, the binding built here is TextViewBinding.
        case  LAYOUT_ITEMSEARCHTAG: {
          if ("layout/item_search_tag_0".equals(tag)) {
            return new TextViewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_search_tag is invalid. Received: " + tag);
        }
        // Value 156, item_search_tag_view. It is a separate resource from item_search_tag at 155.
        case  LAYOUT_ITEMSEARCHTAGVIEW: {
          if ("layout/item_search_tag_view_0".equals(tag)) {
            return new AppTextBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_search_tag_view is invalid. Received: " + tag);
        }
        // Value 157, item_select_logistics_address, with one tag.
        case  LAYOUT_ITEMSELECTLOGISTICSADDRESS: {
          if ("layout/item_select_logistics_address_0".equals(tag)) {
            return new LogisticsInfoBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_select_logistics_address is invalid. Received: " + tag);
        }
        // Value 158, item_select_tag, with one tag.
        case  LAYOUT_ITEMSELECTTAG: {
          if ("layout/item_select_tag_0".equals(tag)) {
            return new SelectIconBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_select_tag is invalid. Received: " + tag);
        }
        // Value 159, item_selected_company, with one tag.
        case  LAYOUT_ITEMSELECTEDCOMPANY: {
          if ("layout/item_selected_company_0".equals(tag)) {
            return new ProductImageCheckBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_selected_company is invalid. Received: " + tag);
        }
        // Value 160, item_selected_role, with one tag.
        case  LAYOUT_ITEMSELECTEDROLE: {
          if ("layout/item_selected_role_0".equals(tag)) {
            return new StateIconBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_selected_role is invalid. Received: " + tag);
        }
        // Value 161, item_shopping_guide, with one tag.
        case  LAYOUT_ITEMSHOPPINGGUIDE: {
          if ("layout/item_shopping_guide_0".equals(tag)) {
            return new TextOnlyBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_shopping_guide is invalid. Received: " + tag);
        }
        // Value 162, item_solution, with one tag.
        case  LAYOUT_ITEMSOLUTION: {
          if ("layout/item_solution_0".equals(tag)) {
            return new SolutionBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_solution is invalid. Received: " + tag);
        }
        // Value 163, item_specs_image, bound through com.lorranex.databinding.
        case  LAYOUT_ITEMSPECSIMAGE: {
          if ("layout/item_specs_image_0".equals(tag)) {
            return new ItemSpecsImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_specs_image is invalid. Received: " + tag);
        }
        // Value 164, item_switch_company. It is separate from activity_switch_company at 60.
        case  LAYOUT_ITEMSWITCHCOMPANY: {
          if ("layout/item_switch_company_0".equals(tag)) {
            return new CompanyBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_switch_company is invalid. Received: " + tag);
        }
        // Value 165, item_textview, with one tag.
        case  LAYOUT_ITEMTEXTVIEW: {
          if ("layout/item_textview_0".equals(tag)) {
            return new SingleTextBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_textview is invalid. Received: " + tag);
        }
        // Value 166, item_update_price_product, with one tag.
        case  LAYOUT_ITEMUPDATEPRICEPRODUCT: {
          if ("layout/item_update_price_product_0".equals(tag)) {
            return new ProductItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_update_price_product is invalid. Received: " + tag);
        }
        // Value 167, item_vertical_image. Its sibling item_vertical_image2 is at 168.
        case  LAYOUT_ITEMVERTICALIMAGE: {
          if ("layout/item_vertical_image_0".equals(tag)) {
            return new ImageDetailBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_vertical_image is invalid. Received: " + tag);
        }
        // Value 168, the last item layout. The tag keeps the 2 before _0.
        case  LAYOUT_ITEMVERTICALIMAGE2: {
          if ("layout/item_vertical_image2_0".equals(tag)) {
            return new PhotoItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_vertical_image2 is invalid. Received: " + tag);
        }
        // Value 169, the first view layout, view_activity_title.
        case  LAYOUT_VIEWACTIVITYTITLE: {
          if ("layout/view_activity_title_0".equals(tag)) {
            return new TextPairItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_activity_title is invalid. Received: " + tag);
        }
        // Value 170, view_document_json_data, with one tag.
        case  LAYOUT_VIEWDOCUMENTJSONDATA: {
          if ("layout/view_document_json_data_0".equals(tag)) {
            return new SectionBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_document_json_data is invalid. Received: " + tag);
        }
        // Value 171, view_empty_footer, with one tag.
        case  LAYOUT_VIEWEMPTYFOOTER: {
          if ("layout/view_empty_footer_0".equals(tag)) {
            return new FootLoadingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_empty_footer is invalid. Received: " + tag);
        }
        // Value 172, view_grid_menu, with one tag.
        case  LAYOUT_VIEWGRIDMENU: {
          if ("layout/view_grid_menu_0".equals(tag)) {
            return new VerticalListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_grid_menu is invalid. Received: " + tag);
        }
        // Value 173, view_header_brand. Its sibling view_header_platform is at 174.
        case  LAYOUT_VIEWHEADERBRAND: {
          if ("layout/view_header_brand_0".equals(tag)) {
            return new StyleFilterBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_header_brand is invalid. Received: " + tag);
        }
        // Value 174, view_header_platform, with one tag.
        case  LAYOUT_VIEWHEADERPLATFORM: {
          if ("layout/view_header_platform_0".equals(tag)) {
            return new FilterSizeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_header_platform is invalid. Received: " + tag);
        }
        // Value 175, view_horizontal_menu, with one tag.
        case  LAYOUT_VIEWHORIZONTALMENU: {
          if ("layout/view_horizontal_menu_0".equals(tag)) {
            return new HorizontalBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_horizontal_menu is invalid. Received: " + tag);
        }
        // Value 176, view_main_banner, with one tag.
        case  LAYOUT_VIEWMAINBANNER: {
          if ("layout/view_main_banner_0".equals(tag)) {
            return new BannerIndicatorBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_main_banner is invalid. Received: " + tag);
        }
        // Value 177, view_main_fast_menu, with one tag.
        case  LAYOUT_VIEWMAINFASTMENU: {
          if ("layout/view_main_fast_menu_0".equals(tag)) {
            return new SearchMenuBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_main_fast_menu is invalid. Received: " + tag);
        }
        // Value 178, view_main_product_list, with one tag.
        case  LAYOUT_VIEWMAINPRODUCTLIST: {
          if ("layout/view_main_product_list_0".equals(tag)) {
            return new ProductListBinding4(component, view);
          }
          throw new IllegalArgumentException("The tag for view_main_product_list is invalid. Received: " + tag);
        }
        // Value 179, view_product_action, with one tag.
        case  LAYOUT_VIEWPRODUCTACTION: {
          if ("layout/view_product_action_0".equals(tag)) {
            return new ShopMenuBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_product_action is invalid. Received: " + tag);
        }
        // Value 180, view_product_detail, with one tag.
        case  LAYOUT_VIEWPRODUCTDETAIL: {
          if ("layout/view_product_detail_0".equals(tag)) {
            return new DetailBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_product_detail is invalid. Received: " + tag);
        }
        // Value 181, view_product_direction, with one tag.
        case  LAYOUT_VIEWPRODUCTDIRECTION: {
          if ("layout/view_product_direction_0".equals(tag)) {
            return new DirectionPadBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_product_direction is invalid. Received: " + tag);
        }
        // Value 182, view_product_fan_menu, with one tag.
        case  LAYOUT_VIEWPRODUCTFANMENU: {
          if ("layout/view_product_fan_menu_0".equals(tag)) {
            return new FanMenuBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_product_fan_menu is invalid. Received: " + tag);
        }
        // Value 183, view_sample_menu, with one tag.
        case  LAYOUT_VIEWSAMPLEMENU: {
          if ("layout/view_sample_menu_0".equals(tag)) {
            return new FlowLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_sample_menu is invalid. Received: " + tag);
        }
        // Value 184, view_share_view. It is separate from dialog_share_view_2 at 77.
        case  LAYOUT_VIEWSHAREVIEW: {
          if ("layout/view_share_view_0".equals(tag)) {
            return new ItemCardBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_share_view is invalid. Received: " + tag);
        }
        // Value 185, the highest number and the last case. A new layout would take 186 and need a
        // case after this one.
        case  LAYOUT_VIEWSINGLEMENU: {
          if ("layout/view_single_menu_0".equals(tag)) {
            return new BannerMenuBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_single_menu is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the lookup gave 0, because every case either returns or throws. A null
    // here means the id is not registered in this mapper.
    return null;
  }

  /**
   * Multi-root overload, which takes an array of views and reads the tag only from the first one.
   * Its switch has no cases, so a registered layout whose first view carries a tag still reaches
   * the final null. Example: layoutId R.layout.activity_about looks up to 1, the tag is read, no
   * case matches, and null is returned.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before the lookup, so views[0] below is only read when at
    // least one element exists.
    if(views == null || views.length == 0) {
      return null;
    }
    // The same SparseIntArray as in the single-view path, so an unknown id gives 0 here as well.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is consulted; later elements of the array are not read by this
      // method.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // As in the single-view method, a registered layout whose first view has no tag fails with
        // a RuntimeException.
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    // Every call ends here unless one of the earlier checks throws.
    return null;
  }

  /**
   * Reverse lookup from a tag string to an R.layout id. A null tag returns 0 without touching the
   * holder class, and an unknown tag also returns 0. Example: both
   * layout/activity_product_detail_0 and layout-v26/activity_product_detail_0 return
   * R.layout.activity_product_detail.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // This first read of InnerLayoutIdLookup.sKeys triggers that class's static block, following
    // Java's class initialization rules.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The check for null comes before unboxing; auto-unboxing a missing entry would otherwise
    // throw a NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the binding variable name for a BR id, such as 26, which gives "vm". SparseArray.get
   * returns null for any id outside 0 to 29, including negative ids.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return InnerBrLookup.sKeys.get(localId);
  }

  /**
   * Returns a fresh list on each call, so a caller that changes the returned list does not affect
   * later calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // No library on the class path brings a mapper of its own, so the list is empty.
    return new ArrayList<DataBinderMapper>(0);
  }

  /**
   * Holds the BR id-to-name table in its own nested class, so the 30 puts run only the first time
   * convertBrIdToString reads sKeys.
   */
  private static class InnerBrLookup {
    /**
     * Keys run from 0 to 29 with no gaps. The 31 passed in is only an initial capacity.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(31);

    static {
      // Key 0 holds "_all", the name the data binding library uses for its BR._all id; the
      // variable names proper start at 1.
      sKeys.put(0, "_all");
      sKeys.put(1, "prefixText");
      sKeys.put(2, "chatMsg");
      sKeys.put(3, "data");
      sKeys.put(4, "goods");
      sKeys.put(5, "title");
      sKeys.put(6, "content");
      sKeys.put(7, "appCourse");
      sKeys.put(8, "number");
      sKeys.put(9, "imageUrl");
      sKeys.put(10, "alpha");
      sKeys.put(11, "logo");
      sKeys.put(12, "text");
      sKeys.put(13, "info");
      sKeys.put(14, "order");
      sKeys.put(15, "notice");
      sKeys.put(16, "accountInfo");
      sKeys.put(17, "delivery");
      sKeys.put(18, "showName");
      sKeys.put(19, "seriesName");
      sKeys.put(20, "companyInfo");
      sKeys.put(21, "multiple");
      sKeys.put(22, "message");
      sKeys.put(23, "menu");
      sKeys.put(24, "url");
      sKeys.put(25, "str");
      sKeys.put(26, "vm");
      sKeys.put(27, "name");
      sKeys.put(28, "category");
      // Last key, 29. A new BR field would take 30 and need its own put.
      sKeys.put(29, "customer");
    }
  }

  /**
   * Maps tag strings back to resource ids for getLayoutId. Keeping it in a nested class delays its
   * 188 puts until getLayoutId first reads it; getDataBinder never uses this map.
   */
  private static class InnerLayoutIdLookup {
    /**
     * There are 188 entries: the 185 layouts plus 3 extra layout-v26 tags. The 188 is only the
     * initial capacity handed to HashMap.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(188);

    static {
      // Keys must match the tag literals in getDataBinder exactly. A tag that resolves here but
      // has no matching literal in its switch case would still throw during binding.
      sKeys.put("layout/activity_about_0", R.layout.activity_about);
      sKeys.put("layout/activity_account_0", R.layout.activity_account);
      sKeys.put("layout/activity_account_info_update_0", R.layout.activity_account_info_update);
      sKeys.put("layout/activity_account_manager_0", R.layout.activity_account_manager);
      sKeys.put("layout/activity_add_logistcs_info_0", R.layout.activity_add_logistcs_info);
      sKeys.put("layout/activity_add_material_0", R.layout.activity_add_material);
      sKeys.put("layout/activity_add_message_0", R.layout.activity_add_message);
      sKeys.put("layout/activity_app_cache_manage_0", R.layout.activity_app_cache_manage);
      sKeys.put("layout/activity_app_course_0", R.layout.activity_app_course);
      sKeys.put("layout/activity_app_permiss_0", R.layout.activity_app_permiss);
      sKeys.put("layout/activity_brand_0", R.layout.activity_brand);
      sKeys.put("layout/activity_brand_company_0", R.layout.activity_brand_company);
      sKeys.put("layout/activity_chat_0", R.layout.activity_chat);
      sKeys.put("layout/activity_chat_message_0", R.layout.activity_chat_message);
      sKeys.put("layout/activity_custom_page_0", R.layout.activity_custom_page);
      sKeys.put("layout/activity_customer_0", R.layout.activity_customer);
      sKeys.put("layout/activity_customer_detail_0", R.layout.activity_customer_detail);
      sKeys.put("layout/activity_diy_camera_0", R.layout.activity_diy_camera);
      sKeys.put("layout/activity_down_data_0", R.layout.activity_down_data);
      sKeys.put("layout/activity_forget_pwd_0", R.layout.activity_forget_pwd);
      sKeys.put("layout/activity_h5_0", R.layout.activity_h5);
      sKeys.put("layout/activity_image_detail_0", R.layout.activity_image_detail);
      sKeys.put("layout/activity_image_list_0", R.layout.activity_image_list);
      sKeys.put("layout/activity_image_preview_0", R.layout.activity_image_preview);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_logistics_address_0", R.layout.activity_logistics_address);
      sKeys.put("layout/activity_logistics_info_0", R.layout.activity_logistics_info);
      sKeys.put("layout/activity_long_image_0", R.layout.activity_long_image);
      sKeys.put("layout/activity_main2_0", R.layout.activity_main2);
      sKeys.put("layout/activity_material_0", R.layout.activity_material);
      sKeys.put("layout/activity_menu_0", R.layout.activity_menu);
      sKeys.put("layout/activity_menu_on_line_0", R.layout.activity_menu_on_line);
      sKeys.put("layout/activity_menu_product_list_0", R.layout.activity_menu_product_list);
      sKeys.put("layout/activity_notice_0", R.layout.activity_notice);
      sKeys.put("layout/activity_order_manager_0", R.layout.activity_order_manager);
      sKeys.put("layout/activity_platform_0", R.layout.activity_platform);
      sKeys.put("layout/activity_price_manager_0", R.layout.activity_price_manager);
      sKeys.put("layout/activity_product_detail_0", R.layout.activity_product_detail);
      // A second key for the same resource id as the line above. Because both keys resolve to one
      // id, getLayoutId cannot tell the variants apart, and only getDataBinder's tag check does.
      sKeys.put("layout-v26/activity_product_detail_0", R.layout.activity_product_detail);
      sKeys.put("layout/activity_product_detail_auto_0", R.layout.activity_product_detail_auto);
      // The v26 key is put before the plain key for activity_product_detail_on_line; HashMap
      // lookups do not depend on that order.
      sKeys.put("layout-v26/activity_product_detail_on_line_0", R.layout.activity_product_detail_on_line);
      sKeys.put("layout/activity_product_detail_on_line_0", R.layout.activity_product_detail_on_line);
      sKeys.put("layout/activity_product_edit_0", R.layout.activity_product_edit);
      sKeys.put("layout/activity_product_item_0", R.layout.activity_product_item);
      sKeys.put("layout/activity_product_list_0", R.layout.activity_product_list);
      sKeys.put("layout/activity_product_list_on_line_0", R.layout.activity_product_list_on_line);
      sKeys.put("layout/activity_product_reserve_0", R.layout.activity_product_reserve);
      sKeys.put("layout/activity_product_sample_0", R.layout.activity_product_sample);
      sKeys.put("layout/activity_product_search_list_0", R.layout.activity_product_search_list);
      // Third and last layout-v26 key. It shares R.layout.activity_product_search_list with the
      // plain key above it.
      sKeys.put("layout-v26/activity_product_search_list_0", R.layout.activity_product_search_list);
      sKeys.put("layout/activity_product_state_0", R.layout.activity_product_state);
      sKeys.put("layout/activity_regist_0", R.layout.activity_regist);
      sKeys.put("layout/activity_role_manager_0", R.layout.activity_role_manager);
      sKeys.put("layout/activity_scan_0", R.layout.activity_scan);
      sKeys.put("layout/activity_scan_auth_login_0", R.layout.activity_scan_auth_login);
      sKeys.put("layout/activity_search_0", R.layout.activity_search);
      sKeys.put("layout/activity_search2_0", R.layout.activity_search2);
      sKeys.put("layout/activity_select_logistics_address_0", R.layout.activity_select_logistics_address);
      sKeys.put("layout/activity_selected_customer_0", R.layout.activity_selected_customer);
      sKeys.put("layout/activity_selected_note_0", R.layout.activity_selected_note);
      sKeys.put("layout/activity_space_solution_0", R.layout.activity_space_solution);
      sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
      sKeys.put("layout/activity_switch_company_0", R.layout.activity_switch_company);
      sKeys.put("layout/activity_update_pwd_0", R.layout.activity_update_pwd);
      sKeys.put("layout/activity_user_center_0", R.layout.activity_user_center);
      sKeys.put("layout/activity_user_info_0", R.layout.activity_user_info);
      sKeys.put("layout/activity_video_0", R.layout.activity_video);
      sKeys.put("layout/dialog_accept_privacy_0", R.layout.dialog_accept_privacy);
      sKeys.put("layout/dialog_account_disable_0", R.layout.dialog_account_disable);
      sKeys.put("layout/dialog_input_0", R.layout.dialog_input);
      sKeys.put("layout/dialog_loading_0", R.layout.dialog_loading);
      sKeys.put("layout/dialog_machine_setting_0", R.layout.dialog_machine_setting);
      sKeys.put("layout/dialog_message_0", R.layout.dialog_message);
      sKeys.put("layout/dialog_note_0", R.layout.dialog_note);
      sKeys.put("layout/dialog_select_tag_0", R.layout.dialog_select_tag);
      sKeys.put("layout/dialog_selected_category_0", R.layout.dialog_selected_category);
      sKeys.put("layout/dialog_selected_company_0", R.layout.dialog_selected_company);
      sKeys.put("layout/dialog_share_pic_0", R.layout.dialog_share_pic);
      sKeys.put("layout/dialog_share_video_0", R.layout.dialog_share_video);
      sKeys.put("layout/dialog_share_view_2_0", R.layout.dialog_share_view_2);
      sKeys.put("layout/dialog_update_price_0", R.layout.dialog_update_price);
      sKeys.put("layout/dialog_update_sale_price_0", R.layout.dialog_update_sale_price);
      sKeys.put("layout/dialog_update_values_0", R.layout.dialog_update_values);
      sKeys.put("layout/footer_product_list_0", R.layout.footer_product_list);
      sKeys.put("layout/footerview_order_0", R.layout.footerview_order);
      sKeys.put("layout/footerview_order_new_0", R.layout.footerview_order_new);
      sKeys.put("layout/fragment_intention_0", R.layout.fragment_intention);
      sKeys.put("layout/fragment_intention_new_0", R.layout.fragment_intention_new);
      sKeys.put("layout/fragment_product_detail_0", R.layout.fragment_product_detail);
      sKeys.put("layout/fragment_product_detail_on_line_0", R.layout.fragment_product_detail_on_line);
      sKeys.put("layout/fragment_product_list_0", R.layout.fragment_product_list);
      sKeys.put("layout/fragment_purchased_0", R.layout.fragment_purchased);
      sKeys.put("layout/fragment_purchased_new_0", R.layout.fragment_purchased_new);
      sKeys.put("layout/item_account_permiss_0", R.layout.item_account_permiss);
      sKeys.put("layout/item_app_course_0", R.layout.item_app_course);
      sKeys.put("layout/item_brand_goods_0", R.layout.item_brand_goods);
      sKeys.put("layout/item_brand_info_0", R.layout.item_brand_info);
      sKeys.put("layout/item_category_0", R.layout.item_category);
      sKeys.put("layout/item_category_idname_0", R.layout.item_category_idname);
      sKeys.put("layout/item_chat_list_0", R.layout.item_chat_list);
      sKeys.put("layout/item_child_product_0", R.layout.item_child_product);
      sKeys.put("layout/item_custom_navigation_0", R.layout.item_custom_navigation);
      sKeys.put("layout/item_customer_0", R.layout.item_customer);
      sKeys.put("layout/item_customer1_0", R.layout.item_customer1);
      sKeys.put("layout/item_customer_list_0", R.layout.item_customer_list);
      sKeys.put("layout/item_customer_new_0", R.layout.item_customer_new);
      sKeys.put("layout/item_disable_account_manager_0", R.layout.item_disable_account_manager);
      sKeys.put("layout/item_document_json_data_0", R.layout.item_document_json_data);
      sKeys.put("layout/item_enable_account_manager_0", R.layout.item_enable_account_manager);
      sKeys.put("layout/item_fast_image_0", R.layout.item_fast_image);
      sKeys.put("layout/item_fast_menu_0", R.layout.item_fast_menu);
      sKeys.put("layout/item_fast_product_0", R.layout.item_fast_product);
      sKeys.put("layout/item_image_item_0", R.layout.item_image_item);
      sKeys.put("layout/item_image_list_0", R.layout.item_image_list);
      sKeys.put("layout/item_label_0", R.layout.item_label);
      sKeys.put("layout/item_logistics_address_0", R.layout.item_logistics_address);
      sKeys.put("layout/item_logistics_detail_0", R.layout.item_logistics_detail);
      sKeys.put("layout/item_logistics_image_0", R.layout.item_logistics_image);
      sKeys.put("layout/item_logistics_info_0", R.layout.item_logistics_info);
      sKeys.put("layout/item_long_image_0", R.layout.item_long_image);
      sKeys.put("layout/item_machine_setting_0", R.layout.item_machine_setting);
      sKeys.put("layout/item_material_0", R.layout.item_material);
      sKeys.put("layout/item_material_image_0", R.layout.item_material_image);
      sKeys.put("layout/item_menu_card_layout_0", R.layout.item_menu_card_layout);
      sKeys.put("layout/item_menu_card_no_title_layout_0", R.layout.item_menu_card_no_title_layout);
      sKeys.put("layout/item_menu_child_0", R.layout.item_menu_child);
      sKeys.put("layout/item_menu_multi_layout_0", R.layout.item_menu_multi_layout);
      sKeys.put("layout/item_menu_overlap_layout_0", R.layout.item_menu_overlap_layout);
      sKeys.put("layout/item_menu_single_layout_0", R.layout.item_menu_single_layout);
      sKeys.put("layout/item_menu_single_layout_2_0", R.layout.item_menu_single_layout_2);
      sKeys.put("layout/item_menu_single_layout_3_0", R.layout.item_menu_single_layout_3);
      sKeys.put("layout/item_menu_up_down_center_title_layout_0", R.layout.item_menu_up_down_center_title_layout);
      sKeys.put("layout/item_menu_up_down_layout_0", R.layout.item_menu_up_down_layout);
      sKeys.put("layout/item_menu_up_down_no_title_layout_0", R.layout.item_menu_up_down_no_title_layout);
      sKeys.put("layout/item_msg_receive_0", R.layout.item_msg_receive);
      sKeys.put("layout/item_msg_send_0", R.layout.item_msg_send);
      sKeys.put("layout/item_navigation_0", R.layout.item_navigation);
      sKeys.put("layout/item_note_0", R.layout.item_note);
      sKeys.put("layout/item_notices_0", R.layout.item_notices);
      sKeys.put("layout/item_order_complete_0", R.layout.item_order_complete);
      sKeys.put("layout/item_order_product_0", R.layout.item_order_product);
      sKeys.put("layout/item_order_product_new_0", R.layout.item_order_product_new);
      sKeys.put("layout/item_permiss_0", R.layout.item_permiss);
      sKeys.put("layout/item_platform_0", R.layout.item_platform);
      sKeys.put("layout/item_platform_goods_0", R.layout.item_platform_goods);
      sKeys.put("layout/item_price_product_0", R.layout.item_price_product);
      sKeys.put("layout/item_price_series_0", R.layout.item_price_series);
      sKeys.put("layout/item_price_space_0", R.layout.item_price_space);
      sKeys.put("layout/item_price_space_detail_0", R.layout.item_price_space_detail);
      sKeys.put("layout/item_product_item_0", R.layout.item_product_item);
      sKeys.put("layout/item_product_list_0", R.layout.item_product_list);
      sKeys.put("layout/item_product_state_item_0", R.layout.item_product_state_item);
      sKeys.put("layout/item_product_tag_0", R.layout.item_product_tag);
      sKeys.put("layout/item_product_tag_detail_0", R.layout.item_product_tag_detail);
      sKeys.put("layout/item_proerty_0", R.layout.item_proerty);
      sKeys.put("layout/item_sample_add_0", R.layout.item_sample_add);
      sKeys.put("layout/item_sample_statis_0", R.layout.item_sample_statis);
      sKeys.put("layout/item_search_tag_0", R.layout.item_search_tag);
      sKeys.put("layout/item_search_tag_view_0", R.layout.item_search_tag_view);
      sKeys.put("layout/item_select_logistics_address_0", R.layout.item_select_logistics_address);
      sKeys.put("layout/item_select_tag_0", R.layout.item_select_tag);
      sKeys.put("layout/item_selected_company_0", R.layout.item_selected_company);
      sKeys.put("layout/item_selected_role_0", R.layout.item_selected_role);
      sKeys.put("layout/item_shopping_guide_0", R.layout.item_shopping_guide);
      sKeys.put("layout/item_solution_0", R.layout.item_solution);
      sKeys.put("layout/item_specs_image_0", R.layout.item_specs_image);
      sKeys.put("layout/item_switch_company_0", R.layout.item_switch_company);
      sKeys.put("layout/item_textview_0", R.layout.item_textview);
      sKeys.put("layout/item_update_price_product_0", R.layout.item_update_price_product);
      sKeys.put("layout/item_vertical_image_0", R.layout.item_vertical_image);
      sKeys.put("layout/item_vertical_image2_0", R.layout.item_vertical_image2);
      sKeys.put("layout/view_activity_title_0", R.layout.view_activity_title);
      sKeys.put("layout/view_document_json_data_0", R.layout.view_document_json_data);
      sKeys.put("layout/view_empty_footer_0", R.layout.view_empty_footer);
      sKeys.put("layout/view_grid_menu_0", R.layout.view_grid_menu);
      sKeys.put("layout/view_header_brand_0", R.layout.view_header_brand);
      sKeys.put("layout/view_header_platform_0", R.layout.view_header_platform);
      sKeys.put("layout/view_horizontal_menu_0", R.layout.view_horizontal_menu);
      sKeys.put("layout/view_main_banner_0", R.layout.view_main_banner);
      sKeys.put("layout/view_main_fast_menu_0", R.layout.view_main_fast_menu);
      sKeys.put("layout/view_main_product_list_0", R.layout.view_main_product_list);
      sKeys.put("layout/view_product_action_0", R.layout.view_product_action);
      sKeys.put("layout/view_product_detail_0", R.layout.view_product_detail);
      sKeys.put("layout/view_product_direction_0", R.layout.view_product_direction);
      sKeys.put("layout/view_product_fan_menu_0", R.layout.view_product_fan_menu);
      sKeys.put("layout/view_sample_menu_0", R.layout.view_sample_menu);
      sKeys.put("layout/view_share_view_0", R.layout.view_share_view);
      // Last of the 188 puts. Any new layout or tag variant needs its own key here for getLayoutId
      // to return a non-zero id.
      sKeys.put("layout/view_single_menu_0", R.layout.view_single_menu);
    }
  }
}
