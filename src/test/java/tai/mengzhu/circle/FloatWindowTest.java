/*
 * Checks the floating window that SuspendwindowService shows for SuspendData events posted on the
 * default EventBus. It also checks the folder summary model, which counts a folder's items and
 * looks up their titles. Windows are read back from the shadow WindowManager, which lists the
 * views added to it. Each service is created before posting and destroyed at the end, since the
 * default bus outlives a single test.
 */
package tai.mengzhu.circle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.view.View;
import android.view.WindowManager;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import com.kqjl.attendance.hseven.suspension.SuspendwindowService;

import tai.mengzhu.circle.entity.SuspendData;
import tai.mengzhu.circle.entity.TaibenFolderItemModel;
import tai.mengzhu.circle.entity.TaibenFolderListModel;
import tai.mengzhu.circle.entity.TaibenFolderModel;
import tai.mengzhu.circle.entity.TaibenModel;

@RunWith(RobolectricTestRunner.class)
public class FloatWindowTest {

    /**
     * Saved so the model has a database id that folder items can point to.
     */
    private static TaibenModel taiben(String title, String content) {
        TaibenModel model = new TaibenModel();
        model.setTitle(title);
        model.setContent(content);
        model.save();
        return model;
    }

    private static List<View> windows() {
        WindowManager manager = RuntimeEnvironment.getApplication().getSystemService(WindowManager.class);
        return ((ShadowWindowManagerImpl) Shadow.extract(manager)).getViews();
    }

    @Test
    public void postedDataShowsAndRemovesTheWindow() {
        ShadowSettings.setCanDrawOverlays(true);
        ServiceController<SuspendwindowService> service = Robolectric.buildService(SuspendwindowService.class).create();
        EventBus.getDefault().post(new SuspendData(SuspendData.typeBig, taiben("购物", "牛奶和面包")));
        assertEquals(1, windows().size());
        assertTrue(Ui.withText(windows().get(0), "购物").isShown());
        assertTrue(Ui.withText(windows().get(0), "牛奶和面包").isShown());
        // A second event replaces the shown window rather than adding one.
        EventBus.getDefault().post(new SuspendData(SuspendData.typeMin, taiben("a", "b")));
        assertEquals(1, windows().size());
        // A SuspendData built with no arguments removes the window.
        EventBus.getDefault().post(new SuspendData());
        assertTrue(windows().isEmpty());
        service.destroy();
    }

    @Test
    public void noWindowWithoutOverlayPermission() {
        // With overlay permission denied, the same event adds no window.
        ShadowSettings.setCanDrawOverlays(false);
        ServiceController<SuspendwindowService> service = Robolectric.buildService(SuspendwindowService.class).create();
        EventBus.getDefault().post(new SuspendData(SuspendData.typeBig, taiben("购物", "牛奶")));
        assertTrue(windows().isEmpty());
        service.destroy();
    }

    @Test
    public void folderSummaryCountsItemsAndTitlesTheFirstTwoFound() {
        TaibenFolderModel folder = new TaibenFolderModel();
        folder.save();
        // 999 is an id with no saved taiben, placed between two real ones.
        long[] items = {taiben("早餐", "").getId(), 999, taiben("午餐", "").getId()};
        for (long id : items) {
            TaibenFolderItemModel item = new TaibenFolderItemModel();
            item.setFolderId(folder.getId());
            item.setTaibenId(id);
            item.save();
        }
        TaibenFolderListModel summary = new TaibenFolderListModel(folder);
        summary.load();
        // All three item rows are counted, but the unmatched id is skipped for titles, so the
        // second title comes from the third row.
        assertEquals(3, summary.getTaibenCount());
        assertEquals("早餐", summary.getTaibenTitle1());
        assertEquals("午餐", summary.getTaibenTitle2());

        TaibenFolderModel empty = new TaibenFolderModel();
        empty.save();
        TaibenFolderListModel none = new TaibenFolderListModel(empty);
        none.load();
        assertEquals(0, none.getTaibenCount());
        // A folder with no items gives a zero count and an empty title rather than null.
        assertEquals("", none.getTaibenTitle1());
    }
}
