/*
 * Declares an empty class holding no fields, methods or logic.
 */
package com.raltevo.android.vhbuildertools.retry

class VisitorDbDefaults
