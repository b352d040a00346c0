/*
 * Keeps the app's login state, user profile, configuration and draft data as properties of one
 * singleton. Each stored property is delegated to PreferencesExt with a key string, a default
 * value and SP_FILE_NAME, so every read and write goes through that delegate instead of a field.
 * isAIOpen is different: it is read once from EnvironmentVariable and then cached by lazy.
 * onExitLogin resets two of the entries. The block at the end adds alias accessors that forward to
 * the main properties, so callers using other spellings reach the same stored entry.
 */
package com.landalin.baselibs.preference

import com.landalin.basecode.ex.PreferencesExt
import com.landalin.shareddatamodule.EnvironmentVariable

/**
 * Kotlin object, so there is one instance and every caller shares the same properties; nothing in
 * this object synchronizes access, so concurrent writers rely on whatever the delegate does.
 */
object EnvironmentPreference {

    /**
     * Every PreferencesExt delegate in this object is given this name, so all entries live in one
     * store; renaming it would make values saved under the old name unreadable through these
     * properties.
     */
    const val SP_FILE_NAME = "EnvironmentVariable"
    /**
     * This is the default value for loginType. The other two constants are public so that callers
     * can store them.
     */
    private const val BASE_LOGIN  = "BaseLogin"   //基本登录方式
    /**
     * loginType is a plain String, so it holds whatever is written; nothing here checks the value
     * against these constants.
     */
    const val GESTURE_LOGIN  = "GestureLogin" //手势登录方式
    const val FINGERPRINT_LOGIN  = "FingerprintLogin"  //指纹登录方式

    var chatUserId: String by PreferencesExt("chatUserId", "", SP_FILE_NAME) //Inner登录chatUserId

    /**
     * The stored key is "kUserID", not the property name, so renaming the property keeps saved
     * data, but changing the key string loses it. Several entries below have keys that differ from
     * their property names in the same way.
     */
    var kUserId: String by PreferencesExt("kUserID", "",SP_FILE_NAME) //K3帐号登录Id

    var kUserName: String by PreferencesExt("kUserName", "", SP_FILE_NAME) //K3帐号登录用户名

    var kPassword: String by PreferencesExt("kPassword", "", SP_FILE_NAME) //K3用户登录密码

    var chatPassword: String by PreferencesExt("chatPassword", "",SP_FILE_NAME)

    //登录方式
    var loginType: String by PreferencesExt("LoginMode", BASE_LOGIN, SP_FILE_NAME)

    /**
     * Defaults to false, so a fresh install reads false until something writes true.
     */
    var autoLogin : Boolean by PreferencesExt("AutoLogin", false, SP_FILE_NAME)



    //退出登录时要清空的字段
    fun onExitLogin() {
        // Writes the empty string, which is also the default for both entries, so reads afterward
        // match a fresh install. The method leaves every other property, including user IDs,
        // passwords and tokens, untouched. These properties are declared further down, which is
        // fine because the body runs only after the object is initialized.
        CCSQ_CansShowConfig = ""
        DefaultVehicle = ""
    }

    /**
     * Defaults to true, unlike most Boolean entries here; getInitShortcuts and setInitShortcuts
     * below forward to it.
     */
    var InitShortcuts : Boolean by  PreferencesExt("InitShortcuts", true, SP_FILE_NAME)
    //登录信息
    var userInfo: String by  PreferencesExt("userInfo", "",SP_FILE_NAME)
    var userID: String by  PreferencesExt("UserID", "", SP_FILE_NAME)               //用户ID
    var userName: String by  PreferencesExt("UserName", "", SP_FILE_NAME)           //用户名称
    var userCaption: String by PreferencesExt("UserCaption", "", SP_FILE_NAME)      //显示名称
    var F_EMAIL: String by PreferencesExt("F_EMAIL", "", SP_FILE_NAME)              //邮箱
    var IMUserId: String by PreferencesExt("IMUserId", "", SP_FILE_NAME)
    /**
     * Stored under key "unitId" with a lowercase d, while the property ends in "ID".
     */
    var unitID: String by PreferencesExt("unitId", "", SP_FILE_NAME)               //单位代码（唯一ID）
    var unitMC: String by PreferencesExt("UNIT_MC", "", SP_FILE_NAME)               //单位名称
    var SA_ZW: String by PreferencesExt("SA_ZW", "", SP_FILE_NAME)                 //用户岗位
    var SA_QYXT: String by PreferencesExt("SA_QYXT", "", SP_FILE_NAME)             //用户所属系统
    /**
     * Stored under key "SA_SW_TOKEN", which has no link to the property name; the zZJG_Token alias
     * below also lands under this key.
     */
    var ZZJG_Token: String by PreferencesExt("SA_SW_TOKEN", "", SP_FILE_NAME)      //组织机构后台认证令牌
    var mainConfig: String by PreferencesExt("MainConfig", "", SP_FILE_NAME)       //主配置数据
    /**
     * Stored under the bare key "Password".
     */
    var userPassword : String by PreferencesExt("Password", "", SP_FILE_NAME)          //登录密码
    var unitIdArray: String by PreferencesExt("UNITIDArray", "", SP_FILE_NAME)      //用于公告的，记录用户的单位代码
    var SA_ZZJG: String by PreferencesExt("SA_ZZJG", "", SP_FILE_NAME)              //用户所属组织
    /**
     * The Kotlin names bIZ_ZZJG_MC and getBIZ_ZZJG_MC below read and write this same entry.
     */
    var BIZ_ZZJG_MC: String by PreferencesExt("BIZ_ZZJG_MC", "", SP_FILE_NAME)      //用户组织机构名称
    var SA_HRBH: String by PreferencesExt("SA_HRBH", "", SP_FILE_NAME)              //用户人员编号
    var F_YHLX: String by PreferencesExt("F_YHLX", "", SP_FILE_NAME)                //用户类型
    var F_ZGBH: String by PreferencesExt("F_ZGBH", "", SP_FILE_NAME)                //人员编号

