package com.raltevo.android.vhbuildertools.survey;

/**
 * Hands a {@link TextRequest}'s response text to its listener: the text with the response code, or a parse
 * failure when the body could not be read.
 */
public final class TextResultTask extends SafeTask {
    public final TextRequest request;
    public final String text;

    public TextResultTask(TextRequest request, String text) {
        this.request = request;
        this.text = text;
    }

    @Override
    public void execute() {
        CollectorListener listener = request.listener;
        if (listener == null) {
            return;
        }
        if (text == null) {
            listener.onFailure(new ErrorInfo(FailureKind.PARSE, request.responseCode, "Response body could not be read"));
        } else {
            listener.onSuccess(new Event(request.responseCode, text));
        }
    }
}
