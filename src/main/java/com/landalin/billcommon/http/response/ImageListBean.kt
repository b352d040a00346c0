package com.landalin.billcommon.http.response

import com.landalin.baselibs.utils.AffixImageUtils
import com.landalin.billcommon.R

/**
 * 影像管理网络返回数据
 * 影像数据集合
 */
class ImageListBean() {
    /**
     * F_OBJECTID : 1326a72fbaff4475a32d8d0d37e38f9c
     * F_DJBH : 单据编号-直接拿
     * F_GROUPID : group1
     * F_ID : 户111
     * F_DJGUID : 2560ed2be58d43138bd62510a7967e4c
     * F_MC : e9971700ab986844eb35133394915b24_1594893531804_1594893531.807_ID2666.png
     * F_CCFS : 存储方式M或者T或者U
     * F_SIZE : 72175（影像大小，单位字节）
     * F_YXGUID : c8989c40cebe49d19896e6187bc55f3d
     * F_USERMC : 系统管理员
     * F_CHDATE : 1594893532000（影像上传修改日期，毫秒）
     * F_SHZT : 1（-1是审批中/1是审批完成/4是审批未通过）
     * F_THUMB : e9971700ab986844eb35133394915b24_1594893531804_1594893531.807_ID2666.png
     * F_CRDATE : 1594893532000（影像上传创建时间，毫秒）
     * F_USER : 10000（影像查看或者审批权限控制，10000为管理员）
     * F_DOCTYPE : 格式
     * F_EXT : jpg
     * F_ORDER : 排序从1-5
     * F_SYZT : 类型，如：报销单xxxx
     */
    var F_OBJECTID: String? = null

    // 单据编号
    var F_DJBH: String? = null

    // 固定值 group1
    var F_GROUPID: String? = null

    // userID
    var F_ID: String? = null

    // 单据GUID
    var F_DJGUID: String? = null

    // 影像名称
    var F_MC: String? = null

    // 存储方式 （M:用户 T:公共 U:差标）
    var F_CCFS: String? = null

    // 影像大小
    var F_SIZE = 0.0

    // 影像关联GUID（生成图片时，引用关联的GUID｛影像表的F_YXGUID｝）
    var F_YXGUID: String? = null

    // 影像管理员名字
    var F_USERMC: String? = null

    // 影像上传修改日期
    var F_CHDATE: Long = 0

    // 审批状态
    var F_SHZT: String? = null

    // 缩略图路径
    var F_THUMB: String? = null

    // 影像上传创建时间
    var F_CRDATE: Long = 0

    // 影像管理员id
    var F_USER: String? = null

    // 影像类型
    var F_EXT: String? = null

    //类型，如：报销单xxxx
    var F_SYZT: String? = null

    // F_DOCTYPE
    var F_DOCTYPE: String? = null

    // F_ORDER
    var F_ORDER = 0.0

    // 影像图片默认图片
    val defaultImg: Int
        get() = if (F_EXT == "pdf") R.drawable.ic_vector_file_type_pdf else R.drawable.icon_default_image

    /**
     * 获取图片地址 注意pdf分享与图片不一样
     *
     * @return imagePath
     */
    val imagePath: String?
        get() = if (F_EXT == "pdf") "pdf" else AffixImageUtils.getImageName(F_OBJECTID, F_GROUPID, F_CCFS)
    /**
     * Address used to load or share the file. For "pdf" it is built from the stored name F_MC,
     * while every other extension uses the same image name as imagePath. The check is
     * case-sensitive, so "PDF" takes the image branch.
     */
    val imageUrl: String?
        get() = if (F_EXT == "pdf") {
            // Only this branch passes F_MC. A null or wrong name here changes the PDF address but
            // leaves image addresses unaffected.
            AffixImageUtils.getAffixName(F_OBJECTID, F_GROUPID, F_MC, F_CCFS)
        } else {
            // Must stay in step with imagePath, which returns this same value for non-PDF entries.
            AffixImageUtils.getImageName(F_OBJECTID, F_GROUPID, F_CCFS)
        }

    /**
     * 是否是PDF
     *
     * @return 是否是PDF信息
     */
    val imageType: Boolean
        get() = F_EXT == "pdf"
}
