/*
 * Download states with fixed integer codes 0 to 4. fromCode scans the values and returns null for
 * a code with no match, such as 7.
 */
package com.raltevo.android.vhbuildertools.survey;

public enum DownloadStatus
{
    NOT_EXISTS( 0 ),
    NOT_STARTED( 1),
    IN_PROGRESS( 2),
    AVAILABLE( 3),
    FAILED(4);

    private final int code;

    DownloadStatus( int code)
    {
        this.code = code;
    }

    public static DownloadStatus fromCode(int code)
    {
        for(DownloadStatus status : DownloadStatus.values())
        {
            if(status.getCode() == code) return status;
        }
        return null;
    }

    public final int getCode()
    {
        return code;
    }
}
