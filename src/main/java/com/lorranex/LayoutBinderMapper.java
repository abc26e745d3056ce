/*
 * Turns a layout resource id plus an inflated root view into the binding object for that layout,
 * and turns a root view's tag string back into a layout id. Each of 185 layouts gets a private
 * code from 1 to 185. When the class initializes, a static block fills layoutIdToCode, which maps
 * R.layout ids to those codes. getDataBinder switches on the code, compares the root view's tag
 * with the expected "layout/<name>_0" string, and either constructs the class for that layout or
 * throws on a mismatch; three layouts also accept a "layout-v26/" tag and construct a different
 * class for it. getLayoutId reads the reverse table in LayoutTagHolder, which is filled on first
 * use. The constants, both tables and the switch must stay in step, because a layout missing from
 * one of them comes back as unknown (null or 0) instead of being bound.
 */
package com.lorranex;

import android.support.v4.app.databinding.ab;
import android.support.v4.app.databinding.ad;
import android.support.v4.app.databinding.af;
import android.support.v4.app.databinding.ah;
import android.support.v4.app.databinding.ActivityDiyCameraBindingImpl;
import android.support.v4.app.databinding.ActivityDownDataBindingImpl;
import android.support.v4.app.databinding.ActivityForgetPwdBindingImpl;
import android.support.v4.app.databinding.ActivityH5BindingImpl;
import android.support.v4.app.databinding.ActivityImageDetailBindingImpl;
import android.support.v4.app.databinding.ActivityImageListBindingImpl;
import android.support.v4.app.databinding.ActivityImagePreviewBindingImpl;
import android.support.v4.app.databinding.ax;
import android.support.v4.app.databinding.az;
import android.support.v4.app.databinding.b;
import android.support.v4.app.databinding.bb;
import android.support.v4.app.databinding.bd;
import android.support.v4.app.databinding.bf;
import android.support.v4.app.databinding.bh;
import android.support.v4.app.databinding.bj;
import android.support.v4.app.databinding.bl;
import android.support.v4.app.databinding.bn;
import android.support.v4.app.databinding.bp;
import android.support.v4.app.databinding.br;
import android.support.v4.app.databinding.bt;
import android.support.v4.app.databinding.bv;
import android.support.v4.app.databinding.bx;
import android.support.v4.app.databinding.bz;
import android.support.v4.app.databinding.ca;
import android.support.v4.app.databinding.cc;
import android.support.v4.app.databinding.cd;
import android.support.v4.app.databinding.cf;
import android.support.v4.app.databinding.ch;
import android.support.v4.app.databinding.cj;
import android.support.v4.app.databinding.cl;
import android.support.v4.app.databinding.cn;
import android.support.v4.app.databinding.cp;
import android.support.v4.app.databinding.cr;
import android.support.v4.app.databinding.cs;
import android.support.v4.app.databinding.cu;
import android.support.v4.app.databinding.cw;
import android.support.v4.app.databinding.cy;
import android.support.v4.app.databinding.d;
import android.support.v4.app.databinding.da;
import android.support.v4.app.databinding.dc;
import android.support.v4.app.databinding.de;
import android.support.v4.app.databinding.dg;
import android.support.v4.app.databinding.di;
import android.support.v4.app.databinding.dk;
import android.support.v4.app.databinding.dm;
import android.support.v4.app.databinding.do_;
import android.support.v4.app.databinding.dq;
import android.support.v4.app.databinding.ds;
import android.support.v4.app.databinding.du;
import android.support.v4.app.databinding.dw;
import android.support.v4.app.databinding.dy;
import android.support.v4.app.databinding.ea;
import android.support.v4.app.databinding.ec;
import android.support.v4.app.databinding.ee;
import android.support.v4.app.databinding.eg;
import android.support.v4.app.databinding.ei;
import android.support.v4.app.databinding.ek;
import android.support.v4.app.databinding.em;
import android.support.v4.app.databinding.eo;
import android.support.v4.app.databinding.eq;
import android.support.v4.app.databinding.es;
import android.support.v4.app.databinding.eu;
import android.support.v4.app.databinding.ew;
import android.support.v4.app.databinding.ey;
import android.support.v4.app.databinding.f;
import android.support.v4.app.databinding.fa;
import android.support.v4.app.databinding.fc;
import android.support.v4.app.databinding.fe;
import android.support.v4.app.databinding.fg;
import android.support.v4.app.databinding.fi;
import android.support.v4.app.databinding.FooterviewOrderBindingImpl;
import android.support.v4.app.databinding.FooterviewOrderNewBindingImpl;
import android.support.v4.app.databinding.FragmentIntentionBindingImpl;
import android.support.v4.app.databinding.FragmentIntentionNewBindingImpl;
import android.support.v4.app.databinding.FragmentProductDetailBindingImpl;
import android.support.v4.app.databinding.FragmentProductDetailOnLineBindingImpl;
import android.support.v4.app.databinding.FragmentProductListBindingImpl;
import android.support.v4.app.databinding.FragmentPurchasedBindingImpl;
import android.support.v4.app.databinding.FragmentPurchasedNewBindingImpl;
import android.support.v4.app.databinding.ItemAccountPermissBindingImpl;
import android.support.v4.app.databinding.ItemAppCourseBindingImpl;
import android.support.v4.app.databinding.ItemBrandGoodsBindingImpl;
import android.support.v4.app.databinding.ItemBrandInfoBindingImpl;
import android.support.v4.app.databinding.ItemCategoryBindingImpl;
import android.support.v4.app.databinding.ItemCategoryIdnameBindingImpl;
import android.support.v4.app.databinding.ItemChatListBindingImpl;
import android.support.v4.app.databinding.gq;
import android.support.v4.app.databinding.gs;
import android.support.v4.app.databinding.gu;
import android.support.v4.app.databinding.gw;
import android.support.v4.app.databinding.gy;
import android.support.v4.app.databinding.h;
import android.support.v4.app.databinding.ha;
import android.support.v4.app.databinding.hc;
import android.support.v4.app.databinding.he;
import android.support.v4.app.databinding.hg;
import android.support.v4.app.databinding.hi;
import android.support.v4.app.databinding.hk;
import android.support.v4.app.databinding.hm;
import android.support.v4.app.databinding.ho;
import android.support.v4.app.databinding.hq;
import android.support.v4.app.databinding.hs;
import android.support.v4.app.databinding.hu;
import android.support.v4.app.databinding.hw;
import android.support.v4.app.databinding.hy;
import android.support.v4.app.databinding.ia;
import android.support.v4.app.databinding.ic;
import android.support.v4.app.databinding.ie;
import android.support.v4.app.databinding.ig;
import android.support.v4.app.databinding.ii;
import android.support.v4.app.databinding.ik;
import android.support.v4.app.databinding.im;
import android.support.v4.app.databinding.MenuBindingImpl2;
import android.support.v4.app.databinding.ItemMenuMultiLayoutBindingImpl;
import android.support.v4.app.databinding.ItemMenuOverlapLayoutBindingImpl;
import android.support.v4.app.databinding.ItemMenuSingleLayout2BindingImpl;
import android.support.v4.app.databinding.ItemMenuSingleLayout3BindingImpl;
import android.support.v4.app.databinding.ItemMenuSingleLayoutBindingImpl;
import android.support.v4.app.databinding.FormBindingImpl2;
import android.support.v4.app.databinding.ItemMenuUpDownCenterTitleLayoutBindingImpl;
import android.support.v4.app.databinding.jc;
import android.support.v4.app.databinding.je;
import android.support.v4.app.databinding.jg;
import android.support.v4.app.databinding.ji;
import android.support.v4.app.databinding.jk;
import android.support.v4.app.databinding.jm;
import android.support.v4.app.databinding.jo;
import android.support.v4.app.databinding.jq;
import android.support.v4.app.databinding.js;
import android.support.v4.app.databinding.ju;
import android.support.v4.app.databinding.jw;
import android.support.v4.app.databinding.jy;
import android.support.v4.app.databinding.ka;
import android.support.v4.app.databinding.ItemPriceProductBindingImpl;
import android.support.v4.app.databinding.ItemPriceSeriesBindingImpl;
import android.support.v4.app.databinding.ItemPriceSpaceBindingImpl;
import android.support.v4.app.databinding.ItemPriceSpaceDetailBindingImpl;
import android.support.v4.app.databinding.ItemProductItemBindingImpl;
import android.support.v4.app.databinding.ItemProductListBindingImpl;
import android.support.v4.app.databinding.ItemProductStateItemBindingImpl;
import android.support.v4.app.databinding.kq;
import android.support.v4.app.databinding.ks;
import android.support.v4.app.databinding.ku;
import android.support.v4.app.databinding.kw;
import android.support.v4.app.databinding.ky;
import android.support.v4.app.databinding.l;
import android.support.v4.app.databinding.la;
import android.support.v4.app.databinding.lc;
import android.support.v4.app.databinding.le;
import android.support.v4.app.databinding.lg;
import android.support.v4.app.databinding.li;
import android.support.v4.app.databinding.lk;
import android.support.v4.app.databinding.lm;
import android.support.v4.app.databinding.lo;
import android.support.v4.app.databinding.lq;
import android.support.v4.app.databinding.ls;
import android.support.v4.app.databinding.lu;
import android.support.v4.app.databinding.lw;
import android.support.v4.app.databinding.ly;
import android.support.v4.app.databinding.ma;
import android.support.v4.app.databinding.mc;
import android.support.v4.app.databinding.me_2;
import android.support.v4.app.databinding.mg;
import android.support.v4.app.databinding.mi;
import android.support.v4.app.databinding.mk;
import android.support.v4.app.databinding.mm;
import android.support.v4.app.databinding.mo;
import android.support.v4.app.databinding.mq;
import android.support.v4.app.databinding.ms;
import android.support.v4.app.databinding.mu;
import android.support.v4.app.databinding.mw;
import android.support.v4.app.databinding.my;
import android.support.v4.app.databinding.n;
import android.support.v4.app.databinding.na;
import android.support.v4.app.databinding.nc;
import android.support.v4.app.databinding.ne;
import android.support.v4.app.databinding.ng;
import android.support.v4.app.databinding.ni;
import android.support.v4.app.databinding.p;
import android.support.v4.app.databinding.r;
import android.support.v4.app.databinding.t;
import android.support.v4.app.databinding.v;
import android.support.v4.app.databinding.x;
import android.support.v4.app.databinding.z;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorranex.xintui.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import android.util.SparseIntArray;
import android.view.View;

/**
 * Extends DataBinderMapper so the data binding library can ask it for bindings and layout ids. All
 * of its state is static and written only during class or holder initialization, so every instance
 * gives the same answers, and creating extra instances costs nothing beyond the object itself.
 */
public class LayoutBinderMapper extends DataBinderMapper {
        /**
         * Codes run from 1 to 185 with no gaps and follow the alphabetical order of the layout
         * names. 0 is deliberately unused because SparseIntArray.get returns 0 for a missing key,
         * and getDataBinder reads 0 as an unknown layout. The constants are private, so
         * renumbering them affects only this class, as long as every value stays positive and
         * distinct. Duplicate case labels would not compile.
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
        /**
         * Codes carry no meaning beyond their position in the name order. For example, 18 says
         * nothing about the class the switch builds for activity_diy_camera; that link exists only
         * in the matching case.
         */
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
             * Code 38 stands for one resource id but two tags, the plain "layout/" one and the
             * "layout-v26/" one. One code is enough because both tags resolve to
             * R.layout.activity_product_detail; the switch tells them apart afterwards.
             */
            private static final int LAYOUT_ACTIVITYPRODUCTDETAIL = 38;
            private static final int LAYOUT_ACTIVITYPRODUCTDETAILAUTO = 39;
            /**
             * Code 40 is the second of the three codes whose case accepts a layout-v26 tag as well
             * as the plain one; 39, between 38 and 40, accepts only one tag.
             */
            private static final int LAYOUT_ACTIVITYPRODUCTDETAILONLINE = 40;
        private static final int LAYOUT_ACTIVITYPRODUCTEDIT = 41;
          private static final int LAYOUT_ACTIVITYPRODUCTITEM = 42;
            private static final int LAYOUT_ACTIVITYPRODUCTLIST = 43;
            private static final int LAYOUT_ACTIVITYPRODUCTLISTONLINE = 44;
          private static final int LAYOUT_ACTIVITYPRODUCTRESERVE = 45;
          private static final int LAYOUT_ACTIVITYPRODUCTSAMPLE = 46;
        /**
         * Code 47 is the last of the three two-tag codes (38, 40 and 47). No other constant has a
         * layout-v26 counterpart in tagToLayoutId.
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
         * Dialog layouts take codes 65 through 80. The grouping only reflects name order;
         * getDataBinder treats them exactly like the activity layouts before them.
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
         * Footer layouts take 81 to 83. footer_product_list comes before footerview_order because
         * "_" sorts before "v".
         */
        private static final int LAYOUT_FOOTERPRODUCTLIST = 81;
        private static final int LAYOUT_FOOTERVIEWORDER = 82;
        private static final int LAYOUT_FOOTERVIEWORDERNEW = 83;
        /**
         * Fragment layouts take 84 to 90, matched by the same tag rule as every other layout.
         */
        private static final int LAYOUT_FRAGMENTINTENTION = 84;
        private static final int LAYOUT_FRAGMENTINTENTIONNEW = 85;
        private static final int LAYOUT_FRAGMENTPRODUCTDETAIL = 86;
        private static final int LAYOUT_FRAGMENTPRODUCTDETAILONLINE = 87;
        private static final int LAYOUT_FRAGMENTPRODUCTLIST = 88;
        private static final int LAYOUT_FRAGMENTPURCHASED = 89;
        private static final int LAYOUT_FRAGMENTPURCHASEDNEW = 90;
        /**
         * Item layouts take the long run from 91 to 168, the largest group in the table.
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
         * View layouts take 169 to 185, the last group.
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
        /**
         * 185 is the highest code and also the initial capacity given to layoutIdToCode. A new
         * layout would take 186 (or a renumbered slot) and would need a put in the static block, a
         * key in tagToLayoutId and a case in getDataBinder.
         */
        private static final int LAYOUT_VIEWSINGLEMENU = 185;

