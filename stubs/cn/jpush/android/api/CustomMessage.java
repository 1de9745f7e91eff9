// Stand-in for JPush (not served by any registry here): a custom (in-app) push message.
package cn.jpush.android.api;

public class CustomMessage {
    /**
     * The message's extra fields as JSON.
     */
    public String extra;
}
