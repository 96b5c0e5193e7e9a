/*
 * Declares one processing operation that takes ad request data, location, a bid request in model
 * and encoded form, connection, app bundle and ad space inputs.
 */
package unnamed;

public interface AdRequestHandler extends AdRequestBase {
    Object process(Object adRequestData, Object geo, com.moloco.sdk.internal.ortb.model.y request, Object bidRequest, Object encodedBidRequest, Object connection, Object appBundle, Object adSpace);
}