    /**
     * Maps each R.layout resource id to its LAYOUT_ code. Resource ids are large, scattered ints,
     * so this SparseIntArray turns them into the dense 1..185 values that the switch can use as
     * constant case labels, without boxing keys or values. The static block below fills it once,
     * before any method can run, and nothing writes to it afterwards.
     */
    private static final SparseIntArray layoutIdToCode = new SparseIntArray(185);

    /**
     * Keeps the tag-to-id table in its own nested class so the JVM builds it only when getLayoutId
     * first reads tagToLayoutId, not when LayoutBinderMapper itself loads. Class initialization
     * runs once, and any other thread reaching the holder meanwhile waits until the map is filled.
     */
    private static class LayoutTagHolder {
        /**
         * Keys are root-view tags of the form "layout/<name>_0" or "layout-v26/<name>_0"; values
         * are R.layout ids. 188 keys go in: one for each of the 185 layouts, plus a second key for
         * each of the three layouts with a layout-v26 variant.
         */
        static final HashMap<String, Integer> tagToLayoutId = new HashMap<>(188);

        static {
            // Every key must match, character for character, the literal that the matching case in
            // getDataBinder compares against. Otherwise getLayoutId would resolve a tag that
            // getDataBinder then rejects, or the reverse.
            tagToLayoutId.put("layout/activity_about_0", R.layout.activity_about);
            tagToLayoutId.put("layout/activity_account_0", R.layout.activity_account);
            tagToLayoutId.put("layout/activity_account_info_update_0", R.layout.activity_account_info_update);
            tagToLayoutId.put("layout/activity_account_manager_0", R.layout.activity_account_manager);
            tagToLayoutId.put("layout/activity_add_logistcs_info_0", R.layout.activity_add_logistcs_info);
            tagToLayoutId.put("layout/activity_add_material_0", R.layout.activity_add_material);
            tagToLayoutId.put("layout/activity_add_message_0", R.layout.activity_add_message);
            tagToLayoutId.put("layout/activity_app_cache_manage_0", R.layout.activity_app_cache_manage);
            tagToLayoutId.put("layout/activity_app_course_0", R.layout.activity_app_course);
            tagToLayoutId.put("layout/activity_app_permiss_0", R.layout.activity_app_permiss);
            tagToLayoutId.put("layout/activity_brand_0", R.layout.activity_brand);
            tagToLayoutId.put("layout/activity_brand_company_0", R.layout.activity_brand_company);
            tagToLayoutId.put("layout/activity_chat_0", R.layout.activity_chat);
            tagToLayoutId.put("layout/activity_chat_message_0", R.layout.activity_chat_message);
            tagToLayoutId.put("layout/activity_custom_page_0", R.layout.activity_custom_page);
            tagToLayoutId.put("layout/activity_customer_0", R.layout.activity_customer);
            tagToLayoutId.put("layout/activity_customer_detail_0", R.layout.activity_customer_detail);
            tagToLayoutId.put("layout/activity_diy_camera_0", R.layout.activity_diy_camera);
            tagToLayoutId.put("layout/activity_down_data_0", R.layout.activity_down_data);
            tagToLayoutId.put("layout/activity_forget_pwd_0", R.layout.activity_forget_pwd);
            tagToLayoutId.put("layout/activity_h5_0", R.layout.activity_h5);
            tagToLayoutId.put("layout/activity_image_detail_0", R.layout.activity_image_detail);
            tagToLayoutId.put("layout/activity_image_list_0", R.layout.activity_image_list);
            tagToLayoutId.put("layout/activity_image_preview_0", R.layout.activity_image_preview);
            tagToLayoutId.put("layout/activity_login_0", R.layout.activity_login);
            tagToLayoutId.put("layout/activity_logistics_address_0", R.layout.activity_logistics_address);
            tagToLayoutId.put("layout/activity_logistics_info_0", R.layout.activity_logistics_info);
            tagToLayoutId.put("layout/activity_long_image_0", R.layout.activity_long_image);
            // Digits in a layout name stay in the tag before the "_0" suffix, so activity_main2
            // yields "layout/activity_main2_0". A lookup with "layout/activity_main_0" finds
            // nothing and returns 0.
            tagToLayoutId.put("layout/activity_main2_0", R.layout.activity_main2);
            tagToLayoutId.put("layout/activity_material_0", R.layout.activity_material);
            tagToLayoutId.put("layout/activity_menu_0", R.layout.activity_menu);
            tagToLayoutId.put("layout/activity_menu_on_line_0", R.layout.activity_menu_on_line);
            tagToLayoutId.put("layout/activity_menu_product_list_0", R.layout.activity_menu_product_list);
            tagToLayoutId.put("layout/activity_notice_0", R.layout.activity_notice);
            tagToLayoutId.put("layout/activity_order_manager_0", R.layout.activity_order_manager);
            tagToLayoutId.put("layout/activity_platform_0", R.layout.activity_platform);
            tagToLayoutId.put("layout/activity_price_manager_0", R.layout.activity_price_manager);
            tagToLayoutId.put("layout/activity_product_detail_0", R.layout.activity_product_detail);
            // This is a second key for the same id. A tag from the layout-v26 folder still
            // resolves to R.layout.activity_product_detail, so getLayoutId gives one id for both
            // variants, and case 38 then picks the class by tag.
            tagToLayoutId.put("layout-v26/activity_product_detail_0", R.layout.activity_product_detail);
            tagToLayoutId.put("layout/activity_product_detail_auto_0", R.layout.activity_product_detail_auto);
            // Here the layout-v26 key is put before the plain one. HashMap order does not matter,
            // because the keys differ and both give R.layout.activity_product_detail_on_line.
            tagToLayoutId.put("layout-v26/activity_product_detail_on_line_0", R.layout.activity_product_detail_on_line);
            tagToLayoutId.put("layout/activity_product_detail_on_line_0", R.layout.activity_product_detail_on_line);
            tagToLayoutId.put("layout/activity_product_edit_0", R.layout.activity_product_edit);
            tagToLayoutId.put("layout/activity_product_item_0", R.layout.activity_product_item);
            tagToLayoutId.put("layout/activity_product_list_0", R.layout.activity_product_list);
            tagToLayoutId.put("layout/activity_product_list_on_line_0", R.layout.activity_product_list_on_line);
            tagToLayoutId.put("layout/activity_product_reserve_0", R.layout.activity_product_reserve);
            tagToLayoutId.put("layout/activity_product_sample_0", R.layout.activity_product_sample);
            tagToLayoutId.put("layout/activity_product_search_list_0", R.layout.activity_product_search_list);
            // This is the third and last layout-v26 key. With it the map holds 188 entries for 185
            // layouts.
            tagToLayoutId.put("layout-v26/activity_product_search_list_0", R.layout.activity_product_search_list);
            tagToLayoutId.put("layout/activity_product_state_0", R.layout.activity_product_state);
            tagToLayoutId.put("layout/activity_regist_0", R.layout.activity_regist);
            tagToLayoutId.put("layout/activity_role_manager_0", R.layout.activity_role_manager);
            tagToLayoutId.put("layout/activity_scan_0", R.layout.activity_scan);
            tagToLayoutId.put("layout/activity_scan_auth_login_0", R.layout.activity_scan_auth_login);
            tagToLayoutId.put("layout/activity_search_0", R.layout.activity_search);
            tagToLayoutId.put("layout/activity_search2_0", R.layout.activity_search2);
            tagToLayoutId.put("layout/activity_select_logistics_address_0", R.layout.activity_select_logistics_address);
            tagToLayoutId.put("layout/activity_selected_customer_0", R.layout.activity_selected_customer);
            tagToLayoutId.put("layout/activity_selected_note_0", R.layout.activity_selected_note);
            tagToLayoutId.put("layout/activity_space_solution_0", R.layout.activity_space_solution);
            tagToLayoutId.put("layout/activity_splash_0", R.layout.activity_splash);
            tagToLayoutId.put("layout/activity_switch_company_0", R.layout.activity_switch_company);
            tagToLayoutId.put("layout/activity_update_pwd_0", R.layout.activity_update_pwd);
            tagToLayoutId.put("layout/activity_user_center_0", R.layout.activity_user_center);
            tagToLayoutId.put("layout/activity_user_info_0", R.layout.activity_user_info);
            tagToLayoutId.put("layout/activity_video_0", R.layout.activity_video);
            // Dialog tags use the same "layout/" prefix as activity tags. The prefix names the
            // resource folder, not the kind of screen the layout is shown in.
            tagToLayoutId.put("layout/dialog_accept_privacy_0", R.layout.dialog_accept_privacy);
            tagToLayoutId.put("layout/dialog_account_disable_0", R.layout.dialog_account_disable);
            tagToLayoutId.put("layout/dialog_input_0", R.layout.dialog_input);
            tagToLayoutId.put("layout/dialog_loading_0", R.layout.dialog_loading);
            tagToLayoutId.put("layout/dialog_machine_setting_0", R.layout.dialog_machine_setting);
            tagToLayoutId.put("layout/dialog_message_0", R.layout.dialog_message);
            tagToLayoutId.put("layout/dialog_note_0", R.layout.dialog_note);
            tagToLayoutId.put("layout/dialog_select_tag_0", R.layout.dialog_select_tag);
            tagToLayoutId.put("layout/dialog_selected_category_0", R.layout.dialog_selected_category);
            tagToLayoutId.put("layout/dialog_selected_company_0", R.layout.dialog_selected_company);
            tagToLayoutId.put("layout/dialog_share_pic_0", R.layout.dialog_share_pic);
            tagToLayoutId.put("layout/dialog_share_video_0", R.layout.dialog_share_video);
            // The name itself ends in "_2", so the tag ends in "_2_0"; only the final "_0" is the
            // suffix shared by every tag here.
            tagToLayoutId.put("layout/dialog_share_view_2_0", R.layout.dialog_share_view_2);
            tagToLayoutId.put("layout/dialog_update_price_0", R.layout.dialog_update_price);
            tagToLayoutId.put("layout/dialog_update_sale_price_0", R.layout.dialog_update_sale_price);
            tagToLayoutId.put("layout/dialog_update_values_0", R.layout.dialog_update_values);
            tagToLayoutId.put("layout/footer_product_list_0", R.layout.footer_product_list);
            tagToLayoutId.put("layout/footerview_order_0", R.layout.footerview_order);
            tagToLayoutId.put("layout/footerview_order_new_0", R.layout.footerview_order_new);
            tagToLayoutId.put("layout/fragment_intention_0", R.layout.fragment_intention);
            tagToLayoutId.put("layout/fragment_intention_new_0", R.layout.fragment_intention_new);
            tagToLayoutId.put("layout/fragment_product_detail_0", R.layout.fragment_product_detail);
            tagToLayoutId.put("layout/fragment_product_detail_on_line_0", R.layout.fragment_product_detail_on_line);
            tagToLayoutId.put("layout/fragment_product_list_0", R.layout.fragment_product_list);
            tagToLayoutId.put("layout/fragment_purchased_0", R.layout.fragment_purchased);
            tagToLayoutId.put("layout/fragment_purchased_new_0", R.layout.fragment_purchased_new);
            // The item entries start here. Keys like "layout/item_account_permiss_0" and
            // "layout/item_permiss_0" both end in "permiss_0", but HashMap compares whole keys, so
            // each finds only its own id.
            tagToLayoutId.put("layout/item_account_permiss_0", R.layout.item_account_permiss);
            tagToLayoutId.put("layout/item_app_course_0", R.layout.item_app_course);
            tagToLayoutId.put("layout/item_brand_goods_0", R.layout.item_brand_goods);
            tagToLayoutId.put("layout/item_brand_info_0", R.layout.item_brand_info);
            tagToLayoutId.put("layout/item_category_0", R.layout.item_category);
            tagToLayoutId.put("layout/item_category_idname_0", R.layout.item_category_idname);
            tagToLayoutId.put("layout/item_chat_list_0", R.layout.item_chat_list);
            tagToLayoutId.put("layout/item_child_product_0", R.layout.item_child_product);
            tagToLayoutId.put("layout/item_custom_navigation_0", R.layout.item_custom_navigation);
            tagToLayoutId.put("layout/item_customer_0", R.layout.item_customer);
            // item_customer1 is a separate resource from item_customer, so its key
            // "layout/item_customer1_0" maps to R.layout.item_customer1 and not to a variant of
            // item_customer.
            tagToLayoutId.put("layout/item_customer1_0", R.layout.item_customer1);
            tagToLayoutId.put("layout/item_customer_list_0", R.layout.item_customer_list);
            tagToLayoutId.put("layout/item_customer_new_0", R.layout.item_customer_new);
            tagToLayoutId.put("layout/item_disable_account_manager_0", R.layout.item_disable_account_manager);
            tagToLayoutId.put("layout/item_document_json_data_0", R.layout.item_document_json_data);
            tagToLayoutId.put("layout/item_enable_account_manager_0", R.layout.item_enable_account_manager);
            tagToLayoutId.put("layout/item_fast_image_0", R.layout.item_fast_image);
            tagToLayoutId.put("layout/item_fast_menu_0", R.layout.item_fast_menu);
            tagToLayoutId.put("layout/item_fast_product_0", R.layout.item_fast_product);
            tagToLayoutId.put("layout/item_image_item_0", R.layout.item_image_item);
            tagToLayoutId.put("layout/item_image_list_0", R.layout.item_image_list);
            tagToLayoutId.put("layout/item_label_0", R.layout.item_label);
            tagToLayoutId.put("layout/item_logistics_address_0", R.layout.item_logistics_address);
            tagToLayoutId.put("layout/item_logistics_detail_0", R.layout.item_logistics_detail);
            tagToLayoutId.put("layout/item_logistics_image_0", R.layout.item_logistics_image);
            tagToLayoutId.put("layout/item_logistics_info_0", R.layout.item_logistics_info);
            tagToLayoutId.put("layout/item_long_image_0", R.layout.item_long_image);
            tagToLayoutId.put("layout/item_machine_setting_0", R.layout.item_machine_setting);
            tagToLayoutId.put("layout/item_material_0", R.layout.item_material);
            tagToLayoutId.put("layout/item_material_image_0", R.layout.item_material_image);
            tagToLayoutId.put("layout/item_menu_card_layout_0", R.layout.item_menu_card_layout);
            tagToLayoutId.put("layout/item_menu_card_no_title_layout_0", R.layout.item_menu_card_no_title_layout);
            tagToLayoutId.put("layout/item_menu_child_0", R.layout.item_menu_child);
            tagToLayoutId.put("layout/item_menu_multi_layout_0", R.layout.item_menu_multi_layout);
            tagToLayoutId.put("layout/item_menu_overlap_layout_0", R.layout.item_menu_overlap_layout);
            tagToLayoutId.put("layout/item_menu_single_layout_0", R.layout.item_menu_single_layout);
            // The key "layout/item_menu_single_layout_2_0" maps to
            // R.layout.item_menu_single_layout_2, while "layout/item_menu_single_layout_0" at the
            // line above maps to the layout without the number.
            tagToLayoutId.put("layout/item_menu_single_layout_2_0", R.layout.item_menu_single_layout_2);
            tagToLayoutId.put("layout/item_menu_single_layout_3_0", R.layout.item_menu_single_layout_3);
            tagToLayoutId.put("layout/item_menu_up_down_center_title_layout_0", R.layout.item_menu_up_down_center_title_layout);
            tagToLayoutId.put("layout/item_menu_up_down_layout_0", R.layout.item_menu_up_down_layout);
            tagToLayoutId.put("layout/item_menu_up_down_no_title_layout_0", R.layout.item_menu_up_down_no_title_layout);
            tagToLayoutId.put("layout/item_msg_receive_0", R.layout.item_msg_receive);
            tagToLayoutId.put("layout/item_msg_send_0", R.layout.item_msg_send);
            tagToLayoutId.put("layout/item_navigation_0", R.layout.item_navigation);
            tagToLayoutId.put("layout/item_note_0", R.layout.item_note);
            tagToLayoutId.put("layout/item_notices_0", R.layout.item_notices);
            tagToLayoutId.put("layout/item_order_complete_0", R.layout.item_order_complete);
            tagToLayoutId.put("layout/item_order_product_0", R.layout.item_order_product);
            tagToLayoutId.put("layout/item_order_product_new_0", R.layout.item_order_product_new);
            tagToLayoutId.put("layout/item_permiss_0", R.layout.item_permiss);
            tagToLayoutId.put("layout/item_platform_0", R.layout.item_platform);
            tagToLayoutId.put("layout/item_platform_goods_0", R.layout.item_platform_goods);
            tagToLayoutId.put("layout/item_price_product_0", R.layout.item_price_product);
            tagToLayoutId.put("layout/item_price_series_0", R.layout.item_price_series);
            tagToLayoutId.put("layout/item_price_space_0", R.layout.item_price_space);
            tagToLayoutId.put("layout/item_price_space_detail_0", R.layout.item_price_space_detail);
            tagToLayoutId.put("layout/item_product_item_0", R.layout.item_product_item);
            tagToLayoutId.put("layout/item_product_list_0", R.layout.item_product_list);
            tagToLayoutId.put("layout/item_product_state_item_0", R.layout.item_product_state_item);
            tagToLayoutId.put("layout/item_product_tag_0", R.layout.item_product_tag);
            tagToLayoutId.put("layout/item_product_tag_detail_0", R.layout.item_product_tag_detail);
            tagToLayoutId.put("layout/item_proerty_0", R.layout.item_proerty);
            tagToLayoutId.put("layout/item_sample_add_0", R.layout.item_sample_add);
            tagToLayoutId.put("layout/item_sample_statis_0", R.layout.item_sample_statis);
            tagToLayoutId.put("layout/item_search_tag_0", R.layout.item_search_tag);
            tagToLayoutId.put("layout/item_search_tag_view_0", R.layout.item_search_tag_view);
            tagToLayoutId.put("layout/item_select_logistics_address_0", R.layout.item_select_logistics_address);
            tagToLayoutId.put("layout/item_select_tag_0", R.layout.item_select_tag);
            tagToLayoutId.put("layout/item_selected_company_0", R.layout.item_selected_company);
            tagToLayoutId.put("layout/item_selected_role_0", R.layout.item_selected_role);
            tagToLayoutId.put("layout/item_shopping_guide_0", R.layout.item_shopping_guide);
            tagToLayoutId.put("layout/item_solution_0", R.layout.item_solution);
            tagToLayoutId.put("layout/item_specs_image_0", R.layout.item_specs_image);
            tagToLayoutId.put("layout/item_switch_company_0", R.layout.item_switch_company);
            tagToLayoutId.put("layout/item_textview_0", R.layout.item_textview);
            tagToLayoutId.put("layout/item_update_price_product_0", R.layout.item_update_price_product);
            tagToLayoutId.put("layout/item_vertical_image_0", R.layout.item_vertical_image);
            tagToLayoutId.put("layout/item_vertical_image2_0", R.layout.item_vertical_image2);
            // The view entries start here and follow the same "layout/<name>_0" form.
            tagToLayoutId.put("layout/view_activity_title_0", R.layout.view_activity_title);
            tagToLayoutId.put("layout/view_document_json_data_0", R.layout.view_document_json_data);
            tagToLayoutId.put("layout/view_empty_footer_0", R.layout.view_empty_footer);
            tagToLayoutId.put("layout/view_grid_menu_0", R.layout.view_grid_menu);
            tagToLayoutId.put("layout/view_header_brand_0", R.layout.view_header_brand);
            tagToLayoutId.put("layout/view_header_platform_0", R.layout.view_header_platform);
            tagToLayoutId.put("layout/view_horizontal_menu_0", R.layout.view_horizontal_menu);
            tagToLayoutId.put("layout/view_main_banner_0", R.layout.view_main_banner);
            tagToLayoutId.put("layout/view_main_fast_menu_0", R.layout.view_main_fast_menu);
            tagToLayoutId.put("layout/view_main_product_list_0", R.layout.view_main_product_list);
            tagToLayoutId.put("layout/view_product_action_0", R.layout.view_product_action);
            tagToLayoutId.put("layout/view_product_detail_0", R.layout.view_product_detail);
            tagToLayoutId.put("layout/view_product_direction_0", R.layout.view_product_direction);
            tagToLayoutId.put("layout/view_product_fan_menu_0", R.layout.view_product_fan_menu);
            tagToLayoutId.put("layout/view_sample_menu_0", R.layout.view_sample_menu);
            tagToLayoutId.put("layout/view_share_view_0", R.layout.view_share_view);
            // This is the last entry. A tag that is not among these keys makes getLayoutId return
            // 0, even if getDataBinder has a case for the layout.
            tagToLayoutId.put("layout/view_single_menu_0", R.layout.view_single_menu);
        }
    }
    static {
        // Runs when LayoutBinderMapper is initialized, before either getDataBinder overload can
        // read layoutIdToCode. It puts 185 entries, one for each code. The layout-v26 variants
        // need no extra entry because they share the R.layout id of their plain layout.
        layoutIdToCode.put(R.layout.activity_about, LAYOUT_ACTIVITYABOUT);
        layoutIdToCode.put(R.layout.activity_account, LAYOUT_ACTIVITYACCOUNT);
        layoutIdToCode.put(R.layout.activity_account_info_update, LAYOUT_ACTIVITYACCOUNTINFOUPDATE);
        layoutIdToCode.put(R.layout.activity_account_manager, LAYOUT_ACTIVITYACCOUNTMANAGER);
        layoutIdToCode.put(R.layout.activity_add_logistcs_info, LAYOUT_ACTIVITYADDLOGISTCSINFO);
        layoutIdToCode.put(R.layout.activity_add_material, LAYOUT_ACTIVITYADDMATERIAL);
        layoutIdToCode.put(R.layout.activity_add_message, LAYOUT_ACTIVITYADDMESSAGE);
        layoutIdToCode.put(R.layout.activity_app_cache_manage, LAYOUT_ACTIVITYAPPCACHEMANAGE);
        layoutIdToCode.put(R.layout.activity_app_course, LAYOUT_ACTIVITYAPPCOURSE);
        layoutIdToCode.put(R.layout.activity_app_permiss, LAYOUT_ACTIVITYAPPPERMISS);
        layoutIdToCode.put(R.layout.activity_brand, LAYOUT_ACTIVITYBRAND);
        layoutIdToCode.put(R.layout.activity_brand_company, LAYOUT_ACTIVITYBRANDCOMPANY);
        layoutIdToCode.put(R.layout.activity_chat, LAYOUT_ACTIVITYCHAT);
        layoutIdToCode.put(R.layout.activity_chat_message, LAYOUT_ACTIVITYCHATMESSAGE);
        layoutIdToCode.put(R.layout.activity_custom_page, LAYOUT_ACTIVITYCUSTOMPAGE);
        layoutIdToCode.put(R.layout.activity_customer, LAYOUT_ACTIVITYCUSTOMER);
        layoutIdToCode.put(R.layout.activity_customer_detail, LAYOUT_ACTIVITYCUSTOMERDETAIL);
        layoutIdToCode.put(R.layout.activity_diy_camera, LAYOUT_ACTIVITYDIYCAMERA);
        layoutIdToCode.put(R.layout.activity_down_data, LAYOUT_ACTIVITYDOWNDATA);
        layoutIdToCode.put(R.layout.activity_forget_pwd, LAYOUT_ACTIVITYFORGETPWD);
        layoutIdToCode.put(R.layout.activity_h5, LAYOUT_ACTIVITYH5);
        layoutIdToCode.put(R.layout.activity_image_detail, LAYOUT_ACTIVITYIMAGEDETAIL);
        layoutIdToCode.put(R.layout.activity_image_list, LAYOUT_ACTIVITYIMAGELIST);
        layoutIdToCode.put(R.layout.activity_image_preview, LAYOUT_ACTIVITYIMAGEPREVIEW);
        layoutIdToCode.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
        layoutIdToCode.put(R.layout.activity_logistics_address, LAYOUT_ACTIVITYLOGISTICSADDRESS);
        layoutIdToCode.put(R.layout.activity_logistics_info, LAYOUT_ACTIVITYLOGISTICSINFO);
        layoutIdToCode.put(R.layout.activity_long_image, LAYOUT_ACTIVITYLONGIMAGE);
        layoutIdToCode.put(R.layout.activity_main2, LAYOUT_ACTIVITYMAIN2);
        layoutIdToCode.put(R.layout.activity_material, LAYOUT_ACTIVITYMATERIAL);
        layoutIdToCode.put(R.layout.activity_menu, LAYOUT_ACTIVITYMENU);
        layoutIdToCode.put(R.layout.activity_menu_on_line, LAYOUT_ACTIVITYMENUONLINE);
        layoutIdToCode.put(R.layout.activity_menu_product_list, LAYOUT_ACTIVITYMENUPRODUCTLIST);
        layoutIdToCode.put(R.layout.activity_notice, LAYOUT_ACTIVITYNOTICE);
        layoutIdToCode.put(R.layout.activity_order_manager, LAYOUT_ACTIVITYORDERMANAGER);
        layoutIdToCode.put(R.layout.activity_platform, LAYOUT_ACTIVITYPLATFORM);
        layoutIdToCode.put(R.layout.activity_price_manager, LAYOUT_ACTIVITYPRICEMANAGER);
        // activity_product_detail and its _auto and _on_line neighbours get codes 38, 39 and 40.
        // The two variant tags under 38 and 40 are sorted out later by the switch, not here.
        layoutIdToCode.put(R.layout.activity_product_detail, LAYOUT_ACTIVITYPRODUCTDETAIL);
        layoutIdToCode.put(R.layout.activity_product_detail_auto, LAYOUT_ACTIVITYPRODUCTDETAILAUTO);
        layoutIdToCode.put(R.layout.activity_product_detail_on_line, LAYOUT_ACTIVITYPRODUCTDETAILONLINE);
        layoutIdToCode.put(R.layout.activity_product_edit, LAYOUT_ACTIVITYPRODUCTEDIT);
        layoutIdToCode.put(R.layout.activity_product_item, LAYOUT_ACTIVITYPRODUCTITEM);
        layoutIdToCode.put(R.layout.activity_product_list, LAYOUT_ACTIVITYPRODUCTLIST);
        layoutIdToCode.put(R.layout.activity_product_list_on_line, LAYOUT_ACTIVITYPRODUCTLISTONLINE);
        layoutIdToCode.put(R.layout.activity_product_reserve, LAYOUT_ACTIVITYPRODUCTRESERVE);
        layoutIdToCode.put(R.layout.activity_product_sample, LAYOUT_ACTIVITYPRODUCTSAMPLE);
        // Only one put is needed for activity_product_search_list, although case 47 accepts two
        // tags, because both tags come from views of the same resource id.
        layoutIdToCode.put(R.layout.activity_product_search_list, LAYOUT_ACTIVITYPRODUCTSEARCHLIST);
        layoutIdToCode.put(R.layout.activity_product_state, LAYOUT_ACTIVITYPRODUCTSTATE);
        layoutIdToCode.put(R.layout.activity_regist, LAYOUT_ACTIVITYREGIST);
        layoutIdToCode.put(R.layout.activity_role_manager, LAYOUT_ACTIVITYROLEMANAGER);
        layoutIdToCode.put(R.layout.activity_scan, LAYOUT_ACTIVITYSCAN);
        layoutIdToCode.put(R.layout.activity_scan_auth_login, LAYOUT_ACTIVITYSCANAUTHLOGIN);
        layoutIdToCode.put(R.layout.activity_search, LAYOUT_ACTIVITYSEARCH);
        layoutIdToCode.put(R.layout.activity_search2, LAYOUT_ACTIVITYSEARCH2);
        layoutIdToCode.put(R.layout.activity_select_logistics_address, LAYOUT_ACTIVITYSELECTLOGISTICSADDRESS);
        layoutIdToCode.put(R.layout.activity_selected_customer, LAYOUT_ACTIVITYSELECTEDCUSTOMER);
        layoutIdToCode.put(R.layout.activity_selected_note, LAYOUT_ACTIVITYSELECTEDNOTE);
        layoutIdToCode.put(R.layout.activity_space_solution, LAYOUT_ACTIVITYSPACESOLUTION);
        layoutIdToCode.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
        layoutIdToCode.put(R.layout.activity_switch_company, LAYOUT_ACTIVITYSWITCHCOMPANY);
        layoutIdToCode.put(R.layout.activity_update_pwd, LAYOUT_ACTIVITYUPDATEPWD);
        layoutIdToCode.put(R.layout.activity_user_center, LAYOUT_ACTIVITYUSERCENTER);
        layoutIdToCode.put(R.layout.activity_user_info, LAYOUT_ACTIVITYUSERINFO);
        layoutIdToCode.put(R.layout.activity_video, LAYOUT_ACTIVITYVIDEO);
        // From here on the dialog ids get codes 65 to 80, keeping the same pairing of resource id
        // to constant as the constants block above.
        layoutIdToCode.put(R.layout.dialog_accept_privacy, LAYOUT_DIALOGACCEPTPRIVACY);
        layoutIdToCode.put(R.layout.dialog_account_disable, LAYOUT_DIALOGACCOUNTDISABLE);
        layoutIdToCode.put(R.layout.dialog_input, LAYOUT_DIALOGINPUT);
        layoutIdToCode.put(R.layout.dialog_loading, LAYOUT_DIALOGLOADING);
        layoutIdToCode.put(R.layout.dialog_machine_setting, LAYOUT_DIALOGMACHINESETTING);
        layoutIdToCode.put(R.layout.dialog_message, LAYOUT_DIALOGMESSAGE);
        layoutIdToCode.put(R.layout.dialog_note, LAYOUT_DIALOGNOTE);
        layoutIdToCode.put(R.layout.dialog_select_tag, LAYOUT_DIALOGSELECTTAG);
        layoutIdToCode.put(R.layout.dialog_selected_category, LAYOUT_DIALOGSELECTEDCATEGORY);
        layoutIdToCode.put(R.layout.dialog_selected_company, LAYOUT_DIALOGSELECTEDCOMPANY);
        layoutIdToCode.put(R.layout.dialog_share_pic, LAYOUT_DIALOGSHAREPIC);
        layoutIdToCode.put(R.layout.dialog_share_video, LAYOUT_DIALOGSHAREVIDEO);
        layoutIdToCode.put(R.layout.dialog_share_view_2, LAYOUT_DIALOGSHAREVIEW2);
        layoutIdToCode.put(R.layout.dialog_update_price, LAYOUT_DIALOGUPDATEPRICE);
        layoutIdToCode.put(R.layout.dialog_update_sale_price, LAYOUT_DIALOGUPDATESALEPRICE);
        layoutIdToCode.put(R.layout.dialog_update_values, LAYOUT_DIALOGUPDATEVALUES);
        layoutIdToCode.put(R.layout.footer_product_list, LAYOUT_FOOTERPRODUCTLIST);
        layoutIdToCode.put(R.layout.footerview_order, LAYOUT_FOOTERVIEWORDER);
        layoutIdToCode.put(R.layout.footerview_order_new, LAYOUT_FOOTERVIEWORDERNEW);
        layoutIdToCode.put(R.layout.fragment_intention, LAYOUT_FRAGMENTINTENTION);
        layoutIdToCode.put(R.layout.fragment_intention_new, LAYOUT_FRAGMENTINTENTIONNEW);
        layoutIdToCode.put(R.layout.fragment_product_detail, LAYOUT_FRAGMENTPRODUCTDETAIL);
        layoutIdToCode.put(R.layout.fragment_product_detail_on_line, LAYOUT_FRAGMENTPRODUCTDETAILONLINE);
        layoutIdToCode.put(R.layout.fragment_product_list, LAYOUT_FRAGMENTPRODUCTLIST);
        layoutIdToCode.put(R.layout.fragment_purchased, LAYOUT_FRAGMENTPURCHASED);
        layoutIdToCode.put(R.layout.fragment_purchased_new, LAYOUT_FRAGMENTPURCHASEDNEW);
        layoutIdToCode.put(R.layout.item_account_permiss, LAYOUT_ITEMACCOUNTPERMISS);
        layoutIdToCode.put(R.layout.item_app_course, LAYOUT_ITEMAPPCOURSE);
        layoutIdToCode.put(R.layout.item_brand_goods, LAYOUT_ITEMBRANDGOODS);
        layoutIdToCode.put(R.layout.item_brand_info, LAYOUT_ITEMBRANDINFO);
        layoutIdToCode.put(R.layout.item_category, LAYOUT_ITEMCATEGORY);
        layoutIdToCode.put(R.layout.item_category_idname, LAYOUT_ITEMCATEGORYIDNAME);
        layoutIdToCode.put(R.layout.item_chat_list, LAYOUT_ITEMCHATLIST);
        layoutIdToCode.put(R.layout.item_child_product, LAYOUT_ITEMCHILDPRODUCT);
        layoutIdToCode.put(R.layout.item_custom_navigation, LAYOUT_ITEMCUSTOMNAVIGATION);
        layoutIdToCode.put(R.layout.item_customer, LAYOUT_ITEMCUSTOMER);
        layoutIdToCode.put(R.layout.item_customer1, LAYOUT_ITEMCUSTOMER1);
        layoutIdToCode.put(R.layout.item_customer_list, LAYOUT_ITEMCUSTOMERLIST);
        layoutIdToCode.put(R.layout.item_customer_new, LAYOUT_ITEMCUSTOMERNEW);
        layoutIdToCode.put(R.layout.item_disable_account_manager, LAYOUT_ITEMDISABLEACCOUNTMANAGER);
        layoutIdToCode.put(R.layout.item_document_json_data, LAYOUT_ITEMDOCUMENTJSONDATA);
        layoutIdToCode.put(R.layout.item_enable_account_manager, LAYOUT_ITEMENABLEACCOUNTMANAGER);
        layoutIdToCode.put(R.layout.item_fast_image, LAYOUT_ITEMFASTIMAGE);
        layoutIdToCode.put(R.layout.item_fast_menu, LAYOUT_ITEMFASTMENU);
        layoutIdToCode.put(R.layout.item_fast_product, LAYOUT_ITEMFASTPRODUCT);
        layoutIdToCode.put(R.layout.item_image_item, LAYOUT_ITEMIMAGEITEM);
        layoutIdToCode.put(R.layout.item_image_list, LAYOUT_ITEMIMAGELIST);
        layoutIdToCode.put(R.layout.item_label, LAYOUT_ITEMLABEL);
        layoutIdToCode.put(R.layout.item_logistics_address, LAYOUT_ITEMLOGISTICSADDRESS);
        layoutIdToCode.put(R.layout.item_logistics_detail, LAYOUT_ITEMLOGISTICSDETAIL);
        layoutIdToCode.put(R.layout.item_logistics_image, LAYOUT_ITEMLOGISTICSIMAGE);
        layoutIdToCode.put(R.layout.item_logistics_info, LAYOUT_ITEMLOGISTICSINFO);
        layoutIdToCode.put(R.layout.item_long_image, LAYOUT_ITEMLONGIMAGE);
        layoutIdToCode.put(R.layout.item_machine_setting, LAYOUT_ITEMMACHINESETTING);
        layoutIdToCode.put(R.layout.item_material, LAYOUT_ITEMMATERIAL);
        layoutIdToCode.put(R.layout.item_material_image, LAYOUT_ITEMMATERIALIMAGE);
        layoutIdToCode.put(R.layout.item_menu_card_layout, LAYOUT_ITEMMENUCARDLAYOUT);
        layoutIdToCode.put(R.layout.item_menu_card_no_title_layout, LAYOUT_ITEMMENUCARDNOTITLELAYOUT);
        layoutIdToCode.put(R.layout.item_menu_child, LAYOUT_ITEMMENUCHILD);
        layoutIdToCode.put(R.layout.item_menu_multi_layout, LAYOUT_ITEMMENUMULTILAYOUT);
        layoutIdToCode.put(R.layout.item_menu_overlap_layout, LAYOUT_ITEMMENUOVERLAPLAYOUT);
        layoutIdToCode.put(R.layout.item_menu_single_layout, LAYOUT_ITEMMENUSINGLELAYOUT);
        layoutIdToCode.put(R.layout.item_menu_single_layout_2, LAYOUT_ITEMMENUSINGLELAYOUT2);
        layoutIdToCode.put(R.layout.item_menu_single_layout_3, LAYOUT_ITEMMENUSINGLELAYOUT3);
        layoutIdToCode.put(R.layout.item_menu_up_down_center_title_layout, LAYOUT_ITEMMENUUPDOWNCENTERTITLELAYOUT);
        layoutIdToCode.put(R.layout.item_menu_up_down_layout, LAYOUT_ITEMMENUUPDOWNLAYOUT);
        layoutIdToCode.put(R.layout.item_menu_up_down_no_title_layout, LAYOUT_ITEMMENUUPDOWNNOTITLELAYOUT);
        layoutIdToCode.put(R.layout.item_msg_receive, LAYOUT_ITEMMSGRECEIVE);
        layoutIdToCode.put(R.layout.item_msg_send, LAYOUT_ITEMMSGSEND);
        layoutIdToCode.put(R.layout.item_navigation, LAYOUT_ITEMNAVIGATION);
        layoutIdToCode.put(R.layout.item_note, LAYOUT_ITEMNOTE);
        layoutIdToCode.put(R.layout.item_notices, LAYOUT_ITEMNOTICES);
        layoutIdToCode.put(R.layout.item_order_complete, LAYOUT_ITEMORDERCOMPLETE);
        layoutIdToCode.put(R.layout.item_order_product, LAYOUT_ITEMORDERPRODUCT);
        layoutIdToCode.put(R.layout.item_order_product_new, LAYOUT_ITEMORDERPRODUCTNEW);
        layoutIdToCode.put(R.layout.item_permiss, LAYOUT_ITEMPERMISS);
        layoutIdToCode.put(R.layout.item_platform, LAYOUT_ITEMPLATFORM);
        layoutIdToCode.put(R.layout.item_platform_goods, LAYOUT_ITEMPLATFORMGOODS);
        layoutIdToCode.put(R.layout.item_price_product, LAYOUT_ITEMPRICEPRODUCT);
        layoutIdToCode.put(R.layout.item_price_series, LAYOUT_ITEMPRICESERIES);
        layoutIdToCode.put(R.layout.item_price_space, LAYOUT_ITEMPRICESPACE);
        layoutIdToCode.put(R.layout.item_price_space_detail, LAYOUT_ITEMPRICESPACEDETAIL);
        layoutIdToCode.put(R.layout.item_product_item, LAYOUT_ITEMPRODUCTITEM);
        layoutIdToCode.put(R.layout.item_product_list, LAYOUT_ITEMPRODUCTLIST);
        layoutIdToCode.put(R.layout.item_product_state_item, LAYOUT_ITEMPRODUCTSTATEITEM);
        layoutIdToCode.put(R.layout.item_product_tag, LAYOUT_ITEMPRODUCTTAG);
        layoutIdToCode.put(R.layout.item_product_tag_detail, LAYOUT_ITEMPRODUCTTAGDETAIL);
        layoutIdToCode.put(R.layout.item_proerty, LAYOUT_ITEMPROERTY);
        layoutIdToCode.put(R.layout.item_sample_add, LAYOUT_ITEMSAMPLEADD);
        layoutIdToCode.put(R.layout.item_sample_statis, LAYOUT_ITEMSAMPLESTATIS);
        layoutIdToCode.put(R.layout.item_search_tag, LAYOUT_ITEMSEARCHTAG);
        layoutIdToCode.put(R.layout.item_search_tag_view, LAYOUT_ITEMSEARCHTAGVIEW);
        layoutIdToCode.put(R.layout.item_select_logistics_address, LAYOUT_ITEMSELECTLOGISTICSADDRESS);
        layoutIdToCode.put(R.layout.item_select_tag, LAYOUT_ITEMSELECTTAG);
        layoutIdToCode.put(R.layout.item_selected_company, LAYOUT_ITEMSELECTEDCOMPANY);
        layoutIdToCode.put(R.layout.item_selected_role, LAYOUT_ITEMSELECTEDROLE);
        layoutIdToCode.put(R.layout.item_shopping_guide, LAYOUT_ITEMSHOPPINGGUIDE);
        layoutIdToCode.put(R.layout.item_solution, LAYOUT_ITEMSOLUTION);
        layoutIdToCode.put(R.layout.item_specs_image, LAYOUT_ITEMSPECSIMAGE);
        layoutIdToCode.put(R.layout.item_switch_company, LAYOUT_ITEMSWITCHCOMPANY);
        layoutIdToCode.put(R.layout.item_textview, LAYOUT_ITEMTEXTVIEW);
        layoutIdToCode.put(R.layout.item_update_price_product, LAYOUT_ITEMUPDATEPRICEPRODUCT);
        layoutIdToCode.put(R.layout.item_vertical_image, LAYOUT_ITEMVERTICALIMAGE);
        layoutIdToCode.put(R.layout.item_vertical_image2, LAYOUT_ITEMVERTICALIMAGE2);
        layoutIdToCode.put(R.layout.view_activity_title, LAYOUT_VIEWACTIVITYTITLE);
        layoutIdToCode.put(R.layout.view_document_json_data, LAYOUT_VIEWDOCUMENTJSONDATA);
        layoutIdToCode.put(R.layout.view_empty_footer, LAYOUT_VIEWEMPTYFOOTER);
        layoutIdToCode.put(R.layout.view_grid_menu, LAYOUT_VIEWGRIDMENU);
        layoutIdToCode.put(R.layout.view_header_brand, LAYOUT_VIEWHEADERBRAND);
        layoutIdToCode.put(R.layout.view_header_platform, LAYOUT_VIEWHEADERPLATFORM);
        layoutIdToCode.put(R.layout.view_horizontal_menu, LAYOUT_VIEWHORIZONTALMENU);
        layoutIdToCode.put(R.layout.view_main_banner, LAYOUT_VIEWMAINBANNER);
        layoutIdToCode.put(R.layout.view_main_fast_menu, LAYOUT_VIEWMAINFASTMENU);
        layoutIdToCode.put(R.layout.view_main_product_list, LAYOUT_VIEWMAINPRODUCTLIST);
        layoutIdToCode.put(R.layout.view_product_action, LAYOUT_VIEWPRODUCTACTION);
        layoutIdToCode.put(R.layout.view_product_detail, LAYOUT_VIEWPRODUCTDETAIL);
        layoutIdToCode.put(R.layout.view_product_direction, LAYOUT_VIEWPRODUCTDIRECTION);
        layoutIdToCode.put(R.layout.view_product_fan_menu, LAYOUT_VIEWPRODUCTFANMENU);
        layoutIdToCode.put(R.layout.view_sample_menu, LAYOUT_VIEWSAMPLEMENU);
        layoutIdToCode.put(R.layout.view_share_view, LAYOUT_VIEWSHAREVIEW);
        // This is the last entry. If a put were missing for a layout, get would return 0 for its
        // id, and getDataBinder would return null for it instead of binding or throwing.
        layoutIdToCode.put(R.layout.view_single_menu, LAYOUT_VIEWSINGLEMENU);
    }

