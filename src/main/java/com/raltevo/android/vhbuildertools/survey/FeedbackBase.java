/*
 * Empty abstract base type with no state or behavior defined.
 */
package com.raltevo.android.vhbuildertools.survey;

public abstract class FeedbackBase {

}
