/*
 * Each SuspendData event, delivered on the main thread, first takes down the current window. It
 * then inflates and adds a new one, unless the type is typeNone or overlay permission is missing.
 * onCreate fetches the WindowManager and subscribes to EventBus, and onDestroy reverses both. The
 * window field is the only state.
 */
package com.kqjl.attendance.hseven.suspension;

import android.app.Service;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.os.IBinder;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.gnoiyq.ninisz.ghgh.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import tai.mengzhu.circle.entity.SuspendData;

/**
 * Keeps one floating window over other apps, as the SuspendData posted on EventBus asks, while
 * overlay permission is granted.
 */
public class SuspendwindowService extends Service {
    private WindowManager windowManager;
    /**
     * The view now added to the WindowManager, or null when none is shown; removeWindow relies on
     * it so a view is never removed twice.
     */
    private View window;

    @Override
    public void onCreate() {
        super.onCreate();
        windowManager = (WindowManager) getSystemService(WINDOW_SERVICE);
        EventBus.getDefault().register(this);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSuspendData(SuspendData data) {
        // Removing first means each event replaces the old window, and a typeNone event or revoked
        // permission leaves none shown.
        removeWindow();
        if (data.getShowType() == SuspendData.typeNone || !Settings.canDrawOverlays(this)) {
            return;
        }
        if (data.getShowType() == SuspendData.typeBig) {
            window = LayoutInflater.from(this).inflate(R.layout.suspend_big, null);
            ((TextView) window.findViewById(R.id.tv_title)).setText(data.getData().getTitle());
            ((TextView) window.findViewById(R.id.tv_content)).setText(data.getData().getContent());
        } else {
            // Any type other than typeNone and typeBig falls through to this plain ball image.
            ImageView ball = new ImageView(this);
            ball.setImageResource(R.mipmap.suspend_ball);
            window = ball;
        }
        // TYPE_APPLICATION_OVERLAY needs the permission checked above; FLAG_NOT_FOCUSABLE keeps
        // key input out of this window.
        windowManager.addView(window, new WindowManager.LayoutParams(WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, PixelFormat.TRANSLUCENT));
    }

    private void removeWindow() {
        if (window != null) {
            windowManager.removeView(window);
            window = null;
        }
    }

    @Override
    public void onDestroy() {
        // Unregistering before removal means no later event can add a window to a stopped service.
        EventBus.getDefault().unregister(this);
        removeWindow();
        super.onDestroy();
    }
}
