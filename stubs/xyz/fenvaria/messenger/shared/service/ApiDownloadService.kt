// Stand-in for the download of an account's data from the maker's sync server (not rebuilt here).
package xyz.fenvaria.messenger.shared.service

import android.content.Context
import xyz.fenvaria.messenger.logger.Alog

/**
 * Stand-in for the download of an account's messages from the maker's sync server, which this
 * build does not rebuild: starting it only logs that no download can be made.
 */
class ApiDownloadService {

    companion object {
        private const val TAG = "ApiDownloadService"

        @JvmStatic
        fun start(context: Context) {
            Alog.addLogMessage(TAG, "start: no sync server in this build, nothing downloaded")
        }
    }
}
