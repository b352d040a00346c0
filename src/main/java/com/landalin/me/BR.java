/*
 * Integer ids for data binding variables, one constant per variable name. Binding classes compare
 * these ids in setVariable and pass them to notifyPropertyChanged and field change callbacks.
 * Adapters use them to pick which layout variable receives a value. The constants are plain static
 * ints, so code that refers to them compiles against the numbers shown here.
 */
package com.landalin.me;

/**
 * BR，数据绑定识别码，具有唯一性
 */
public class BR {
  /**
   * Id 0 stands for all properties rather than one named variable; ActivityAgentSelectBindingImpl
   * marks its search result LiveData dirty only when a change arrives with this id.
   */
  public static final int _all = 0;

  /**
   * The values run from 0 to 134 with no gaps and no repeats, so each id names exactly one
   * variable; a new variable needs a value not already used here.
   */
  public static final int DJBH = 1;

  public static final int F_HYDD_MC = 2;

  public static final int F_HYJB_MC = 3;

  public static final int F_HYLX_MC = 4;

  public static final int F_MC = 5;

  public static final int F_PXJGXZ_MC = 6;

  public static final int F_PXXS_MC = 7;

  public static final int JSRQ = 8;

  public static final int YWLX = 9;

  public static final int account = 10;

  public static final int affix = 11;

  public static final int agent = 12;

  public static final int approveLog = 13;

  public static final int approveLogDate = 14;

  public static final int bankcard = 15;

  public static final int billContentBean = 16;

  public static final int billDataBean = 17;

  public static final int billInfoContentBean = 18;

  public static final int cardUI = 19;

  public static final int ccmdText = 20;

  public static final int chartDataBean = 21;

  public static final int chatUser = 22;

  public static final int childOptCallback = 23;

  public static final int click = 24;

  public static final int coin = 25;

  public static final int coinInfo = 26;

  public static final int courseInfo = 27;

  public static final int dept = 28;

  public static final int detailedBean = 29;

  public static final int device = 30;

  public static final int deviceId = 31;

  public static final int drawableEnd = 32;

  public static final int editable = 33;

  public static final int employee = 34;

  public static final int entertain = 35;

  public static final int formatTime = 36;

  public static final int functionBean = 37;

  public static final int grant = 38;

  public static final int groupItemBean = 39;

  public static final int headerBean = 40;

  public static final int hint = 41;

  /**
   * holder, itemHolder, noticeItemHolder, personItemHolder, strItemHolder and viewHolder are all
   * separate ids; a value reaches a layout only through the id whose name matches the variable
   * declared there.
   */
  public static final int holder = 42;

  public static final int imageClickOpt = 43;

  public static final int imageInfoItemBean = 44;

  public static final int imageItem = 45;

  public static final int imageManageBean = 46;

  public static final int imageOptCallback = 47;

  public static final int isFirst = 48;

  public static final int isHideShowDel = 49;

  public static final int isLast = 50;

  public static final int isOpenYsxx = 51;

  public static final int isPreview = 52;

  public static final int isTraffic = 53;

  /**
   * itemBeam (54) and itemBean (55) are distinct ids; a layout declaring one does not receive
   * values set through the other.
   */
  public static final int itemBeam = 54;

  public static final int itemBean = 55;

  /**
   * Names that differ only in case, like itemOptCallBack (65) and itemOptCallback (66), are
   * separate variables with separate ids.
   */
  public static final int itemClickCallBack = 56;

  public static final int itemClickListener = 57;

  public static final int itemClickOpt = 58;

  public static final int itemCopyBillData = 59;

  public static final int itemCount = 60;

  public static final int itemData = 61;

  public static final int itemDataBean = 62;

  public static final int itemHolder = 63;

  public static final int itemMessageBean = 64;

  public static final int itemOptCallBack = 65;

  public static final int itemOptCallback = 66;

  public static final int itemString = 67;

  public static final int itemViewClickOpt = 68;

  public static final int layoutBean = 69;

  public static final int leftTitle = 70;

  public static final int light = 71;

  public static final int listener = 72;

  public static final int loanBill = 73;

  public static final int loanInfo = 74;

  public static final int loanItemCallBack = 75;

  public static final int manualRecord = 76;

  public static final int menuType = 77;

  public static final int messageContentBean = 78;

  public static final int model = 79;

  public static final int msg = 80;

  public static final int name = 81;

  public static final int nav = 82;

  public static final int notice = 83;

  public static final int noticeAffixItemClick = 84;

  public static final int noticeAffixItemHolder = 85;

  public static final int noticeItemClick = 86;

  public static final int noticeItemHolder = 87;

  public static final int noticeSetting = 88;

  public static final int onClickOpt = 89;

  public static final int optCallback = 90;

  public static final int optClick = 91;

  public static final int optionCallback = 92;

  public static final int orderBean = 93;

  public static final int org = 94;

  public static final int paddingEnd = 95;

  public static final int pageStatus = 96;

  public static final int params = 97;

  public static final int parentBean = 98;

  public static final int pathItemBean = 99;

  public static final int paymentBill = 100;

  public static final int personItemBean = 101;

  public static final int personItemHolder = 102;

  public static final int personName = 103;

  public static final int planItemBean = 104;

  public static final int position = 105;

  public static final int rightText = 106;

  public static final int rightTextUnit = 107;

  public static final int rightTitle = 108;

  public static final int rightTitleColor = 109;

  public static final int searchPersonItem = 110;

  public static final int selectBean = 111;

  public static final int selectItemBean = 112;

  public static final int show = 113;

  public static final int single = 114;

  public static final int size = 115;

  public static final int strItemHolder = 116;

  public static final int subsidyBean = 117;

  public static final int test = 118;

  public static final int textData = 119;

  public static final int title = 120;

  public static final int travelListItem = 121;

  public static final int travelListOpt = 122;

  public static final int travelPersonOpt = 123;

  public static final int tripItemBean = 124;

  public static final int useForeignCoins = 125;

  public static final int userInfoItem = 126;

  public static final int videoRecord = 127;

  public static final int viewHolder = 128;

  /**
   * viewModel (129), viewModule (130) and viewmodel (131) are three ids;
   * ActivityAgentSelectBindingImpl accepts only 129 in setVariable and returns false for the
   * others.
   */
  public static final int viewModel = 129;

  public static final int viewModule = 130;

  public static final int viewmodel = 131;

  public static final int weather = 132;

  public static final int ysbmItemBean = 133;

  /**
   * rootBean takes the next free value, 134, after the alphabetical run ends at 133.
   */
  public static final int rootBean = 134;
}
