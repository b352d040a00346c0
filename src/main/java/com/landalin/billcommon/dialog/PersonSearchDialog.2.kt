package com.landalin.billcommon.dialog
