/*
 * Values for IMStruct002's messageChildType. The constants are written in decimal or hex but share
 * one value range, and no two constants have the same value.
 */
package com.jaltatec.struct;

/**
 * 消息子类型
 *
 */

public class MessageChildTypeConstant {
    /**
     * The basic kinds take 0 to 9; 6 is not assigned, and transfer (8) is declared after red
     * package (9).
     */
    public static final short subtype_text = 0;
    public static final short subtype_image = 1;
    public static final short subtype_voice = 2;
    public static final short subtype_smallVideo = 3;
    public static final short subtype_video = 4;
    public static final short subtype_file = 5;
    public static final short subtype_anim = 7; //动画表情
    public static final short subtype_red_package = 9;
    public static final short subtype_transfer = 8;
    /**
     * 98 and 99 sit just below the 100 to 103 block formed by updateUserInfo, send, read (0x66 =
     * 102) and system_recall.
     */
    public static final short subtype_recallMessage = 98;//撤回消息
    public static final short subtype_custome = 99;
    /**
     * 0x43 is 67. With TangZuItem 64, imageServer 0x41 (65), recognition 0x44 (68) and xj_item1
     * 0x46 (70), it sits in a crowded range, so a new value here must be checked against all of
     * them.
     */
    public static final short subtype_meeting = 0x43;



    public static final short subtype_officalweb = 0x3D;
    public static final short subtype_secret_text = 0x14;
    public static final short subtype_secret_image = 0x15;
    public static final short subtype_secret_file = 0x16;
    public static final short subtype_imageServer = 0x41;  //imageServer 图片消息
    public static final short subtype_notification = 0x17;
    public static final short subtype_share_web = 0x18;// 新闻等公共类信息 json串中包含文字图片和url
    public static final short subtype_updateUserInfo = 100;//用户信息更新通知
    public static final short subtype_send = 101; //人可以给多人发消息
	public static final short subtype_read = 0x66;

    /**
     * 0x32 to 0x39 are 50 to 57, a consecutive run.
     */
    public static final short subtype_bornText = 0x32;

    public static final short subtype_bornImage = 0x33;
    public static final short subtype_bornVoice = 0x34;
    public static final short subtype_bornSmallVideo = 0x35;
    public static final short subtype_bornVideo = 0x36;

    public static final short subtype_location = 0x37;//位置共享
    public static final short subtype_feiyongbaoxiao = 0x38;// 费用报销消息
    public static final short subtype_oa = 0x39;// oa消息总类型

    public static final short subtype_officalAccount = 0x29;//公众号
    public static final short subtype_callingCard = 0x2A;
    public static final short subtype_payCard = 0x2B;
    public static final short subtype_task = 0x2C;//任务
    public static final short subtype_form = 0x1F; //表单
    public static final short subtype_form_native = 0x20; //源生表单
    public static final short subtype_common = 0x3E; //动态消息 json结构
    public static final short subtype_common_Image = 0x3F;//动态消息 json结构带图片显示

    public static final short subtype_command = 0x3C;// 内部发送控制命令类消息

    public static final short subtype_system_recall = 103;// 撤回

    /**
     * 0x012d to 0x0130 are 301 to 304, which do not fit in one byte. IMStruct002 writes
     * messageChildType as a two-byte short.
     */
    public static final short subtype_masterdata = 0x012d;//基础数据

    public static final short subtype_officalAccountRes = 0x012e;//公号回复

    public static final short subtype_AppRes = 0x0130;

    public static final short subtype_App = 0x012f;//APP消息


    public static final short subtype_mZoneNotification = 80;
    public static final short subtype_gxtask = 81;
    public static final short subtype_cwgxPublicMessage = 87;
    public static final short subtype_zy_task = 0x4b;

    public static final short subtype_TangZuItem = 64;


    public static final short subtype_recognition = 0x44;//识别   图片，视频等文件先通过ocr模块去识别,之后客户端再收到写结果


    public static final short subtype_xj_item1 = 0x46;    //胸卡进销存消息 1

    /**
     * 0xFB and 0xFC are 251 and 252; they exceed a signed byte but fit in a short.
     */
    public static final short live_System_Msg = 0xFB;
    public static final short meeting_System_Msg = 0xFC;

}