    /**
     * Single-root lookup. It turns layoutId into a code, then checks the root view's tag before
     * constructing anything. The result is null only when layoutId has no code; for a known layout
     * the call either returns a new instance or throws.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // Worked example: for R.layout.activity_h5 the table gives 21. For an id that was never
        // put, SparseIntArray.get gives its default of 0.
        int localizedLayoutId = layoutIdToCode.get(layoutId);
        // Codes start at 1, so "> 0" separates known layouts from the default 0. Unknown ids skip
        // the tag read and the switch and reach the final return null.
        if(localizedLayoutId > 0) {
            // The tag is read only for known layouts, so a view of an unknown layout can have no
            // tag without causing an exception. For a known layout, view must not be null, because
            // getTag is called on it.
            final Object tag = view.getTag();
            // A known layout whose root has no tag cannot be matched to any variant, so this case
            // is reported as an error and does not return null.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Every code from 1 to 185 has a case, and every case ends in return or throw. No case
            // falls through to the next one, and none reaches the return null after the switch.
            switch(localizedLayoutId) {
                // Code 1. Calling equals on the literal, rather than tag.equals, keeps the
                // comparison false for any tag that is not a String. Such a tag goes straight to
                // the throw.
                case  LAYOUT_ACTIVITYABOUT: {
                    if ("layout/activity_about_0".equals(tag)) {
                        // Each call constructs a new instance from the component and view passed
                        // in. Nothing is cached, so two calls with the same view return two
                        // distinct objects.
                        return new b(component, view);
                    }
                    // The message appends tag through string concatenation, so a tag that is not a
                    // String is shown through its toString result.
                    throw new IllegalArgumentException("The tag for activity_about is invalid. Received: " + tag);
                }
                // Code 2. The tag must equal "layout/activity_account_0" exactly.
                // "layout/activity_account_manager_0" starts the same way but fails equals and
                // throws here, because matching compares whole strings, not prefixes.
                case  LAYOUT_ACTIVITYACCOUNT: {
                    if ("layout/activity_account_0".equals(tag)) {
                        return new d(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_account is invalid. Received: " + tag);
                }
                // Code 3. getLayoutId("layout/activity_account_info_update_0") returns
                // R.layout.activity_account_info_update, and layoutIdToCode maps that back to 3.
                // So a tag read from a view leads straight to this case.
                case  LAYOUT_ACTIVITYACCOUNTINFOUPDATE: {
                    if ("layout/activity_account_info_update_0".equals(tag)) {
                        return new f(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_account_info_update is invalid. Received: " + tag);
                }
                // Code 4. Passing R.layout.activity_account_manager together with a view tagged
                // "layout/activity_account_0" lands here and throws, because the layoutId and the
                // view name different layouts.
                case  LAYOUT_ACTIVITYACCOUNTMANAGER: {
                    if ("layout/activity_account_manager_0".equals(tag)) {
                        return new h(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_account_manager is invalid. Received: " + tag);
                }
                // Code 5. The literal must match the resource name character for character, as the
                // key in tagToLayoutId does. A single differing letter leaves the tag unmatched,
                // and the case throws.
                case  LAYOUT_ACTIVITYADDLOGISTCSINFO: {
                    if ("layout/activity_add_logistcs_info_0".equals(tag)) {
                        return new FormBindingImpl2(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_add_logistcs_info is invalid. Received: " + tag);
                }
                // Code 6. The mapper never reads or checks component. It passes the argument
                // unchanged to the constructor here, as in every case.
                case  LAYOUT_ACTIVITYADDMATERIAL: {
                    if ("layout/activity_add_material_0".equals(tag)) {
                        return new l(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_add_material is invalid. Received: " + tag);
                }
                // Code 7. The tag is compared before anything is constructed, so a view with the
                // wrong tag never reaches a constructor.
                case  LAYOUT_ACTIVITYADDMESSAGE: {
                    if ("layout/activity_add_message_0".equals(tag)) {
                        return new n(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_add_message is invalid. Received: " + tag);
                }
                // Code 8. With the tag "layout/activity_app_cache_manage_0" the trace is:
                // layoutIdToCode gives 8, the tag is not null, equals succeeds, and a new instance
                // is returned.
                case  LAYOUT_ACTIVITYAPPCACHEMANAGE: {
                    if ("layout/activity_app_cache_manage_0".equals(tag)) {
                        return new p(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_app_cache_manage is invalid. Received: " + tag);
                }
                // Code 9. Its item counterpart, item_app_course, has code 92 and its own case; the
                // two layouts never share a tag or a class.
                case  LAYOUT_ACTIVITYAPPCOURSE: {
                    if ("layout/activity_app_course_0".equals(tag)) {
                        return new r(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_app_course is invalid. Received: " + tag);
                }
                // Code 10. A root tag of another type, such as an Integer, fails this equals check
                // and produces the exception below, with that Integer printed in the message.
                case  LAYOUT_ACTIVITYAPPPERMISS: {
                    if ("layout/activity_app_permiss_0".equals(tag)) {
                        return new t(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_app_permiss is invalid. Received: " + tag);
                }
                // Code 11. "layout/activity_brand_company_0" does not match here even though it
                // begins with this layout's name; that tag belongs to code 12.
                case  LAYOUT_ACTIVITYBRAND: {
                    if ("layout/activity_brand_0".equals(tag)) {
                        return new v(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_brand is invalid. Received: " + tag);
                }
                // Code 12. Its layout id differs from that of activity_brand, so the two are
                // separated at the table lookup before any tag is compared.
                case  LAYOUT_ACTIVITYBRANDCOMPANY: {
                    if ("layout/activity_brand_company_0".equals(tag)) {
                        return new x(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_brand_company is invalid. Received: " + tag);
                }
                // Code 13. activity_chat and activity_chat_message are distinct resources with
                // distinct ids, so they are told apart at the lookup step before their tags are
                // read.
                case  LAYOUT_ACTIVITYCHAT: {
                    if ("layout/activity_chat_0".equals(tag)) {
                        return new z(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_chat is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYCHATMESSAGE: {
                    if ("layout/activity_chat_message_0".equals(tag)) {
                        return new ab(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_chat_message is invalid. Received: " + tag);
                }
                // Code 15 comes before activity_customer (16) because "_" sorts before "e" in the
                // name order used for numbering. The codes carry no other meaning.
                case  LAYOUT_ACTIVITYCUSTOMPAGE: {
                    if ("layout/activity_custom_page_0".equals(tag)) {
                        return new ad(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_custom_page is invalid. Received: " + tag);
                }
                // Code 16. Only "layout/activity_customer_0" passes here;
                // "layout/activity_customer_detail_0" throws, because it is the tag for code 17.
                case  LAYOUT_ACTIVITYCUSTOMER: {
                    if ("layout/activity_customer_0".equals(tag)) {
                        return new af(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_customer is invalid. Received: " + tag);
                }
                // Code 17. A tag from one of the customer item layouts, such as
                // "layout/item_customer_0", cannot pass here; those layouts have their own codes,
                // 100 to 103.
                case  LAYOUT_ACTIVITYCUSTOMERDETAIL: {
                    if ("layout/activity_customer_detail_0".equals(tag)) {
                        return new ah(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_customer_detail is invalid. Received: " + tag);
                }
                // Code 18. This case and the next six construct classes with descriptive names,
                // but the steps are the same as in the cases around them: match the tag, then
                // construct from component and view.
                case  LAYOUT_ACTIVITYDIYCAMERA: {
                    if ("layout/activity_diy_camera_0".equals(tag)) {
                        return new ActivityDiyCameraBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_diy_camera is invalid. Received: " + tag);
                }
                // Code 19. The class built here comes from the same import package as every other
                // class in this switch.
                case  LAYOUT_ACTIVITYDOWNDATA: {
                    if ("layout/activity_down_data_0".equals(tag)) {
                        return new ActivityDownDataBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_down_data is invalid. Received: " + tag);
                }
                // Code 20. On success the case returns at once, so the throw below runs only when
                // the tag differs.
                case  LAYOUT_ACTIVITYFORGETPWD: {
                    if ("layout/activity_forget_pwd_0".equals(tag)) {
                        return new ActivityForgetPwdBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_forget_pwd is invalid. Received: " + tag);
                }
                // Code 21, the worked example. R.layout.activity_h5 maps to 21, the tag must be
                // "layout/activity_h5_0", and ActivityH5BindingImpl is constructed from the
                // component and view passed in.
                case  LAYOUT_ACTIVITYH5: {
                    if ("layout/activity_h5_0".equals(tag)) {
                        return new ActivityH5BindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_h5 is invalid. Received: " + tag);
                }
                // Codes 22 to 24 cover the three activity_image_ layouts. Each expects its own
                // tag, and none accepts another's.
                case  LAYOUT_ACTIVITYIMAGEDETAIL: {
                    if ("layout/activity_image_detail_0".equals(tag)) {
                        return new ActivityImageDetailBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_image_detail is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYIMAGELIST: {
                    if ("layout/activity_image_list_0".equals(tag)) {
                        return new ActivityImageListBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_image_list is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYIMAGEPREVIEW: {
                    if ("layout/activity_image_preview_0".equals(tag)) {
                        return new ActivityImagePreviewBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_image_preview is invalid. Received: " + tag);
                }
                // Code 25. activity_login is a separate layout from activity_scan_auth_login at
                // code 52; each is matched only by its own tag.
                case  LAYOUT_ACTIVITYLOGIN: {
                    if ("layout/activity_login_0".equals(tag)) {
                        return new ax(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
                }
                // Code 26. activity_logistics_address differs from
                // activity_select_logistics_address (55) and from the item layouts at 113 and 157;
                // only this exact tag passes.
                case  LAYOUT_ACTIVITYLOGISTICSADDRESS: {
                    if ("layout/activity_logistics_address_0".equals(tag)) {
                        return new az(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_logistics_address is invalid. Received: " + tag);
                }
                // Code 27. "layout/activity_logistics_address_0" also starts with
                // "layout/activity_logistics_" but fails here, because equals compares the whole
                // string.
                case  LAYOUT_ACTIVITYLOGISTICSINFO: {
                    if ("layout/activity_logistics_info_0".equals(tag)) {
                        return new bb(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_logistics_info is invalid. Received: " + tag);
                }
                // Code 28. The single-view form returns at most one object per call. The
                // long-image item layout at code 117 has a case of its own.
                case  LAYOUT_ACTIVITYLONGIMAGE: {
                    if ("layout/activity_long_image_0".equals(tag)) {
                        return new bd(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_long_image is invalid. Received: " + tag);
                }
                // Code 29. The digit is part of the layout name, so the expected tag is
                // "layout/activity_main2_0"; "layout/activity_main_0" does not match.
                case  LAYOUT_ACTIVITYMAIN2: {
                    if ("layout/activity_main2_0".equals(tag)) {
                        return new bf(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_main2 is invalid. Received: " + tag);
                }
                // Code 30. activity_material is separate from the item_material layouts at 119 and
                // 120, whose tags start with "layout/item_".
                case  LAYOUT_ACTIVITYMATERIAL: {
                    if ("layout/activity_material_0".equals(tag)) {
                        return new bh(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_material is invalid. Received: " + tag);
                }
                // Codes 31 to 33 are activity_menu, activity_menu_on_line and
                // activity_menu_product_list. The "_on_line" part appears in the tag exactly as in
                // the resource name.
                case  LAYOUT_ACTIVITYMENU: {
                    if ("layout/activity_menu_0".equals(tag)) {
                        return new bj(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_menu is invalid. Received: " + tag);
                }
                // Code 32. A tag for activity_menu (31) fails here even though the two layout
                // names share their start.
                case  LAYOUT_ACTIVITYMENUONLINE: {
                    if ("layout/activity_menu_on_line_0".equals(tag)) {
                        return new bl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_menu_on_line is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYMENUPRODUCTLIST: {
                    if ("layout/activity_menu_product_list_0".equals(tag)) {
                        return new bn(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_menu_product_list is invalid. Received: " + tag);
                }
                // Code 34. activity_notice and the item_notices rows at 136 have separate codes,
                // tags and classes.
                case  LAYOUT_ACTIVITYNOTICE: {
                    if ("layout/activity_notice_0".equals(tag)) {
                        return new bp(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_notice is invalid. Received: " + tag);
                }
                // Code 35. activity_order_manager accepts a single tag. Only three activity
                // layouts in this switch (38, 40 and 47) accept a second, layout-v26 tag.
                case  LAYOUT_ACTIVITYORDERMANAGER: {
                    if ("layout/activity_order_manager_0".equals(tag)) {
                        return new br(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_order_manager is invalid. Received: " + tag);
                }
                // Code 36. activity_platform, the item_platform layouts (141, 142) and
                // view_header_platform (174) each have a separate code and tag.
                case  LAYOUT_ACTIVITYPLATFORM: {
                    if ("layout/activity_platform_0".equals(tag)) {
                        return new bt(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_platform is invalid. Received: " + tag);
                }
                // Code 37. The same check-then-construct pattern holds here, and the expected tag
                // matches the key stored for R.layout.activity_price_manager.
                case  LAYOUT_ACTIVITYPRICEMANAGER: {
                    if ("layout/activity_price_manager_0".equals(tag)) {
                        return new bv(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_price_manager is invalid. Received: " + tag);
                }
                // Code 38 accepts two tags because activity_product_detail exists both in the
                // plain layout folder and in layout-v26, which Android resource selection uses on
                // API level 26 and above. Each tag leads to a different class.
                case  LAYOUT_ACTIVITYPRODUCTDETAIL: {
                    if ("layout/activity_product_detail_0".equals(tag)) {
                        return new bz(component, view);
                    }
                    // The layout-v26 variant is checked second. Because the two strings differ,
                    // the order of the checks does not change which class is chosen.
                    if ("layout-v26/activity_product_detail_0".equals(tag)) {
                        return new ca(component, view);
                    }
                    // Reached only when the tag matches neither the plain-folder variant nor the
                    // layout-v26 one.
                    throw new IllegalArgumentException("The tag for activity_product_detail is invalid. Received: " + tag);
                }
                // Code 39. Unlike its neighbours 38 and 40, activity_product_detail_auto has no
                // layout-v26 key in tagToLayoutId, and this case accepts only one tag.
                case  LAYOUT_ACTIVITYPRODUCTDETAILAUTO: {
                    if ("layout/activity_product_detail_auto_0".equals(tag)) {
                        return new bx(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_product_detail_auto is invalid. Received: " + tag);
                }
                // Code 40. Here the layout-v26 tag is tested first, the reverse of code 38; either
                // order gives the same result because no tag can equal both strings.
                case  LAYOUT_ACTIVITYPRODUCTDETAILONLINE: {
                    if ("layout-v26/activity_product_detail_on_line_0".equals(tag)) {
                        return new cd(component, view);
                    }
                    // The plain-folder tag for activity_product_detail_on_line leads to a
                    // different class than the layout-v26 tag above.
                    if ("layout/activity_product_detail_on_line_0".equals(tag)) {
                        return new cc(component, view);
                    }
                    // The message names the layout but not the folder, so a tag such as
                    // "layout-v21/activity_product_detail_on_line_0" would show up here in full in
                    // the received part.
                    throw new IllegalArgumentException("The tag for activity_product_detail_on_line is invalid. Received: " + tag);
                }
                // Code 41. A single tag is accepted, and an unmatched tag throws as in the cases
                // above.
                case  LAYOUT_ACTIVITYPRODUCTEDIT: {
                    if ("layout/activity_product_edit_0".equals(tag)) {
                        return new cf(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_product_edit is invalid. Received: " + tag);
                }
                // Code 42, activity_product_item, and code 147, item_product_item, end with the
                // same words but are different resources with different tags.
                case  LAYOUT_ACTIVITYPRODUCTITEM: {
                    if ("layout/activity_product_item_0".equals(tag)) {
                        return new ch(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_product_item is invalid. Received: " + tag);
                }
                // Code 43. activity_product_list is separate from fragment_product_list (88),
                // item_product_list (148) and view_main_product_list (178).
                case  LAYOUT_ACTIVITYPRODUCTLIST: {
                    if ("layout/activity_product_list_0".equals(tag)) {
                        return new cj(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_product_list is invalid. Received: " + tag);
                }
                // Code 44. No layout-v26 tag is accepted for activity_product_list_on_line, unlike
                // activity_product_detail_on_line at 40.
                case  LAYOUT_ACTIVITYPRODUCTLISTONLINE: {
                    if ("layout/activity_product_list_on_line_0".equals(tag)) {
                        return new cl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_product_list_on_line is invalid. Received: " + tag);
                }
                // Code 45. A tag naming any other activity_product_ layout fails here, because
                // equals compares the full string.
                case  LAYOUT_ACTIVITYPRODUCTRESERVE: {
                    if ("layout/activity_product_reserve_0".equals(tag)) {
                        return new cn(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_product_reserve is invalid. Received: " + tag);
                }
                // Code 46. view_sample_menu (183) and the item_sample_ rows (153, 154) use
                // separate tags and cannot pass this check.
                case  LAYOUT_ACTIVITYPRODUCTSAMPLE: {
                    if ("layout/activity_product_sample_0".equals(tag)) {
                        return new cp(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_product_sample is invalid. Received: " + tag);
                }
                // Code 47, the last two-tag case. Plain-folder and layout-v26 views of
                // activity_product_search_list share a resource id but get different classes.
                case  LAYOUT_ACTIVITYPRODUCTSEARCHLIST: {
                    if ("layout/activity_product_search_list_0".equals(tag)) {
                        return new cr(component, view);
                    }
                    // Tested after the plain-folder tag, as in case 38; a tag equal to neither
                    // string falls through to the throw.
                    if ("layout-v26/activity_product_search_list_0".equals(tag)) {
                        return new cs(component, view);
                    }
                    // Reached only when the tag names neither folder variant.
                    throw new IllegalArgumentException("The tag for activity_product_search_list is invalid. Received: " + tag);
                }
                // Code 48. activity_product_state and item_product_state_item at 149 are different
                // resources with their own cases.
                case  LAYOUT_ACTIVITYPRODUCTSTATE: {
                    if ("layout/activity_product_state_0".equals(tag)) {
                        return new cu(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_product_state is invalid. Received: " + tag);
                }
                // Code 49. The tag repeats the resource name unchanged, with "layout/" in front
                // and "_0" at the end.
                case  LAYOUT_ACTIVITYREGIST: {
                    if ("layout/activity_regist_0".equals(tag)) {
                        return new cw(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_regist is invalid. Received: " + tag);
                }
                // Code 50. item_selected_role (160) is a separate layout and has its own case.
                case  LAYOUT_ACTIVITYROLEMANAGER: {
                    if ("layout/activity_role_manager_0".equals(tag)) {
                        return new cy(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_role_manager is invalid. Received: " + tag);
                }
                // Code 51. activity_scan has a shorter name than activity_scan_auth_login (52),
                // but equals compares whole strings, so neither tag can be taken for the other.
                case  LAYOUT_ACTIVITYSCAN: {
                    if ("layout/activity_scan_0".equals(tag)) {
                        return new dc(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_scan is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYSCANAUTHLOGIN: {
                    if ("layout/activity_scan_auth_login_0".equals(tag)) {
                        return new da(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_scan_auth_login is invalid. Received: " + tag);
                }
                // Code 53. "layout/activity_search2_0" fails here and is accepted only at code 54.
                case  LAYOUT_ACTIVITYSEARCH: {
                    if ("layout/activity_search_0".equals(tag)) {
                        return new dg(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
                }
                // Code 54. activity_search2 is a separate resource from activity_search; its tag
                // is "layout/activity_search2_0", with the digit before the "_0" suffix.
                case  LAYOUT_ACTIVITYSEARCH2: {
                    if ("layout/activity_search2_0".equals(tag)) {
                        return new de(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_search2 is invalid. Received: " + tag);
                }
                // Code 55 is named with "select_", while 56 and 57 are named with "selected_".
                // Each tag must use the same form as its resource name.
                case  LAYOUT_ACTIVITYSELECTLOGISTICSADDRESS: {
                    if ("layout/activity_select_logistics_address_0".equals(tag)) {
                        return new di(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_select_logistics_address is invalid. Received: " + tag);
                }
                // Code 56. activity_selected_customer sorts after
                // activity_select_logistics_address because "_" comes before "e".
                case  LAYOUT_ACTIVITYSELECTEDCUSTOMER: {
                    if ("layout/activity_selected_customer_0".equals(tag)) {
                        return new dk(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_selected_customer is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYSELECTEDNOTE: {
                    if ("layout/activity_selected_note_0".equals(tag)) {
                        return new dm(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_selected_note is invalid. Received: " + tag);
                }
                // Code 58. activity_space_solution and item_solution (162) are separate layouts,
                // each with its own tag.
                case  LAYOUT_ACTIVITYSPACESOLUTION: {
                    if ("layout/activity_space_solution_0".equals(tag)) {
                        return new do_(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_space_solution is invalid. Received: " + tag);
                }
                // Code 59. Like every other case, activity_splash gets a new instance on each
                // call, and the mapper keeps no reference to what it returns.
                case  LAYOUT_ACTIVITYSPLASH: {
                    if ("layout/activity_splash_0".equals(tag)) {
                        return new dq(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
                }
                // Code 60. activity_switch_company and item_switch_company (164) differ in prefix,
                // so neither tag can pass the other's check.
                case  LAYOUT_ACTIVITYSWITCHCOMPANY: {
                    if ("layout/activity_switch_company_0".equals(tag)) {
                        return new ds(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_switch_company is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYUPDATEPWD: {
                    if ("layout/activity_update_pwd_0".equals(tag)) {
                        return new du(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_update_pwd is invalid. Received: " + tag);
                }
                // Codes 62 and 63 are activity_user_center and activity_user_info. The tags differ
                // after "activity_user_", and equals tells them apart.
                case  LAYOUT_ACTIVITYUSERCENTER: {
                    if ("layout/activity_user_center_0".equals(tag)) {
                        return new dw(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_user_center is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYUSERINFO: {
                    if ("layout/activity_user_info_0".equals(tag)) {
                        return new dy(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_user_info is invalid. Received: " + tag);
                }
                // Code 64 is the last activity layout; dialog layouts follow from 65.
                case  LAYOUT_ACTIVITYVIDEO: {
                    if ("layout/activity_video_0".equals(tag)) {
                        return new ea(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_video is invalid. Received: " + tag);
                }
                // Code 65, the first dialog layout. Dialog roots go through the same tag check as
                // activity roots, with the same "layout/" prefix.
                case  LAYOUT_DIALOGACCEPTPRIVACY: {
                    if ("layout/dialog_accept_privacy_0".equals(tag)) {
                        return new ec(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_accept_privacy is invalid. Received: " + tag);
                }
                // Code 66. A null tag never reaches this comparison; the check before the switch
                // has already thrown for it.
                case  LAYOUT_DIALOGACCOUNTDISABLE: {
                    if ("layout/dialog_account_disable_0".equals(tag)) {
                        return new ee(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_account_disable is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGINPUT: {
                    if ("layout/dialog_input_0".equals(tag)) {
                        return new eg(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_input is invalid. Received: " + tag);
                }
                // Code 68. The single-view form is what binds this dialog's root. The View[]
                // overload returns null for every layout, this one included.
                case  LAYOUT_DIALOGLOADING: {
                    if ("layout/dialog_loading_0".equals(tag)) {
                        return new ei(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_loading is invalid. Received: " + tag);
                }
                // Code 69. dialog_machine_setting and item_machine_setting (118) are separate
                // layouts with their own tags and cases.
                case  LAYOUT_DIALOGMACHINESETTING: {
                    if ("layout/dialog_machine_setting_0".equals(tag)) {
                        return new ek(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_machine_setting is invalid. Received: " + tag);
                }
                // Code 70. dialog_message and the item_msg_ layouts (132, 133) are spelled
                // differently, so none of their tags can match here.
                case  LAYOUT_DIALOGMESSAGE: {
                    if ("layout/dialog_message_0".equals(tag)) {
                        return new em(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_message is invalid. Received: " + tag);
                }
                // Code 71. dialog_note, activity_selected_note (57) and item_note (135) are three
                // separate resources with three separate cases.
                case  LAYOUT_DIALOGNOTE: {
                    if ("layout/dialog_note_0".equals(tag)) {
                        return new eo(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_note is invalid. Received: " + tag);
                }
                // Code 72, dialog_select_tag, against 73 and 74, which are named dialog_selected_:
                // a tag from either of those fails here.
                case  LAYOUT_DIALOGSELECTTAG: {
                    if ("layout/dialog_select_tag_0".equals(tag)) {
                        return new eq(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_select_tag is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGSELECTEDCATEGORY: {
                    if ("layout/dialog_selected_category_0".equals(tag)) {
                        return new es(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_selected_category is invalid. Received: " + tag);
                }
                // Code 74. item_selected_company (159) shares this layout's name after the prefix
                // but uses "layout/item_", so it cannot pass here.
                case  LAYOUT_DIALOGSELECTEDCOMPANY: {
                    if ("layout/dialog_selected_company_0".equals(tag)) {
                        return new eu(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_selected_company is invalid. Received: " + tag);
                }
                // Codes 75 to 77 are the three dialog_share_ layouts, each checked against its own
                // complete tag.
                case  LAYOUT_DIALOGSHAREPIC: {
                    if ("layout/dialog_share_pic_0".equals(tag)) {
                        return new ew(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_share_pic is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGSHAREVIDEO: {
                    if ("layout/dialog_share_video_0".equals(tag)) {
                        return new ey(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_share_video is invalid. Received: " + tag);
                }
                // Code 77. The name dialog_share_view_2 ends in a number, so the tag ends in
                // "_2_0"; the trailing "_0" is the suffix every tag in this class carries.
                case  LAYOUT_DIALOGSHAREVIEW2: {
                    if ("layout/dialog_share_view_2_0".equals(tag)) {
                        return new fa(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_share_view_2 is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGUPDATEPRICE: {
                    if ("layout/dialog_update_price_0".equals(tag)) {
                        return new fc(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_update_price is invalid. Received: " + tag);
                }
                // Code 79. dialog_update_sale_price matches dialog_update_price (78) only up to
                // "update_"; they are separate resources with separate cases.
                case  LAYOUT_DIALOGUPDATESALEPRICE: {
                    if ("layout/dialog_update_sale_price_0".equals(tag)) {
                        return new fe(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_update_sale_price is invalid. Received: " + tag);
                }
                // Code 80 is the last dialog; footers follow at 81.
                case  LAYOUT_DIALOGUPDATEVALUES: {
                    if ("layout/dialog_update_values_0".equals(tag)) {
                        return new fg(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_update_values is invalid. Received: " + tag);
                }
                // Code 81. footer_product_list comes before footerview_order (82) because "_"
                // sorts before "v".
                case  LAYOUT_FOOTERPRODUCTLIST: {
                    if ("layout/footer_product_list_0".equals(tag)) {
                        return new fi(component, view);
                    }
                    throw new IllegalArgumentException("The tag for footer_product_list is invalid. Received: " + tag);
                }
                // Codes 82 and 83 construct classes with descriptive names. A "_new" layout is a
                // separate resource with its own code, not a folder variant like the layout-v26
                // tags.
                case  LAYOUT_FOOTERVIEWORDER: {
                    if ("layout/footerview_order_0".equals(tag)) {
                        return new FooterviewOrderBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for footerview_order is invalid. Received: " + tag);
                }
                case  LAYOUT_FOOTERVIEWORDERNEW: {
                    if ("layout/footerview_order_new_0".equals(tag)) {
                        return new FooterviewOrderNewBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for footerview_order_new is invalid. Received: " + tag);
                }
                // Codes 84 to 90 are fragment layouts. A fragment root is matched by the same
                // "layout/<name>_0" rule as any other.
                case  LAYOUT_FRAGMENTINTENTION: {
                    if ("layout/fragment_intention_0".equals(tag)) {
                        return new FragmentIntentionBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_intention is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTINTENTIONNEW: {
                    if ("layout/fragment_intention_new_0".equals(tag)) {
                        return new FragmentIntentionNewBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_intention_new is invalid. Received: " + tag);
                }
                // Code 86. fragment_product_detail is separate from activity_product_detail at 38
                // and accepts only the plain-folder tag, with no layout-v26 alternative.
                case  LAYOUT_FRAGMENTPRODUCTDETAIL: {
                    if ("layout/fragment_product_detail_0".equals(tag)) {
                        return new FragmentProductDetailBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_product_detail is invalid. Received: " + tag);
                }
                // Code 87. The fragment form of product_detail_on_line has one tag, while the
                // activity form at 40 has two.
                case  LAYOUT_FRAGMENTPRODUCTDETAILONLINE: {
                    if ("layout/fragment_product_detail_on_line_0".equals(tag)) {
                        return new FragmentProductDetailOnLineBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_product_detail_on_line is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTPRODUCTLIST: {
                    if ("layout/fragment_product_list_0".equals(tag)) {
                        return new FragmentProductListBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_product_list is invalid. Received: " + tag);
                }
                // Codes 89 and 90 are fragment_purchased and fragment_purchased_new. Each accepts
                // only its own tag.
                case  LAYOUT_FRAGMENTPURCHASED: {
                    if ("layout/fragment_purchased_0".equals(tag)) {
                        return new FragmentPurchasedBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_purchased is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTPURCHASEDNEW: {
                    if ("layout/fragment_purchased_new_0".equals(tag)) {
                        return new FragmentPurchasedNewBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_purchased_new is invalid. Received: " + tag);
                }
                // Code 91 starts the item layouts, which run to 168. item_account_permiss is not
                // item_permiss (140); the longer tag fails at 140 and the shorter one fails here.
                case  LAYOUT_ITEMACCOUNTPERMISS: {
                    if ("layout/item_account_permiss_0".equals(tag)) {
                        return new ItemAccountPermissBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_account_permiss is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMAPPCOURSE: {
                    if ("layout/item_app_course_0".equals(tag)) {
                        return new ItemAppCourseBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_app_course is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMBRANDGOODS: {
                    if ("layout/item_brand_goods_0".equals(tag)) {
                        return new ItemBrandGoodsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_brand_goods is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMBRANDINFO: {
                    if ("layout/item_brand_info_0".equals(tag)) {
                        return new ItemBrandInfoBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_brand_info is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMCATEGORY: {
                    if ("layout/item_category_0".equals(tag)) {
                        return new ItemCategoryBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_category is invalid. Received: " + tag);
                }
                // Code 96. item_category_idname and item_category (95) differ by a suffix, so each
                // tag passes only its own case.
                case  LAYOUT_ITEMCATEGORYIDNAME: {
                    if ("layout/item_category_idname_0".equals(tag)) {
                        return new ItemCategoryIdnameBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_category_idname is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMCHATLIST: {
                    if ("layout/item_chat_list_0".equals(tag)) {
                        return new ItemChatListBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_chat_list is invalid. Received: " + tag);
                }
                // Code 98. From here the classes have short names again; this does not change the
                // lookup, which depends only on the code and the tag.
                case  LAYOUT_ITEMCHILDPRODUCT: {
                    if ("layout/item_child_product_0".equals(tag)) {
                        return new gq(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_child_product is invalid. Received: " + tag);
                }
                // Code 99. item_custom_navigation is separate from item_navigation at 134 and has
                // its own tag.
                case  LAYOUT_ITEMCUSTOMNAVIGATION: {
                    if ("layout/item_custom_navigation_0".equals(tag)) {
                        return new gs(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_custom_navigation is invalid. Received: " + tag);
                }
                // Code 100. The tag "layout/item_customer1_0" fails here; it belongs to code 101,
                // whose case comes next.
                case  LAYOUT_ITEMCUSTOMER: {
                    if ("layout/item_customer_0".equals(tag)) {
                        return new gw(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_customer is invalid. Received: " + tag);
                }
                // Code 101. The digit follows the name directly, as in "layout/item_customer1_0";
                // this is a separate resource, not a folder variant of item_customer.
                case  LAYOUT_ITEMCUSTOMER1: {
                    if ("layout/item_customer1_0".equals(tag)) {
                        return new gu(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_customer1 is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMCUSTOMERLIST: {
                    if ("layout/item_customer_list_0".equals(tag)) {
                        return new gy(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_customer_list is invalid. Received: " + tag);
                }
                // Code 103. "_new" is part of the resource name here, unlike the "-v26" folder
                // part in the tags of cases 38, 40 and 47.
                case  LAYOUT_ITEMCUSTOMERNEW: {
                    if ("layout/item_customer_new_0".equals(tag)) {
                        return new ha(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_customer_new is invalid. Received: " + tag);
                }
                // Codes 104 and 106 are item_disable_account_manager and
                // item_enable_account_manager, each checked only against its own tag.
                case  LAYOUT_ITEMDISABLEACCOUNTMANAGER: {
                    if ("layout/item_disable_account_manager_0".equals(tag)) {
                        return new hc(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_disable_account_manager is invalid. Received: " + tag);
                }
                // Code 105. item_document_json_data and view_document_json_data (170) share a stem
                // but differ in prefix, so their tags differ and each has its own case.
                case  LAYOUT_ITEMDOCUMENTJSONDATA: {
                    if ("layout/item_document_json_data_0".equals(tag)) {
                        return new he(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_document_json_data is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMENABLEACCOUNTMANAGER: {
                    if ("layout/item_enable_account_manager_0".equals(tag)) {
                        return new hg(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_enable_account_manager is invalid. Received: " + tag);
                }
                // Codes 107 to 109 are the item_fast_ layouts. Their tags differ only in the last
                // word, and equals compares all of it.
                case  LAYOUT_ITEMFASTIMAGE: {
                    if ("layout/item_fast_image_0".equals(tag)) {
                        return new hi(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_fast_image is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMFASTMENU: {
                    if ("layout/item_fast_menu_0".equals(tag)) {
                        return new hk(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_fast_menu is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMFASTPRODUCT: {
                    if ("layout/item_fast_product_0".equals(tag)) {
                        return new hm(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_fast_product is invalid. Received: " + tag);
                }
                // Codes 110 and 111 are item_image_item and item_image_list. Neither accepts the
                // other's tag, nor the activity_image_ tags at 22 to 24.
                case  LAYOUT_ITEMIMAGEITEM: {
                    if ("layout/item_image_item_0".equals(tag)) {
                        return new ho(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_image_item is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMIMAGELIST: {
                    if ("layout/item_image_list_0".equals(tag)) {
                        return new hq(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_image_list is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMLABEL: {
                    if ("layout/item_label_0".equals(tag)) {
                        return new hs(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_label is invalid. Received: " + tag);
                }
                // Codes 113 to 116 are the item_logistics_ layouts, each expecting its own full
                // tag.
                case  LAYOUT_ITEMLOGISTICSADDRESS: {
                    if ("layout/item_logistics_address_0".equals(tag)) {
                        return new hu(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_logistics_address is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMLOGISTICSDETAIL: {
                    if ("layout/item_logistics_detail_0".equals(tag)) {
                        return new hw(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_logistics_detail is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMLOGISTICSIMAGE: {
                    if ("layout/item_logistics_image_0".equals(tag)) {
                        return new hy(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_logistics_image is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMLOGISTICSINFO: {
                    if ("layout/item_logistics_info_0".equals(tag)) {
                        return new ia(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_logistics_info is invalid. Received: " + tag);
                }
                // Code 117, item_long_image, is separate from activity_long_image at 28.
                case  LAYOUT_ITEMLONGIMAGE: {
                    if ("layout/item_long_image_0".equals(tag)) {
                        return new ic(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_long_image is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMMACHINESETTING: {
                    if ("layout/item_machine_setting_0".equals(tag)) {
                        return new ie(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_machine_setting is invalid. Received: " + tag);
                }
                // Code 119. item_material and item_material_image (120) differ by a suffix, so a
                // tag for one never passes the other's check.
                case  LAYOUT_ITEMMATERIAL: {
                    if ("layout/item_material_0".equals(tag)) {
                        return new ig(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_material is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMMATERIALIMAGE: {
                    if ("layout/item_material_image_0".equals(tag)) {
                        return new ii(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_material_image is invalid. Received: " + tag);
                }
                // Codes 121 to 131 are the item_menu_ layouts. 121 and 122 differ only by
                // "_no_title" in the name and the tag.
                case  LAYOUT_ITEMMENUCARDLAYOUT: {
                    if ("layout/item_menu_card_layout_0".equals(tag)) {
                        return new ik(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_menu_card_layout is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMMENUCARDNOTITLELAYOUT: {
                    if ("layout/item_menu_card_no_title_layout_0".equals(tag)) {
                        return new im(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_menu_card_no_title_layout is invalid. Received: " + tag);
                }
                // Code 123 constructs the class imported as MenuBindingImpl2 for item_menu_child.
                // The class name does not follow the layout name, so this case is the only place
                // that links the two.
                case  LAYOUT_ITEMMENUCHILD: {
                    if ("layout/item_menu_child_0".equals(tag)) {
                        return new MenuBindingImpl2(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_menu_child is invalid. Received: " + tag);
                }
                // Code 124. item_menu_multi_layout and item_menu_overlap_layout (125) each get a
                // class named after their layout.
                case  LAYOUT_ITEMMENUMULTILAYOUT: {
                    if ("layout/item_menu_multi_layout_0".equals(tag)) {
                        return new ItemMenuMultiLayoutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_menu_multi_layout is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMMENUOVERLAPLAYOUT: {
                    if ("layout/item_menu_overlap_layout_0".equals(tag)) {
                        return new ItemMenuOverlapLayoutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_menu_overlap_layout is invalid. Received: " + tag);
                }
                // Code 126. Only "layout/item_menu_single_layout_0" passes; the "_2" and "_3"
                // forms belong to 127 and 128.
                case  LAYOUT_ITEMMENUSINGLELAYOUT: {
                    if ("layout/item_menu_single_layout_0".equals(tag)) {
                        return new ItemMenuSingleLayoutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_menu_single_layout is invalid. Received: " + tag);
                }
                // Code 127. The tag is "layout/item_menu_single_layout_2_0", while
                // "layout/item_menu_single_layout_0" belongs to 126 and fails here.
                case  LAYOUT_ITEMMENUSINGLELAYOUT2: {
                    if ("layout/item_menu_single_layout_2_0".equals(tag)) {
                        return new ItemMenuSingleLayout2BindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_menu_single_layout_2 is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMMENUSINGLELAYOUT3: {
                    if ("layout/item_menu_single_layout_3_0".equals(tag)) {
                        return new ItemMenuSingleLayout3BindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_menu_single_layout_3 is invalid. Received: " + tag);
                }
                // Code 129. item_menu_up_down_center_title_layout is separate from 130 and 131;
                // the three share the up_down stem, but each needs its exact tag.
                case  LAYOUT_ITEMMENUUPDOWNCENTERTITLELAYOUT: {
                    if ("layout/item_menu_up_down_center_title_layout_0".equals(tag)) {
                        return new ItemMenuUpDownCenterTitleLayoutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_menu_up_down_center_title_layout is invalid. Received: " + tag);
                }
                // Code 130. The shortest of the up_down names, which makes it a prefix of neither
                // full tag at 129 and 131; whole-string equality still separates them.
                case  LAYOUT_ITEMMENUUPDOWNLAYOUT: {
                    if ("layout/item_menu_up_down_layout_0".equals(tag)) {
                        return new jc(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_menu_up_down_layout is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMMENUUPDOWNNOTITLELAYOUT: {
                    if ("layout/item_menu_up_down_no_title_layout_0".equals(tag)) {
                        return new je(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_menu_up_down_no_title_layout is invalid. Received: " + tag);
                }
                // Codes 132 and 133 are item_msg_receive and item_msg_send. A view inflated from
                // one but passed with the other's id throws.
                case  LAYOUT_ITEMMSGRECEIVE: {
                    if ("layout/item_msg_receive_0".equals(tag)) {
                        return new jg(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_msg_receive is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMMSGSEND: {
                    if ("layout/item_msg_send_0".equals(tag)) {
                        return new ji(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_msg_send is invalid. Received: " + tag);
                }
                // Code 134. item_custom_navigation at 99 has a different tag and class.
                case  LAYOUT_ITEMNAVIGATION: {
                    if ("layout/item_navigation_0".equals(tag)) {
                        return new jk(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_navigation is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMNOTE: {
                    if ("layout/item_note_0".equals(tag)) {
                        return new jm(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_note is invalid. Received: " + tag);
                }
                // Code 136, item_notices, is separate from activity_notice at 34.
                case  LAYOUT_ITEMNOTICES: {
                    if ("layout/item_notices_0".equals(tag)) {
                        return new jo(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_notices is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMORDERCOMPLETE: {
                    if ("layout/item_order_complete_0".equals(tag)) {
                        return new jq(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_order_complete is invalid. Received: " + tag);
                }
                // Codes 138 and 139 (item_order_product_new) are separate resources, and each case
                // accepts one tag.
                case  LAYOUT_ITEMORDERPRODUCT: {
                    if ("layout/item_order_product_0".equals(tag)) {
                        return new js(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_order_product is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMORDERPRODUCTNEW: {
                    if ("layout/item_order_product_new_0".equals(tag)) {
                        return new ju(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_order_product_new is invalid. Received: " + tag);
                }
                // Code 140. item_permiss is not item_account_permiss at 91, and the longer name
                // does not equal this literal.
                case  LAYOUT_ITEMPERMISS: {
                    if ("layout/item_permiss_0".equals(tag)) {
                        return new jw(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_permiss is invalid. Received: " + tag);
                }
                // Codes 141 and 142 are item_platform and item_platform_goods; a goods tag fails
                // here.
                case  LAYOUT_ITEMPLATFORM: {
                    if ("layout/item_platform_0".equals(tag)) {
                        return new jy(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_platform is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMPLATFORMGOODS: {
                    if ("layout/item_platform_goods_0".equals(tag)) {
                        return new ka(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_platform_goods is invalid. Received: " + tag);
                }
                // Codes 143 to 149 construct descriptively named classes again; after 149 the
                // short-named classes return.
                case  LAYOUT_ITEMPRICEPRODUCT: {
                    if ("layout/item_price_product_0".equals(tag)) {
                        return new ItemPriceProductBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_price_product is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMPRICESERIES: {
                    if ("layout/item_price_series_0".equals(tag)) {
                        return new ItemPriceSeriesBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_price_series is invalid. Received: " + tag);
                }
                // Code 145. item_price_space and item_price_space_detail (146) share a prefix;
                // only the shorter tag passes here.
                case  LAYOUT_ITEMPRICESPACE: {
                    if ("layout/item_price_space_0".equals(tag)) {
                        return new ItemPriceSpaceBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_price_space is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMPRICESPACEDETAIL: {
                    if ("layout/item_price_space_detail_0".equals(tag)) {
                        return new ItemPriceSpaceDetailBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_price_space_detail is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMPRODUCTITEM: {
                    if ("layout/item_product_item_0".equals(tag)) {
                        return new ItemProductItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_product_item is invalid. Received: " + tag);
                }
                // Code 148. item_product_list is one of four product_list layouts, and each is
                // matched only by its own prefix and name.
                case  LAYOUT_ITEMPRODUCTLIST: {
                    if ("layout/item_product_list_0".equals(tag)) {
                        return new ItemProductListBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_product_list is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMPRODUCTSTATEITEM: {
                    if ("layout/item_product_state_item_0".equals(tag)) {
                        return new ItemProductStateItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_product_state_item is invalid. Received: " + tag);
                }
                // Codes 150 and 151 are item_product_tag and its "_detail" form. They are
                // unrelated to the search and select tag layouts at 155, 156 and 158.
                case  LAYOUT_ITEMPRODUCTTAG: {
                    if ("layout/item_product_tag_0".equals(tag)) {
                        return new kq(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_product_tag is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMPRODUCTTAGDETAIL: {
                    if ("layout/item_product_tag_detail_0".equals(tag)) {
                        return new ks(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_product_tag_detail is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMPROERTY: {
                    if ("layout/item_proerty_0".equals(tag)) {
                        return new ku(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_proerty is invalid. Received: " + tag);
                }
                // Codes 153 and 154 are the item_sample_ layouts; view_sample_menu at 183 is
                // matched separately.
                case  LAYOUT_ITEMSAMPLEADD: {
                    if ("layout/item_sample_add_0".equals(tag)) {
                        return new kw(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_sample_add is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMSAMPLESTATIS: {
                    if ("layout/item_sample_statis_0".equals(tag)) {
                        return new ky(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_sample_statis is invalid. Received: " + tag);
                }
                // Code 155. "layout/item_search_tag_view_0" does not equal this case's literal
                // even though it begins with it; it is handled at 156.
                case  LAYOUT_ITEMSEARCHTAG: {
                    if ("layout/item_search_tag_0".equals(tag)) {
                        return new la(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_search_tag is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMSEARCHTAGVIEW: {
                    if ("layout/item_search_tag_view_0".equals(tag)) {
                        return new lc(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_search_tag_view is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMSELECTLOGISTICSADDRESS: {
                    if ("layout/item_select_logistics_address_0".equals(tag)) {
                        return new le(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_select_logistics_address is invalid. Received: " + tag);
                }
                // Code 158. item_select_tag is an item layout; dialog_select_tag at 72 has a
                // different tag and class.
                case  LAYOUT_ITEMSELECTTAG: {
                    if ("layout/item_select_tag_0".equals(tag)) {
                        return new lg(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_select_tag is invalid. Received: " + tag);
                }
                // Code 159. item_selected_company sorts after item_select_tag because "_" comes
                // before "e".
                case  LAYOUT_ITEMSELECTEDCOMPANY: {
                    if ("layout/item_selected_company_0".equals(tag)) {
                        return new li(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_selected_company is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMSELECTEDROLE: {
                    if ("layout/item_selected_role_0".equals(tag)) {
                        return new lk(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_selected_role is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMSHOPPINGGUIDE: {
                    if ("layout/item_shopping_guide_0".equals(tag)) {
                        return new lm(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_shopping_guide is invalid. Received: " + tag);
                }
                // Code 162, item_solution, is unrelated in this table to activity_space_solution
                // at 58; their tags differ in both prefix and name.
                case  LAYOUT_ITEMSOLUTION: {
                    if ("layout/item_solution_0".equals(tag)) {
                        return new lo(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_solution is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMSPECSIMAGE: {
                    if ("layout/item_specs_image_0".equals(tag)) {
                        return new lq(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_specs_image is invalid. Received: " + tag);
                }
                // Code 164. item_switch_company has the same ending as activity_switch_company at
                // 60, but their tags differ in prefix, so neither can pass the other's check.
                case  LAYOUT_ITEMSWITCHCOMPANY: {
                    if ("layout/item_switch_company_0".equals(tag)) {
                        return new ls(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_switch_company is invalid. Received: " + tag);
                }
                // Code 165. The expected tag is "layout/item_textview_0", and the name is written
                // without an underscore inside "textview".
                case  LAYOUT_ITEMTEXTVIEW: {
                    if ("layout/item_textview_0".equals(tag)) {
                        return new lu(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_textview is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMUPDATEPRICEPRODUCT: {
                    if ("layout/item_update_price_product_0".equals(tag)) {
                        return new lw(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_update_price_product is invalid. Received: " + tag);
                }
                // Code 167. The tag "layout/item_vertical_image2_0" belongs to 168 and fails this
                // check.
                case  LAYOUT_ITEMVERTICALIMAGE: {
                    if ("layout/item_vertical_image_0".equals(tag)) {
                        return new ma(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_vertical_image is invalid. Received: " + tag);
                }
                // Code 168 is the last item layout; view layouts take 169 to 185.
                case  LAYOUT_ITEMVERTICALIMAGE2: {
                    if ("layout/item_vertical_image2_0".equals(tag)) {
                        return new ly(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_vertical_image2 is invalid. Received: " + tag);
                }
                // Code 169 begins the view_ layouts, matched by the same "layout/<name>_0" rule.
                case  LAYOUT_VIEWACTIVITYTITLE: {
                    if ("layout/view_activity_title_0".equals(tag)) {
                        return new mc(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_activity_title is invalid. Received: " + tag);
                }
                case  LAYOUT_VIEWDOCUMENTJSONDATA: {
                    if ("layout/view_document_json_data_0".equals(tag)) {
                        return new me_2(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_document_json_data is invalid. Received: " + tag);
                }
                // Code 171. view_empty_footer is separate from the footer layouts at 81 to 83 and
                // has its own tag.
                case  LAYOUT_VIEWEMPTYFOOTER: {
                    if ("layout/view_empty_footer_0".equals(tag)) {
                        return new mg(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_empty_footer is invalid. Received: " + tag);
                }
                case  LAYOUT_VIEWGRIDMENU: {
                    if ("layout/view_grid_menu_0".equals(tag)) {
                        return new mi(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_grid_menu is invalid. Received: " + tag);
                }
                // Codes 173 and 174 are the two view_header_ layouts, each checked against its own
                // tag.
                case  LAYOUT_VIEWHEADERBRAND: {
                    if ("layout/view_header_brand_0".equals(tag)) {
                        return new mk(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_header_brand is invalid. Received: " + tag);
                }
                case  LAYOUT_VIEWHEADERPLATFORM: {
                    if ("layout/view_header_platform_0".equals(tag)) {
                        return new mm(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_header_platform is invalid. Received: " + tag);
                }
                case  LAYOUT_VIEWHORIZONTALMENU: {
                    if ("layout/view_horizontal_menu_0".equals(tag)) {
                        return new mo(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_horizontal_menu is invalid. Received: " + tag);
                }
                // Codes 176 to 178 are the view_main_ layouts. view_main_fast_menu at 177 is
                // separate from item_fast_menu at 108.
                case  LAYOUT_VIEWMAINBANNER: {
                    if ("layout/view_main_banner_0".equals(tag)) {
                        return new mq(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_main_banner is invalid. Received: " + tag);
                }
                case  LAYOUT_VIEWMAINFASTMENU: {
                    if ("layout/view_main_fast_menu_0".equals(tag)) {
                        return new ms(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_main_fast_menu is invalid. Received: " + tag);
                }
                case  LAYOUT_VIEWMAINPRODUCTLIST: {
                    if ("layout/view_main_product_list_0".equals(tag)) {
                        return new mu(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_main_product_list is invalid. Received: " + tag);
                }
                // Codes 179 to 182 are the view_product_ layouts. view_product_detail at 180 is
                // yet another resource, separate from the product detail layouts at 38 and 86.
                case  LAYOUT_VIEWPRODUCTACTION: {
                    if ("layout/view_product_action_0".equals(tag)) {
                        return new mw(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_product_action is invalid. Received: " + tag);
                }
                case  LAYOUT_VIEWPRODUCTDETAIL: {
                    if ("layout/view_product_detail_0".equals(tag)) {
                        return new my(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_product_detail is invalid. Received: " + tag);
                }
                case  LAYOUT_VIEWPRODUCTDIRECTION: {
                    if ("layout/view_product_direction_0".equals(tag)) {
                        return new na(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_product_direction is invalid. Received: " + tag);
                }
                case  LAYOUT_VIEWPRODUCTFANMENU: {
                    if ("layout/view_product_fan_menu_0".equals(tag)) {
                        return new nc(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_product_fan_menu is invalid. Received: " + tag);
                }
                // Code 183. view_sample_menu is the view form, separate from the item_sample_
                // layouts at 153 and 154.
                case  LAYOUT_VIEWSAMPLEMENU: {
                    if ("layout/view_sample_menu_0".equals(tag)) {
                        return new ne(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_sample_menu is invalid. Received: " + tag);
                }
                // Code 184. view_share_view is separate from dialog_share_view_2 at 77.
                case  LAYOUT_VIEWSHAREVIEW: {
                    if ("layout/view_share_view_0".equals(tag)) {
                        return new ng(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_share_view is invalid. Received: " + tag);
                }
                // Code 185, the highest code and the last case. A layout added later needs a
                // constant, entries in both tables and a case like this one.
                case  LAYOUT_VIEWSINGLEMENU: {
                    if ("layout/view_single_menu_0".equals(tag)) {
                        return new ni(component, view);
                    }
                    // Like every case, this one ends in a throw rather than a break, so for a
                    // known code control never leaves the switch normally.
                    throw new IllegalArgumentException("The tag for view_single_menu is invalid. Received: " + tag);
                }
            }
        }
        // Reached only for a layoutId with no code, which tells the caller that this mapper does
        // not handle the layout.
        return null;
    }

    /**
     * Multi-root form of the lookup. It checks its input the way the single-view form does but
     * never constructs anything, so every path either returns null or throws.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // A null or empty array returns null before any lookup, so views[0] is present whenever it
        // is read below.
        if(views == null || views.length == 0) {
            return null;
        }
        // Same table lookup as the single-view method; 0 means the layout is unknown, and the tag
        // check is skipped.
        int localizedLayoutId = layoutIdToCode.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only the first view's tag is checked; the other views in the array are not
            // inspected. A null first element fails at getTag.
            final Object tag = views[0].getTag();
            if(tag == null) {
                // A known layout with an untagged first view still throws here, even though the
                // method returns null for every other outcome.
                throw new RuntimeException("view must have a tag");
            }
        }
        // None of these layouts is bound from multiple root views.
        return null;
    }

    /**
     * Reverse lookup from a root tag to its R.layout id. The id it returns is the kind of key that
     * getDataBinder's layoutIdToCode lookup expects.
     */
    @Override
    public int getLayoutId(String tag) {
        // Null is answered with 0 here, before LayoutTagHolder is touched, so a null tag never
        // causes the holder's map to be built.
        if (tag == null) {
            return 0;
        }
        // The first access to LayoutTagHolder.tagToLayoutId runs the holder's static block and
        // fills all 188 entries. Example: "layout-v26/activity_product_search_list_0" and
        // "layout/activity_product_search_list_0" both give R.layout.activity_product_search_list.
        Integer tmpVal = LayoutTagHolder.tagToLayoutId.get(tag);
        // A tag that is not in the map makes HashMap.get return null, which is reported as 0;
        // otherwise the Integer is unboxed. Android never assigns 0 as a resource id, so 0
        // reliably means not found.
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * Returns null for every localId, so this mapper supplies no name for any id passed to it.
     */
    @Override
    public String convertBrIdToString(int localId) {
        return null;
    }

    /**
     * Lists further mappers for the data binding library to register next to this one. Every call
     * builds a fresh list with fresh instances.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Capacity 2 matches the two add calls below, so the list does not grow while it is
        // filled.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
        // The library's merged mapper consults each registered mapper in turn. A layout for which
        // this class returns null or 0 can therefore still be answered by one of the objects added
        // here.
        result.add(new android.support.v4.app.bh.a());
        result.add(new android.support.v4.app.dp.a());
        return result;
    }
}