    /**
     * Until something is written, reads return the route "/main/fragment/home"; getMainFragment
     * and setMainFragment below forward here.
     */
    var mainFragment: String by PreferencesExt("MainFragmentIndex", "/main/fragment/home", SP_FILE_NAME)         //应用首页（底部切换按钮）的路由记录
    //手势密码
    var userGesturePassword: String by  PreferencesExt("UserGesturePassword","", SP_FILE_NAME)     //手势密码
    /**
     * Defaults to true, so the gesture screen flag is on before any write.
     */
    var showGesture: Boolean by  PreferencesExt("ShowGesture", true, SP_FILE_NAME)          //控制手势二次启动时是否显示
    //多语言
    var multilingualLanguage: String by PreferencesExt("MultilingualLanguageNew", "", SP_FILE_NAME)       //多语言
    var YWBM: String by PreferencesExt("YWBM", "", SP_FILE_NAME)                    //业务编码
    var YWBM_MC: String by PreferencesExt("YWBM_MC", "", SP_FILE_NAME)              //业务名称
    var SA_CODE: String by PreferencesExt("SA_CODE", "", SP_FILE_NAME)              //代码
    /**
     * Stored under key "GNBH" in upper case.
     */
    var gNBH: String by PreferencesExt("GNBH", "", SP_FILE_NAME)

    var appDownloadUrl: String by  PreferencesExt("AppDownUrl", "", SP_FILE_NAME)
    var updateUrl: String by  PreferencesExt("updateUrl", "", SP_FILE_NAME)
    /**
     * Unlike the other String entries, the default is "0", not empty, so a caller testing
     * isEmpty() gets false on a fresh install.
     */
    var SA_QYSLFY: String by  PreferencesExt("SA_QYSLFY", "0", SP_FILE_NAME)
    var pushToken: String by PreferencesExt("pushToken", "", SP_FILE_NAME)
    // 记录上一次的pushToken
    var lastPushToken: String by PreferencesExt("lastPushToken", "", SP_FILE_NAME)

    //影像数据库名称
    var imageUploadDataBaseName: String by  PreferencesExt("ImageUploadDataBaseName","", SP_FILE_NAME)
    var imageUploadDBNO: String by PreferencesExt("ImageUploadDBNO", "", SP_FILE_NAME)
    var CCLX: String by PreferencesExt("CCLX", "", SP_FILE_NAME)                             // 控制是否显示借款信息
    /**
     * Stored under the short key "BK", not under "SA_BKBH".
     */
    var SA_BKBH: String by PreferencesExt("BK", "", SP_FILE_NAME)                          //控制是否显示借款信息

    //Common、meet、training草稿箱的applicationData
    var commonApplicationData : String by PreferencesExt("commonApplicationData", "", SP_FILE_NAME)
    /**
     * Each draft is one opaque string under its own key; nothing in this object parses it, and
     * onExitLogin does not clear it.
     */
    var meetApplicationData : String by PreferencesExt("meetApplicationData", "", SP_FILE_NAME)
    var trainingApplicationData : String by PreferencesExt("trainingApplicationData", "", SP_FILE_NAME)
    //邮箱requestData
    var mailData: String by PreferencesExt("mailData", "", SP_FILE_NAME)
    //邮箱收件人信息
    var mailRecipientInformation: String by PreferencesExt("mailRecipientInformation", "", SP_FILE_NAME)
    //招待申请草稿
    var entertainApplyData: String by PreferencesExt("entertainApplyData", "", SP_FILE_NAME)

