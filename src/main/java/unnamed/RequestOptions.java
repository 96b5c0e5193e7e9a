/*
 * Collects one request's policy, state, headers, typed attributes and body buffer. copyFrom
 * rebuilds these from another instance.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

import kotlin.collections.CollectionsKt;

public final class RequestOptions implements RequestHeadersProvider {

    public final AttributeMap attributes;
    public RequestPolicy config;

    public final HeaderMap headers;
    public TimeoutContext timeouts;
    public Object state;
    public final BodyBuffer buffer;

    public RequestOptions() {
        this.buffer = new BodyBuffer();
        this.config = RequestPolicy.defaultPolicy;
        this.headers = new HeaderMap(7);
        this.state = EmptyState.instance;
        this.timeouts = TimeoutContexts.create();
        this.attributes = new AttributeMap();
    }

    @Override
    public final HeaderMap getHeaders() {
        return this.headers;
    }

    /**
     * A null TypeInfo removes the body-type attribute instead of storing null.
     */
    public final void setTag(TypeInfo typeInfo) {
        AttributeKey key = BodyTypeKeys.bodyType;
        AttributeMap map = this.attributes;
        if (typeInfo != null) {
            map.put(key, typeInfo);
        } else {
            map.entries().remove(key);
        }

    }

    /**
     * Creates the nested capabilities map through MapSupplier only when it is absent, so later
     * calls add to the same map.
     */
    public final void setListener(RequestListener function) {
        AttributeKey capabilitiesKey = CapabilityKeys.capabilities;
        AttributeKey listenerKey = ListenerKeys.listener;
        MapSupplier supplier = new MapSupplier(9);
        Map capabilities = (Map) this.attributes.computeIfAbsent(capabilitiesKey, supplier);
        capabilities.put(listenerKey, function);
    }

    public final void setConfig(RequestPolicy config) {
        this.config = config;
    }

    /**
     * Existing headers and attributes are not cleared first: headers are appended, and attributes
     * not present in the source survive. The body-type tag set early is then overwritten again by
     * the attribute loop.
     */
    public final void copyFrom(RequestOptions from) {
        this.config = from.config;
        this.state = from.state;
        AttributeMap sourceAttributes = from.attributes;
        this.setTag((TypeInfo) sourceAttributes.getOrNull(BodyTypeKeys.bodyType));
        BodyBuffer sourceBuffer = from.buffer;
        // After copying the source buffer in, the target is refreshed with its own contents.
        Checks.copyInto(this.buffer, sourceBuffer);
        BodyBuffer targetBuffer = this.buffer;
        targetBuffer.refresh(targetBuffer.contents);
        TopicsSourceBase.appendAll(this.headers, from.headers);
        // Iterates over the result of CollectionsKt.Z on the source key set, and puts each key
        // with its value into this map.
        Iterator keys = CollectionsKt.Z(sourceAttributes.entries().keySet()).iterator();

        while (keys.hasNext()) {
            AttributeKey key = (AttributeKey) keys.next();
            Object value = sourceAttributes.get(key);
            this.attributes.put(key, value);
        }

    }
}
