/*
 * Shows each wallpaper model as one image in the horizontal child list of Tab2Adapter1.
 */
package tai.mengzhu.circle.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gnoiyq.ninisz.ghgh.R;

import java.util.List;

import tai.mengzhu.circle.entity.BiZhiModel;

public class Tab2Adapter2 extends BaseQuickAdapter<BiZhiModel, BaseViewHolder> {

    public Tab2Adapter2(int layoutResId, @Nullable List<BiZhiModel> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, BiZhiModel item) {
        // Glide loads item.img center-cropped into item_img and shows the launcher icon until the
        // image arrives.
        Glide.with(getContext()).load(item.img).centerCrop().placeholder(R.mipmap.ic_launcher)
                .into((ImageView) holder.findView(R.id.item_img));

    }
}