    var weatherUrl : String by PreferencesExt("weatherUrl", "https://tianqiapi.com/api?version=v6&appid=YOUR_APP_ID&appsecret=YOUR_APP_SECRET", SP_FILE_NAME)

    //AIUI位置存储
    var aiUiPositionX: Float by PreferencesExt("PositionX", 0f, SP_FILE_NAME)
    /**
     * Both coordinates default to 0f, so an unset position reads as (0, 0); the keys "PositionX"
     * and "PositionY" carry no prefix.
     */
    var aiUiPositionY: Float by PreferencesExt("PositionY", 0f, SP_FILE_NAME)

    //引导页图片是否需要显示
    var guidePicVersionCode : Int by PreferencesExt("GuidePicVersionCode", -1, SP_FILE_NAME)
    /**
     * Both version codes read -1 until written, so a comparison with a stored version sees -1 on a
     * fresh install.
     */
    var HomeMaskVersionCode : Int by PreferencesExt("HomeMaskVersionCode", -1, SP_FILE_NAME)

    //当前铃声状态
    var ringingStatus: Boolean by PreferencesExt("ringingStatus", false,  SP_FILE_NAME)
    //当前震动状态
    var shakeStatus: Boolean by PreferencesExt("shakeStatus", false,  SP_FILE_NAME)
    var SA_ZJDW: String by PreferencesExt("SA_ZJDW", "", SP_FILE_NAME)

    //应用自定义启动页
    var appLauncherActivityPath: String by PreferencesExt(
        "appLauncherActivityPath",
        "com.landalin.fsmobile.ui.launcher.LauncherActivity",
        SP_FILE_NAME
    )

    //是否打开语音功能
    val isAIOpen: Boolean by lazy {
        // The lambda runs once, on the first access, and the Boolean is cached after that; later
        // changes to the property are not seen. The result is true only for the exact string "1",
        // so "true" or " 1" give false.
        EnvironmentVariable.getProperty("isAIOpen", "0") == "1"
    }

    //差旅申请可见配置
    var CCSQ_CansShowConfig: String by PreferencesExt("CCSQ_CansShowConfig", "", SP_FILE_NAME)  //出差申请可见配置信息
    /**
     * Stored under key "MRJTGJ"; onExitLogin resets it to empty.
     */
    var DefaultVehicle : String by PreferencesExt("MRJTGJ", "", SP_FILE_NAME)  //默认交通工具

    /**
     * Defaults to false until a result is written.
     */
    var calendarPermission : Boolean by PreferencesExt("CALENDAR_PERMISSION", false, SP_FILE_NAME)

    //摄影发票接收地址联想记录
    var YSXM_HisSelect : String by  PreferencesExt("YSXM_HisSelect", "", SP_FILE_NAME)

    //上传列表的业务类型
    var SYS_IMAGE_YWLX : String by PreferencesExt("SYS_IMAGE_YWLX", "", SP_FILE_NAME)

    //lx设备Id
    var lxDeviceId: String by PreferencesExt("lxDeviceId", "", SP_FILE_NAME)

    //合作伙伴分配的appId
    val wxAppId: String by PreferencesExt("WX_APP_ID", "", SP_FILE_NAME)

    //解析附件地址的前半部分地址
    val previewFileBaseUrl : String by PreferencesExt("previewFileBaseUrl", "http://docs.vendor.example/", SP_FILE_NAME)

    //文件预览页面的隐私协议状态,默认false
    var previewPrivacyAgreement : Boolean by PreferencesExt("PrivacyAgreement", false, SP_FILE_NAME)

    //记录首页待办数量
    var mPendingCount: String by PreferencesExt("PendingCount", "", SP_FILE_NAME)

    /**
     * Defaults to true, so the display is on before any write.
     */
    var tmisDisplay : Boolean by PreferencesExt("TMISDisplay", true, SP_FILE_NAME)



    //申请单业务类型对应的控制电子稿自动排版配置信息
    var f_CCSQ_SFKZYS: String by PreferencesExt("F_CCSQ_SFKZYS", "", SP_FILE_NAME)

    //申请单业务类型对应的电子稿排版配置
    var SA_SQDYSDJPZ : String by PreferencesExt("SA_SQDYSDJPZ","", SP_FILE_NAME)

