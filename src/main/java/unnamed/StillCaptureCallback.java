/*
 * Handles camera2 capture callbacks for a CaptureController in one of two modes. In mode 0, every
 * progressed or completed result goes to processCaptureResult. That method moves the controller's
 * shared state field from 1, 2 or 3 toward 4, based on the AF and AE states, and calls
 * onStateSettled or startPrecapture. In any other mode, completion logs a message and sets the AF
 * trigger to 2 on the request builder. It then submits the builder, captures once, sets state 0
 * and restarts the repeating request, using the controller's callback and background handler.
 */
package unnamed;

import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.CaptureResult;
import android.hardware.camera2.TotalCaptureResult;
import android.util.Log;
import android.util.SparseIntArray;

public final class StillCaptureCallback extends CameraCaptureSession.CaptureCallback {
    public final int mode;
    public final CaptureController owner;

    public StillCaptureCallback(CaptureController owner, int i) {
        super();
        this.mode = i;
        this.owner = owner;
    }

    public void processCaptureResult(CaptureResult captureResult2) {
        Integer num;
        CaptureController cb = owner;
        int state = cb.state;
        // In state 1, a missing AF state settles at once. AF 4 or 5 settles with state 4 when AE
        // is missing or 2, and otherwise starts precapture. Any other AF value waits for a later
        // result.
        if (state == 1) {
            Integer num2 = (Integer) captureResult2.get(CaptureResult.CONTROL_AF_STATE);
            if (num2 == null) {
                cb.onStateSettled();
                return;
            } else if (4 == num2.intValue() || 5 == num2.intValue()) {
                Integer num3 = (Integer) captureResult2.get(CaptureResult.CONTROL_AE_STATE);
                if (num3 == null || num3.intValue() == 2) {
                    cb.state = 4;
                    cb.onStateSettled();
                    return;
                }
                cb.startPrecapture();
                return;
            } else {
                return;
            }
        } else if (state == 2) {
            Integer num4 = (Integer) captureResult2.get(CaptureResult.CONTROL_AE_STATE);
            if (num4 == null || num4.intValue() == 5 || num4.intValue() == 4 || num4.intValue() == 2) {
                cb.state = 3;
                return;
            }
            return;
        } else if (state == 3 && ((num = (Integer) captureResult2.get(CaptureResult.CONTROL_AE_STATE)) == null || num.intValue() != 5)) {
            cb.state = 4;
            cb.onStateSettled();
        }
    }

    @Override
    public final void onCaptureCompleted(CameraCaptureSession cameraCaptureSession, CaptureRequest captureRequest, TotalCaptureResult totalCaptureResult) {
        switch (this.mode) {
            case 0:
                processCaptureResult(totalCaptureResult);
                return;
            default:
                Log.d("stillshot", "onCaptureCompleted");
                SparseIntArray sparseintarray = CaptureController.SPARSE_ARRAY;
                CaptureController controller = this.owner;
                // The controller's stored callback, not necessarily this instance, receives the
                // results of the follow-up capture and the repeating request.
                StillCaptureCallback stillCaptureCallback = controller.captureCallback;
                try {
                    controller.requestBuilder.set(CaptureRequest.CONTROL_AF_TRIGGER, 2);
                    controller.submitBuilder(controller.requestBuilder);
                    controller.captureSession.capture(controller.requestBuilder.build(), stillCaptureCallback, controller.backgroundHandler);
                    // Resetting to state 0 means results from the restarted repeating request
                    // match none of the states that processCaptureResult handles.
                    controller.state = 0;
                    controller.captureSession.setRepeatingRequest(controller.repeatingRequest, stillCaptureCallback, controller.backgroundHandler);
                } catch (CameraAccessException e) {
                    e.printStackTrace();
                }
                return;
        }
    }

    @Override
    public void onCaptureProgressed(CameraCaptureSession cameraCaptureSession, CaptureRequest captureRequest, CaptureResult captureResult) {
        switch (this.mode) {
            case 0:
                processCaptureResult(captureResult);
                return;
            default:
                // Any mode other than 0 ignores progress results and defers to the base callback.
                super.onCaptureProgressed(cameraCaptureSession, captureRequest, captureResult);
                return;
        }
    }
}
