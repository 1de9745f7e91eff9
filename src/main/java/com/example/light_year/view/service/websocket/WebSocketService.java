/*
 * Keeps one WebSocket connection to the push server alive in a sticky foreground service.
 * onStartCommand builds the client once and starts a heartbeat on the main-thread Handler. Every
 * ten seconds the heartbeat checks the socket and reconnects on a worker thread when the socket is
 * closed. Close and error callbacks pull the heartbeat forward to 100 ms. Incoming messages are
 * broadcast over EventBus, and their msg_id is saved so that sendResultMsg can acknowledge it. The
 * shared client field is the signal between these paths: closeConnect sets it to null, and the
 * callbacks then stop rescheduling.
 */
package com.example.light_year.view.service.websocket;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Binder;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;

import cn.jpush.android.api.JPushInterface;

import com.example.light_year.R;
import com.example.light_year.utils.DeviceIdUtil;
import com.example.light_year.utils.GsonUtils;
import com.example.light_year.utils.Loger;
import com.example.light_year.utils.RXSPTool;

import java.net.URI;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.java_websocket.handshake.ServerHandshake;
import org.json.JSONException;
import org.json.JSONObject;

public class WebSocketService extends Service {

    /**
     * Null before the first start and after closeConnect; the heartbeat and both connect helpers
     * build a new client when they find it null.
     */
    public JWebSocketClient client;
    private JWebSocketClientBinder mBinder = new JWebSocketClientBinder();
    /**
     * GrayInnerService uses the same id, so both services call startForeground with one
     * notification id.
     */
    private final static int GRAY_SERVICE_ID = 1001;

    private static final String TAG = "WebSocketService";

    //灰色保活
    public static class GrayInnerService extends Service {

        /**
         * Goes into the foreground under the outer service's id, then calls stopForeground(true),
         * which removes that notification, and stops itself; only the API 18–25 branch of the
         * outer onStartCommand starts it.
         */
        @Override
        public int onStartCommand(Intent intent, int flags, int startId) {
            startForeground(GRAY_SERVICE_ID, new Notification());
            stopForeground(true);
            stopSelf();
            return super.onStartCommand(intent, flags, startId);
        }

        @Override
        public IBinder onBind(Intent intent) {
            return null;
        }
    }

    /**
     * 1000 * 10 = 10,000 ms between heartbeat runs.
     */
    private static final long HEART_BEAT_RATE = 1000 * 10; //10s检测一次
    /**
     * After a close or an error, the heartbeat is rescheduled to run 100 ms later instead of
     * waiting the full 10 s.
     */
    private static final long CLOSE_RECON_TIME = 100; //异常及断开重连尝试
    /**
     * 每隔10秒进行一次对长连接的心跳检测
     */
    private Handler mHandler = new Handler();
    /**
     * Reposts itself at the end of every run, so once posted it repeats until closeConnect removes
     * it. reconnectWs clears pending posts before this run reposts, so the cycle continues after a
     * reconnect.
     */
    private Runnable heartBeatRunnable = new Runnable() {
        @Override
        public void run() {
            if (client != null) {
                // A socket that is neither closed nor open, such as one still connecting or
                // closing, is only logged and is checked again on the next tick.
                if (client.isClosed()) {
                    reconnectWs();
                    Loger.e(TAG, "心跳包检测WebSocket连接状态：已关闭");
                } else if (client.isOpen()) {
                    Loger.d(TAG, "心跳包检测WebSocket连接状态：已连接");
                } else {
                    Loger.e(TAG, "心跳包检测WebSocket连接状态：已断开");
                }

            } else {
                //如果client已为空，重新初始化连接
                initSocketClient();
                Loger.e(TAG, "心跳包检测WebSocket连接状态：client已为空，重新初始化连接");
            }

            //每隔一定的时间，对长连接进行一次心跳检测
            mHandler.postDelayed(this, HEART_BEAT_RATE);
        }
    };

