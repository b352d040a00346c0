/*
 * Extends the account query response with an amount string and a department code, and turns those
 * fields into display values. The amount text is parsed to a number, and the account number is cut
 * to its last four characters for the label. The bank name is matched against fixed substrings to
 * pick a background and an icon. convert fills the bean from a query result and then looks up the
 * department from a list of travellers.
 */
package com.landalin.module_travelmanage.bean

import android.content.Context
import android.graphics.drawable.Drawable

import androidx.core.content.ContextCompat

import com.landalin.module_travelmanage.R
import com.landalin.module_travelmanage.http.response.QueryAccountResponseBean
import com.landalin.module_travelmanage.http.response.TravelPersonResponse

class PaymentDetailBean(var F_AMOUNT: String? = "0.0", var F_BMBH: String? = ""): QueryAccountResponseBean() {

    /**
     * Strips thousands separators before parsing. For example, "1,234.50" becomes 1234.5. A null
     * amount or any parse failure, such as "" or "abc", yields 0.0.
     */
    val amount: Double
        get() = try {
            F_AMOUNT?.replace(",", "")?.toDouble() ?: 0.0
        } catch (e: Exception) {
            0.0
        }

    fun formatUserInfo(): String {
        // Example: name "张三" with account "6222020202021234" gives "张三 | 尾号1234". An account of
        // four characters or fewer is shown whole. A null name or account is appended as the text
        // "null".
        return StringBuilder().append(F_ZGMC)
            .append(" | 尾号")
            .append(
                F_ZGZH?.takeIf { it.length > 4 }
                    ?.let { it.substring(it.length - 4) } ?: F_ZGZH
            )
            .toString()
    }

    /**
     * Branches are tested top to bottom and the first match wins. If a lookup returns null, the
     * bg_bank_other drawable is used instead, and the !! throws if that one is missing too.
     */
    fun formatBankBackground(context: Context): Drawable = when {

        F_KHYH_MC?.contains("交通") == true || F_KHYH_MC?.contains("建设") == true ->
            ContextCompat.getDrawable(context, R.drawable.bg_bank_blue)

        // Matches the full "中国银行", so a name that only contains "银行" falls through to the later
        // branches.
        F_KHYH_MC?.contains("中国银行") == true || F_KHYH_MC?.contains("工商") == true ->
            ContextCompat.getDrawable(context, R.drawable.bg_bank_red)

        F_KHYH_MC?.contains("农业") == true || F_KHYH_MC?.contains("邮政") == true ->
            ContextCompat.getDrawable(context, R.drawable.bg_bank_green)

        F_KHYH_MC?.contains("昆仑") == true ->
            ContextCompat.getDrawable(context, R.drawable.bg_bank_yellow)

        else -> ContextCompat.getDrawable(context, R.drawable.bg_bank_other)

    } ?: ContextCompat.getDrawable(context, R.drawable.bg_bank_other)!!

    /**
     * Same order-dependent matching as the background, but each bank gets its own icon. "建设" is
     * tested before "交通".
     */
    fun formatBankImage(context: Context): Drawable = when {

        F_KHYH_MC?.contains("建设") == true -> ContextCompat.getDrawable(context, R.drawable.ic_vector_bank_ccb)

        F_KHYH_MC?.contains("交通") == true ->
            ContextCompat.getDrawable(context, R.drawable.ic_vector_bank_bcm)

        F_KHYH_MC?.contains("中国银行") == true ->
            ContextCompat.getDrawable(context, R.drawable.ic_vector_bank_boc)

        F_KHYH_MC?.contains("工商") == true ->
            ContextCompat.getDrawable(context, R.drawable.ic_vector_bank_icbc)

        F_KHYH_MC?.contains("农业") == true ->
            ContextCompat.getDrawable(context, R.drawable.ic_vector_bank_abc)

        F_KHYH_MC?.contains("邮政") == true ->
            ContextCompat.getDrawable(context, R.drawable.ic_vector_bank_yc)

        F_KHYH_MC?.contains("昆仑") == true ->
            ContextCompat.getDrawable(context, R.drawable.ic_vector_bank_kl)

        else -> ContextCompat.getDrawable(context, R.drawable.ic_vector_bank_other)

    } ?: ContextCompat.getDrawable(context, R.drawable.ic_vector_bank_other)!!

    /**
     * Overwrites ten account fields with the values from result, then sets F_BMBH. F_AMOUNT is
     * left unchanged.
     */
    fun convert(
        result: QueryAccountResponseBean,
        personList: List<TravelPersonResponse>
    ) {
        F_KHHH = result.F_KHHH
        F_KHYH = result.F_KHYH
        F_KHMC = result.F_KHMC
        F_KHHSZD = result.F_KHHSZD
        F_KHHSZD_MC = result.F_KHHSZD_MC
        F_ZGZH = result.F_ZGZH
        F_ZGBH = result.F_ZGBH
        F_KHHH_MC = result.F_KHHH_MC
        F_KHYH_MC = result.F_KHYH_MC
        F_ZGMC = result.F_ZGMC
        // Depends on F_ZGBH having been copied just above. Takes the F_RYBM of the first person
        // whose F_RYBH equals it. If the list is empty or has no match, F_BMBH becomes null,
        // replacing any earlier value.
        F_BMBH = personList.firstOrNull { F_ZGBH == it.F_RYBH }?.F_RYBM
    }
}
