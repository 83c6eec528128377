package com.elvazo.streetview;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Small reach-ins for the list screens' tests: fragments in pagers, list rows, started activities. */
final class Screens {
    private Screens() {
    }

    /** The fragment of cls under fm (waiting for the pager to make it) whose "id" argument is id, or any if id is null. */
    static <T extends Fragment> T fragment(FragmentManager fm, Class<T> cls, String id) {
        Object[] found = new Object[1];
        Host.until(() -> {
            for (Fragment f : fm.getFragments()) {
                if (cls.isInstance(f) && f.getView() != null
                        && (id == null || id.equals(f.requireArguments().getString("id")))) {
                    found[0] = f;
                    return true;
                }
            }
            return false;
        });
        if (found[0] == null) throw new AssertionError("no " + cls.getSimpleName() + " " + id);
        return cls.cast(found[0]);
    }

    static <T extends Fragment> T fragment(FragmentActivity activity, Class<T> cls) {
        return fragment(activity.getSupportFragmentManager(), cls, null);
    }

    static RecyclerView list(View root, int id) {
        return root.findViewById(id);
    }

    /** Waits until the list shows n rows. */
    static boolean rows(RecyclerView list, int n) {
        return Host.until(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == n);
    }

    /** Taps row i as a person would. */
    static void tap(RecyclerView list, int i) {
        Host.until(() -> list.findViewHolderForAdapterPosition(i) != null);
        list.findViewHolderForAdapterPosition(i).itemView.performClick();
        Host.frame();
    }

    /** The activity the app started last (null if none), taking it off the list. */
    static Intent started() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    static String className(Intent intent) {
        return intent == null ? null : intent.getComponent().getClassName();
    }

    static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

}
