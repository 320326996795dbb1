/*
 * Tests the wallpaper screens and the mine screen. A wallpaper is opened from the main list and
 * downloaded from ImgDetailActivity with storage permission granted, failing or denied. Further
 * tests cover the recommendation switch and its persistence, the record number, the mine rows that
 * open other screens, and the feedback form. Downloads run on a separate thread, so their tests
 * poll in real time while idling the main looper until the loading dialog hides.
 */
package tai.mengzhu.circle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static tai.mengzhu.circle.Ui.click;
import static tai.mengzhu.circle.Ui.idle;
import static tai.mengzhu.circle.Ui.opened;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.gnoiyq.ninisz.ghgh.R;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowMediaScannerConnection;
import org.robolectric.shadows.ShadowToast;

import tai.mengzhu.circle.activty.AboutActivity;
import tai.mengzhu.circle.activty.FeedbackActivity;
import tai.mengzhu.circle.activty.ImgDetailActivity;
import tai.mengzhu.circle.activty.MineActivity;
import tai.mengzhu.circle.activty.PrivacyActivity;
import tai.mengzhu.circle.ad.AppInfo;
import tai.mengzhu.circle.util.BiZhiUtils;

@RunWith(RobolectricTestRunner.class)
public class WallpaperMineTest {

    /**
     * Opens the detail screen for one image URL passed in the img extra.
     */
    private static ImgDetailActivity image(String url) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ImgDetailActivity.class).putExtra("img", url);
        ImgDetailActivity activity = Robolectric.buildActivity(ImgDetailActivity.class, intent).setup().get();
        idle();
        return activity;
    }

    /** Waits for the download thread; the loading tip hides once it has answered. */
    private static void awaitDownload(Dialog loading) throws InterruptedException {
        // Up to 500 rounds of 10 ms give the download thread about five seconds; each round idles
        // so the thread's posted result can hide the dialog.
        for (int i = 0; i < 500 && loading.isShowing(); i++) {
            Thread.sleep(10);
            idle();
        }
        assertFalse(loading.isShowing());
    }

    @Test
    public void tapOnAWallpaperOpensIt() {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        idle();
        // item_rv_1 is the inner list of the first category row, the one StartTest expects to be
        // titled 表盘.
        RecyclerView dials = ((RecyclerView) main.findViewById(R.id.rv)).getChildAt(0).findViewById(R.id.item_rv_1);
        click(dials.getChildAt(1));
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(ImgDetailActivity.class.getName(), intent.getComponent().getClassName());
        // The second tile carries the second dial's image URL.
        assertEquals(BiZhiUtils.getDialList().get(1).img, intent.getStringExtra("img"));
    }

    @Test
    public void grantedDownloadSavesIntoPictures() throws Exception {
        // Granting the permission up front lets the tap start the download without a permission
        // request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        String url = BiZhiUtils.getListByCategory("风景").get(0).img;
        ImgDetailActivity activity = image(url);
        click(activity.findViewById(R.id.ivDownload));
        awaitDownload(Ui.dialog());
        assertEquals("下载成功", ShadowToast.getTextOfLatestToast());
        // The first 风景 wallpaper is expected to be saved as scenery_1.png in the public Pictures
        // directory.
        File saved = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "scenery_1.png");
        assertTrue(saved.length() > 0);
        // The saved path must also be passed to the media scanner.
        assertTrue(ShadowMediaScannerConnection.getSavedPaths().contains(saved.getPath()));
    }

    @Test
    public void failedDownloadOnlyHidesTheTip() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // An asset path that does not exist makes the download fail.
        ImgDetailActivity activity = image("file:///android_asset/bizhi/missing.png");
        click(activity.findViewById(R.id.ivDownload));
        awaitDownload(Ui.dialog());
        // No toast at all was shown, neither a success nor an error.
        assertNull(ShadowToast.getLatestToast());
    }

    @Test
    public void deniedPermissionDownloadsNothing() {
        ImgDetailActivity activity = image(BiZhiUtils.getDialList().get(0).img);
        click(activity.findViewById(R.id.ivDownload));
        // Without a grant the tap asks for permission, and the test answers the request as a
        // denial.
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED});
        idle();
        // No loading dialog was ever shown, and nothing reached the media scanner.
        assertNull(Ui.dialog());
        assertTrue(ShadowMediaScannerConnection.getSavedPaths().isEmpty());
    }

    @Test
    public void recommendationSwitchFlipsAndIsKept() {
        MineActivity mine = Robolectric.setupActivity(MineActivity.class);
        ImageView notice = mine.findViewById(R.id.qib_user_notice);
        assertTrue(notice.isShown());
        // getCreatedFromResId tells which drawable resource the icon was set from.
        assertEquals(R.mipmap.icon_set_notice_open, shadowOf(notice.getDrawable()).getCreatedFromResId());
        click(notice);
        assertEquals("个性化推荐已关闭", ShadowToast.getTextOfLatestToast());
        assertEquals(R.mipmap.icon_set_notice_close, shadowOf(notice.getDrawable()).getCreatedFromResId());
        // A new MineActivity shows the closed icon, so the choice was stored, not just held in the
        // view.
        ImageView reopened = Robolectric.setupActivity(MineActivity.class).findViewById(R.id.qib_user_notice);
        assertEquals(R.mipmap.icon_set_notice_close, shadowOf(reopened.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void recordNumberIsShownWhenTheAppHasOne() {
        // AppInfo.recordNumber is a static field, so it is restored in finally to keep it from
        // leaking into later tests.
        AppInfo.recordNumber = "粤ICP备00000000号";
        try {
            MineActivity mine = Robolectric.setupActivity(MineActivity.class);
            assertEquals(AppInfo.recordNumber, ((TextView) mine.findViewById(R.id.tvRecordNumber)).getText().toString());
        } finally {
            AppInfo.recordNumber = "";
        }
    }

    @Test
    public void mineRowsOpenTheirScreens() {
        MineActivity mine = Robolectric.setupActivity(MineActivity.class);
        // opened consumes each recorded start in turn, so the rows are checked in the order they
        // are clicked.
        click(mine.findViewById(R.id.feedback));
        opened(mine, FeedbackActivity.class);
        click(mine.findViewById(R.id.layoutAbout));
        Activity about = opened(mine, AboutActivity.class);
        assertTrue(Ui.withText(about.getWindow().getDecorView(), about.getString(R.string.app_name)).isShown());
        // Both the policy and privacy rows open PrivacyActivity and differ only in the content
        // shown.
        click(mine.findViewById(R.id.policy));
        Activity policy = opened(mine, PrivacyActivity.class);
        assertEquals(policy.getString(R.string.user_agreement), ((TextView) policy.findViewById(R.id.tv_content)).getText().toString());
        click(mine.findViewById(R.id.layoutPrivacy));
        Activity privacy = opened(mine, PrivacyActivity.class);
        assertEquals(privacy.getString(R.string.privacy_policy), ((TextView) privacy.findViewById(R.id.tv_content)).getText().toString());
        // Without this, the two content checks could pass with the same text.
        assertNotEquals(policy.getString(R.string.user_agreement), policy.getString(R.string.privacy_policy));
    }

    @Test
    public void feedbackNeedsText() {
        FeedbackActivity feedback = Robolectric.setupActivity(FeedbackActivity.class);
        // Submitting with the text box empty shows a prompt and keeps the screen open.
        click(feedback.findViewById(R.id.btn_submit));
        assertEquals("请输入您的意见或建议", ShadowToast.getTextOfLatestToast());
        assertFalse(feedback.isFinishing());
        ((EditText) feedback.findViewById(R.id.et_feedback)).setText("好用");
        click(feedback.findViewById(R.id.btn_submit));
        assertEquals("感谢您的反馈", ShadowToast.getTextOfLatestToast());
        assertTrue(feedback.isFinishing());
    }
}
