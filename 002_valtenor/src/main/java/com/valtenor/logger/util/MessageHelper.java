package com.valtenor.logger.util;

/**
 * Formats messages with the {} placeholders that Log4j2's default message factory reads.
 */
public final class MessageHelper {

    private MessageHelper() {
    }

    /**
     * Replaces each {} in turn by the next argument; placeholders past the last argument stay.
     */
    public static String format(String format, Object... arguments) {
        StringBuilder message = new StringBuilder();
        int start = 0;
        int placeholder;
        for (Object argument : arguments) {
            placeholder = format.indexOf("{}", start);
            if (placeholder < 0) {
                break;
            }
            message.append(format, start, placeholder).append(argument);
            start = placeholder + 2;
        }
        return message.append(format, start, format.length()).toString();
    }
}
