/*
 * Loads the image records of one document from the repository, turns each record into an
 * ImageProcessingBean with its invoice rows and summed amount, and publishes the list through
 * mImageListLiveData. bindIntent has to run first, because loadImage, ywxtFinish and changeZFZT
 * all pass mGUID or mDJBH to the repository. changeZFZT voids an image, or restores a voided one,
 * on the server and then updates that item in place. Outcomes are reported through
 * mZFStatusLiveData, and the end of each load is signalled through mRefreshStatusLiveData.
 */
package com.landalin.module_collaborative.ui.image_processing

import android.content.Intent

import androidx.lifecycle.MutableLiveData

import com.landalin.basecode.base.BaseViewModel
import com.landalin.basecode.ex.httpLaunch
import com.landalin.basecode.ex.showErrorToasty
import com.landalin.basecode.utils.MoneyUtils
import com.landalin.basecode.utils.TimeUtils
import com.landalin.baselibs.dialog.NormalLoadingDialog
import com.landalin.baselibs.view.image.DataMap
import com.landalin.baselibs.view.image.DataMapXX
import com.landalin.baselibs.view.image.ImageBeanResponse
import com.landalin.baselibs.view.image.RowSetArray
import com.landalin.baselibs.view.image.RowSetArrayXX
import com.landalin.module_collaborative.bean.ImageProcessingBean
import com.landalin.module_collaborative.bean.ImageProcessingBean.InvoiceDataBean
import com.landalin.module_collaborative.dialog.OptImageViewModule
import com.landalin.network.BaseRetrofitClient

import java.math.BigDecimal

