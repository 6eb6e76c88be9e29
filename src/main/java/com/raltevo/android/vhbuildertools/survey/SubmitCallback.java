package com.raltevo.android.vhbuildertools.survey;

/**
 * Result listener for an AnalyticsSubmitter. On success it logs a message chosen by the owner's
 * isV2 flag and passes null to the owner's callback if one is set. On failure it hands the error
 * to the owner's handleError.
 */
public final class SubmitCallback implements CollectorListener
{
    public final AnalyticsSubmitter owner;

    public SubmitCallback(AnalyticsSubmitter owner)
    {
        this.owner = owner;
    }

    @Override
    public final void onSuccess(final Event output)
    {
        Logger2.info(owner.isV2 ? "Analytics V2 was submitted successfully" : "Analytics was submitted successfully");
        if(owner.callback != null) owner.callback.onSuccess(null);
    }

    @Override
    public final void onFailure(final ErrorInfo error)
    {
        owner.handleError(error);
    }

}
