/*
 * Holds a pair of icon resource ids for one title tab, and getData builds the fixed list of five
 * such pairs.
 */
package tai.mengzhu.circle.entity;

import com.gnoiyq.ninisz.ghgh.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 标题model，img1为选中图标，img2为未选中图标
 */
public class TitleModel {
    public int img1;
    public int img2;

    public TitleModel(int img1, int img2) {
        this.img1 = img1;
        this.img2 = img2;
    }

    public static List<TitleModel> getData() {
        List<TitleModel> list = new ArrayList<>();
        // Each pair gives the _sel icon first and the _nor icon second, which matches img1 as
        // selected and img2 as unselected; getData returns a new list on every call.
        list.add(new TitleModel(R.mipmap.nz_sel, R.mipmap.nz_nor));
        list.add(new TitleModel(R.mipmap.jsq_sel, R.mipmap.jsq_nor));
        list.add(new TitleModel(R.mipmap.fqz_sel, R.mipmap.fqz_nor));
        list.add(new TitleModel(R.mipmap.smjs_sel, R.mipmap.smjs_nor));
        list.add(new TitleModel(R.mipmap.nljs_sel, R.mipmap.nljs_nor));
        return list;
    }
}
