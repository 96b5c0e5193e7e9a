/*
 * Thread whose run body is chosen by kind and applied to target. Kind 0 broadcasts the ids of the
 * current filtered promos, 1 refreshes SIM subscriptions, 2 and 3 drive a decoder until it stops,
 * and any other kind calls invoke on the target. The target's type must match kind, since run
 * casts it without checking.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import com.torverel.trumpet.model.Promo;

import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class TaskThread extends Thread {
    public final int kind;
    public final Object target;

    public TaskThread(Object obj, int kind) {
        super();
        this.kind = kind;
        this.target = obj;
    }

    /**
     * Same as the other constructor, except that the thread is named ExoPlayer:SimpleDecoder.
     */
    public TaskThread(boolean useDecoderName, int kind, Object obj) {
        super("ExoPlayer:SimpleDecoder");
        this.kind = kind;
        this.target = obj;
    }

    @Override
    public final void run() {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                Context context = ((PromoContextProvider) obj).getContext();
                // With no context, nothing is sent.
                if (context != null) {
                    JSONObject jSONObject = new JSONObject();
                    try {
                        Intent intent = new Intent("com.torverel.ivorysdk.SEND");
                        jSONObject.put("action", "mm_commons_trumpet_promos-updated");
                        PromoStore store = PromoStore.getInstance();
                        // Promos come from the PromoStore singleton and are filtered by its
                        // current criteria and options before their ids are collected.
                        List<Promo> promos = PromoFilter.filter(store.promos, store.getCriteria(), store.getOptions());
                        JSONArray jSONArray = new JSONArray();
                        Iterator<Promo> it = promos.iterator();
                        while (it.hasNext()) {
                            JSONObject jSONObject2 = new JSONObject();
                            jSONObject2.put("id", it.next().getId());
                            jSONArray.put(jSONObject2);
                        }
                        // The promos array is stored as a string inside the outer JSON, so the
                        // arguments extra holds JSON nested in a string; two promos give a string
                        // holding two objects, each with an id.
                        jSONObject.put("promos", jSONArray.toString());
                        intent.putExtra("arguments", jSONObject.toString());
                        context.sendBroadcast(intent);
                        return;
                    } catch (JSONException e) {
                        // A JSON error is only logged, and no broadcast is sent.
                        e.printStackTrace();
                        return;
                    }
                }
                return;
            case 1:
                SimContextManager simContextManager = (SimContextManager) obj;
                int mcc = simContextManager.context.getResources().getConfiguration().mcc;
                simContextManager.refreshSubscriptions(simContextManager.context);
                return;
            case 2:
                FrameDecoder frameDecoder = (FrameDecoder) obj;
                try {
                    // decodeNext is called until it returns false; an interrupt ends the loop and
                    // is passed to InterruptHandler.
                    while (frameDecoder.decodeNext()) {
                    }
                } catch (InterruptedException e2) {
                    InterruptHandler.handle(e2);
                }
                return;
            case 3:
                SampleDecoder sampleDecoder = (SampleDecoder) obj;
                try {
                    while (sampleDecoder.decodeNext()) {
                    }
                } catch (InterruptedException e3) {
                    InterruptHandler.handle(e3);
                }
                return;
            default:
                ((com.moloco.sdk.acm.services.d) obj).invoke();
                return;
        }
    }
}
