package app.image;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

/**
 * Adds, shows and hides fragments in a container. Each fragment to add carries in its arguments
 * "args_id" (container id), "args_is_hide" and "args_tag" (null: the class name).
 */
public final class FragmentSwitcher {
    public static final int TYPE_ADD = 1;

    private FragmentSwitcher() {
    }

    public static void operate(int type, FragmentManager fragmentManager, Fragment src, Fragment... dest) {
        if (type != TYPE_ADD) {
            throw new IllegalArgumentException("Unsupported operation " + type);
        }
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        for (Fragment fragment : dest) {
            Bundle args = fragment.getArguments();
            if (args == null) {
                continue;
            }
            String tag = args.getString("args_tag");
            if (tag == null) {
                tag = fragment.getClass().getName();
            }
            transaction.add(args.getInt("args_id"), fragment, tag);
            if (args.getBoolean("args_is_hide")) {
                transaction.hide(fragment);
            }
            if (args.getBoolean("args_is_add_stack")) {
                transaction.addToBackStack(tag);
            }
        }
        transaction.commitAllowingStateLoss();
    }

    /** Shows {@code show} and hides {@code hide}; both must be in the same FragmentManager. */
    public static void switchFragment(Fragment show, Fragment hide) {
        FragmentTransaction transaction = show.getParentFragmentManager().beginTransaction().show(show);
        if (hide != show) {
            transaction.hide(hide);
        }
        transaction.commitAllowingStateLoss();
    }
}
