/*
 * Tests whether a message contains a match for a regular expression, compiling the expression
 * again on every call.
 */
package com.example.bluebet_apps.logging;

import java.util.regex.Pattern;

/**
 * Matches log messages against a regular expression.
 */
public final class LogFilter {

    /**
     * True when the expression is found in the message; an empty expression matches every message.
     */
    public static boolean matches(String message, String expression) {
        // find accepts a match anywhere in the message, and a malformed expression throws
        // PatternSyntaxException.
        return Pattern.compile(expression).matcher(message).find();
    }
}
