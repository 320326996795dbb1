/*
 * Wires AgeFragment's views to the fragment. It looks up the two date labels, stores them in the
 * fragment's fields, and attaches click listeners to them and to the start button. Every listener
 * forwards to fragment.onClick, so the switch there on view id decides what happens.
 * findRequiredView fails with an error that includes the description text when an id is missing
 * from the layout. unbind is empty, so the fields and listeners stay in place.
 */
package tai.mengzhu.circle.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gnoiyq.ninisz.ghgh.R;

public class AgeFragment_ViewBinding implements Unbinder {
    @UiThread
    public AgeFragment_ViewBinding(AgeFragment fragment, View source) {
        // The same view serves as a field and as a click target, which is why it is looked up once
        // and then cast.
        View view = Utils.findRequiredView(source, R.id.tv_date, "field 'tv_date' and method 'onClick'");
        fragment.tv_date = Utils.castView(view, R.id.tv_date, "field 'tv_date'", TextView.class);
        // ButterKnife's debouncing listener ignores a second click that arrives before the first
        // has been handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                fragment.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_current, "field 'tv_current' and method 'onClick'");
        fragment.tv_current = Utils.castView(view, R.id.tv_current, "field 'tv_current'", TextView.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                fragment.onClick(v);
            }
        });
        // start_age gets no field, only a listener, because the fragment never reads that view.
        View startAge = Utils.findRequiredView(source, R.id.start_age, "method 'onClick'");
        startAge.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                fragment.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
    }
}