    @Override
    public IBinder onBind(Intent intent) {
        Loger.i(TAG, "WebSocketService onBind");
        // The binder hands bound components this service instance, so they can call sendMsg,
        // sendResultMsg and closeConnect directly.
        return mBinder;
    }

    public class JWebSocketClientBinder extends Binder {
        public WebSocketService getService() {
            return WebSocketService.this;
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    //发送消息
    public void sendMsg(String msg) {
        // With no client the message is dropped. A send that throws, such as one made before the
        // socket is open, is caught and only printed.
        if (null != client) {
            Loger.i(TAG, "发送的消息：" + msg);
            try {
                client.send(msg);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    //接收消息之后，将其发送到服务器
    public void sendResultMsg(int code, int leaveOrStudy) {
        // Builds an acknowledgement for the last stored msg_id. For example, code 1 gives type
        // "received"; code 2 with leaveOrStudy 2 gives type "click" and click_status "2". Any code
        // other than 1 counts as a click, and a leaveOrStudy other than 1 or 2 adds no
        // click_status key.
        if (null != client) {
            try {
                Date cDate = new Date();
                // The time is formatted with the device's default time zone, as yyyy-MM-dd
                // HH:mm:ss.
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                String time = simpleDateFormat.format(cDate);
                HashMap map = new HashMap();
                // This is the id that onMessage saved from the most recent message it could parse.
                map.put("msg_id", RXSPTool.getString(WebSocketService.this, "msg_id"));
                if (code == 1) {
                    map.put("type", "received");
                } else {
                    map.put("type", "click");
                    if (leaveOrStudy == 1) {
                        map.put("click_status", "1");
                    } else if (leaveOrStudy == 2) {
                        map.put("click_status", "2");
                    }
                }
                map.put("event_time", time);
                String json = GsonUtils.toJson(map);
                client.send(json);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    //连接webSocket
    private void initSocketClient() {
        // The server address comes from the push_url string resource.
        URI uri = URI.create(getString(R.string.push_url));

        client = new JWebSocketClient(uri) {
            @Override
            public void onMessage(String message) {
                Loger.i(TAG, "WebSocketService收到的消息：" + message);
                //发送事件消息
                EventBus.getDefault().post(new WebSocketEvent(message));
                // The EventBus post happens before parsing, so subscribers receive every message.
                // A message that is not a JSON object, or has no msg_id, leaves the stored id
                // unchanged.
                try {
                    JSONObject obj = new JSONObject(message);
                    String msgId = obj.getString("msg_id");
                    RXSPTool.putString(WebSocketService.this, "msg_id", msgId);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onOpen(ServerHandshake handshakedata) {
                Loger.i(TAG, "WebSocket 连接成功");
            }

            @Override
            public void onClose(int code, String reason, boolean remote) {
                Loger.e(TAG, "onClose 连接断开_code = " + code + ", reason = " + reason + ", remote = " + remote);
                // closeConnect dropped this client: the service is going away, so no reconnect.
                if (client != this) return;
                // Removing first leaves a single pending heartbeat. That heartbeat finds the
                // socket closed and calls reconnectWs. mHandler belongs to the thread that created
                // the service, so the heartbeat runs there and not on the socket thread.
                mHandler.removeCallbacks(heartBeatRunnable);
                mHandler.postDelayed(heartBeatRunnable, CLOSE_RECON_TIME);//onClose中尝试重连
            }

            @Override
            public void onError(Exception ex) {
                Loger.e(TAG, "onError() 连接出错：" + ex.getMessage());
                // Same guard and reschedule as onClose: a client already dropped by closeConnect
                // does not restart the heartbeat.
                if (client != this) return;
                mHandler.removeCallbacks(heartBeatRunnable);
                mHandler.postDelayed(heartBeatRunnable, CLOSE_RECON_TIME);//onError中尝试重连
            }

        };

        // Headers are added before connect() so that they go out in the opening handshake. The
        // "UserOnly" value is sent as deviceid, and DeviceIdUtil's "bundleId" entry is sent as
        // package_name.
        String uid = RXSPTool.getString(this, "UserOnly");
        HashMap<String,String> map = DeviceIdUtil.getDeviceInfo();
        client.addHeader("deviceid",uid);
        client.addHeader("package_name",map.get("bundleId"));
        String registrationID = JPushInterface.getRegistrationID(this);
        client.addHeader("registration_id",registrationID);
        connect();
    }


    /**
     * 连接websocket
     */
    private void connect() {
        // connectBlocking waits until the handshake succeeds or fails, so it runs on a new thread.
        // The null branch covers closeConnect clearing the field between client creation and this
        // thread starting.
        new Thread() {
            @Override
            public void run() {
                try {
                    //connectBlocking多出一个等待操作，会先连接再发送，否则未连接发送会报错
                    if (client != null) {
                        client.connectBlocking();
                    } else {
                        initSocketClient();
                    }
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }.start();
    }


    //断开连接
    public void closeConnect() {
        //断开连接的时候移除心跳检测任务
        mHandler.removeCallbacks(heartBeatRunnable);
        // The field is cleared before close() so that the onClose and onError callbacks see client
        // != this and do not schedule a reconnect.
        JWebSocketClient closing = client;
        client = null;
        try {
            if (null != closing) {
                closing.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean onUnbind(Intent intent) {
        Loger.e(TAG, "Service onUnbind");
        return super.onUnbind(intent);
    }

    @Override
    public void onDestroy() {
        // Closing here also stops the heartbeat, so nothing remains posted on mHandler once the
        // service is gone.
        closeConnect();
        super.onDestroy();
    }

    //开启重连
    private void reconnectWs() {
        // reconnectBlocking reuses the same client object, with its URI and handshake headers. It
        // blocks until the new handshake ends, so it runs on a worker thread.
        mHandler.removeCallbacks(heartBeatRunnable);
        new Thread() {
            @Override
            public void run() {
                try {
                    Loger.e(TAG, "开启重连");
                    if (client != null) {
                        client.reconnectBlocking();
                    } else {
                        initSocketClient();
                    }
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }.start();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // One connection per service: a later start keeps the one it has.
        if (client == null) {
            // The first heartbeat runs 10 s after this; until then only the connect thread started
            // by initSocketClient is working.
            initSocketClient();
            mHandler.postDelayed(heartBeatRunnable, HEART_BEAT_RATE);
        }

        // Below API 18 the service enters the foreground with an empty Notification and starts no
        // helper service.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR2) {
            startForeground(GRAY_SERVICE_ID, new Notification());
        } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            // On API 18–25 the helper service is started first, then this service enters the
            // foreground with the same id.
            Intent innerIntent = new Intent(this, GrayInnerService.class);
            startService(innerIntent);
            startForeground(GRAY_SERVICE_ID, new Notification());
        } else {
            // API 26 and later need a notification channel. If the NotificationManager is null, no
            // channel is created and the service does not enter the foreground.
            String CHANNEL_ONE_ID = "1111";
            String CHANNEL_ONE_NAME = "嘿嘿";
            NotificationChannel notificationChannel = new NotificationChannel(CHANNEL_ONE_ID,
                    CHANNEL_ONE_NAME, NotificationManager.IMPORTANCE_HIGH);
            NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            if (manager != null) {
                manager.createNotificationChannel(notificationChannel);
                Notification notification = new Notification.Builder(getApplicationContext(), CHANNEL_ONE_ID).build();
                startForeground(GRAY_SERVICE_ID, notification);
            }
        }
        // START_STICKY asks the system to recreate the service after it is killed. The new
        // instance has a null client, so its onStartCommand connects again.
        return START_STICKY;
    }
}
