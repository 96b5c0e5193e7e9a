/*
 * Sends an acknowledgement for a received MMS in the background, built from the byte array held
 * under header 152 of the stored PDU. That array is parsed, header 137 is set to the number
 * PhoneUtils.getPhoneNumber returns, and the result is composed into bytes and sent either to
 * fallbackAddress or to the message's address, as LayoutInflaters.useFallbackAddress decides.
 */
package unnamed;

import android.content.Context;
import android.util.Log;

import java.io.IOException;

public final class MmsAckTask extends MmsTask {
    /**
     * Its pdu must be a PduHeaders, since doInBackground casts it without checking.
     */
    public final PduRecord pduHolder;

    public MmsAckTask(Context context, MmsSettings settings, MmsMessage message, PduRecord holder) {
        super(context, message, settings);

        pduHolder = holder;
    }

    @Override
    public final Object doInBackground(Object[] args) {
        Context context = this.context;
        PduRecord holder = pduHolder;
        byte[] recInd = ((PduHeaders) holder.pdu).getOctet(152);
        // When that header holds nothing, no acknowledgement is sent and the task just returns
        // null.
        if (recInd != null) {
            MmsMessage message = this.message;
            Log.v("MmsReceivedReceiver", "sending ACK to MMSC: " + message.address);
            try {
                PduParser parser = new PduParser(recInd);
                Object ack = parser.pdu;
                String myPhoneNumber = PhoneUtils.getPhoneNumber(context);
                // An empty TextValue stands in when no number is found, so header 137 is set on
                // both paths.
                if (myPhoneNumber != null) {
                    ((PduHeaders) ack).setTextHeader(new TextValue(myPhoneNumber), 137);
                } else {
                    ((PduHeaders) ack).setTextHeader(new TextValue(""), 137);
                }

                // The composed bytes are the same on both branches; only the destination differs.
                if (LayoutInflaters.useFallbackAddress) {
                    byte[] pdu = new PduComposer(context, parser).compose();

                    sendPdu(fallbackAddress, pdu);
                }
                else {
                    byte[] pdu = new PduComposer(context, parser).compose();

                    sendPdu(message.address, pdu);
                }
            }
            catch (PduParseException e) {
                // A failure in parsing, composing or sending is logged and not rethrown, so the
                // task still ends by returning null.
                Log.e("MmsReceivedReceiver", "error", e);
            }
            catch (ComposeException e) {
                Log.e("MmsReceivedReceiver", "error", e);
            }
            catch (IOException e) {
                Log.e("MmsReceivedReceiver", "error", e);
            }
        }
        return null;
    }
}
