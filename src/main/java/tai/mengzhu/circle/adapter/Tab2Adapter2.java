package tai.mengzhu.circle.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.h_2;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gnoiyq.ninisz.ghgh.R;

import java.util.List;

import tai.mengzhu.circle.entity.BiZhiModel;

/**
 * Shows one image per wallpaper model, used as a child adapter inside the category rows.
 */
public class Tab2Adapter2 extends BaseQuickAdapter<BiZhiModel, BaseViewHolder> {

    public Tab2Adapter2(int layoutResId, @Nullable List<BiZhiModel> data) {
        super(layoutResId, data);
    }

    @Override
    protected void h(@NonNull BaseViewHolder holder, BiZhiModel item) {
        // Loads item.img through Glide with the launcher icon as placeholder and puts it into
        // item_img.
        h_2 builder = (h_2) com.bumptech.glide.b.t(o()).p(item.img).c();
        h_2 options = (h_2) builder.Q(R.mipmap.ic_launcher);
        options.p0((ImageView) holder.findView(R.id.item_img));

    }
}
