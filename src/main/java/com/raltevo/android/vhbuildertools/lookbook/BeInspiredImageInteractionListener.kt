package com.raltevo.android.vhbuildertools.lookbook

/**
 * Listens to a Be Inspired look picture (BeInspiredLookPictureView keeps one; the list's look rows
 * set it). Nothing in the tree calls a member of it yet, so it declares none.
 */
interface BeInspiredImageInteractionListener
