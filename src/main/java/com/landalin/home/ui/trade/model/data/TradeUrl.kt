/*
 * Response payload holding the link the trade WebView loads; it may be null.
 */
package com.landalin.home.ui.trade.model.data

class TradeUrl(val paramurl:String?)
