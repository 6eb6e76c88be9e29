package com.raltevo.android.vhbuildertools.config

/** The bag page's watcher of configuration changes; the page only holds one, it calls nothing on it. */
class ConfigObserver
