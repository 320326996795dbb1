/*
 * Fills each @BindView field of a LifeFragment from a root view when constructed: every id is
 * looked up in the source view and cast to the field's declared type. The constructor does all the
 * work, and unbind leaves the fields as they are.
 */
package tai.mengzhu.circle.fragment;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gnoiyq.ninisz.ghgh.R;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;

public class LifeFragment_ViewBinding implements Unbinder {
    @UiThread
    public LifeFragment_ViewBinding(LifeFragment target, View source) {
        // findRequiredViewAsType looks up the id under source and casts the view to the given
        // class. The quoted text names the field in the error ButterKnife raises when the view is
        // missing.
        target.life_js = Utils.findRequiredViewAsType(source, R.id.life_js, "field 'life_js'", QMUIAlphaImageButton.class);
        target.nianshu = Utils.findRequiredViewAsType(source, R.id.nianshu, "field 'nianshu'", TextView.class);
        target.yueshu = Utils.findRequiredViewAsType(source, R.id.yueshu, "field 'yueshu'", TextView.class);
        target.zhoushu = Utils.findRequiredViewAsType(source, R.id.zhoushu, "field 'zhoushu'", TextView.class);
        target.zongtianshu = Utils.findRequiredViewAsType(source, R.id.zongtianshu, "field 'zongtianshu'", TextView.class);
        target.zongxiaoshu = Utils.findRequiredViewAsType(source, R.id.zongxiaoshu, "field 'zongxiaoshu'", TextView.class);
        target.zongfenzhong = Utils.findRequiredViewAsType(source, R.id.zongfenzhong, "field 'zongfenzhong'", TextView.class);
        target.zongmiaoshu = Utils.findRequiredViewAsType(source, R.id.zongmiaoshu, "field 'zongmiaoshu'", TextView.class);
        target.zhousui = Utils.findRequiredViewAsType(source, R.id.zhousui, "field 'zhousui'", TextView.class);
        target.xusui = Utils.findRequiredViewAsType(source, R.id.xusui, "field 'xusui'", TextView.class);
        target.shengxiao = Utils.findRequiredViewAsType(source, R.id.shengxiao, "field 'shengxiao'", TextView.class);
        target.xingzuo = Utils.findRequiredViewAsType(source, R.id.xingzuo, "field 'xingzuo'", TextView.class);
        target.age_bar = Utils.findRequiredViewAsType(source, R.id.age_bar, "field 'age_bar'", ProgressBar.class);
        target.tv_bfh = Utils.findRequiredViewAsType(source, R.id.tv_bfh, "field 'tv_bfh'", TextView.class);
        target.tv_day = Utils.findRequiredViewAsType(source, R.id.tv_day, "field 'tv_day'", TextView.class);
    }

    @Override
    public void unbind() {
    }
}
