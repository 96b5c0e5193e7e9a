// Stands in for the consent SDK's preference upkeep task. Kind 1 moves data that older SDK
// versions kept in the "OTT_DEFAULT_USER" file into the default file the screens read; the
// stand-in SDK writes only the default file, so usually nothing is there to move.
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Map;

public final class ContextTask implements Runnable {
    public final Context context;
    public final int kind;

    public ContextTask(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind != 1) {
            return;
        }
        SharedPreferences legacy = context.getSharedPreferences("com.lansano.otpublishers.headless.preferenceOTT_DEFAULT_USER", 0);
        SharedPreferences current = context.getSharedPreferences("com.lansano.otpublishers.headless.preference.OT_CMP_DEFAULT_USER", 0);
        SharedPreferences.Editor editor = current.edit();
        boolean moved = false;
        for (Map.Entry<String, ?> entry : legacy.getAll().entrySet()) {
            if (entry.getValue() instanceof String && entry.getKey().startsWith("OT_CMP_") && !current.contains(entry.getKey())) {
                editor.putString(entry.getKey(), (String) entry.getValue());
                moved = true;
            }
        }
        if (moved) {
            editor.apply();
        }
    }
}
