/*
 * Screen that shows five fragments in a pager with swiping turned off, switched only by taps on a
 * horizontal title list above it. initViews builds the title list first and the pages second, then
 * opens the page given by the "type" intent extra and highlights the same title. Title position n
 * always maps to page n, so the title data and the fragment list must stay in the same order.
 */
package tai.mengzhu.circle.activty;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.gnoiyq.ninisz.ghgh.R;
import com.qmuiteam.qmui.widget.QMUIViewPager;

import java.util.ArrayList;

import tai.mengzhu.circle.MainActivity;
import tai.mengzhu.circle.ad.AdActivity;
import tai.mengzhu.circle.adapter.TitleAdapter;
import tai.mengzhu.circle.base.BaseFragment;
import tai.mengzhu.circle.entity.TitleModel;
import tai.mengzhu.circle.fragment.AgeFragment;
import tai.mengzhu.circle.fragment.AlarmFragment;
import tai.mengzhu.circle.fragment.CountFragment;
import tai.mengzhu.circle.fragment.LifeFragment;
import tai.mengzhu.circle.fragment.TomatoFragment;

public class ClockActivity extends AdActivity {

  @BindView(R.id.rv)
  RecyclerView rv;
  @BindView(R.id.back)
  ImageView back;
  @BindView(R.id.pager)
  QMUIViewPager viewPager;


  private TitleAdapter titleAdapter;
  private ArrayList<BaseFragment> fragments;
  /**
   * Set from the "type" extra in initViews. It stays -1 when the extra is absent, and that -1 is
   * passed on to both the pager and the title adapter.
   */
  private int currentIndex = -1;


  @Override
  protected int getLayoutId() {
    return R.layout.activity_clock;
  }


  @Override
  protected void initViews() {
    back.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        finish();
      }
    });

    // Order matters: titleAdapter must exist before setSelectedIndex below, and the pager needs
    // its adapter before setCurrentItem is called.
    initTitleList();
    initFragments();
    currentIndex = getIntent().getIntExtra("type", -1);
    viewPager.setCurrentItem(currentIndex, false);
    titleAdapter.setSelectedIndex(currentIndex);
  }

  private void initFragments() {
    fragments = new ArrayList<>();
    fragments.add(new AlarmFragment());
    fragments.add(new CountFragment());
    fragments.add(new TomatoFragment());
    fragments.add(new LifeFragment());
    fragments.add(new AgeFragment());

    // The list order fixes the page positions: 0 alarm, 1 count, 2 tomato, 3 life, 4 age. The
    // title click listener relies on these indices.
    viewPager.setAdapter(new MainActivity.PageAdapter(getSupportFragmentManager(), fragments));
    // With swiping off, the page can only change through a title tap, so the highlighted title and
    // the visible page stay in step.
    viewPager.setSwipeable(false);

  }

    private void initTitleList() {
      // A horizontal, non-reversed layout, so the titles read left to right in TitleModel.getData
      // order.
      rv.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
      titleAdapter = new TitleAdapter((TitleModel.getData()));
      rv.setAdapter(titleAdapter);

      titleAdapter.setOnItemClickListener(new OnItemClickListener() {
        @Override
        public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
          // The title is highlighted before the switch. A position outside 0 to 4 would change the
          // highlight while leaving the page as it was.
          titleAdapter.setSelectedIndex(position);
          switch (position) {
            case 0:
              viewPager.setCurrentItem(0, false);
              break;
            case 1:
              viewPager.setCurrentItem(1, false);
              break;
            case 2:
              viewPager.setCurrentItem(2, false);
              break;
            case 3:
              viewPager.setCurrentItem(3, false);
              break;
            case 4:
              viewPager.setCurrentItem(4, false);
              break;
          }
        }
      });
  }


}
