/*
 * Gives fragments a base that keeps the host context and activity in public fields from attach
 * until detach, and builds the view in two steps: the subclass's createContentView must assign
 * rootView, then onViewReady receives it before it goes back to the framework. markStarted sets
 * the started and visible flags together, and isStarted and isMarkedVisible read them back. The
 * toast helpers show short messages through the current activity.
 */
package fragment;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

public abstract class BaseFragment extends Fragment{
    public Activity activity;
    public Context context;
    public View rootView;
    public boolean visible;
    public boolean started;

    public void markStarted() {
        started = true;
        visible = true;
    }

    public void attachContext(Context context) {
        this.context = context;
        // Activity is filled only when nothing has set it yet, so on older versions the activity
        // stored by onAttach(Activity) just before this call is kept.
        if (activity == null) {
            activity = getActivity();
        }
    }

    @TargetApi(23)
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        attachContext(context);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // If createContentView leaves rootView unset, onViewReady gets null and the fragment
        // returns no view.
        createContentView(inflater, container, savedInstanceState);
        onViewReady(rootView);
        return rootView;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Both references stay null from detach until the next attach, so code that runs in
        // between sees null.
        context = null;
        activity = null;
    }

    public void showToast(String string) {
        // A null message becomes an empty toast instead of being passed to makeText.
        if (string == null) {
            string = "";
        }
        Toast.makeText(getActivity(), string, Toast.LENGTH_SHORT).show();
    }

    public abstract void createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    public void onViewReady(View rootView) {

    }

    public boolean isMarkedVisible() {
        return visible;
    }

    public boolean isStarted() {
        return started;
    }

    public void onReady() {

    }

    public void showToast(int id) {
        showToast(getString(id));
    }

    // Before API 23 only onAttach(Activity) is called by the framework
    @SuppressWarnings("deprecation")
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The version check leaves API 23 and later to onAttach(Context), so only one path sets
        // context on each version.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            this.activity = activity;
            attachContext(activity);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
