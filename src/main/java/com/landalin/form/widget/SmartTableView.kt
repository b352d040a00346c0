package com.landalin.form.widget
