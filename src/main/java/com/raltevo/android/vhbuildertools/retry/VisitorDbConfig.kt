/*
 * Declares an empty class with no members, arguments or behaviour.
 */
package com.raltevo.android.vhbuildertools.retry

class VisitorDbConfig