    // 调用方使用的其它写法 (属性的 getter/setter 形式与首字母大小写不同的名字), 都指向上面的同一项
    @JvmName("setAiUiPositionXAlias") fun setAiUiPositionX(value: Float) { aiUiPositionX = value }
    @JvmName("setAiUiPositionYAlias") fun setAiUiPositionY(value: Float) { aiUiPositionY = value }
    /**
     * Returns the same value as the property getter; from Java, the name getAutoLogin still means
     * the property's own getter.
     */
    @JvmName("getAutoLoginAlias") fun getAutoLogin(): Boolean = autoLogin
    /**
     * Computed property with no backing field; both accessors forward to BIZ_ZZJG_MC. They can
     * share one JvmName because the getter takes no argument and the setter takes a String, so
     * their JVM signatures differ.
     */
    var bIZ_ZZJG_MC: String
        @JvmName("bIZ_ZZJG_MCAlias") get() = BIZ_ZZJG_MC
        @JvmName("bIZ_ZZJG_MCAlias") set(value) { BIZ_ZZJG_MC = value }
    /**
     * A third Kotlin name for the same entry, beside BIZ_ZZJG_MC and bIZ_ZZJG_MC.
     */
    @JvmName("getBIZ_ZZJG_MCAlias") fun getBIZ_ZZJG_MC(): String = BIZ_ZZJG_MC
    @JvmName("getCCLXAlias") fun getCCLX(): String = CCLX
    @JvmName("getCCSQ_CansShowConfigAlias") fun getCCSQ_CansShowConfig(): String = CCSQ_CansShowConfig
    @JvmName("setCCSQ_CansShowConfigAlias") fun setCCSQ_CansShowConfig(value: String) { CCSQ_CansShowConfig = value }
    @JvmName("getDefaultVehicleAlias") fun getDefaultVehicle(): String = DefaultVehicle
    @JvmName("setDefaultVehicleAlias") fun setDefaultVehicle(value: String) { DefaultVehicle = value }
    /**
     * Lets Kotlin callers write f_EMAIL where the property is F_EMAIL; both names hit key
     * "F_EMAIL".
     */
    var f_EMAIL: String
        @JvmName("f_EMAILAlias") get() = F_EMAIL
        @JvmName("f_EMAILAlias") set(value) { F_EMAIL = value }
    var f_YHLX: String
        @JvmName("f_YHLXAlias") get() = F_YHLX
        @JvmName("f_YHLXAlias") set(value) { F_YHLX = value }
    var f_ZGBH: String
        @JvmName("f_ZGBHAlias") get() = F_ZGBH
        @JvmName("f_ZGBHAlias") set(value) { F_ZGBH = value }
    /**
     * With F_ZGBH and f_ZGBH this gives three Kotlin names for one stored value.
     */
    @JvmName("getF_ZGBHAlias") fun getF_ZGBH(): String = F_ZGBH
    @JvmName("getHomeMaskVersionCodeAlias") fun getHomeMaskVersionCode(): Int = HomeMaskVersionCode
    @JvmName("setHomeMaskVersionCodeAlias") fun setHomeMaskVersionCode(value: Int) { HomeMaskVersionCode = value }
    var iMUserId: String
        @JvmName("iMUserIdAlias") get() = IMUserId
        @JvmName("iMUserIdAlias") set(value) { IMUserId = value }
    @JvmName("getInitShortcutsAlias") fun getInitShortcuts(): Boolean = InitShortcuts
    @JvmName("setInitShortcutsAlias") fun setInitShortcuts(value: Boolean) { InitShortcuts = value }
    @JvmName("getMainConfigAlias") fun getMainConfig(): String = mainConfig
    @JvmName("getMainFragmentAlias") fun getMainFragment(): String = mainFragment
    @JvmName("setMainFragmentAlias") fun setMainFragment(value: String) { mainFragment = value }
    @JvmName("getMultilingualLanguageAlias") fun getMultilingualLanguage(): String = multilingualLanguage
    var sA_BKBH: String
        @JvmName("sA_BKBHAlias") get() = SA_BKBH
        @JvmName("sA_BKBHAlias") set(value) { SA_BKBH = value }
    var sA_CODE: String
        @JvmName("sA_CODEAlias") get() = SA_CODE
        @JvmName("sA_CODEAlias") set(value) { SA_CODE = value }
    @JvmName("getSA_HRBHAlias") fun getSA_HRBH(): String = SA_HRBH
    var sA_HRBH: String
        @JvmName("sA_HRBHAlias") get() = SA_HRBH
        @JvmName("sA_HRBHAlias") set(value) { SA_HRBH = value }
    /**
     * Returns the raw string, so on a fresh install it yields the "0" default.
     */
    @JvmName("getSA_QYSLFYAlias") fun getSA_QYSLFY(): String = SA_QYSLFY
    var sA_QYSLFY: String
        @JvmName("sA_QYSLFYAlias") get() = SA_QYSLFY
        @JvmName("sA_QYSLFYAlias") set(value) { SA_QYSLFY = value }
    var sA_QYXT: String
        @JvmName("sA_QYXTAlias") get() = SA_QYXT
        @JvmName("sA_QYXTAlias") set(value) { SA_QYXT = value }
    var sA_SQDYSDJPZ: String
        @JvmName("sA_SQDYSDJPZAlias") get() = SA_SQDYSDJPZ
        @JvmName("sA_SQDYSDJPZAlias") set(value) { SA_SQDYSDJPZ = value }
    var sA_ZJDW: String
        @JvmName("sA_ZJDWAlias") get() = SA_ZJDW
        @JvmName("sA_ZJDWAlias") set(value) { SA_ZJDW = value }
    var sA_ZW: String
        @JvmName("sA_ZWAlias") get() = SA_ZW
        @JvmName("sA_ZWAlias") set(value) { SA_ZW = value }
    @JvmName("getSA_ZZJGAlias") fun getSA_ZZJG(): String = SA_ZZJG
    var sA_ZZJG: String
        @JvmName("sA_ZZJGAlias") get() = SA_ZZJG
        @JvmName("sA_ZZJGAlias") set(value) { SA_ZZJG = value }
    var sYS_IMAGE_YWLX: String
        @JvmName("sYS_IMAGE_YWLXAlias") get() = SYS_IMAGE_YWLX
        @JvmName("sYS_IMAGE_YWLXAlias") set(value) { SYS_IMAGE_YWLX = value }
    @JvmName("getUnitIDAlias") fun getUnitID(): String = unitID
    @JvmName("getUnitIdArrayAlias") fun getUnitIdArray(): String = unitIdArray
    @JvmName("getUnitMCAlias") fun getUnitMC(): String = unitMC
    @JvmName("getUserCaptionAlias") fun getUserCaption(): String = userCaption
    @JvmName("getUserIDAlias") fun getUserID(): String = userID
    @JvmName("getUserInfoAlias") fun getUserInfo(): String = userInfo
    @JvmName("getUserNameAlias") fun getUserName(): String = userName
    var ysxm_HisSelect: String
        @JvmName("ysxm_HisSelectAlias") get() = YSXM_HisSelect
        @JvmName("ysxm_HisSelectAlias") set(value) { YSXM_HisSelect = value }
    @JvmName("getYWBMAlias") fun getYWBM(): String = YWBM
    var yWBM: String
        @JvmName("yWBMAlias") get() = YWBM
        @JvmName("yWBMAlias") set(value) { YWBM = value }
    @JvmName("getYWBM_MCAlias") fun getYWBM_MC(): String = YWBM_MC
    var yWBM_MC: String
        @JvmName("yWBM_MCAlias") get() = YWBM_MC
        @JvmName("yWBM_MCAlias") set(value) { YWBM_MC = value }
    /**
     * Forwards to ZZJG_Token, so writes through either name end up under key "SA_SW_TOKEN".
     */
    var zZJG_Token: String
        @JvmName("zZJG_TokenAlias") get() = ZZJG_Token
        @JvmName("zZJG_TokenAlias") set(value) { ZZJG_Token = value }
    @JvmName("getAppDownloadUrlAlias") fun getAppDownloadUrl(): String = appDownloadUrl
    @JvmName("getMailRecipientInformationAlias") fun getMailRecipientInformation(): String = mailRecipientInformation
    @JvmName("getMeetApplicationDataAlias") fun getMeetApplicationData(): String = meetApplicationData
    @JvmName("setMeetApplicationDataAlias") fun setMeetApplicationData(value: String) { meetApplicationData = value }
    /**
     * previewFileBaseUrl is declared with val, so this alias has a getter and no setter; a setter
     * would need the property changed to var.
     */
    @JvmName("getPreviewFileBaseUrlAlias") fun getPreviewFileBaseUrl(): String = previewFileBaseUrl
    /**
     * updateUrl is a var, but this alias has only a getter; writes go through the property itself.
     */
    @JvmName("getUpdateUrlAlias") fun getUpdateUrl(): String = updateUrl
}
