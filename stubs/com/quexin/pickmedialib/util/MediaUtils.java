/*
 * Stand-in for the unserved pickmedialib library: puts a saved file into the media store.
 */
package com.quexin.pickmedialib.util;

import android.content.Context;
import android.media.MediaScannerConnection;

public class MediaUtils {

    public static void refreshGallery(Context context, String path) {
        MediaScannerConnection.scanFile(context, new String[]{path}, null, null);
    }
}
