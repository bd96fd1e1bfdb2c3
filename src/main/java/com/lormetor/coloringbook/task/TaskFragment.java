package com.lormetor.coloringbook.task;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;

/**
 * Base fragment whose callbacks run on the UI thread, and only while the fragment is attached to
 * its activity; a callback that arrives after the fragment is detached is dropped.
 */
public class TaskFragment extends Fragment implements TaskManager {

    @Override
    public void runTaskCallback(final Runnable runnable) {
        FragmentActivity activity = getActivity();
        // Dropped when the fragment has no activity or is not attached.
        if (activity == null || !isAdded()) {
            return;
        }
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Checked again because the fragment can be detached between posting the task and
                // running it.
                if (isAdded()) {
                    runnable.run();
                }
            }
        });
    }
}
