/*
 * onCreateView sets context and activity, inflates getLayoutId without attaching it, binds views,
 * registers on EventBus when the class has a public @Subscribe method, and then runs initView and
 * initListeners in that order. onDestroyView undoes the registration. showErrorTip shows a fail
 * dialog that closes itself.
 */
package tai.mengzhu.circle.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

import java.lang.reflect.Method;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Inflates getLayoutId, binds the views, then calls initView and initListeners. Fragments with
 * {@link Subscribe} methods get events while their view exists.
 */
public abstract class BaseFragment extends Fragment {
    protected Context context;
    protected Activity activity;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        context = requireContext();
        activity = requireActivity();
        // false leaves attaching to the fragment manager; attaching here too would add the view
        // twice.
        View view = inflater.inflate(getLayoutId(), container, false);
        ButterKnife.bind(this, view);
        // getMethods lists public methods, inherited ones included, so only a public @Subscribe
        // method leads to registration; break keeps register to one call.
        for (Method method : getClass().getMethods()) {
            if (method.isAnnotationPresent(Subscribe.class)) {
                EventBus.getDefault().register(this);
                break;
            }
        }
        initView();
        initListeners();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Checked first because fragments without subscriber methods were never registered.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    protected abstract int getLayoutId();

    protected void initView() {
    }

    protected void initListeners() {
    }

    /** Runs the fragment's deferred work. */
    protected void onLazyLoad() {
    }

    protected void showErrorTip(View view, String msg) {
        QMUITipDialog tip = new QMUITipDialog.Builder(context)
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_FAIL)
                .setTipWord(msg)
                .create();
        tip.show();
        // The dismiss runs on the given view's handler after 1500 ms, that is 1.5 seconds.
        view.postDelayed(tip::dismiss, 1500);
    }
}
