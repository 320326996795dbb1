package tai.mengzhu.circle;

import static org.junit.Assert.assertEquals;

import android.widget.LinearLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Test
    public void start() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        LinearLayout tools = activity.findViewById(com.gnoiyq.ninisz.ghgh.R.id.tools);
        assertEquals(5, tools.getChildCount());
    }
}
