// Stand-in for the upload to the maker's sync server (not rebuilt here).
package xyz.fenvaria.messenger.shared.service

import android.content.Context
import xyz.fenvaria.messenger.logger.Alog

/**
 * Stand-in for the upload of this device's messages to the maker's sync server, which this build
 * does not rebuild: starting it only logs that no upload can be made.
 */
class ApiUploadService {

    companion object {
        private const val TAG = "ApiUploadService"

        @JvmStatic
        fun start(context: Context) {
            Alog.addLogMessage(TAG, "start: no sync server in this build, nothing uploaded")
        }
    }
}
