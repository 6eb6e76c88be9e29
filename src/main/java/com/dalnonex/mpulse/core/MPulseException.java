/*
 * Unchecked exception whose message is looked up by key in the resource bundle named after a's
 * fully qualified class name, then filled in with MessageFormat when arguments are given. Both
 * constructors pass the localized text to RuntimeException and keep the raw key in a field.
 */
package com.dalnonex.mpulse.core;

import com.raltevo.android.vhbuildertools.mpulse2.a;

import java.text.MessageFormat;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * A general mPulse exception.
 */
public class MPulseException extends RuntimeException
{
  public MPulseException(String messageId, Object ... formattingParameters)
  {
    // The key is resolved before the superclass constructor runs, so an exception with a missing
    // key still carries a message: the key itself.
    super(localize(messageId, (Object[])formattingParameters));
    this._messageId = messageId;
  }

  public MPulseException(String messageId, Throwable t, Object ... formattingParameters)
  {
    super(localize(messageId, (Object[])formattingParameters), t);
    this._messageId = messageId;
  }

  
  //------------------------------------------------------------------------------------------------------------------
  // localization

  
  public static String localize(String messageId, Object ... formattingParameters)
  {
    String message = null;

    // getBundle sits outside the try, so if the bundle itself cannot be loaded, its
    // MissingResourceException propagates instead of falling back to the key.
    ResourceBundle bundle = ResourceBundle.getBundle(a.class.getName());
    
    try
    {
      message = bundle.getString(messageId);

      // Formatting runs only with at least one argument, so the text is returned verbatim when
      // none are passed; e.g. bundle text "Limit {0}" with argument 5 becomes "Limit 5".
      if (formattingParameters != null && formattingParameters.length > 0)
      {
        message = MessageFormat.format(message, formattingParameters);
      }
    }
    catch (MissingResourceException exception)
    {
      com.raltevo.android.vhbuildertools.ep.a.g("MPulseException", "No localized message for key \"" + messageId + "\".", exception);
      
      message = messageId;
    }

    return message;
  }

  
  //------------------------------------------------------------------------------------------------------------------
  // instance data
  
  private static final long serialVersionUID = 1L;
 
  private String _messageId = null;
}
