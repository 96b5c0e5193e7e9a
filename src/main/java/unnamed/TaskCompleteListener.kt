/*
 * Completion listener for a Play services Task that forwards the task's outcome to a target chosen
 * by caseIndex. The targets are a coroutine continuation, a countdown latch, two future types, a
 * deferred, or a license menu activity that builds its list screen from the task result. Each
 * forwarding case separates failure, cancellation and success, but the cases test them in
 * different orders.
 */
package unnamed

import android.widget.ListView
import com.google.android.gms.internal.ads.zzhbr
import com.google.android.gms.oss.licenses.OssLicensesMenuActivity
import com.google.android.gms.oss.licenses.zzd
import com.google.android.gms.oss.licenses.zze
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import java.util.concurrent.CountDownLatch

class TaskCompleteListener(val target: Any, val caseIndex: Int) : OnCompleteListener<Any?> {

    /**
     * The exception is checked before cancellation, so a task reporting both completes the
     * deferred exceptionally.
     */
    private fun completeFromTask(task: Task<Any?>) {
        val deferred = target as TaskDeferred
        val exception = task.exception
        if (exception != null)
            deferred.completeExceptionally(exception)
        else if (task.isCanceled)
            deferred.cancel()
        else
            deferred.complete(task.result)
    }

    override fun onComplete(task: Task<Any?>) {
        when (caseIndex) {
            0 -> {
                // Same order as completeFromTask: exception first, then cancellation with a null
                // cause, then success with the task result.
                val cont = target as CancellableContinuation<Any?>
                val exception = task.exception
                if (exception != null) {
                    cont.resumeWith(Result.failure(exception))
                } else if (task.isCanceled)
                    cont.cancel(null)
                else {
                    cont.resumeWith(Result.success(task.result))
                }
            }

            // The latch counts down on any outcome alike, whether success, failure or
            // cancellation.
            1 -> {
                (target as CountDownLatch).countDown()
            }

            2 -> {
                val future: zzhbr = target as AdsTaskFuture
                // Cancellation is checked first, then success; a task that is neither and has no
                // exception goes to TaskFailures.noException.
                if (task.isCanceled) {
                    future.cancel(false)
                } else if (task.isSuccessful) {
                    future.d(task.result)
                } else {
                    val exception2: Exception? = task.exception
                    if (exception2 != null) {
                        future.e(exception2)
                    } else {
                        TaskFailures.noException()
                    }
                }
            }

            3 -> {
                completeFromTask(task)
            }

            4 -> {
                val settable: FutureBase = target as SettableTaskFuture
                // Same order as case 2, with set on success and setException on failure.
                if (task.isCanceled) {
                    settable.cancel(false)
                } else if (task.isSuccessful) {
                    settable.set(task.result)
                } else {
                    val exception3: Exception? = task.exception
                    if (exception3 != null) {
                        settable.setException(exception3)
                    } else {
                        TaskFailures.noException()
                    }
                }
            }

            else -> {
                val activity = target as OssLicensesMenuActivity
                val packageName =
                    activity.packageName
                // A destroyed or finishing activity gets no layout, so a late completion does
                // nothing.
                if (activity.isDestroyed || activity.isFinishing) {
                    return
                }
                // A successful task supplies the package name as a string; otherwise the
                // activity's own package name is used.
                val licensesInfo: zzd = zze.b(
                    activity,
                    if (task.isSuccessful) task.result as String else packageName
                )
                activity.k = licensesInfo
                val resources = licensesInfo.a
                // The layout and the list id are looked up by name with getIdentifier, which
                // returns 0 for an absent name.
                activity.setContentView(
                    activity.layoutInflater.inflate(
                        resources.getXml(
                            resources.getIdentifier(
                                "libraries_social_licenses_license_menu_activity", "layout",
                                licensesInfo.b
                            )
                        ),
                        null,
                        false
                    )
                )
                ViewLookup.requireView(
                    activity,
                    activity.k.a.getIdentifier(
                        "license_list",
                        "id",
                        activity.k.b
                    )
                )
                activity.h = activity.findViewById<ListView>(
                    activity.k.a.getIdentifier(
                        "license_list",
                        "id",
                        activity.k.b
                    )
                )
                val adapter = LicenseListAdapter(
                    activity, activity
                )
                activity.i = adapter
                activity.h.setAdapter(adapter)
                // Item clicks go to a listener built from this listener with selector 4.
                activity.h.setOnItemClickListener(
                    DispatchingItemClickListener(this, 4)
                )
            }
        }
    }
}
