/*
 * Maps Android layout resource ids to data-binding classes for the data-binding library. A static
 * SparseIntArray turns each R.layout id into a dense internal id from 1 to 76. getDataBinder uses
 * that internal id to pick one of two switch methods. Each switch case checks the root view's tag
 * against its expected "layout/<name>_0" string before it constructs the matching binding.
 * getLayoutId goes the other way, from a tag string to an R.layout id, through a HashMap in a
 * nested holder class. The id table, the two switch methods and that HashMap must list the same
 * layouts with identical tag strings.
 */
package com.dorvatia.hfszbbb;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorvatia.hfszbbb.databinding.AcAboutBindingImpl;
import com.dorvatia.hfszbbb.databinding.AcAddClaBindingImpl;
import com.dorvatia.hfszbbb.databinding.AcDrawBindingImpl;
import com.dorvatia.hfszbbb.databinding.AcKaitongSuccBindingImpl;
import com.dorvatia.hfszbbb.databinding.AcMainBindingImpl;
import com.dorvatia.hfszbbb.databinding.AcMaterialBindingImpl;
import com.dorvatia.hfszbbb.databinding.AcMeBindingImpl;
import com.dorvatia.hfszbbb.databinding.AcMyDengluBindingImpl;
import com.dorvatia.hfszbbb.databinding.AcMyEventDatBindingImpl;
import com.dorvatia.hfszbbb.databinding.AcMyEventEditBindingImpl;
import com.dorvatia.hfszbbb.databinding.AcMySetCenterBindingImpl;
import com.dorvatia.hfszbbb.databinding.AcMyWebBindingImpl;
import com.dorvatia.hfszbbb.databinding.AcMyWelcBindingImpl;
import com.dorvatia.hfszbbb.databinding.AcMyYijianBindingImpl;
import com.dorvatia.hfszbbb.databinding.AcMyZujianBindingImpl;
import com.dorvatia.hfszbbb.databinding.AcYijianSuccBindingImpl;
import com.dorvatia.hfszbbb.databinding.ActivityAboutBindingImpl;
import com.dorvatia.hfszbbb.databinding.ActivityClassifyBindingImpl;
import com.dorvatia.hfszbbb.databinding.ActivityMainBindingImpl;
import com.dorvatia.hfszbbb.databinding.ActivityMemberCenterBindingImpl;
import com.dorvatia.hfszbbb.databinding.ActivityMessageBindingImpl;
import com.dorvatia.hfszbbb.databinding.ActivityRecordAddBindingImpl;
import com.dorvatia.hfszbbb.databinding.ActivityRecordDetailBindingImpl;
import com.dorvatia.hfszbbb.databinding.ActivityRecordEditBindingImpl;
import com.dorvatia.hfszbbb.databinding.ActivitySplashBindingImpl;
import com.dorvatia.hfszbbb.databinding.ActivityWebBindingImpl;
import com.dorvatia.hfszbbb.databinding.ActivityWorksBindingImpl;
import com.dorvatia.hfszbbb.databinding.DialogProvicyBindingImpl;
import com.dorvatia.hfszbbb.databinding.DialogShowDrawLineBindingImpl;
import com.dorvatia.hfszbbb.databinding.DialogShowDrawMaterialBindingImpl;
import com.dorvatia.hfszbbb.databinding.DialogShowDrawPictureBindingImpl;
import com.dorvatia.hfszbbb.databinding.DialogShowDrawShapeBindingImpl;
import com.dorvatia.hfszbbb.databinding.DlDateBindingImpl;
import com.dorvatia.hfszbbb.databinding.DlEditFenleiBindingImpl;
import com.dorvatia.hfszbbb.databinding.DlFenleiBindingImpl;
import com.dorvatia.hfszbbb.databinding.DlLogoutBindingImpl;
import com.dorvatia.hfszbbb.databinding.DlMyDelBindingImpl;
import com.dorvatia.hfszbbb.databinding.DlMyPrivBindingImpl;
import com.dorvatia.hfszbbb.databinding.DlSamedBindingImpl;
import com.dorvatia.hfszbbb.databinding.DlTimeBindingImpl;
import com.dorvatia.hfszbbb.databinding.DlZhuxiaoBindingImpl;
import com.dorvatia.hfszbbb.databinding.FgMyCalBindingImpl;
import com.dorvatia.hfszbbb.databinding.FgMyMainBindingImpl;
import com.dorvatia.hfszbbb.databinding.FlowClassifyBindingImpl;
import com.dorvatia.hfszbbb.databinding.FragmentCalendarBindingImpl;
import com.dorvatia.hfszbbb.databinding.FragmentDrawBindingImpl;
import com.dorvatia.hfszbbb.databinding.FragmentMainBindingImpl;
import com.dorvatia.hfszbbb.databinding.FragmentMeBindingImpl;
import com.dorvatia.hfszbbb.databinding.ItFenleiBindingImpl;
import com.dorvatia.hfszbbb.databinding.ItGaiFenleiBindingImpl;
import com.dorvatia.hfszbbb.databinding.ItJiluBindingImpl;
import com.dorvatia.hfszbbb.databinding.ItMyBgBindingImpl;
import com.dorvatia.hfszbbb.databinding.ItemBgChangeBindingImpl;
import com.dorvatia.hfszbbb.databinding.ItemCalendarEventBindingImpl;
import com.dorvatia.hfszbbb.databinding.ItemFlowBindingImpl;
import com.dorvatia.hfszbbb.databinding.ItemMainClassifyBindingImpl;
import com.dorvatia.hfszbbb.databinding.ItemMainRecordBindingImpl;
import com.dorvatia.hfszbbb.databinding.ItemMainRecordGridBindingImpl;
import com.dorvatia.hfszbbb.databinding.ItemVpVipBindingImpl;
import com.dorvatia.hfszbbb.databinding.ItemWorkBindingImpl;
import com.dorvatia.hfszbbb.databinding.ListItemColorBindingImpl;
import com.dorvatia.hfszbbb.databinding.ListItemImgBindingImpl;
import com.dorvatia.hfszbbb.databinding.ListItemMaterialBindingImpl;
import com.dorvatia.hfszbbb.databinding.ListItemMaterialListBindingImpl;
import com.dorvatia.hfszbbb.databinding.ListItemMaterialTypeBindingImpl;
import com.dorvatia.hfszbbb.databinding.PopChangeBgBindingImpl;
import com.dorvatia.hfszbbb.databinding.PopChooseClassifyBindingImpl;
import com.dorvatia.hfszbbb.databinding.PopChooseDayBindingImpl;
import com.dorvatia.hfszbbb.databinding.PopChooseSameBindingImpl;
import com.dorvatia.hfszbbb.databinding.PopChooseTimeBindingImpl;
import com.dorvatia.hfszbbb.databinding.PopChooseTypeBindingImpl;
import com.dorvatia.hfszbbb.databinding.PopPersonInfoBindingImpl;
import com.dorvatia.hfszbbb.databinding.PopWxLoginBindingImpl;
import com.dorvatia.hfszbbb.databinding.PpAddBindingImpl;
import com.dorvatia.hfszbbb.databinding.PpKaitongBindingImpl;
import com.dorvatia.hfszbbb.databinding.PpMyChangeBgBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * All state is static, filled once by static initializers and only read afterwards. An instance
 * has no fields of its own, so every instance answers every lookup the same way.
 * collectDependencies adds a second mapper from the data-binding library to its result.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal ids start at 1, not 0. SparseIntArray.get returns 0 for a key it does not hold, and
   * getDataBinder treats only values above 0 as a known layout. An id of 0 would therefore look
   * the same as a layout that is not registered here.
   */
  private static final int LAYOUT_ACABOUT = 1;

  private static final int LAYOUT_ACADDCLA = 2;

  private static final int LAYOUT_ACDRAW = 3;

  private static final int LAYOUT_ACKAITONGSUCC = 4;

  private static final int LAYOUT_ACMAIN = 5;

  private static final int LAYOUT_ACMATERIAL = 6;

  private static final int LAYOUT_ACME = 7;

  private static final int LAYOUT_ACMYDENGLU = 8;

  private static final int LAYOUT_ACMYEVENTDAT = 9;

  private static final int LAYOUT_ACMYEVENTEDIT = 10;

  private static final int LAYOUT_ACMYSETCENTER = 11;

  private static final int LAYOUT_ACMYWEB = 12;

  private static final int LAYOUT_ACMYWELC = 13;

  private static final int LAYOUT_ACMYYIJIAN = 14;

  private static final int LAYOUT_ACMYZUJIAN = 15;

  private static final int LAYOUT_ACYIJIANSUCC = 16;

  /**
   * The constants run in alphabetical order of layout name, so the activity_ layouts come after
   * every ac_ layout: '_' sorts before 't'. The numbers are private to this class, so renumbering
   * only needs the id table and the switch cases to keep agreeing.
   */
  private static final int LAYOUT_ACTIVITYABOUT = 17;

  private static final int LAYOUT_ACTIVITYCLASSIFY = 18;

  private static final int LAYOUT_ACTIVITYMAIN = 19;

  private static final int LAYOUT_ACTIVITYMEMBERCENTER = 20;

  private static final int LAYOUT_ACTIVITYMESSAGE = 21;

  private static final int LAYOUT_ACTIVITYRECORDADD = 22;

  private static final int LAYOUT_ACTIVITYRECORDDETAIL = 23;

  private static final int LAYOUT_ACTIVITYRECORDEDIT = 24;

  private static final int LAYOUT_ACTIVITYSPLASH = 25;

  private static final int LAYOUT_ACTIVITYWEB = 26;

  private static final int LAYOUT_ACTIVITYWORKS = 27;

  private static final int LAYOUT_DIALOGPROVICY = 28;

  private static final int LAYOUT_DIALOGSHOWDRAWLINE = 29;

  private static final int LAYOUT_DIALOGSHOWDRAWMATERIAL = 30;

  private static final int LAYOUT_DIALOGSHOWDRAWPICTURE = 31;

  private static final int LAYOUT_DIALOGSHOWDRAWSHAPE = 32;

  private static final int LAYOUT_DLDATE = 33;

  private static final int LAYOUT_DLEDITFENLEI = 34;

  private static final int LAYOUT_DLFENLEI = 35;

  private static final int LAYOUT_DLLOGOUT = 36;

  private static final int LAYOUT_DLMYDEL = 37;

  private static final int LAYOUT_DLMYPRIV = 38;

  private static final int LAYOUT_DLSAMED = 39;

  private static final int LAYOUT_DLTIME = 40;

  private static final int LAYOUT_DLZHUXIAO = 41;

  private static final int LAYOUT_FGMYCAL = 42;

  private static final int LAYOUT_FGMYMAIN = 43;

  private static final int LAYOUT_FLOWCLASSIFY = 44;

  private static final int LAYOUT_FRAGMENTCALENDAR = 45;

  private static final int LAYOUT_FRAGMENTDRAW = 46;

  private static final int LAYOUT_FRAGMENTMAIN = 47;

  private static final int LAYOUT_FRAGMENTME = 48;

  private static final int LAYOUT_ITFENLEI = 49;

  /**
   * Id 50 is the last id in the first block: (50 - 1) / 50 = 0, so internalGetViewDataBinding0
   * handles it.
   */
  private static final int LAYOUT_ITGAIFENLEI = 50;

  /**
   * Id 51 starts the second block: (51 - 1) / 50 = 1 sends it to internalGetViewDataBinding1. That
   * is why the it_jilu case opens the second method instead of closing the first.
   */
  private static final int LAYOUT_ITJILU = 51;

  private static final int LAYOUT_ITMYBG = 52;

  private static final int LAYOUT_ITEMBGCHANGE = 53;

  private static final int LAYOUT_ITEMCALENDAREVENT = 54;

  private static final int LAYOUT_ITEMFLOW = 55;

  private static final int LAYOUT_ITEMMAINCLASSIFY = 56;

  private static final int LAYOUT_ITEMMAINRECORD = 57;

  private static final int LAYOUT_ITEMMAINRECORDGRID = 58;

  private static final int LAYOUT_ITEMVPVIP = 59;

  private static final int LAYOUT_ITEMWORK = 60;

  private static final int LAYOUT_LISTITEMCOLOR = 61;

  private static final int LAYOUT_LISTITEMIMG = 62;

  private static final int LAYOUT_LISTITEMMATERIAL = 63;

  private static final int LAYOUT_LISTITEMMATERIALLIST = 64;

  private static final int LAYOUT_LISTITEMMATERIALTYPE = 65;

  private static final int LAYOUT_POPCHANGEBG = 66;

  private static final int LAYOUT_POPCHOOSECLASSIFY = 67;

  private static final int LAYOUT_POPCHOOSEDAY = 68;

  private static final int LAYOUT_POPCHOOSESAME = 69;

  private static final int LAYOUT_POPCHOOSETIME = 70;

  private static final int LAYOUT_POPCHOOSETYPE = 71;

  private static final int LAYOUT_POPPERSONINFO = 72;

  private static final int LAYOUT_POPWXLOGIN = 73;

  private static final int LAYOUT_PPADD = 74;

  private static final int LAYOUT_PPKAITONG = 75;

  /**
   * 76 is the highest id and also the entry count used to size both lookup tables. A new layout
   * would take id 77, which still falls in block 1 (76 / 50 = 1). Id 101 would give block 2, and
   * the dispatcher has no case for that, so getDataBinder would return null for it.
   */
  private static final int LAYOUT_PPMYCHANGEBG = 76;

  /**
   * Keys are R.layout resource ids and values are the internal ids above. The initial capacity of
   * 76 equals the number of puts in the static block below. After class initialization the table
   * is only read, by both getDataBinder overloads.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(76);

  static {
    // This block runs once, when the class is initialized, before any method here can read the
    // table. put replaces an existing key, so a repeated R.layout id would keep only its later
    // internal id and lose the earlier mapping.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ac_about, LAYOUT_ACABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ac_add_cla, LAYOUT_ACADDCLA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ac_draw, LAYOUT_ACDRAW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ac_kaitong_succ, LAYOUT_ACKAITONGSUCC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ac_main, LAYOUT_ACMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ac_material, LAYOUT_ACMATERIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ac_me, LAYOUT_ACME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ac_my_denglu, LAYOUT_ACMYDENGLU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ac_my_event_dat, LAYOUT_ACMYEVENTDAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ac_my_event_edit, LAYOUT_ACMYEVENTEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ac_my_set_center, LAYOUT_ACMYSETCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ac_my_web, LAYOUT_ACMYWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ac_my_welc, LAYOUT_ACMYWELC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ac_my_yijian, LAYOUT_ACMYYIJIAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ac_my_zujian, LAYOUT_ACMYZUJIAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ac_yijian_succ, LAYOUT_ACYIJIANSUCC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_about, LAYOUT_ACTIVITYABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_classify, LAYOUT_ACTIVITYCLASSIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_member_center, LAYOUT_ACTIVITYMEMBERCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_message, LAYOUT_ACTIVITYMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_record_add, LAYOUT_ACTIVITYRECORDADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_record_detail, LAYOUT_ACTIVITYRECORDDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_record_edit, LAYOUT_ACTIVITYRECORDEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web, LAYOUT_ACTIVITYWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_works, LAYOUT_ACTIVITYWORKS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_provicy, LAYOUT_DIALOGPROVICY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_show_draw_line, LAYOUT_DIALOGSHOWDRAWLINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_show_draw_material, LAYOUT_DIALOGSHOWDRAWMATERIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_show_draw_picture, LAYOUT_DIALOGSHOWDRAWPICTURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_show_draw_shape, LAYOUT_DIALOGSHOWDRAWSHAPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dl_date, LAYOUT_DLDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dl_edit_fenlei, LAYOUT_DLEDITFENLEI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dl_fenlei, LAYOUT_DLFENLEI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dl_logout, LAYOUT_DLLOGOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dl_my_del, LAYOUT_DLMYDEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dl_my_priv, LAYOUT_DLMYPRIV);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dl_samed, LAYOUT_DLSAMED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dl_time, LAYOUT_DLTIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dl_zhuxiao, LAYOUT_DLZHUXIAO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fg_my_cal, LAYOUT_FGMYCAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fg_my_main, LAYOUT_FGMYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.flow_classify, LAYOUT_FLOWCLASSIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_calendar, LAYOUT_FRAGMENTCALENDAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_draw, LAYOUT_FRAGMENTDRAW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_main, LAYOUT_FRAGMENTMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_me, LAYOUT_FRAGMENTME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.it_fenlei, LAYOUT_ITFENLEI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.it_gai_fenlei, LAYOUT_ITGAIFENLEI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.it_jilu, LAYOUT_ITJILU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.it_my_bg, LAYOUT_ITMYBG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bg_change, LAYOUT_ITEMBGCHANGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_calendar_event, LAYOUT_ITEMCALENDAREVENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_flow, LAYOUT_ITEMFLOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_main_classify, LAYOUT_ITEMMAINCLASSIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_main_record, LAYOUT_ITEMMAINRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_main_record_grid, LAYOUT_ITEMMAINRECORDGRID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_vp_vip, LAYOUT_ITEMVPVIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_work, LAYOUT_ITEMWORK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_color, LAYOUT_LISTITEMCOLOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_img, LAYOUT_LISTITEMIMG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_material, LAYOUT_LISTITEMMATERIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_material_list, LAYOUT_LISTITEMMATERIALLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_material_type, LAYOUT_LISTITEMMATERIALTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_change_bg, LAYOUT_POPCHANGEBG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_choose_classify, LAYOUT_POPCHOOSECLASSIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_choose_day, LAYOUT_POPCHOOSEDAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_choose_same, LAYOUT_POPCHOOSESAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_choose_time, LAYOUT_POPCHOOSETIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_choose_type, LAYOUT_POPCHOOSETYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_person_info, LAYOUT_POPPERSONINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_wx_login, LAYOUT_POPWXLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pp_add, LAYOUT_PPADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pp_kaitong, LAYOUT_PPKAITONG);
    // The order of the puts has no effect on lookups, because SparseIntArray keeps its keys sorted
    // and finds them by binary search. A layout left out of this table makes getDataBinder return
    // null even if it has a switch case below.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pp_my_change_bg, LAYOUT_PPMYCHANGEBG);
  }

  /**
   * Builds the binding for internal ids 1 to 50. The caller passes an id already translated from
   * R.layout and a tag already checked to be non-null. Each case compares the tag with the single
   * string for its layout and, on a match, constructs that layout's binding from the given
   * component and view. A mismatch throws IllegalArgumentException naming the layout and the
   * received tag; it never tries another case.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Switches on the internal id, not the R.layout id. An id outside 1 to 50 matches no case and
    // reaches the return null at the end.
    switch(internalId) {
      case  LAYOUT_ACABOUT: {
        // The literal is the receiver of equals, so a null tag would compare unequal and lead to
        // the exception below rather than to a NullPointerException. The tag is typed Object, so a
        // non-String tag, such as an Integer, also fails the check.
        if ("layout/ac_about_0".equals(tag)) {
          return new AcAboutBindingImpl(component, view);
        }
        // Every case ends in either a return or this throw. No case can therefore fall through
        // into the next, even though none uses break.
        throw new IllegalArgumentException("The tag for ac_about is invalid. Received: " + tag);
      }
      case  LAYOUT_ACADDCLA: {
        if ("layout/ac_add_cla_0".equals(tag)) {
          return new AcAddClaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ac_add_cla is invalid. Received: " + tag);
      }
      case  LAYOUT_ACDRAW: {
        if ("layout/ac_draw_0".equals(tag)) {
          return new AcDrawBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ac_draw is invalid. Received: " + tag);
      }
      case  LAYOUT_ACKAITONGSUCC: {
        if ("layout/ac_kaitong_succ_0".equals(tag)) {
          return new AcKaitongSuccBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ac_kaitong_succ is invalid. Received: " + tag);
      }
      case  LAYOUT_ACMAIN: {
        if ("layout/ac_main_0".equals(tag)) {
          return new AcMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ac_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ACMATERIAL: {
        if ("layout/ac_material_0".equals(tag)) {
          return new AcMaterialBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ac_material is invalid. Received: " + tag);
      }
      case  LAYOUT_ACME: {
        if ("layout/ac_me_0".equals(tag)) {
          return new AcMeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ac_me is invalid. Received: " + tag);
      }
      case  LAYOUT_ACMYDENGLU: {
        if ("layout/ac_my_denglu_0".equals(tag)) {
          return new AcMyDengluBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ac_my_denglu is invalid. Received: " + tag);
      }
      case  LAYOUT_ACMYEVENTDAT: {
        if ("layout/ac_my_event_dat_0".equals(tag)) {
          return new AcMyEventDatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ac_my_event_dat is invalid. Received: " + tag);
      }
      case  LAYOUT_ACMYEVENTEDIT: {
        if ("layout/ac_my_event_edit_0".equals(tag)) {
          return new AcMyEventEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ac_my_event_edit is invalid. Received: " + tag);
      }
      case  LAYOUT_ACMYSETCENTER: {
        if ("layout/ac_my_set_center_0".equals(tag)) {
          return new AcMySetCenterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ac_my_set_center is invalid. Received: " + tag);
      }
      case  LAYOUT_ACMYWEB: {
        if ("layout/ac_my_web_0".equals(tag)) {
          return new AcMyWebBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ac_my_web is invalid. Received: " + tag);
      }
      case  LAYOUT_ACMYWELC: {
        if ("layout/ac_my_welc_0".equals(tag)) {
          return new AcMyWelcBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ac_my_welc is invalid. Received: " + tag);
      }
      case  LAYOUT_ACMYYIJIAN: {
        if ("layout/ac_my_yijian_0".equals(tag)) {
          return new AcMyYijianBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ac_my_yijian is invalid. Received: " + tag);
      }
      case  LAYOUT_ACMYZUJIAN: {
        if ("layout/ac_my_zujian_0".equals(tag)) {
          return new AcMyZujianBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ac_my_zujian is invalid. Received: " + tag);
      }
      case  LAYOUT_ACYIJIANSUCC: {
        if ("layout/ac_yijian_succ_0".equals(tag)) {
          return new AcYijianSuccBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ac_yijian_succ is invalid. Received: " + tag);
      }
      // activity_about and ac_about are separate layouts with ids 17 and 1 and different tag
      // strings. A view tagged for one is rejected by the other's case.
      case  LAYOUT_ACTIVITYABOUT: {
        if ("layout/activity_about_0".equals(tag)) {
          return new ActivityAboutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_about is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCLASSIFY: {
        if ("layout/activity_classify_0".equals(tag)) {
          return new ActivityClassifyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_classify is invalid. Received: " + tag);
      }
      // activity_main (id 19) and ac_main (id 5) work the same way. Each accepts only its own
      // exact tag string, so a view tagged for one fails in the other's case.
      case  LAYOUT_ACTIVITYMAIN: {
        if ("layout/activity_main_0".equals(tag)) {
          return new ActivityMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMEMBERCENTER: {
        if ("layout/activity_member_center_0".equals(tag)) {
          return new ActivityMemberCenterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_member_center is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMESSAGE: {
        if ("layout/activity_message_0".equals(tag)) {
          return new ActivityMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_message is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRECORDADD: {
        if ("layout/activity_record_add_0".equals(tag)) {
          return new ActivityRecordAddBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_record_add is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRECORDDETAIL: {
        if ("layout/activity_record_detail_0".equals(tag)) {
          return new ActivityRecordDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_record_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRECORDEDIT: {
        if ("layout/activity_record_edit_0".equals(tag)) {
          return new ActivityRecordEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_record_edit is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSPLASH: {
        if ("layout/activity_splash_0".equals(tag)) {
          return new ActivitySplashBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWEB: {
        if ("layout/activity_web_0".equals(tag)) {
          return new ActivityWebBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_web is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWORKS: {
        if ("layout/activity_works_0".equals(tag)) {
          return new ActivityWorksBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_works is invalid. Received: " + tag);
      }
      // The tag literal and the layout name in the exception message must both match the layout's
      // entry in InnerLayoutIdLookup character for character. If they differ, getLayoutId would
      // accept a tag that this case rejects.
      case  LAYOUT_DIALOGPROVICY: {
        if ("layout/dialog_provicy_0".equals(tag)) {
          return new DialogProvicyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_provicy is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSHOWDRAWLINE: {
        if ("layout/dialog_show_draw_line_0".equals(tag)) {
          return new DialogShowDrawLineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_show_draw_line is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSHOWDRAWMATERIAL: {
        if ("layout/dialog_show_draw_material_0".equals(tag)) {
          return new DialogShowDrawMaterialBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_show_draw_material is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSHOWDRAWPICTURE: {
        if ("layout/dialog_show_draw_picture_0".equals(tag)) {
          return new DialogShowDrawPictureBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_show_draw_picture is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSHOWDRAWSHAPE: {
        if ("layout/dialog_show_draw_shape_0".equals(tag)) {
          return new DialogShowDrawShapeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_show_draw_shape is invalid. Received: " + tag);
      }
      case  LAYOUT_DLDATE: {
        if ("layout/dl_date_0".equals(tag)) {
          return new DlDateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dl_date is invalid. Received: " + tag);
      }
      case  LAYOUT_DLEDITFENLEI: {
        if ("layout/dl_edit_fenlei_0".equals(tag)) {
          return new DlEditFenleiBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dl_edit_fenlei is invalid. Received: " + tag);
      }
      case  LAYOUT_DLFENLEI: {
        if ("layout/dl_fenlei_0".equals(tag)) {
          return new DlFenleiBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dl_fenlei is invalid. Received: " + tag);
      }
      case  LAYOUT_DLLOGOUT: {
        if ("layout/dl_logout_0".equals(tag)) {
          return new DlLogoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dl_logout is invalid. Received: " + tag);
      }
      case  LAYOUT_DLMYDEL: {
        if ("layout/dl_my_del_0".equals(tag)) {
          return new DlMyDelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dl_my_del is invalid. Received: " + tag);
      }
      case  LAYOUT_DLMYPRIV: {
        if ("layout/dl_my_priv_0".equals(tag)) {
          return new DlMyPrivBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dl_my_priv is invalid. Received: " + tag);
      }
      case  LAYOUT_DLSAMED: {
        if ("layout/dl_samed_0".equals(tag)) {
          return new DlSamedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dl_samed is invalid. Received: " + tag);
      }
      case  LAYOUT_DLTIME: {
        if ("layout/dl_time_0".equals(tag)) {
          return new DlTimeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dl_time is invalid. Received: " + tag);
      }
      case  LAYOUT_DLZHUXIAO: {
        if ("layout/dl_zhuxiao_0".equals(tag)) {
          return new DlZhuxiaoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dl_zhuxiao is invalid. Received: " + tag);
      }
      case  LAYOUT_FGMYCAL: {
        if ("layout/fg_my_cal_0".equals(tag)) {
          return new FgMyCalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fg_my_cal is invalid. Received: " + tag);
      }
      case  LAYOUT_FGMYMAIN: {
        if ("layout/fg_my_main_0".equals(tag)) {
          return new FgMyMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fg_my_main is invalid. Received: " + tag);
      }
      case  LAYOUT_FLOWCLASSIFY: {
        if ("layout/flow_classify_0".equals(tag)) {
          return new FlowClassifyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for flow_classify is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCALENDAR: {
        if ("layout/fragment_calendar_0".equals(tag)) {
          return new FragmentCalendarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_calendar is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDRAW: {
        if ("layout/fragment_draw_0".equals(tag)) {
          return new FragmentDrawBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_draw is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMAIN: {
        if ("layout/fragment_main_0".equals(tag)) {
          return new FragmentMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_main is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTME: {
        if ("layout/fragment_me_0".equals(tag)) {
          return new FragmentMeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_me is invalid. Received: " + tag);
      }
      case  LAYOUT_ITFENLEI: {
        if ("layout/it_fenlei_0".equals(tag)) {
          return new ItFenleiBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for it_fenlei is invalid. Received: " + tag);
      }
      case  LAYOUT_ITGAIFENLEI: {
        if ("layout/it_gai_fenlei_0".equals(tag)) {
          return new ItGaiFenleiBindingImpl(component, view);
        }
        // it_gai_fenlei, id 50, is the last case here. Any id above 50 belongs to the second
        // method.
        throw new IllegalArgumentException("The tag for it_gai_fenlei is invalid. Received: " + tag);
      }
    }
    // Reached only for an id with no case in this method, for example 51 if passed in directly.
    // getDataBinder never passes such an id here, because its block arithmetic routes 51 and above
    // to the second method.
    return null;
  }

  /**
   * Same contract as internalGetViewDataBinding0, but for internal ids 51 to 76. The caller
   * guarantees a non-null tag. A registered id with the wrong tag throws IllegalArgumentException,
   * and an unregistered id returns null.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // The cases cover 26 consecutive ids, 51 through 76, in the same alphabetical order as the
    // constants.
    switch(internalId) {
      // Example: a view inflated from it_jilu reaches this case through R.layout.it_jilu → 51 →
      // block (51 - 1) / 50 = 1. It succeeds only if its tag equals "layout/it_jilu_0".
      case  LAYOUT_ITJILU: {
        if ("layout/it_jilu_0".equals(tag)) {
          return new ItJiluBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for it_jilu is invalid. Received: " + tag);
      }
      case  LAYOUT_ITMYBG: {
        if ("layout/it_my_bg_0".equals(tag)) {
          return new ItMyBgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for it_my_bg is invalid. Received: " + tag);
      }
      // it_my_bg and item_bg_change are separate layouts, ids 52 and 53, each with its own tag
      // string. A tag for one is rejected by the other's case.
      case  LAYOUT_ITEMBGCHANGE: {
        if ("layout/item_bg_change_0".equals(tag)) {
          return new ItemBgChangeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_bg_change is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCALENDAREVENT: {
        if ("layout/item_calendar_event_0".equals(tag)) {
          return new ItemCalendarEventBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_calendar_event is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFLOW: {
        if ("layout/item_flow_0".equals(tag)) {
          return new ItemFlowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_flow is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMAINCLASSIFY: {
        if ("layout/item_main_classify_0".equals(tag)) {
          return new ItemMainClassifyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_main_classify is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMAINRECORD: {
        if ("layout/item_main_record_0".equals(tag)) {
          return new ItemMainRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_main_record is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMAINRECORDGRID: {
        if ("layout/item_main_record_grid_0".equals(tag)) {
          return new ItemMainRecordGridBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_main_record_grid is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVPVIP: {
        if ("layout/item_vp_vip_0".equals(tag)) {
          return new ItemVpVipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_vp_vip is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMWORK: {
        if ("layout/item_work_0".equals(tag)) {
          return new ItemWorkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_work is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMCOLOR: {
        if ("layout/list_item_color_0".equals(tag)) {
          return new ListItemColorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_color is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMIMG: {
        if ("layout/list_item_img_0".equals(tag)) {
          return new ListItemImgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_img is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMMATERIAL: {
        if ("layout/list_item_material_0".equals(tag)) {
          return new ListItemMaterialBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_material is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMMATERIALLIST: {
        if ("layout/list_item_material_list_0".equals(tag)) {
          return new ListItemMaterialListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_material_list is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMMATERIALTYPE: {
        if ("layout/list_item_material_type_0".equals(tag)) {
          return new ListItemMaterialTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_material_type is invalid. Received: " + tag);
      }
      case  LAYOUT_POPCHANGEBG: {
        if ("layout/pop_change_bg_0".equals(tag)) {
          return new PopChangeBgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_change_bg is invalid. Received: " + tag);
      }
      case  LAYOUT_POPCHOOSECLASSIFY: {
        if ("layout/pop_choose_classify_0".equals(tag)) {
          return new PopChooseClassifyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_choose_classify is invalid. Received: " + tag);
      }
      case  LAYOUT_POPCHOOSEDAY: {
        if ("layout/pop_choose_day_0".equals(tag)) {
          return new PopChooseDayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_choose_day is invalid. Received: " + tag);
      }
      case  LAYOUT_POPCHOOSESAME: {
        if ("layout/pop_choose_same_0".equals(tag)) {
          return new PopChooseSameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_choose_same is invalid. Received: " + tag);
      }
      case  LAYOUT_POPCHOOSETIME: {
        if ("layout/pop_choose_time_0".equals(tag)) {
          return new PopChooseTimeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_choose_time is invalid. Received: " + tag);
      }
      case  LAYOUT_POPCHOOSETYPE: {
        if ("layout/pop_choose_type_0".equals(tag)) {
          return new PopChooseTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_choose_type is invalid. Received: " + tag);
      }
      case  LAYOUT_POPPERSONINFO: {
        if ("layout/pop_person_info_0".equals(tag)) {
          return new PopPersonInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_person_info is invalid. Received: " + tag);
      }
      // Like every other case, this one only compares the tag string and constructs the binding.
      // Nothing here depends on what the layout shows.
      case  LAYOUT_POPWXLOGIN: {
        if ("layout/pop_wx_login_0".equals(tag)) {
          return new PopWxLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_wx_login is invalid. Received: " + tag);
      }
      case  LAYOUT_PPADD: {
        if ("layout/pp_add_0".equals(tag)) {
          return new PpAddBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pp_add is invalid. Received: " + tag);
      }
      case  LAYOUT_PPKAITONG: {
        if ("layout/pp_kaitong_0".equals(tag)) {
          return new PpKaitongBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pp_kaitong is invalid. Received: " + tag);
      }
      // pp_my_change_bg has id 76, the highest registered id. A new layout added after it takes 77
      // and needs a case in this method.
      case  LAYOUT_PPMYCHANGEBG: {
        if ("layout/pp_my_change_bg_0".equals(tag)) {
          return new PpMyChangeBgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pp_my_change_bg is invalid. Received: " + tag);
      }
    }
    // Returns null for any id outside 51 to 76. Through getDataBinder this point is unreachable
    // for registered layouts, because each of ids 51 to 76 has a case above that returns or
    // throws.
    return null;
  }

  /**
   * Resolves a binding for a single root view. An unregistered layoutId returns null instead of
   * throwing, and the view's tag is not read in that case. A registered layoutId must come with a
   * tagged view. The tag is passed on unchanged to the switch method that does the exact string
   * check.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.it_jilu gives 51 and R.layout.ac_about gives 1. Any layout id never put in
    // the table gives SparseIntArray's default of 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A value of 0 means layoutId is not one of the 76 registered layouts. The method then skips
    // straight to the final null without touching the view.
    if(localizedLayoutId > 0) {
      // The root view's tag is the only thing this method uses to confirm which layout the view
      // came from. It is read once and handed to the chosen switch method.
      final Object tag = view.getTag();
      // A missing tag is reported as a RuntimeException before any block is chosen. Both switch
      // methods can therefore assume a non-null tag.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Ids are split into blocks of 50, one lookup method per block
      switch((localizedLayoutId - 1) / 50) {
        // Block 0 holds ids 1 to 50. Example: activity_main has id 19, and (19 - 1) / 50 = 0.
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        // Block 1 holds ids 51 to 100, of which only 51 to 76 exist. Example: pp_my_change_bg has
        // id 76, and (76 - 1) / 50 = 1.
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for an unregistered layoutId, or for a block number with no case in the switch
    // above.
    return null;
  }

  /**
   * Overload for a layout with several root views. A null or empty array returns null before
   * views[0] is read, so it cannot throw ArrayIndexOutOfBoundsException. For a registered layout,
   * the first view must have a tag or a RuntimeException is thrown. After that check, and for
   * unregistered layouts, control reaches the final return null, so no binding is built here.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same resource-id-to-internal-id table as the single-view overload, with the same
    // meaning for a result of 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first element's tag is examined; later elements of the array are never read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * The reverse of the switch methods: maps a tag string to its R.layout id, or to 0 when the
   * string is unknown. A null tag returns 0 immediately, so such a call does not initialize the
   * InnerLayoutIdLookup holder.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The first read of InnerLayoutIdLookup.sKeys runs that class's static block. The 76-entry map
    // is therefore built on the first real lookup, not when this mapper class is loaded. The match
    // is exact: "layout/ac_about_0" is found, but "layout/ac_about_1" or "ac_about" gives null.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing a null Integer would throw NullPointerException, hence the conditional. 0 is the
    // not-found result, the same default SparseIntArray gives for an unknown layout elsewhere in
    // this class.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Only id 0 has a name, "_all". SparseArray.get returns null for any other id, so callers
   * receive null rather than an exception for unknown ids.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return InnerBrLookup.sKeys.get(localId);
  }

  /**
   * Returns a new ArrayList on every call, holding one new instance of the base adapters mapper
   * from the data-binding library. The capacity of 1 matches that single entry.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Kept in its own nested class so that, by Java class-initialization rules, the array is created
   * only on first access to sKeys from convertBrIdToString.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 1 matches the single entry put below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // Id 0 paired with "_all" is the only entry, so 0 is the only id convertBrIdToString can
      // name.
      sKeys.put(0, "_all");
    }
  }

  /**
   * Lazily initialized holder for getLayoutId. Its keys are the same strings the switch cases
   * compare against, and its values are the R.layout ids also used as keys in
   * INTERNAL_LAYOUT_ID_LOOKUP. If a string here differed from its case, getLayoutId and
   * getDataBinder would disagree about the same view.
   */
  private static class InnerLayoutIdLookup {
    /**
     * HashMap keys are unique, so a second put with the same tag string would replace the first
     * layout id.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(76);

    static {
      // Each key has the form "layout/" + layout name + "_0". The same literal appears in the
      // switch case for that layout, and the value is the R.layout id that
      // INTERNAL_LAYOUT_ID_LOOKUP maps to the matching internal id.
      sKeys.put("layout/ac_about_0", R.layout.ac_about);
      sKeys.put("layout/ac_add_cla_0", R.layout.ac_add_cla);
      sKeys.put("layout/ac_draw_0", R.layout.ac_draw);
      sKeys.put("layout/ac_kaitong_succ_0", R.layout.ac_kaitong_succ);
      sKeys.put("layout/ac_main_0", R.layout.ac_main);
      sKeys.put("layout/ac_material_0", R.layout.ac_material);
      sKeys.put("layout/ac_me_0", R.layout.ac_me);
      sKeys.put("layout/ac_my_denglu_0", R.layout.ac_my_denglu);
      sKeys.put("layout/ac_my_event_dat_0", R.layout.ac_my_event_dat);
      sKeys.put("layout/ac_my_event_edit_0", R.layout.ac_my_event_edit);
      sKeys.put("layout/ac_my_set_center_0", R.layout.ac_my_set_center);
      sKeys.put("layout/ac_my_web_0", R.layout.ac_my_web);
      sKeys.put("layout/ac_my_welc_0", R.layout.ac_my_welc);
      sKeys.put("layout/ac_my_yijian_0", R.layout.ac_my_yijian);
      sKeys.put("layout/ac_my_zujian_0", R.layout.ac_my_zujian);
      sKeys.put("layout/ac_yijian_succ_0", R.layout.ac_yijian_succ);
      sKeys.put("layout/activity_about_0", R.layout.activity_about);
      sKeys.put("layout/activity_classify_0", R.layout.activity_classify);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_member_center_0", R.layout.activity_member_center);
      sKeys.put("layout/activity_message_0", R.layout.activity_message);
      sKeys.put("layout/activity_record_add_0", R.layout.activity_record_add);
      sKeys.put("layout/activity_record_detail_0", R.layout.activity_record_detail);
      sKeys.put("layout/activity_record_edit_0", R.layout.activity_record_edit);
      sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
      sKeys.put("layout/activity_web_0", R.layout.activity_web);
      sKeys.put("layout/activity_works_0", R.layout.activity_works);
      sKeys.put("layout/dialog_provicy_0", R.layout.dialog_provicy);
      sKeys.put("layout/dialog_show_draw_line_0", R.layout.dialog_show_draw_line);
      sKeys.put("layout/dialog_show_draw_material_0", R.layout.dialog_show_draw_material);
      sKeys.put("layout/dialog_show_draw_picture_0", R.layout.dialog_show_draw_picture);
      sKeys.put("layout/dialog_show_draw_shape_0", R.layout.dialog_show_draw_shape);
      sKeys.put("layout/dl_date_0", R.layout.dl_date);
      sKeys.put("layout/dl_edit_fenlei_0", R.layout.dl_edit_fenlei);
      sKeys.put("layout/dl_fenlei_0", R.layout.dl_fenlei);
      sKeys.put("layout/dl_logout_0", R.layout.dl_logout);
      sKeys.put("layout/dl_my_del_0", R.layout.dl_my_del);
      sKeys.put("layout/dl_my_priv_0", R.layout.dl_my_priv);
      sKeys.put("layout/dl_samed_0", R.layout.dl_samed);
      sKeys.put("layout/dl_time_0", R.layout.dl_time);
      sKeys.put("layout/dl_zhuxiao_0", R.layout.dl_zhuxiao);
      sKeys.put("layout/fg_my_cal_0", R.layout.fg_my_cal);
      sKeys.put("layout/fg_my_main_0", R.layout.fg_my_main);
      sKeys.put("layout/flow_classify_0", R.layout.flow_classify);
      sKeys.put("layout/fragment_calendar_0", R.layout.fragment_calendar);
      sKeys.put("layout/fragment_draw_0", R.layout.fragment_draw);
      sKeys.put("layout/fragment_main_0", R.layout.fragment_main);
      sKeys.put("layout/fragment_me_0", R.layout.fragment_me);
      sKeys.put("layout/it_fenlei_0", R.layout.it_fenlei);
      sKeys.put("layout/it_gai_fenlei_0", R.layout.it_gai_fenlei);
      sKeys.put("layout/it_jilu_0", R.layout.it_jilu);
      sKeys.put("layout/it_my_bg_0", R.layout.it_my_bg);
      sKeys.put("layout/item_bg_change_0", R.layout.item_bg_change);
      sKeys.put("layout/item_calendar_event_0", R.layout.item_calendar_event);
      sKeys.put("layout/item_flow_0", R.layout.item_flow);
      sKeys.put("layout/item_main_classify_0", R.layout.item_main_classify);
      sKeys.put("layout/item_main_record_0", R.layout.item_main_record);
      sKeys.put("layout/item_main_record_grid_0", R.layout.item_main_record_grid);
      sKeys.put("layout/item_vp_vip_0", R.layout.item_vp_vip);
      sKeys.put("layout/item_work_0", R.layout.item_work);
      sKeys.put("layout/list_item_color_0", R.layout.list_item_color);
      sKeys.put("layout/list_item_img_0", R.layout.list_item_img);
      sKeys.put("layout/list_item_material_0", R.layout.list_item_material);
      sKeys.put("layout/list_item_material_list_0", R.layout.list_item_material_list);
      sKeys.put("layout/list_item_material_type_0", R.layout.list_item_material_type);
      sKeys.put("layout/pop_change_bg_0", R.layout.pop_change_bg);
      sKeys.put("layout/pop_choose_classify_0", R.layout.pop_choose_classify);
      sKeys.put("layout/pop_choose_day_0", R.layout.pop_choose_day);
      sKeys.put("layout/pop_choose_same_0", R.layout.pop_choose_same);
      sKeys.put("layout/pop_choose_time_0", R.layout.pop_choose_time);
      sKeys.put("layout/pop_choose_type_0", R.layout.pop_choose_type);
      sKeys.put("layout/pop_person_info_0", R.layout.pop_person_info);
      sKeys.put("layout/pop_wx_login_0", R.layout.pop_wx_login);
      sKeys.put("layout/pp_add_0", R.layout.pp_add);
      sKeys.put("layout/pp_kaitong_0", R.layout.pp_kaitong);
      // The last of 76 entries, the same count as the internal ids and INTERNAL_LAYOUT_ID_LOOKUP.
      // A layout added elsewhere in this class also needs its tag string here, or getLayoutId
      // returns 0 for it.
      sKeys.put("layout/pp_my_change_bg_0", R.layout.pp_my_change_bg);
    }
  }
}