class ImageProcessingViewModel(private val mRepository: ImageProcessingRepository) :
    BaseViewModel(), OptImageViewModule {

    var mGUID: String? = null

    var mDJBH: String? = null

    val mImageListLiveData = MutableLiveData<List<ImageProcessingBean>>()

    val mZFStatusLiveData = MutableLiveData<Boolean>()

    val mRefreshStatusLiveData = MutableLiveData<Boolean>()

    /**
     * Reads the "guid" and "djbh" extras. If an extra is absent, its field stays null, and that
     * null is passed on to the repository calls unchanged.
     */
    fun bindIntent(intent: Intent) {

        mGUID = intent.getStringExtra("guid")
        mDJBH = intent.getStringExtra("djbh")
    }

    /**
     * Shows the global loading indicator before the request. The finally callback hides it again
     * and sets mRefreshStatusLiveData to true, whether the load succeeded or failed.
     */
    fun loadImage() {

        startGlobalLoading()

        httpLaunch({

            // 加载图片信息
            val imageBeanResponse: ImageBeanResponse = mRepository.loadImage(mGUID)

            val imageDataList = mutableListOf<ImageProcessingBean>()

            imageDataList.clear()

            // Rows without a dataMap are skipped, so the published list can be shorter than
            // rowSetArray. A null response object or a null rowSetArray publishes an empty list.
            imageBeanResponse.responseObject?.rowSetArray?.forEach { rowSetArray: RowSetArray ->

                rowSetArray.dataMap?.let { dataMap: DataMap ->

                    with(ImageProcessingBean()) {

                        F_SHZT = dataMap.F_SHZT
                        F_SYZT = dataMap.F_SYZT

                        fpType = dataMap.F_DOCTYPE

                        // A missing creation date becomes 0.
                        createTime = dataMap.F_CRDATE?.toLong() ?: 0

                        F_ID = dataMap.F_ID

                        url = BaseRetrofitClient.mOspServerApi + dataMap.imageUrl

                        // A PDF uses its full file URL as the thumbnail, while other types use the
                        // thumbnail path. Both are prefixed with BaseRetrofitClient.mOspServerApi.
                        thumbUrl = if (dataMap.F_DOCTYPE == "PDF") {
                            BaseRetrofitClient.mOspServerApi + dataMap.imageUrl
                        } else {
                            BaseRetrofitClient.mOspServerApi + dataMap.imageThumbUrl
                        }

                        fileName = dataMap.F_MC
                        fileExt = dataMap.F_EXT

                        // Running total of every invoice's F_JE for this image. For example,
                        // amounts of 100.50 and 20 sum to 120.50, which is formatted at the end.
                        var money: BigDecimal = BigDecimal.ZERO
                        invoiceData = mutableListOf<InvoiceDataBean>().apply {

                            // When SYS_IMAGE_INVOICE or its rowSetArray is null, a single empty
                            // InvoiceDataBean is added instead, so invoiceData is never empty.
                            dataMap.SYS_IMAGE_INVOICE?.rowSetArray?.forEach { rowSetArrayXX: RowSetArrayXX ->

                                rowSetArrayXX.dataMap.also {

                                    val imageBill = InvoiceDataBean().apply {

                                        // A row whose dataMap is null still adds an empty
                                        // InvoiceDataBean.
                                        it?.let { dataMapXX: DataMapXX ->

                                            // 发起单据的状态码
                                            F_StatusCode = it.F_STATUS
                                            // 原始状态码
                                            sourceStatusCode = it.F_STATUS

                                            F_FPDM = dataMapXX.F_FPDM
                                            F_FPHM = dataMapXX.F_FPHM
                                            F_FPYWLX = dataMapXX.F_FPYWLX

                                            try {

                                                // An amount that is null or not numeric fails to
                                                // parse, so the error is logged and the total stays
                                                // unchanged. F_JE is still copied below either way.
                                                money = BigDecimal(dataMapXX.F_JE.toString()).add(money)

                                            } catch (e: Exception) {
                                                e.printStackTrace()
                                            }

                                            F_JE = dataMapXX.F_JE?.toString()
                                            F_JYM = dataMapXX.F_JYM
                                            // Reformats the issue date from yyyyMMdd to
                                            // yyyy-MM-dd. A missing date is passed in as an empty
                                            // string.
                                            F_KPRQ = TimeUtils.formatTime(dataMapXX.F_KPRQ ?: "", "yyyyMMdd", "yyyy-MM-dd")
                                            F_SE = dataMapXX.F_SE?.toString()
                                            F_STATUS = dataMapXX.F_STATUS
                                        }
                                    }

                                    add(imageBill)
                                }
                            } ?: also {

                                add(InvoiceDataBean())
                            }
                        }

                        // The bean is added before money and isNeedShowBillInfo are set. This
                        // still works because the list holds the same object, and the list is
                        // published only after all rows have been built.
                        imageDataList.add(this)

                        this.money = MoneyUtils.formatMoney(money.toPlainString())
                        // True whenever the invoice rowSetArray exists, even if it is empty. This
                        // tells real invoice rows apart from the placeholder bean added when that
                        // array is absent.
                        isNeedShowBillInfo = dataMap.SYS_IMAGE_INVOICE?.rowSetArray != null
                    }
                }
            }

            mImageListLiveData.value = imageDataList

        }, finallyCallback = {

            stopGlobalLoading()
            mRefreshStatusLiveData.value = true
        })
    }

    /**
     * Sends the processing mode clfs, the opinion clyj and the phone number for this document. The
     * activity is finished only after the request returns without throwing, and the loading dialog
     * is dismissed in either case.
     */
    override fun ywxtFinish(clfs: String, phoneNum: String, clyj: String) {

        httpLaunch({

            mRepository.ywxtFinish(mGUID, mDJBH, clfs, clyj, phoneNum)
            finishActivity()

        }, finallyCallback = {

            NormalLoadingDialog.dismiss()
        })
    }

    /**
     * A null item shows an error toast and sends no request. When isZf is true the image is voided
     * and F_SYZT becomes "0"; when false the void is cancelled and F_SYZT becomes "". The item is
     * changed only after its request returns, and a failure toasts the message and posts the
     * opposite of isZf.
     */
    fun changeZFZT(imageItemBean: ImageProcessingBean?, isZf: Boolean) {

        imageItemBean?.let { item: ImageProcessingBean ->

            startGlobalLoading()

            httpLaunch({

                val f_id = item.F_ID
                // 对当前图片进行作废、取消作废操作
                if (!isZf) {

                    mRepository.imageResetCancel(mGUID, f_id)
                    item.F_SYZT = ""

                } else {

                    mRepository.imageCancel(mGUID, f_id)
                    item.F_SYZT = "0"
                }

                mZFStatusLiveData.value = isZf

            }, {

                showErrorToasty(it.message ?: "")
                mZFStatusLiveData.value = !isZf

            }, {

                stopGlobalLoading()
            })
        } ?: also {

            showErrorToasty("数据异常：无有效单据信息！")
        }
    }
}
