package com.landalin.billcommon.widget
