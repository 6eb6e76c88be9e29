/*
 * Empty abstract base type with no fields or methods to inherit.
 */
package com.raltevo.android.vhbuildertools.survey;

public abstract class AbstractFeedbackComponent {

}
