/*
 * Data-binding adapter that draws a loan's amounts as an AnimatedPieView chart. It reads three
 * amounts from LoanInfo, using one of two field sets depending on CoinInfo.F_QYWB. It turns the
 * two part amounts into fractions of the first amount and adds one slice for each part that is
 * nonzero. It then styles the config and starts the view with it, so when both parts are zero the
 * chart gets no slices.
 */
package com.landalin.work.binding.animatedPieView

import android.graphics.Color

import androidx.databinding.BindingAdapter

import com.landalin.basecode.ex.dpToPx
import com.landalin.basecode.ex.spToPx
import com.landalin.basecode.utils.MoneyUtils
import com.landalin.work.ui.loan.model.data.response.CoinInfo
import com.landalin.work.ui.loan.model.data.response.LoanInfo
import com.razerdp.widget.animatedpieview.AnimatedPieView
import com.razerdp.widget.animatedpieview.AnimatedPieViewConfig
import com.razerdp.widget.animatedpieview.data.SimplePieInfo

import java.math.BigDecimal
import java.math.RoundingMode

object ViewAdapter {
    /**
     * With requireAll set, the adapter runs only when both loanInfo and coinInfo are bound in the
     * layout.
     */
    @BindingAdapter(value = ["loanInfo", "coinInfo"], requireAll = true)
    @JvmStatic
    fun AnimatedPieView.initAnimatedPieView(loanInfo: LoanInfo, coinInfo: CoinInfo) {

        val jkje: BigDecimal
        val yhje: BigDecimal
        val jkSYje: BigDecimal

        // An F_QYWB equal to "1" selects the WB-prefixed fields, and any other value selects the
        // plain ones.
        if (coinInfo.F_QYWB == "1") {
            jkje = java.math.BigDecimal.valueOf(loanInfo.SATYBX_JKCXFL_F_WB_JKJE)
            yhje = java.math.BigDecimal.valueOf(loanInfo.SATYBX_JKCXFL_F_WB_YHJE)
            jkSYje = java.math.BigDecimal.valueOf(loanInfo.SATYBX_JKCXFL_F_WB_JK_SYJE)
        } else {
            jkje = java.math.BigDecimal.valueOf(loanInfo.SATYBX_JKCXFL_F_JKJE)
            yhje = java.math.BigDecimal.valueOf(loanInfo.SATYBX_JKCXFL_F_YHJE)
            jkSYje = java.math.BigDecimal.valueOf(loanInfo.SATYBX_JKCXFL_F_JK_SYJE)
        }

        AnimatedPieViewConfig().run {
            if (yhje.toDouble() != 0.0) {
                // The division keeps 10 decimal places and rounds HALF_UP. For example, a yhje of
                // 300 over a jkje of 1000 gives 0.3000000000, so this slice covers 0.3 of the pie.
                val pr = yhje.divide(jkje, 10, RoundingMode.HALF_UP).toDouble()
                addData(SimplePieInfo(pr, Color.parseColor("#FED24B"), MoneyUtils.formatMoney(yhje.toPlainString()), Color.parseColor("#333333")))
            }
            if (jkSYje.toDouble() != 0.0) {
                val pr = jkSYje.divide(jkje, 10, RoundingMode.HALF_UP).toDouble()

                addData(SimplePieInfo(pr, Color.parseColor("#FF7366"), MoneyUtils.formatMoney(jkSYje.toPlainString()), Color.parseColor("#333333")))
            }
            drawText(true)
            .animatePie(false)
            .textSize(10.spToPx())
            .textMargin(5)
            .splitAngle(2f)
            .floatShadowRadius(0f)
            .floatExpandSize(0f)
            .strokeWidth(14.dpToPx().toInt())
            .guideLineWidth(2)
            .textGravity(35)
            .guideLineMarginStart(5)
            .pieRadius(40.dpToPx())
            // The labeled this means the receiver AnimatedPieView, because inside run the plain
            // this is the config that is passed in.
            this@initAnimatedPieView.start(this)
        }
    }

}
