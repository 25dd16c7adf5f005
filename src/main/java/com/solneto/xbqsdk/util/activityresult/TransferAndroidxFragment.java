/*
 * Fragment that hands an activity result to the callback registered under its request code in
 * CallbackRegistry.callbacks, then removes that entry.
 */
package com.solneto.xbqsdk.util.activityresult;

import android.content.Intent;
import android.util.SparseArray;

import androidx.fragment.app.Fragment;

import unnamed.ActivityResultCallback;
import unnamed.CallbackRegistry;

//androidx环境
public class TransferAndroidxFragment extends Fragment {
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        SparseArray<ActivityResultCallback> callbacks = CallbackRegistry.callbacks;
        ActivityResultCallback callback = callbacks.get(requestCode);
        // A request code with no registered callback, including one already answered and removed,
        // is ignored.
        if (callback != null) {
            callback.onResult(resultCode, data); // 调用回调
            callbacks.remove(requestCode); // 清理引用
        }
    }
}
