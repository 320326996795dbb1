/*
 * Shows a row of title icons with one selected index: the selected item shows its img1 icon and
 * the zs marker, and every other item shows its img2 icon with the marker hidden.
 */
package tai.mengzhu.circle.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gnoiyq.ninisz.ghgh.R;

import java.util.List;

import tai.mengzhu.circle.entity.TitleModel;

public class TitleAdapter extends BaseQuickAdapter<TitleModel, BaseViewHolder> {

    private int selectedIndex = 0;  // 默认选中第一项

    public TitleAdapter(@Nullable List<TitleModel> data) {
        super(R.layout.title_item, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, TitleModel item) {
        // The branch below sets the image again, so it decides the icon that is finally shown.
        holder.setImageResource(R.id.img, item.img1);

        ImageView marker = holder.findView(R.id.zs);

        // Compares the item's position from getItemPosition(item) against the selected index.
        if (getItemPosition(item) == selectedIndex) {
            // For example, after setSelectedIndex(2) the third item shows img1 and the marker, and
            // the others show img2.
            marker.setVisibility(View.VISIBLE);
            holder.setImageResource(R.id.img, item.img1);
        } else {
            // GONE also removes the marker's layout space, unlike INVISIBLE.
            marker.setVisibility(View.GONE);
            holder.setImageResource(R.id.img, item.img2);
        }
    }

    public void setSelectedIndex(int index) {
        this.selectedIndex = index;
        // Rebinds every row, so the item that was selected before also loses its marker.
        notifyDataSetChanged();
    }
}
