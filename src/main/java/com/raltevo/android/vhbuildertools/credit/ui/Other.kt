package com.raltevo.android.vhbuildertools.credit.ui
