/*
 * Has only a private constructor, so no outside code can create one.
 */
package com.raltevo.android.vhbuildertools.diskcache

class SyntheticConstructorTag private constructor()
