package com.raltevo.android.vhbuildertools.presentation

/** The bag page's dialog presenter; the page only holds one, it calls nothing on it. */
class DialogPresenter
