/*
 * Maps the three media type names to MIME types and file extensions, and takes the top-level part
 * of a MIME string.
 */
package com.raltevo.android.vhbuildertools.survey;

public enum MediaType {
    upload,
    video,
    audio;

    /**
     * Any name other than upload or video, null included, falls back to audio.
     */
    public static MediaType fromName(String type) {
        return upload.name().equals(type) ? upload : video.name().equals(type) ? video : audio;
    }

    public static String mimeType(String type) {
        return (upload.name().equals(type) || video.name().equals(type)) ? "video/mp4" : audio.name().equals(type) ? "audio/wav" : null;
    }

    public static String fileExtension(String type) {
        return (upload.name().equals(type) || video.name().equals(type)) ? ".mp4" : audio.name().equals(type) ? ".wav" : null;
    }

    public static String baseType(String mediaType) {
        String[] split;
        // For example, "video/mp4" gives "video"; null, or text without a slash, is returned
        // unchanged.
        return (mediaType == null || !mediaType.contains("/") || (split = mediaType.split("/")).length <= 0) ? mediaType : split[0];
    }
}
