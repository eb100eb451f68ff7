package com.valtenor.logger.util;

/**
 * Formats messages with {} placeholders, as Log4j2's default message factory reads them.
 */
public final class MessageHelper {

    private MessageHelper() {
    }

    /**
     * Replaces each {} in turn by the next argument.
     */
    public static String format(String format, Object... arguments) {
        StringBuilder message = new StringBuilder();
        int start = 0;
        for (Object argument : arguments) {
            int placeholder = format.indexOf("{}", start);
            if (placeholder < 0) {
                break;
            }
            message.append(format, start, placeholder).append(argument);
            start = placeholder + 2;
        }
        return message.append(format, start, format.length()).toString();
    }
}
