/*
 * Smoke-tests navigation from MainActivity. Each tool entry opens ClockActivity on its page, the
 * title row switches pages, and the wallpaper list and the mine screen open. The launcher activity
 * must render something other than a single colour. Started activities are only recorded by
 * Robolectric, so Ui.opened checks and builds each one in turn.
 */
package tai.mengzhu.circle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static tai.mengzhu.circle.Ui.click;
import static tai.mengzhu.circle.Ui.idle;
import static tai.mengzhu.circle.Ui.opened;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.gnoiyq.ninisz.ghgh.R;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import tai.mengzhu.circle.activty.ClockActivity;
import tai.mengzhu.circle.activty.MineActivity;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    private MainActivity start() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        idle();
        return activity;
    }

    @Test
    public void eachToolEntryOpensItsPage() {
        MainActivity main = start();
        // The array index equals the page ClockActivity is expected to open, from 0 for 闹钟 to 4
        // for 年龄计算.
        String[] names = {"闹钟", "计时器", "番茄钟", "生命计时", "年龄计算"};
        for (int type = 0; type < names.length; type++) {
            // Each loop consumes one recorded start through opened, so the next iteration sees
            // only its own intent.
            click(Ui.withText(main.findViewById(R.id.tools), names[type]));
            ClockActivity tools = opened(main, ClockActivity.class);
            assertEquals(type, ((ViewPager) tools.findViewById(R.id.pager)).getCurrentItem());
        }
    }

    @Test
    public void titleRowSwitchesPagesAndBackFinishes() {
        ClockActivity tools = Ui.tools(0);
        ViewPager pager = tools.findViewById(R.id.pager);
        RecyclerView titles = tools.findViewById(R.id.rv);
        click(titles.getChildAt(3));
        assertEquals(3, pager.getCurrentItem());
        // The zs marker is shown only on the selected title.
        assertEquals(View.VISIBLE, titles.getChildAt(3).findViewById(R.id.zs).getVisibility());
        assertEquals(View.GONE, titles.getChildAt(0).findViewById(R.id.zs).getVisibility());
        click(tools.findViewById(R.id.back));
        assertTrue(tools.isFinishing());
    }

    @Test
    public void wallpaperCategoriesAndMine() {
        MainActivity main = start();
        // A title in the first category row shows that the wallpaper list has been filled.
        RecyclerView categories = main.findViewById(R.id.rv);
        assertEquals("表盘", ((TextView) categories.getChildAt(0).findViewById(R.id.item_title)).getText().toString());
        click(main.findViewById(R.id.mine));
        opened(main, MineActivity.class);
    }

    /** The README's start command: the launcher activity drawn into target/screen.png. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void launcherScreen() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // The launch intent comes from the manifest's launcher entry, so this checks what a user
        // starts, not a hard-coded class.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity activity = Robolectric.buildActivity(
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
        idle();
        View screen = activity.getWindow().getDecorView();
        // NATIVE graphics mode gives real pixels; the bitmap is sized to the laid-out decor view.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        // FileOutputStream does not create parent directories, so the target directory must
        // already exist.
        try (FileOutputStream out = new FileOutputStream(new File("target", "screen.png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        assertEquals(MainActivity.class, activity.getClass());
        // A pixel near the corner and one a tenth across and an eighth down must differ, so a
        // blank or single-colour screen fails.
        assertNotEquals(bitmap.getPixel(1, 1), bitmap.getPixel(bitmap.getWidth() / 10, screen.getHeight() / 8));
    }
}
