/*
 * Loads one travel expense claim bill and turns it into a list of display sections that it posts
 * through mResultDataAction. execLoadBillInfo fetches the bill with the inherited loadBillInfo,
 * parses the response, passes task data to parseTaskData and passes the bill body to
 * parseResultData. parseResultData always emits a header section, then one section for each
 * non-null item table in a fixed order, with invoice rows split into an accommodation group and an
 * other group. Most table sections go through the generic buildFLData, which sums an amount,
 * collects distinct names and values, and maps each row to a DetailedItemBean through a lambda
 * built with the create helpers.
 */
package com.landalin.module_travelmanage.ui.expense_claim_info

import android.text.TextUtils
import android.view.Gravity
import androidx.lifecycle.MutableLiveData
import com.landalin.basecode.ex.deleteLastChar
import com.landalin.basecode.ex.httpLaunch
import com.landalin.basecode.ex.toEntity
import com.landalin.basecode.utils.MoneyUtils
import com.landalin.basecode.utils.TimeUtils
import com.landalin.billcommon.BillOptViewModule
import com.landalin.billcommon.bean.DetailedItemBean
import com.landalin.module_travelmanage.R
import com.landalin.module_travelmanage.bean.ExpenseClaimInfoBean
import com.landalin.module_travelmanage.bean.ExpenseClaimInfoChildItem
import com.landalin.module_travelmanage.http.response.ExpenseClaimInfoResponseBean
import com.landalin.module_travelmanage.http.response.SACLBXDJBean
import com.landalin.module_travelmanage.http.response.SACLBZFFLBean
import com.landalin.module_travelmanage.http.response.SACLFPFLBean
import com.landalin.module_travelmanage.http.response.SACLJTFFLBean
import com.landalin.module_travelmanage.http.response.SACLSNJTFLBean
import com.landalin.module_travelmanage.http.response.SASLCLXCFLBean
import com.landalin.module_travelmanage.http.response.SATYBXFTFLBean
import com.landalin.module_travelmanage.http.response.SATYBXJKCXFLBean
import com.landalin.module_travelmanage.http.response.SATYBXZFFLBean
import com.landalin.module_travelmanage.ui.expense_apply.ExpenseApplyRepository
import java.math.BigDecimal

