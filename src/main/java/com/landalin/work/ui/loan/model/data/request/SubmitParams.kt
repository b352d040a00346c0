/*
 * Wraps a Submit under the params field as the outer request body.
 */
package com.landalin.work.ui.loan.model.data.request

class SubmitParams(val params:Submit)
