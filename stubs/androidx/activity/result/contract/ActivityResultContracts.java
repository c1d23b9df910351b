// Stand-in for androidx.activity.result.contract.ActivityResultContracts: the permission request contract.
package androidx.activity.result.contract;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;

import contract.ActivityResultContract;

public final class ActivityResultContracts {

    /**
     * Unlike AndroidX, where RequestPermission extends ActivityResultContract<String, Boolean>,
     * this stub extends the app's raw contract.ActivityResultContract.
     */
    public static final class RequestPermission extends ActivityResultContract {

        /**
         * True when the request came back OK with the permission granted.
         */
        @Override
        public Boolean parseResult(int resultCode, Intent intent) {
            if (intent == null || resultCode != Activity.RESULT_OK) {
                return false;
            }
            int[] grantResults = intent.getIntArrayExtra("androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS");
            if (grantResults != null) {
                for (int result : grantResults) {
                    if (result == PackageManager.PERMISSION_GRANTED) {
                        return true;
                    }
                }
            }
            return false;
        }
    }
}
