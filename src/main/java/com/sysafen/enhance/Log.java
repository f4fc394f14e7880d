/*
 * Passes each log call straight to android.util.Log with the same tag and message, one static
 * method for each level and one for errors with a Throwable, so library code logs through this
 * class without filtering or formatting of its own.
 */
package com.sysafen.enhance;

/**
 * The library's log, handing each line on to android.util.Log.
 */
public class Log
{
    public static void d(String tag, String message)
    {
        android.util.Log.d(tag, message);
    }
    
    public static void i(String tag, String message)
    {
        android.util.Log.i(tag, message);
    }
    
    public static void w(String tag, String message)
    {
        android.util.Log.w(tag, message);
    }
    
    public static void v(String tag, String message)
    {
        android.util.Log.v(tag, message);
    }
    
    public static void wtf(String tag, String message)
    {
        android.util.Log.wtf(tag, message);
    }
    
    public static void e(String tag, String message)
    {
        android.util.Log.e(tag, message);
    }
    
    /**
     * The Throwable goes to android.util.Log with the message, so the stack trace is written under
     * the same tag, as Enhance.getMetadata does when the package lookup fails.
     */
    public static void e(String tag, String message, Throwable t)
    {
        android.util.Log.e(tag, message, t);
    }
}
