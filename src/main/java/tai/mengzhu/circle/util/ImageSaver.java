/*
 * Copies an image into the public Pictures folder on a new thread. URLs with the asset prefix are
 * read from the app's assets, and others are opened through java.net.URL. The bytes are streamed
 * to a file named after the URL's last path segment. The callback is then posted to the main
 * thread with the path, or as a failure on any exception.
 */
package tai.mengzhu.circle.util;

import android.content.Context;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;

/**
 * Saves an image from a URL (or the app's assets) into the Pictures folder.
 */
public final class ImageSaver {
    /**
     * Single static holder, so callers write ImageSaver.Companion.download(...).
     */
    public static final Companion Companion = new Companion();

    public static final class Companion {
        private static final String ASSET = "file:///android_asset/";

        private Companion() {
        }

        /** Downloads off the main thread; the callback runs on the main thread. */
        public void download(Context context, String url, DownloadCallback callback) {
            Handler main = new Handler(Looper.getMainLooper());
            new Thread(() -> {
                // try-with-resources closes the input, and the inner try the output, even after an
                // exception.
                try (InputStream in = url.startsWith(ASSET)
                        ? context.getAssets().open(url.substring(ASSET.length()))
                        : new URL(url).openStream()) {
                    File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
                    dir.mkdirs();
                    // The name is the last path segment, so scenery_2.png is saved under that
                    // name, replacing any earlier file of that name.
                    File file = new File(dir, Uri.parse(url).getLastPathSegment());
                    try (OutputStream out = new FileOutputStream(file)) {
                        byte[] buffer = new byte[8192];
                        // read returns -1 at the end; the loop also stops on 0.
                        for (int n; (n = in.read(buffer)) > 0; ) {
                            out.write(buffer, 0, n);
                        }
                    }
                    main.post(() -> callback.onSuccess(file.getPath()));
                } catch (Exception e) {
                    main.post(callback::onFailure);
                }
            }).start();
        }
    }
}
