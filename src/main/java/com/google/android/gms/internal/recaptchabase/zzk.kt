/*
 * Callback that completes a Task of InitResult: H0 finishes the task from the status and result,
 * and t0 drops execute results.
 */
package com.google.android.gms.internal.recaptchabase

import com.google.android.gms.common.api.Status
import com.google.android.gms.common.api.internal.TaskUtil
import com.google.android.gms.recaptchabase.ExecuteResult
import com.google.android.gms.recaptchabase.InitResult
import com.google.android.gms.tasks.TaskCompletionSource

class zzk(@JvmField val b: TaskCompletionSource<InitResult>) : zzd() {

    override fun H0(status: Status, result: InitResult?) {
        TaskUtil.setResultOrApiException(status, result, b)
    }

    /**
     * Execute results never touch the init task.
     */
    override fun t0(status: Status?, result: ExecuteResult?) {
        // Nothing to do.
    }
}
