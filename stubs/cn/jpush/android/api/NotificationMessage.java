// Stand-in for JPush (not served by any registry here): a notification push message.
package cn.jpush.android.api;

public class NotificationMessage {
}
