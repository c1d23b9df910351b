/*
 * An empty FragmentActivity subclass that the app's screens reach through base.BaseActivity.
 */
package appcompat;

import androidx.fragment.app.FragmentActivity;

public class BaseActivity extends FragmentActivity {
}
