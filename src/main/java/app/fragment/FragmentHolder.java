package app.fragment;

import com.garnevan.dkyqcl.base.BaseListFragment;

public final class FragmentHolder {
    public final BaseListFragment fragment;

    public FragmentHolder(BaseListFragment baseListFragment) {
        this.fragment = baseListFragment;
    }
}
