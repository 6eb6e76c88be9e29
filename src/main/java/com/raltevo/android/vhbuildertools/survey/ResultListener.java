/*
 * Callback interface that receives a single Form through onResult.
 */
package com.raltevo.android.vhbuildertools.survey;

public interface ResultListener
{
	void onResult(Form formData);

}
