// Stand-in for androidx.fragment FragmentActivity: the app's own compat.BaseActivity hosts the fragments.
package androidx.fragment.app;

public class FragmentActivity extends compat.BaseActivity {
}
