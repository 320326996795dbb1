/*
 * Binds one row per category title, each holding a horizontal list of wallpaper models from
 * BiZhiUtils: the title "表盘" uses the dial list, and any other title uses its category list.
 * adapterMap keeps one child Tab2Adapter2 per title and reuses it with fresh data when the row is
 * bound again. A tap on a child item fetches that title's list again and opens ImgDetailActivity
 * with the tapped model's img.
 */
package tai.mengzhu.circle.adapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gnoiyq.ninisz.ghgh.R;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import tai.mengzhu.circle.util.BiZhiUtils;
import tai.mengzhu.circle.activty.ImgDetailActivity;
import tai.mengzhu.circle.entity.BiZhiModel;

/**
 * 分类列表适配器，每个分类横向展示壁纸
 */
public class Tab2Adapter1 extends BaseQuickAdapter<String, BaseViewHolder> {

    /**
     * These fields hold only the values from the most recent bind or click, not state for each
     * row.
     */
    private RecyclerView childRecyclerView;
    private Tab2Adapter2 childAdapter;
    private List<BiZhiModel> currentModels;
    private BiZhiModel selectedModel;
    /**
     * Keyed by category title, so two rows with the same title share one child adapter.
     */
    private Map<String, Tab2Adapter2> adapterMap = new HashMap<>();

    public Tab2Adapter1(int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, String item) {
        holder.setText(R.id.item_title, item);
        currentModels = item.equals("表盘") ?
                BiZhiUtils.getDialList() : BiZhiUtils.getListByCategory(item);

        childRecyclerView = holder.getView(R.id.item_rv_1);
        childRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(),
                RecyclerView.HORIZONTAL, false));

        // The click listener is attached only when the adapter is first created; it captures item,
        // so the title stays fixed for that adapter.
        if (!adapterMap.containsKey(item)) {
            childAdapter = new Tab2Adapter2(R.layout.item_tab2_2, currentModels);
            adapterMap.put(item, childAdapter);
            childAdapter.setOnItemClickListener((adapter, view, position) ->
                    onItemClick(item, adapter, view, position));
        } else {
            childAdapter = adapterMap.get(item);
            childAdapter.setList(currentModels);
        }

        childRecyclerView.setAdapter(childAdapter);
    }

    private void onItemClick(String item, BaseQuickAdapter adapter, View view, int position) {
        currentModels = item.equals("表盘") ?
                BiZhiUtils.getDialList() : BiZhiUtils.getListByCategory(item);
        // Position indexes a freshly fetched list, so it points to the tapped image only if
        // BiZhiUtils returns the same order as at bind time.
        selectedModel = currentModels.get(position);

        // 点击图片跳转到大图页面
        ImgDetailActivity.start(getContext(), selectedModel.img);
    }
}
