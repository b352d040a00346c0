/*
 * Binds MailScan rows for SimpleAdapter and keeps their selection and deletion in step with
 * MailApplicationViewModel. On each bind a row gets data-binding variables, a 1-based label, a
 * guarded scan button and a switch that checks only one row. A confirmed delete updates the view
 * model's counts, rows and already-scanned lists. The row status then decides whether the row is
 * editable or locked.
 */
package com.landalin.work.ui.post

import android.app.AlertDialog
import android.graphics.Color
import android.view.View
import androidx.databinding.ObservableArrayList
import com.landalin.basecode.adapter.SimpleAdapter
import com.landalin.basecode.ex.setOnClickWithThrottleFirst
import com.landalin.work.BR
import com.landalin.work.R
import com.landalin.work.databinding.ItemMailApplicationBinding
import com.landalin.work.response.mail.MailScan
import com.landalin.work.response.mail.Status

class MailScanAdapter(
    private val viewModel: MailApplicationViewModel,
    list: ObservableArrayList<MailScan>,
    layoutId: Int
) : SimpleAdapter<MailScan, ItemMailApplicationBinding>(list, layoutId) {

    /**
     * Runs again on every rebind, so listeners are replaced each time and capture this row's
     * itemBean. Click handlers read layoutPosition when clicked, not when bound.
     */
    override fun bindData(dataBinding: SimpleViewHolder<ItemMailApplicationBinding>, itemBean: MailScan) {
        val context = dataBinding.itemView.context
        val status = itemBean.status
        dataBinding.binding?.apply {
            setVariable(BR.itemClickCallBack, viewModel.MailApplicationClickCallBack())
            setVariable(BR.itemBean, itemBean)
            // The label is 1-based, so the row at layoutPosition 0 gets 1 in the
            // text_mail_info_num format.
            itemBean.sqsy =
                String.format(viewModel.getString(R.string.text_mail_info_num), dataBinding.layoutPosition + 1)
            ivScan.apply {
                // The scan button is enabled only while this row's check flag is set, matching the
                // switch state.
                isEnabled = itemBean.check
                setOnClickWithThrottleFirst {
                    // Scanning needs both dalx and sdjg in mShowData. If either is empty, a
                    // non-cancelable dialog is shown and no position is posted.
                    if (viewModel.mShowData.dalx.isEmpty() || viewModel.mShowData.sdjg.isEmpty()) {
                        AlertDialog.Builder(context)
                            .setTitle(R.string.bankcard_dialog_title)
                            .setMessage(R.string.text_mail_without_dalx_or_sdjg)
                            .setPositiveButton(R.string.bankcard_dialog_confirm) { dialog, _ ->
                                dialog.dismiss()
                            }
                            .setCancelable(false)
                            .show()
                    } else {
                        // Publishes this row's current position to mailScanLiveData for its
                        // observers.
                        viewModel.mailScanLiveData.value = dataBinding.layoutPosition
                    }

                }
            }
            // Checking sets switchOpen and then, through changeSwitchStatus, makes this the only
            // checked row in mDatas.
            switchScan.setOnCheckedChangeListener { buttonView, isChecked ->
                ivScan.isEnabled = isChecked
                if (isChecked) {
                    viewModel.switchOpen = true
                } else if (!isChecked && itemBean.check) {
                    viewModel.switchOpen = false
                }
                if (isChecked) changeSwitchStatus(dataBinding.layoutPosition)
            }
            llMainApplicationDelete.setOnClickWithThrottleFirst {
                val format = String.format(context.getString(R.string.text_mail_delete_tip), itemBean.sqsy)
                // Runs only after the confirmation dialog. The counts are copied into addNewNum
                // and addNewSupplementaryNum before calculateMailNum(itemBean, false), so that
                // call sees this row's totals while the row is still in mDatas.
                showDialog(context, format) {
                    if (itemBean.check) {
                        viewModel.switchOpen = false
                    }
                    itemBean.addNewNum = itemBean.scanList.size
                    itemBean.addNewSupplementaryNum = itemBean.supplementaryScanning
                    viewModel.calculateMailNum(itemBean, false)
                    viewModel.mDatas.remove(itemBean)
                    val guids = itemBean.scanList.map { it.GUID }
                    // Removes this row's GUIDs and track number so the already-scanned records no
                    // longer hold its items.
                    viewModel.mCurrentScanDetail.mAlreadyScanList.removeAll(guids)
                    viewModel.mCurrentScanDetail.mAlreadScanTrackNumList.remove(itemBean.trackNumber)
                    // Relabels each row in mData by its index plus one.
                    mData.forEachIndexed { index, mailData ->
                        mailData.sqsy = String.format(viewModel.getString(R.string.text_mail_info_num), (index + 1).toString())
                    }
                }
            }

            //根据已扫描信息的数量，来标识
            if (itemBean.scanList.isEmpty()) {
                llDetail.isEnabled = false
                tvDetail.setTextColor(Color.parseColor("#808080"))
            } else {
                llDetail.isEnabled = true
                tvDetail.setTextColor(Color.parseColor("#118EEA"))
            }
            // Rows not in SUCCESS or ORDERSUCCESS stay editable, with delete and the switch
            // enabled. Created rows are locked and show tvApplicationNumber instead.
            if (status != Status.SUCCESS && status != Status.ORDERSUCCESS) {
                tvCreateSuccess.visibility = View.GONE
                tvDelete.visibility = View.VISIBLE
                ivStatus.setImageResource(R.drawable.ic_vector_delete_rect_round)
                llMainApplicationDelete.isEnabled = true
                switchScan.isEnabled = true
                tvApplicationNumber.visibility = View.GONE
            } else {
                tvCreateSuccess.visibility = View.VISIBLE
                tvDelete.visibility = View.GONE
                ivStatus.setImageResource(R.drawable.ic_vector_mail_create_success)
                llMainApplicationDelete.isEnabled = false
                switchScan.isEnabled = false
                tvApplicationNumber.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Sets check true only for the entry at position and false for every other entry. A position
     * outside mDatas leaves no entry checked.
     */
    private fun changeSwitchStatus(position: Int) {
        viewModel.mDatas.forEachIndexed { index, mailData ->
            mailData.check = (index == position)
        }
    }
}
