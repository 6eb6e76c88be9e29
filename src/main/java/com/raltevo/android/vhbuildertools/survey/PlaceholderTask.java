/*
 * Parameter task that passes its config to BaseParam and reports the CollectorIds.PLACEHOLDER
 * type.
 */
package com.raltevo.android.vhbuildertools.survey;

public final class PlaceholderTask extends BaseParam {

  public PlaceholderTask( CollectorConfig config)
  {
    super( config);
  }

  @Override
  public final CollectorTypes getType()
  {
    return CollectorIds.PLACEHOLDER;
  }

  @Override
  public final void onResult(Object output){
    throw null;
  }
}
