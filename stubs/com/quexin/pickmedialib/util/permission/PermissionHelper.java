/*
 * Stand-in for the unserved pickmedialib library, written for this app: asks for permissions
 * through the activity's result registry and answers with the user's real choice.
 */
package com.quexin.pickmedialib.util.permission;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.widget.Toast;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

public class PermissionHelper {

    public interface Callback {
        void onGranted();

        void onDenied();
    }

    /** Shows the reason when a permission still has to be asked for, then calls back. */
    @SuppressWarnings("unchecked")
    public static void request(Activity activity, String reason, Callback callback, String... permissions) {
        for (String permission : permissions) {
            if (activity.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                Toast.makeText(activity, reason, Toast.LENGTH_LONG).show();
                break;
            }
        }
        ActivityResultLauncher<String[]>[] launcher = new ActivityResultLauncher[1];
        launcher[0] = ((ComponentActivity) activity).getActivityResultRegistry().register(
                "permission" + System.nanoTime(), new ActivityResultContracts.RequestMultiplePermissions(),
                result -> {
                    launcher[0].unregister();
                    if (!result.isEmpty() && !result.containsValue(false)) {
                        callback.onGranted();
                    } else {
                        callback.onDenied();
                    }
                });
        launcher[0].launch(permissions);
    }
}
