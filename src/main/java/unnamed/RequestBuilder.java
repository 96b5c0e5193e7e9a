/*
 * Builds a request on top of DecoderBase. The first constructor fills the RequestParams headers
 * with fixed and caller-given values keyed by numeric field codes, including a list of addresses.
 * The second constructor only passes a source to the base constructor.
 */
package unnamed;

import java.util.ArrayList;

public final class RequestBuilder extends DecoderBase {
   public RequestBuilder(Message2 address, byte[] transactionId, int value, Message2[] addresses) {
      super(3);
      ((RequestParams)this.headers).setIntValue(135, 140);
      ((RequestParams)this.headers).setStringValue(address, 137);
      ((RequestParams)this.headers).setBytesValue(139, transactionId);
      ((RequestParams)this.headers).setIntValue(18, 141);
      RequestParams params = (RequestParams)this.headers;
      params.getClass();
      // The addresses are copied element by element into a new list stored under key 151, so the
      // caller's array is not kept.
      ArrayList list = new ArrayList();

      for(int index = 0; index < addresses.length; ++index) {
         list.add(addresses[index]);
      }

      params.values.put(151, list);
      ((RequestParams)this.headers).setIntValue(value, 155);
   }

   public RequestBuilder(Object source) {
      super(source);
   }
}