class ExpenseClaimInfoViewModule(private val mExpenseApplyRepository: ExpenseApplyRepository) :
    BillOptViewModule(mExpenseApplyRepository) {
    /**
     * Lookup table for invoice business types. Entries are separated by '@', and each entry holds
     * a code and a display name split by ':'. getFPYWLXName parses this string once into
     * mFPYWLXMap, and skips any entry that has no ':'.
     */
    private val FPYWLX_DATA = "000601:住宿费@000602:过路过桥费@000603:培训费@000604:会议费-参加会议@000605:业务招待费@000606:办公费@000607:图书资料费@000608:物料消耗@000609:职工教育经费-参加培训@000610:城市间交通费-退票费@000611:城市间交通费-服务费@000612:城市间交通费-飞机改期费@000699:其他费用"

    /**
     * Cache built lazily from FPYWLX_DATA. It stays null until the first getFPYWLXName call with a
     * non-empty code, then stays for the life of the view model.
     */
    private var mFPYWLXMap: HashMap<String, String>? = null

    /**
     * Selects the row layout in createFPDetailedList. FPFL_TYPE_QT picks the other-invoice row
     * set; any other value, including FPFL_TYPE_ZSF, takes the accommodation branches, because
     * only QT is tested.
     */
    private val FPFL_TYPE_ZSF = 1
    private val FPFL_TYPE_QT = 2

    /**
     * Receives the ordered section list once per successful load. Each reload replaces the
     * previous value rather than appending to it.
     */
    val mResultDataAction = MutableLiveData<List<ExpenseClaimInfoBean>>()

    /**
     * Reloads the bill for the chosen history flow node by forwarding the three ids unchanged to
     * execLoadBillInfo.
     */
    override fun onHisFlowLoadResult(nodeId: String, flowId: String, pflowId: String) {
        execLoadBillInfo(nodeId, flowId, pflowId)
    }

    /**
     * Shows the global loading state, runs the request inside httpLaunch and hides the loading
     * state in finallyCallback. Null node, flow or parent-flow ids are sent as empty strings. The
     * bill is identified by the inherited mDJBH and mGuid together with the fixed model name.
     */
    override fun execLoadBillInfo(nodeId: String?, flowId: String?, pflowId: String?) {
        startGlobalLoading()
        httpLaunch(doWork = {
            loadBillInfo(mDJBH, mGuid, "SASLCLBXMODEL", nodeId ?: "", flowId ?: "", pflowId ?: "").run {
                // The raw result is converted to text and deserialised into
                // ExpenseClaimInfoResponseBean. TaskData is passed on as a string, or as null when
                // it is absent.
                val res = this.toString().toEntity<ExpenseClaimInfoResponseBean>()
                // Task data is parsed before the sections are built and posted, so
                // mResultDataAction receives the list only after parseTaskData has returned.
                parseTaskData(res.TaskData?.toString())
                val dataList = parseResultData(res.SACLBXDJ)
                mResultDataAction.value = dataList
            }
        }, finallyCallback = {
            stopGlobalLoading()
        })
    }

    /**
     * Stores the bill status in the inherited mDJZT, with null becoming "", and builds the
     * sections in display order. The header is always present. Every other table section is added
     * whenever its table in ITEM_DATA_SET is non-null, even if that table is empty, so an empty
     * table still yields a section with no detail rows.
     */
    private fun parseResultData(djBean: SACLBXDJBean): List<ExpenseClaimInfoBean> {
        mDJZT = djBean.F_DJZT ?: ""

        val dataList = ArrayList<ExpenseClaimInfoBean>()
        //01.单据抬头
        dataList.add(buildHeaderData(djBean))

        //02.出差计划
        djBean.ITEM_DATA_SET?.SASLCL_XCFL?.also {
            dataList.add(buildXCJHData(it))
        }

        //03.交通费用
        djBean.ITEM_DATA_SET?.SACL_JTFFL?.also {
            dataList.add(buildJTFFLData(it))
        }

        //04.城市内交通费
        djBean.ITEM_DATA_SET?.SACL_SNJTFL?.also {
            dataList.add(buildSNJTFLData(it))
        }

        //05.发票费用
        djBean.ITEM_DATA_SET?.SACL_FPFL?.also {
            // Invoice rows are split by business-type code. Code 000601, the first entry of
            // FPYWLX_DATA, goes to the accommodation group; every other code, including null, goes
            // to the other group. Each group produces a section only when it has at least one row.
            // For example, rows coded 000601, 000603 and null give an accommodation section with
            // one row and an other section with two rows.
            val zsfList = ArrayList<SACLFPFLBean>()
            val qtList = ArrayList<SACLFPFLBean>()
            it.forEach { item ->
                if ("000601" == item.F_FPYWLX) {
                    zsfList.add(item)
                } else {
                    qtList.add(item)
                }
            }
            if (zsfList.isNotEmpty()) {
                dataList.add(buildZSFFPFLData(zsfList))
            }
            if (qtList.isNotEmpty()) {
                dataList.add(buildQTFPFLData(qtList))
            }
        }

        //06.补助费用
        djBean.ITEM_DATA_SET?.SACL_BZFFL?.also {
            dataList.add(buildBZFFLData(it))
        }

        //07.分摊费用
        djBean.ITEM_DATA_SET?.SATYBX_FTFL?.also {
            dataList.add(buildFTFLData(it))
        }

        //08.支付信息
        djBean.ITEM_DATA_SET?.SATYBX_ZFFL?.also {
            dataList.add(buildZFFLData(it))
        }

        //09.冲销借款
        djBean.ITEM_DATA_SET?.SATYBX_JKCXFL?.also {
            dataList.add(buildJKCXData(it))
        }

        return dataList
    }


    /**
     * 抬头
     */
    private fun buildHeaderData(djBean: SACLBXDJBean): ExpenseClaimInfoBean {
        // Six fixed label/value rows follow, in this order: bill number, budget item, department,
        // amount, order time and note. Only the amount row passes true as its fifth argument and
        // adds a currency unit suffix.
        val headerChildList = ArrayList<ExpenseClaimInfoChildItem>()
        headerChildList.add(ExpenseClaimInfoChildItem(getString(R.string.text_invoice_no2), djBean.F_DJBH, 0, true, false, Gravity.END))
        headerChildList.add(ExpenseClaimInfoChildItem(getString(R.string.text_travel_budget_items), djBean.F_YSXX, 0, true, false, Gravity.END))
        headerChildList.add(ExpenseClaimInfoChildItem(getString(R.string.text_travel_belong_department), djBean.F_YWBMMC, 0, true, false, Gravity.END))
        headerChildList.add(
            ExpenseClaimInfoChildItem(
                getString(R.string.text_travel_reimbursement_amount),
                djBean.F_JE,
                0,
                true,
                true,
                Gravity.END,
                getString(R.string.text_travel_yuan)
            )
        )
        headerChildList.add(ExpenseClaimInfoChildItem(getString(R.string.text_travel_order_time), djBean.F_ZDSJ, 0, true, false, Gravity.END))
        headerChildList.add(ExpenseClaimInfoChildItem(getString(R.string.text_invoice_note), djBean.F_NOTE, 0, true, false, Gravity.END))

        // The header section has no icon, no total and no detail list; its content comes only from
        // childList.
        return ExpenseClaimInfoBean(getString(R.string.text_travel_basic_information), null, false, childList = headerChildList)
    }


    /**
     * 出差计划
     */
    private fun buildXCJHData(items: List<SASLCLXCFLBean>): ExpenseClaimInfoBean {
        // While flattening the nested detail rows of every trip item, this gathers two things for
        // the section summary: the distinct traveller names, matched exactly, and a transport
        // string joined with '、'.
        val userNameList = ArrayList<String>()
        val toolBuilder = StringBuilder()

        val detailedItems = ArrayList<DetailedItemBean>()
        // Each item's PART_DATA_SET.SASLCL_XCMX list contributes one DetailedItemBean per entry.
        // An item whose part set is null contributes nothing.
        items.forEach { item ->
            item.PART_DATA_SET?.SASLCL_XCMX?.forEach { bean ->
                val detailedItem = DetailedItemBean()
                // Only the departure date goes through TimeUtils.toSimpleDateFormat, with null
                // passed in as an empty string. The arrival date is shown as received.
                val itemDataList = buildDetailedList(
                    create(R.string.text_travel_personnel, bean.F_NAME),
                    create(R.string.text_travel_departure, bean.F_CFDMC, true),
                    create(R.string.text_travel_destination, bean.F_MDDMC, true),
                    create(R.string.text_travel_transport, bean.F_TOOL, true),
                    create(R.string.text_travel_belong_department, bean.F_SSBM_MC, true),
                    create(R.string.text_travel_departure_date, TimeUtils.toSimpleDateFormat(bean.F_SF_DATE ?: "")),
                    create(R.string.text_travel_arrival_date, bean.F_DD_DATE),
                    create(R.string.text_travel_reimbursement_level, bean.F_BXJB_MC, true)
                )
                detailedItem.title = getString(R.string.text_travel_inner_city_transport)
                detailedItem.maxEms = 6
                detailedItem.itemDataList = itemDataList
                detailedItems.add(detailedItem)

                val name = bean.F_NAME
                if (!name.isNullOrEmpty() && !userNameList.contains(name)) {
                    userNameList.add(name)
                }

                val tool = bean.F_TOOL
                // A transport value is skipped when it already occurs anywhere in the joined text,
                // so 'Train' followed by 'Train' is appended only once. Every append is followed
                // by '、', so a non-empty builder ends with that separator before deleteLastChar is
                // applied.
                if (!tool.isNullOrEmpty() && !toolBuilder.contains(tool)) {
                    toolBuilder.append(tool).append("、")
                }
            }
        }

        val xcErrorChildList = ArrayList<ExpenseClaimInfoChildItem>()
        // The type 1 summary child carries the whole name list, even when it is empty. The type 2
        // child below carries the joined transport text under a label suffixed with ':'.
        xcErrorChildList.add(ExpenseClaimInfoChildItem(null, userNameList, 1))
        xcErrorChildList.add(
            ExpenseClaimInfoChildItem(
                key = "${getString(R.string.text_travel_transport)}:",
                value = toolBuilder.deleteLastChar()?.toString(),
                type = 2
            )
        )

        // The trip section sets no totalAmt, unlike the sections built by buildFLData.
        return ExpenseClaimInfoBean(
            titleName = getString(R.string.text_travel_trip_information),
            iconRes = R.drawable.ic_vector_xc,
            childList = xcErrorChildList,
            detailedList = detailedItems
        )
    }


    /**
     * 交通费用
     */
    private fun buildJTFFLData(items: List<SACLJTFFLBean>): ExpenseClaimInfoBean {
        // Builds the transport-fee section. It sums F_JE, lists distinct staff values from
        // SAZGZD_F_ZGBH, and joins distinct transport tools under the transport label, which
        // buildFLData suffixes with ':'. In each row, the exceeds-standard field shows yes only
        // when F_SFCB is exactly "1"; null or any other value shows no. Departure and arrival
        // times are both formatted through TimeUtils, and the amount through MoneyUtils.
        return buildFLData(
            items = items,
            titleName = getString(R.string.text_travel_inner_city_transport),
            iconRes = R.drawable.ic_vector_train,
            getDetailedItem = { item ->
                val detailedItem = DetailedItemBean()
                val itemDataList = buildDetailedList(
                    create(R.string.text_travel_people_information, item.SAZGZD_F_ZGBH),
                    create(R.string.text_travel_transport, item.SAJTGJ_F_JTGJ, true),
                    create(R.string.text_travel_departure, item.SYS_CITY_F_START, true),
                    create(R.string.text_travel_destination, item.SYS_CITY_F_END, true),
                    create(R.string.text_travel_business_unit, item.SABMZD_F_SSBM, true),
                    create(R.string.text_travel_cost_elements, item.SACBYS_F_FYYS),
                    create(R.string.text_travel_departure_time, TimeUtils.toSimpleDateFormat(item.F_CF_DATE ?: "")),
                    create(R.string.text_travel_arrival_time, TimeUtils.toSimpleDateFormat(item.F_DD_TIME ?: "")),
                    create(R.string.text_travel_amount, MoneyUtils.formatMoney(item.F_JE)),
                    create(
                        R.string.text_travel_exceeds_standard,
                        if (item.F_SFCB == "1") getString(R.string.text_travel_yes) else getString(R.string.text_travel_no)
                    ),
                    create(R.string.text_travel_reimbursement_level, item.SABXJB_F_BXJB, true)
                )
                detailedItem.title = getString(R.string.text_travel_inner_city_transport)
                detailedItem.maxEms = 6
                detailedItem.itemDataList = itemDataList
                detailedItem

            },
            getAmt = { F_JE },
            getName = { SAZGZD_F_ZGBH },
            key1 = getString(R.string.text_travel_transport),
            getValue1 = { SAJTGJ_F_JTGJ },
        )
    }


    /**
     * 城市内交通费
     */
    private fun buildSNJTFLData(items: List<SACLSNJTFLBean>): ExpenseClaimInfoBean {
        // Builds the city transport section, with the total from F_JE and distinct names from
        // F_NAME. No key1 or key2 is passed, so the summary holds only the name child. Each row
        // shows the budget category resolved through getYSLXMc, and a deduct flag that reads yes
        // only when F_BKDK is "1".
        return buildFLData(
            items = items,
            titleName = getString(R.string.text_travel_city_transportation),
            iconRes = R.drawable.ic_vector_taxi_zise,
            getDetailedItem = { item ->
                val itemDataList = buildDetailedList(
                    create(R.string.text_travel_budget_category, getYSLXMc(item.F_YSLB ?: "")),
                    create(R.string.text_travel_people_information, item.F_NAME),
                    create(R.string.text_travel_invoice_type, item.SAFPLXZD_F_FPLX),
                    create(R.string.text_travel_reimbursement_criteria, MoneyUtils.formatMoney(item.F_BZBZ), true),
                    create(R.string.text_travel_reimbursement_criteria, MoneyUtils.formatMoney(item.F_JE), true),
                    create(R.string.text_travel_nuclear_minus, item.F_HJ),
                    create(R.string.text_travel_tax_rate, item.SASLZD_F_SL),
                    create(R.string.text_invoice_tax, MoneyUtils.formatMoney(item.F_FP_SE), true),
                    create(R.string.text_travel_amount_excluding_tax, MoneyUtils.formatMoney(item.F_BHSJE)),
                    create(
                        R.string.text_travel_whether_to_deduct,
                        if (item.F_BKDK == "1") getString(R.string.text_travel_yes) else getString(R.string.text_travel_no)
                    ),
                    create(R.string.text_fpdm, item.F_FPDM),
                    create(R.string.text_fphm, item.F_FPHM),
                    create(R.string.text_invoice_note, item.F_NOTE, true)
                )
                DetailedItemBean().apply {
                    title = getString(R.string.text_travel_city_transportation)
                    // This section uses maxEms 5 and the allocation section uses 4; every other
                    // detailed section uses 6.
                    maxEms = 5
                    this.itemDataList = itemDataList
                }
            },
            getAmt = { F_JE },
            getName = { F_NAME },
        )
    }

    /**
     * 住宿费发票费用
     */
    private fun buildZSFFPFLData(items: List<SACLFPFLBean>): ExpenseClaimInfoBean {
        // Builds the accommodation invoice section from the rows that parseResultData coded
        // 000601. Only an amount getter is given, so the summary child list is empty. The section
        // carries the F_JE total and one detail item per invoice, built by createFPDetailedList in
        // FPFL_TYPE_ZSF mode.
        return buildFLData(
            items = items,
            titleName = getString(R.string.text_travel_accommodation_fee),
            iconRes = R.drawable.ic_vector_hotel,
            getDetailedItem = { item ->
                createFPDetailedList(item, getString(R.string.text_travel_accommodation_fee), FPFL_TYPE_ZSF)
            },
            getAmt = { F_JE },
        )
    }


    /**
     * 其他发票费用
     */
    private fun buildQTFPFLData(items: List<SACLFPFLBean>): ExpenseClaimInfoBean {
        // Builds the other-invoice section, with the same shape as the accommodation section. Rows
        // are built in FPFL_TYPE_QT mode, and the total still sums F_JE.
        return buildFLData(
            items = items,
            titleName = getString(R.string.text_travel_other_notes),
            iconRes = R.drawable.ic_vector_other,
            getDetailedItem = { item ->
                createFPDetailedList(item, getString(R.string.text_travel_other_notes), FPFL_TYPE_QT)
            },
            getAmt = { F_JE },
        )
    }


    /**
     * 生成住宿费和其他费用发票费用详细数据
     */
    private fun createFPDetailedList(item: SACLFPFLBean, titleName: String, fplx: Int): DetailedItemBean {
        // Builds the invoice rows in this order: category, business type, invoice type, then a
        // mode-specific amount block, then shared tax-rate, tax and deduct rows, then a
        // mode-specific tail.
        val itemDataList = ArrayList<DetailedItemBean.ItemDataBean>()
        // The category and business-type codes are resolved to display names. A null or unknown
        // code shows an empty string.
        itemDataList.add(create(R.string.text_travel_budget_category, getYSLXMc(item.F_YSLB ?: "")))
        itemDataList.add(create(R.string.text_travel_invoice_business_type, getFPYWLXName(item.F_FPYWLX ?: "")))
        itemDataList.add(create(R.string.text_travel_invoice_type, item.SAFPLXZD_F_FPLX))
        // Other invoices show two amounts, F_FP_DJ and F_JE. Accommodation invoices show F_JE
        // alone, under the reimbursement-amount label.
        if (fplx == FPFL_TYPE_QT) {
            itemDataList.add(create(R.string.text_travel_amount_notes, MoneyUtils.formatMoney(item.F_FP_DJ)))
            itemDataList.add(create(R.string.text_travel_amount_tax, MoneyUtils.formatMoney(item.F_JE)))
        } else {
            itemDataList.add(create(R.string.text_travel_bxje, MoneyUtils.formatMoney(item.F_JE)))
        }
        itemDataList.add(create(R.string.text_travel_nuclear_minus, MoneyUtils.formatMoney(item.F_HJ)))
        itemDataList.add(create(R.string.text_travel_tax_rate, item.SASLZD_F_SL))
        itemDataList.add(create(R.string.text_invoice_tax, MoneyUtils.formatMoney(item.F_ZZS), true))
        itemDataList.add(create(R.string.text_travel_amount_excluding_tax, item.F_BHSJE))
        itemDataList.add(
            create(
                R.string.text_travel_whether_to_deduct,
                if (item.F_BKDK == "1") getString(R.string.text_travel_yes) else getString(R.string.text_travel_no)
            )
        )
        // In the tail, other invoices add the invoice code, the invoice number and three formatted
        // invoice amounts. Accommodation invoices add sheet count, guest name, invoice city and
        // number of nights.
        if (fplx == FPFL_TYPE_QT) {
            itemDataList.add(create(R.string.text_fpdm, item.F_FPDM))
            itemDataList.add(create(R.string.text_fphm, item.F_FPHM))
            itemDataList.add(create(R.string.text_travel_invoice_amount, MoneyUtils.formatMoney(item.F_FP_BHSJE)))
            itemDataList.add(create(R.string.text_travel_invoice_tax_amount, MoneyUtils.formatMoney(item.F_FP_SE)))
            itemDataList.add(create(R.string.text_travel_invoice_sa_tax_amount, MoneyUtils.formatMoney(item.F_FP_JE)))
        } else {
            itemDataList.add(create(R.string.text_travel_number_of_sheets, item.F_ZS))
            itemDataList.add(create(R.string.text_travel_person_staying, item.F_FP_RYMC))
            itemDataList.add(create(R.string.text_travel_invoice_city, item.SYS_CITY_F_FP_CITY))
            itemDataList.add(create(R.string.text_travel_stay_day, item.F_FP_ZSTS))
        }
        return DetailedItemBean().apply {
            title = titleName
            maxEms = 6
            this.itemDataList = itemDataList
        }
    }

    /**
     * 补助费用
     */
    private fun buildBZFFLData(items: List<SACLBZFFLBean>): ExpenseClaimInfoBean {
        // Builds the allowance section, with the total from F_JE, distinct staff from
        // SAZGZD_F_ZGBH, and a joined list of distinct allowance types under the allowance-type
        // label.
        return buildFLData(
            items = items,
            titleName = getString(R.string.text_travel_travel_allowance),
            iconRes = R.drawable.ic_vector_bz,
            getDetailedItem = { item->
                val itemDataList = buildDetailedList(
                    create(R.string.text_travel_people_information, item.SAZGZD_F_ZGBH),
                    create(R.string.text_travel_subsidies_type, item.SABZLX_F_BZLX),

                    create(R.string.text_travel_measure_unit, item.F_JLDW),
                    create(R.string.text_travel_reimbursement_level, item.SABXJB_F_BXJB, true),
                    create(R.string.text_travel_amount, MoneyUtils.formatMoney(item.F_JE)),

                    create(R.string.text_travel_nuclear_minus, MoneyUtils.formatMoney(item.F_HJ)),
                    create(R.string.text_travel_days, item.F_DAYS),
                    create(R.string.text_travel_subsidy_standards, MoneyUtils.formatMoney(item.F_BZBZ))
                )
                DetailedItemBean().apply {
                    title = getString(R.string.text_travel_travel_allowance)
                    maxEms = 6
                    this.itemDataList = itemDataList
                }
            },
            getAmt = { F_JE },
            getName = { SAZGZD_F_ZGBH },
            key1 = getString(R.string.text_travel_subsidies_type),
            getValue1 = { SABZLX_F_BZLX },
        )
    }


    /**
     * 分摊费用
     */
    private fun buildFTFLData(items: List<SATYBXFTFLBean>): ExpenseClaimInfoBean {
        // Builds the allocation section, the only caller that uses both value slots. It joins
        // distinct cost elements under the type label and distinct departments under the
        // department label. The total sums F_FTJE; for example, allocations of 100 and 50.5 give
        // 150.5 before formatting. No getName is passed, so the section has no name child.
        return buildFLData(
            items = items,
            titleName = getString(R.string.text_travel_allocation_information),
            iconRes = R.drawable.ic_vector_ft,
            getDetailedItem = { item->
                val itemDataList = buildDetailedList(
                    create(R.string.text_travel_budget_category, getYSLXMc(item.F_FYLX ?: "")),
                    create(R.string.text_travel_allocation_department, item.SABMZD_F_FTBM),

                    create(R.string.text_travel_organization, item.F_ZZJG_MC, true),
                    create(R.string.text_travel_expense_details, item.SACBYS_F_FYYS, true),
                    create(R.string.text_travel_allocation_amount, MoneyUtils.formatMoney(item.F_FTJE), true)
                )
                DetailedItemBean().apply {
                    title = getString(R.string.text_travel_allocation_information)
                    maxEms = 4
                    this.itemDataList = itemDataList
                }
            },
            getAmt = { F_FTJE },
            key1 = getString(R.string.text_travel_type),
            getValue1 = { SACBYS_F_FYYS },
            key2 = getString(R.string.text_travel_department),
            getValue2 = { SABMZD_F_FTBM },
        )
    }


    /**
     * 支付信息
     */
    private fun buildZFFLData(items: List<SATYBXZFFLBean>): ExpenseClaimInfoBean {
        // Builds the payment section. The total is the sum of paid amounts (F_ZFJE), and the name
        // child lists distinct payee names (F_SK_KHMC). The first ten rows use the String overload
        // of create with already-resolved labels. An F_DS of "1" selects the private label and any
        // other value the public label; an F_SFLJZF of "1" shows yes.
        return buildFLData(
            items = items,
            titleName = getString(R.string.text_travel_payment_information),
            iconRes = R.drawable.ic_vector_payinfo,
            getDetailedItem = { item->
                val itemDataList = buildDetailedList(
                    create(getString(R.string.text_travel_dg_or_ds), if (item.F_DS == "1") getString(R.string.text_approve_report_for_private) else getString(R.string.text_approve_report_for_public)),
                    create(getString(R.string.text_travel_is_now_pay), if (item.F_SFLJZF == "1") getString(R.string.text_travel_yes) else getString(R.string.text_travel_no)),
                    create(getString(R.string.text_travel_billing_methods), item.SAZFFS_F_ZFFS),

                    create(getString(R.string.text_travel_beneficiary_number), item.F_SK_BH),
                    create(getString(R.string.text_travel_beneficiary_name), item.F_SK_KHMC),
                    create(getString(R.string.text_travel_incoming_account_number), item.F_SK_ZH),
                    create(getString(R.string.text_travel_account_name), item.F_SK_MC),
                    create(getString(R.string.invoice_title_deposite_bank), item.F_SK_YHMC),
                    create(getString(R.string.text_travel_account_city), item.F_SK_KHHSZDMC),
                    create(getString(R.string.text_travel_row_name), item.F_SK_KHH),

                    create(R.string.text_travel_amount_notes, MoneyUtils.formatMoney(item.F_PJJE)),
                    create(R.string.text_travel_subsidy_amount, MoneyUtils.formatMoney(item.F_BZJE)),
                    create(R.string.text_travel_amount_paid, MoneyUtils.formatMoney(item.F_ZFJE)),
                )
                DetailedItemBean().apply {
                    title = getString(R.string.text_travel_payment_information)
                    maxEms = 6
                    this.itemDataList = itemDataList
                }
            },
            getAmt = { F_ZFJE },
            getName = { F_SK_KHMC },
        )
    }


    /**
     * 冲销借款
     */
    private fun buildJKCXData(items: List<SATYBXJKCXFLBean>): ExpenseClaimInfoBean {
        // Builds the loan write-off section. Amounts come from the bean's getJkje, getYhje, getJe
        // and getSyje methods, and the total sums getJe() over all rows. Names are the distinct
        // F_ZGMC values, and business units are joined under key1.
        return buildFLData(
            items = items,
            titleName = getString(R.string.text_travel_rush_the_reserve),
            iconRes = R.drawable.ic_vector_rush_the_reserve,
            getDetailedItem = { item->
                val itemDataList = buildDetailedList(
                    create(R.string.text_travel_borrower_code, item.F_ZGBH, true),
                    create(R.string.text_travel_borrower_name, item.F_ZGMC, true),
                    create(R.string.text_travel_business_unit, item.F_YWBM_MC, true),
                    create(R.string.text_travel_center_of_responsibility, item.F_CODE_MC, true),

                    create(R.string.text_loan_sum_total, item.getJkje()),
                    create(R.string.text_travel_amount_in_transit, item.getYhje(), true),
                    create(R.string.text_travel_amount_of_this_repayment, item.getJe(), true),
                    create(R.string.text_travel_remaining_amount, item.getSyje(), true),

                    create(R.string.text_invoice_note3, item.F_NOTE),
                )
                DetailedItemBean().apply {
                    title = getString(R.string.text_travel_rush_the_reserve)
                    maxEms = 6
                    this.itemDataList = itemDataList
                }
            },
            getAmt = { getJe() },
            getName = { F_ZGMC },
            key1 = getString(R.string.text_travel_business_unit),
            getValue1 = { F_YWBM_MC },
        )
    }

    /**
     * Builds a detail row from a string-resource label. With isNeedAppend the label gets a
     * trailing ':', so 'Amount' becomes 'Amount:'. The value is passed through unchanged, null
     * included.
     */
    private fun create(keyRes: Int, value: String?, isNeedAppend: Boolean = false): DetailedItemBean.ItemDataBean {
        return DetailedItemBean.ItemDataBean(if (isNeedAppend) "${getString(keyRes)}:" else getString(keyRes), value)
    }

    /**
     * Works the same as the resource overload, but takes a label string that is already resolved.
     */
    private fun create(key: String, value: String?, isNeedAppend: Boolean = false): DetailedItemBean.ItemDataBean {
        return DetailedItemBean.ItemDataBean(if (isNeedAppend) "${key}:" else key, value)
    }

    /**
     * Copies the rows, in argument order, into a new mutable list, so each caller lists its rows
     * in display order.
     */
    private fun buildDetailedList(vararg item: DetailedItemBean.ItemDataBean, ): MutableList<DetailedItemBean.ItemDataBean> {
        return item.toMutableList()
    }


    /**
     * 生成分类数据：汇总金额，收集不重复的人员及取值，并按需生成明细列表
     */
    private fun <T> buildFLData(
        items: List<T>,
        titleName: String,
        iconRes: Int? = null,
        getDetailedItem: ((T) -> DetailedItemBean)? = null,
        getAmt: (T.() -> String?)? = null,
        getName: (T.() -> String?)? = null,
        key1: String? = null,
        key2: String? = null,
        getValue1: (T.() -> String?)? = null,
        getValue2: (T.() -> String?)? = null
    ): ExpenseClaimInfoBean {
        // Amounts are summed exactly with BigDecimal. Null or empty amounts are skipped, but a
        // non-numeric string makes the BigDecimal constructor throw out of this method.
        var amountTotal = BigDecimal.ZERO
        val nameList = ArrayList<String>()
        val value1Builder = StringBuilder()
        val value2Builder = StringBuilder()

        // detailedList is null when no getDetailedItem is given, and an empty list when one is
        // given but items is empty.
        val detailedItems = if (getDetailedItem == null) null else ArrayList<DetailedItemBean>()

        items.forEach { item ->
            getDetailedItem?.invoke(item)?.let { detailedItems?.add(it) }
            val amount = getAmt?.invoke(item) ?: ""
            if (amount.isNotEmpty()) {
                amountTotal = amountTotal.add(BigDecimal(amount))
            }

            val name = getName?.invoke(item) ?: ""
            // Names are deduplicated by exact equality and keep first-seen order; for example, A,
            // B, A gives [A, B].
            if (name.isNotEmpty() && !nameList.contains(name)) {
                nameList.add(name)
            }

            val value1 = getValue1?.invoke(item) ?: ""
            // Values are deduplicated by a substring check on the joined text. Each value is
            // followed by '、', so a non-empty builder always ends with that separator.
            if (value1.isNotEmpty() && !value1Builder.contains(value1)) {
                value1Builder.append(value1).append("、")
            }

            val value2 = getValue2?.invoke(item) ?: ""
            if (value2.isNotEmpty() && !value2Builder.contains(value2)) {
                value2Builder.append(value2).append("、")
            }
        }

        // totalAmt is null only when getAmt is absent; otherwise it is always formatted, so a
        // section whose amounts are all empty formats "0". For example, '12.50', '' and '7.5' sum
        // to 20.00, and toPlainString gives "20.00" with no exponent.
        val flAmount = if (getAmt == null) null else MoneyUtils.formatMoney(amountTotal.toPlainString())

        val flChildList = ArrayList<ExpenseClaimInfoChildItem>()
        // The name child is added whenever getName is supplied, even if nameList ended up empty.
        if (getName != null) {
            flChildList.add(ExpenseClaimInfoChildItem(null, nameList, 1))
        }
        // A value child needs both a non-empty key and its getter; a key without a getter, or a
        // getter without a key, adds nothing. A key is suffixed only when it has no ':' yet, so
        // 'Type' becomes 'Type:' while 'Type:' stays as it is.
        if (!key1.isNullOrEmpty() && getValue1 != null) {
            val finalKey1 = if (key1.contains(":")) key1 else "$key1:"
            flChildList.add(buildValueChildItem(finalKey1, value1Builder))
        }
        if (!key2.isNullOrEmpty() && getValue2 != null) {
            val finalKey2 = if (key2.contains(":")) key2 else "$key2:"
            flChildList.add(buildValueChildItem(finalKey2, value2Builder))
        }

        return ExpenseClaimInfoBean(
            titleName = titleName,
            iconRes = iconRes,
            totalAmt = flAmount,
            childList = flChildList,
            detailedList = detailedItems
        )
    }


    /**
     * Wraps a joined value text as a type 2 child. The text goes through deleteLastChar, which
     * acts on the '、' that the last append left at the end.
     */
    private fun buildValueChildItem(key: String, value: StringBuilder): ExpenseClaimInfoChildItem {
        return ExpenseClaimInfoChildItem(key = key, value = value.deleteLastChar()?.toString(), type = 2)
    }

    /**
     * Returns the display name for an invoice business-type code, building mFPYWLXMap from
     * FPYWLX_DATA on first use. An empty code returns "" without building the map. A code not
     * found in the table also returns "", so the result is never null despite the nullable return
     * type.
     */
    private fun getFPYWLXName(fpywlx: String): String? {
        if (TextUtils.isEmpty(fpywlx)) {
            return ""
        }
        if (mFPYWLXMap == null) {
            mFPYWLXMap = HashMap()
            // Each '@' chunk is split on ':'. The code before the first ':' becomes the key, and
            // the part between the first and second ':' becomes the value.
            FPYWLX_DATA.split("@").forEach {
                val info = it.split(":")
                if (info.size >= 2) {
                    mFPYWLXMap!![info[0]] = info[1]
                }
            }
        }
        return mFPYWLXMap!![fpywlx].let {
            if (TextUtils.isEmpty(it))
                ""
            else
                it
        }
    }

    /**
     * Maps a budget category code to a resource label. RC, KY, XS and ZX each have their own
     * string, while an empty or any other code gives "". It is used both for F_YSLB and for the
     * allocation table's F_FYLX, and it never returns null.
     */
    private fun getYSLXMc(fylx: String): String? {
        var typeName = ""
        if (TextUtils.isEmpty(fylx)) {
            return typeName
        }
        when (fylx) {
            "RC" -> {
                typeName = getString(R.string.text_travel_daily)
            }
            "KY" -> {
                typeName = getString(R.string.text_travel_scientific_research)
            }
            "XS" -> {
                typeName = getString(R.string.text_travel_sales)
            }
            "ZX" -> {
                typeName = getString(R.string.text_travel_special)
            }
        }
        return typeName
    }
}
