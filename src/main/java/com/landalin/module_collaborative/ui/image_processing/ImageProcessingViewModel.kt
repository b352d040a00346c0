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

    fun bindIntent(intent: Intent) {

        // Both values may be null when the extras are missing. They are passed to the repository
        // as they are.
        mGUID = intent.getStringExtra("guid")
        mDJBH = intent.getStringExtra("djbh")
    }

    fun loadImage() {

        startGlobalLoading()

        httpLaunch({

            // 加载图片信息
            val imageBeanResponse: ImageBeanResponse = mRepository.loadImage(mGUID)

            val imageDataList = mutableListOf<ImageProcessingBean>()

            // Clears the new empty list, which has no effect.
            imageDataList.clear()

            imageBeanResponse.responseObject?.rowSetArray?.forEach { rowSetArray: RowSetArray ->

                rowSetArray.dataMap?.let { dataMap: DataMap ->

                    with(ImageProcessingBean()) {

                        f_SHZT = dataMap.f_SHZT
                        f_SYZT = dataMap.f_SYZT

                        fpType = dataMap.f_DOCTYPE

                        // A missing creation date becomes 0. A value that is not a number throws
                        // here and fails the whole load.
                        createTime = dataMap.f_CRDATE?.toLong() ?: 0

                        f_ID = dataMap.f_ID

                        url = BaseRetrofitClient.mOspServerApi + dataMap.imageUrl

                        // A PDF has no thumbnail field of its own, so its full file URL also
                        // serves as the thumbnail.
                        thumbUrl = if (dataMap.f_DOCTYPE == "PDF") {
                            BaseRetrofitClient.mOspServerApi + dataMap.imageUrl
                        } else {
                            BaseRetrofitClient.mOspServerApi + dataMap.imageThumbUrl
                        }

                        fileName = dataMap.f_MC
                        fileExt = dataMap.f_EXT

                        // Running total of the invoice amounts for this image. Each invoice's
                        // amount is added here, then it is formatted into this.money. Example:
                        // amounts 100.50 and 20 give 120.50.
                        var money: BigDecimal = BigDecimal.ZERO
                        invoiceData = mutableListOf<InvoiceDataBean>().apply {

                            dataMap.SYS_IMAGE_INVOICE?.rowSetArray?.forEach { rowSetArrayXX: RowSetArrayXX ->

                                rowSetArrayXX.dataMap.also {

                                    val imageBill = InvoiceDataBean().apply {

                                        it?.let { dataMapXX: DataMapXX ->

                                            // 发起单据的状态码
                                            f_StatusCode = it.f_STATUS
                                            // 原始状态码
                                            sourceStatusCode = it.f_STATUS

                                            f_FPDM = dataMapXX.f_FPDM
                                            f_FPHM = dataMapXX.f_FPHM
                                            f_FPYWLX = dataMapXX.f_FPYWLX

                                            try {

                                                // An amount that is null or not numeric fails to
                                                // parse, so the error is logged and the total stays
                                                // unchanged. f_JE is still copied below either way.
                                                money = BigDecimal(dataMapXX.f_JE.toString()).add(money)

                                            } catch (e: Exception) {
                                                e.printStackTrace()
                                            }

                                            f_JE = dataMapXX.f_JE?.toString()
                                            f_JYM = dataMapXX.f_JYM
                                            f_KPRQ = TimeUtils.formatTime(dataMapXX.f_KPRQ ?: "", "yyyyMMdd", "yyyy-MM-dd")
                                            f_SE = dataMapXX.f_SE?.toString()
                                            f_STATUS = dataMapXX.f_STATUS
                                        }
                                    }

                                    add(imageBill)
                                }
                            } ?: also {

                                add(InvoiceDataBean())
                            }
                        }

                        imageDataList.add(this)

                        this.money = MoneyUtils.formatMoney(money.toPlainString())
                        // Bill info is shown only when the invoice row set exists, even if that
                        // set is empty.
                        needShowBillInfo = dataMap.SYS_IMAGE_INVOICE?.rowSetArray != null
                    }
                }
            }

            mImageListLiveData.value = imageDataList

        }, onComplete = {

            stopGlobalLoading()
            mRefreshStatusLiveData.value = true
        })
    }

    override fun ywxtFinish(clfs: String, phoneNum: String, clyj: String?) {

        httpLaunch({

            mRepository.ywxtFinish(mGUID, mDJBH, clfs, clyj, phoneNum)
            // The screen closes only after the server accepts the finish request.
            finishActivity()

        }, onComplete = {

            NormalLoadingDialog.dismiss()
        })
    }

    fun changeZFZT(imageItemBean: ImageProcessingBean?, isZf: Boolean) {

        imageItemBean?.let { item: ImageProcessingBean ->

            startGlobalLoading()

            httpLaunch({

                val f_id = item.f_ID
                // 对当前图片进行作废、取消作废操作
                if (!isZf) {

                    mRepository.imageResetCancel(mGUID, f_id)
                    item.f_SYZT = ""

                } else {

                    mRepository.imageCancel(mGUID, f_id)
                    // "0" marks the image as voided, and the empty string below marks it as not
                    // voided. The item is changed in place only after the server call succeeds.
                    item.f_SYZT = "0"
                }

                mZFStatusLiveData.value = isZf

            }, {

                showErrorToasty(it.message ?: "")
                // On failure this posts the opposite state, so the UI can roll back its switch.
                mZFStatusLiveData.value = !isZf

            }, {

                stopGlobalLoading()
            })
        } ?: also {

            showErrorToasty("数据异常：无有效单据信息！")
        }
    }
}
