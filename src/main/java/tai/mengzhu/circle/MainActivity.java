/*
 * Builds the start screen. initViews adds one equal-width entry per TOOLS name, and each entry
 * opens ClockActivity with its index as the "type" extra. It also wires the 我的 button to
 * MineActivity and fills the list with the category titles from BiZhiUtils. PageAdapter serves a
 * fixed list of fragments to a pager by position.
 */
package tai.mengzhu.circle;

import android.content.Intent;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.gnoiyq.ninisz.ghgh.R;

import java.util.ArrayList;
import java.util.List;

import tai.mengzhu.circle.activty.ClockActivity;
import tai.mengzhu.circle.activty.MineActivity;
import tai.mengzhu.circle.ad.AdActivity;
import tai.mengzhu.circle.adapter.Tab2Adapter1;
import tai.mengzhu.circle.base.BaseFragment;
import tai.mengzhu.circle.entity.TitleModel;
import tai.mengzhu.circle.util.BiZhiUtils;

/**
 * Start screen: one entry per tool page of ClockActivity, the wallpaper categories and 我的.
 */
public class MainActivity extends AdActivity {
    /** Names of the tool pages, in the order of ClockActivity's pages and TitleModel's icons. */
    private static final String[] TOOLS = {"闹钟", "计时器", "番茄钟", "生命计时", "年龄计算"};

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void initViews() {
        LinearLayout tools = findViewById(R.id.tools);
        List<TitleModel> icons = TitleModel.getData();
        // icons.get(i) is read for each tool, so TitleModel.getData must return at least
        // TOOLS.length (five) entries or get throws.
        for (int i = 0; i < TOOLS.length; i++) {
            TextView entry = new TextView(context);
            entry.setText(TOOLS[i]);
            entry.setGravity(Gravity.CENTER);
            entry.setCompoundDrawablesWithIntrinsicBounds(0, icons.get(i).img1, 0, 0);
            // The index is copied into a final local so the click lambda captures this entry's
            // value; the third entry, 番茄钟, opens ClockActivity with type 2.
            final int type = i;
            entry.setOnClickListener(v -> startActivity(new Intent(context, ClockActivity.class).putExtra("type", type)));
            // Width 0 with weight 1 splits the row evenly, so each of the five entries gets a
            // fifth.
            tools.addView(entry, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        }
        findViewById(R.id.mine).setOnClickListener(v -> startActivity(new Intent(context, MineActivity.class)));

        RecyclerView rv = findViewById(R.id.rv);
        rv.setLayoutManager(new LinearLayoutManager(context));
        rv.setAdapter(new Tab2Adapter1(R.layout.item_tab2_1, BiZhiUtils.getCategories()));
    }

    /**
     * Pages of ClockActivity; only the page in front is resumed.
     */
    public static class PageAdapter extends FragmentPagerAdapter {
        /**
         * Held as passed in, not copied; page count and order follow this list.
         */
        private final ArrayList<BaseFragment> fragments;

        public PageAdapter(FragmentManager fm, ArrayList<BaseFragment> fragments) {
            super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
            this.fragments = fragments;
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }
    }
}
