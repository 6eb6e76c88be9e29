package com.raltevo.android.vhbuildertools.productrepository

/**
 * Voice search of the search screen. The screen builds the recogniser intent and reads the
 * spoken phrase itself (RecognizerIntent), so the helper it holds carries no state of its own.
 */
class SpeechRecognizerHelper
