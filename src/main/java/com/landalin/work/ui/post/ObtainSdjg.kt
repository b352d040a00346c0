/*
 * Suspending extension that simply calls the view model's obtainSDJG.
 */
package com.landalin.work.ui.post

suspend fun MailApplicationViewModel.obtainSdjg() {
    obtainSDJG()
}
