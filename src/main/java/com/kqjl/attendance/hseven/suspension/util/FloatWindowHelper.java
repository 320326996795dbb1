package com.kqjl.attendance.hseven.suspension.util;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FloatWindowHelper {

    /** Runs onGranted when the app may draw over other apps, else opens that setting. */
    public static void checkOverlay(Activity activity, Function0<Unit> onGranted) {
        if (Settings.canDrawOverlays(activity)) {
            onGranted.invoke();
        } else {
            // Opens the overlay setting for this package. onGranted does not run on this path,
            // even if the user grants it there.
            activity.startActivity(new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                    Uri.parse("package:" + activity.getPackageName())));
        }
    }
}
