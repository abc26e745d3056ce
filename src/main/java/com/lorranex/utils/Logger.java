/*
 * log accepts a message and returns without doing anything with it.
 */
package com.lorranex.utils;

public class Logger {

    public static void log(final String msg) {
    }

}
