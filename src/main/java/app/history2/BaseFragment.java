/*
 * Plain androidx Fragment subclass that adds no members, used as DialpadFragment's base.
 */
package app.history2;

import androidx.fragment.app.Fragment;

public class BaseFragment extends Fragment {
}
