/*
 * Holds the GUIDs of the mail entries to delete.
 */
package com.landalin.work.ui.post

class DeleteMailDetail(val guidList: List<String>)
