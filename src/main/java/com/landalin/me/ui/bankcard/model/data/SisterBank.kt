/*
 * Holds a code and name pair; toString returns F_MC for display.
 */
package com.landalin.me.ui.bankcard.model.data

data class SisterBank(val F_BH:String,
                      val F_MC:String){
    override fun toString(): String {
        return F_MC
    }

}
