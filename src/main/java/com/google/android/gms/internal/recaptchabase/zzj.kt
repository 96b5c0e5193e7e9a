/*
 * Callback that completes a Task of ExecuteResult: t0 hands the status and result to the
 * completion source, and init results arriving through H0 are ignored.
 */
package com.google.android.gms.internal.recaptchabase

import com.google.android.gms.common.api.Status
import com.google.android.gms.common.api.internal.TaskUtil
import com.google.android.gms.recaptchabase.ExecuteResult
import com.google.android.gms.recaptchabase.InitResult
import com.google.android.gms.tasks.TaskCompletionSource

class zzj(@JvmField val b: TaskCompletionSource<ExecuteResult>) : zzd() {

    override fun H0(status: Status?, result: InitResult?) {
        // Nothing to do.
    }

    override fun t0(status: Status, result: ExecuteResult?) {
        // Success statuses set the result, while any other status fails the task with an
        // ApiException.
        TaskUtil.setResultOrApiException(status, result, b)
    }
}
