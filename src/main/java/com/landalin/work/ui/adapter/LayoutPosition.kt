package com.landalin.work.ui.adapter

/**
 * Event asking the application list to scroll to the row at position.
 */
class LayoutPosition(val position: Int)
