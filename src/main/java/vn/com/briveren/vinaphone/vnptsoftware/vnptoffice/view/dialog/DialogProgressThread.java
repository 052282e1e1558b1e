package vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.dialog;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.R;

/**
 * Worker thread with its own looper; handler and looper are public, and both stay null until run
 * has started.
 */
public class DialogProgressThread extends Thread {
    private Context context;
    private static final String TAG = "-----DialogProgressThread.class-----";
    public Handler handler;
    public Looper looper;

    public DialogProgressThread(Context context){
      this.context = context;
    }

    public void run() {
        // Khởi tạo Looper.
        Looper.prepare();
        looper= Looper.myLooper();
        // Khởi tạo Handler hiển thị dialog tiến trình trên luồng này.
        handler= new DialogProgress(context,context.getResources().getString(R.string.PROCESSING_REQUEST));
        // Bắt đầu vòng lặp Looper để nhận tin nhắn.
        Looper.loop();

        // Reached only after the looper quits.
        Log.d(TAG, "End of run()");
    }
}
