package com.landalin.commonviews.widget
