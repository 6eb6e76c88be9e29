package com.raltevo.android.vhbuildertools.survey;

import android.text.TextUtils;

public final class StringEscapes {

    // true turns ' into %27, false turns %27 back into '
    public static String replaceQuotes(String html, boolean toSingle) {
        if (TextUtils.isEmpty(html)) {
            return html;
        }
        String from = toSingle ? "'" : "%27";
        String to = toSingle ? "%27" : "'";
        return html.replace(from, to);
    }

    public static String escapeJs(String input) {
        final int len = input.length();
        StringBuilder out = new StringBuilder(len * 2);

        for (int i = 0; i < len; i++) {
            char ch = input.charAt(i);
            if (ch > 0xFFF) {
                out.append("\\u").append(Integer.toHexString(ch));
                continue;
            }
            if (ch > 0xFF) {
                out.append("\\u0").append(Integer.toHexString(ch));
                continue;
            }
            if (ch > 0x7F) {
                out.append("\\u00").append(Integer.toHexString(ch));
                continue;
            }
            if (ch < 32) {
                switch (ch) {
                    case '\b':
                        out.append("\\b");
                        break;
                    case '\t':
                        out.append("\\t");
                        break;
                    case '\n':
                        out.append("\\n");
                        break;
                    case '\f':
                        out.append("\\f");
                        break;
                    case '\r':
                        out.append("\\r");
                        break;
                    default:
                        if (ch > 0xF) {
                            out.append("\\u00").append(Integer.toHexString(ch));
                        } else {
                            out.append("\\u000").append(Integer.toHexString(ch));
                        }
                        break;
                }
                continue;
            }

            switch (ch) {
                case '"':
                    out.append("\\\"");
                    break;
                case '\\':
                    out.append("\\\\");
                    break;
                case '\'':
                    out.append("\\'");
                    break;
                default:
                    out.append(ch);
                    break;
            }
        }

        return out.toString();
    }

    public static String quoteString(String content) {
        if (content != null) {
            content = content.replace("\n", "\\n");
        }
        return content == null ? "null" : "\"" + content + "\"";
    }

    public static String quoteEscaped(String content) {
        if (content != null) {
            content = escapeJs(content);
        }
        return content == null ? "null" : "\"" + content + "\"";
    }
}
