/*
 * Builds an encrypted keyset record for a given name. Enabled key slots from the entry list and
 * any key entries queued in pending under that name become encoded keys. Each payload is encrypted
 * per key id by a TrackerHolder made from the stored keyset bytes and primary flag. The keys are
 * gathered into a KeyCollection, which goes into a KeyEnvelope with a 12-byte nonce and then into
 * a KeysetRecord. Keyset and isPrimary are read when the build runs, so they must be set
 * beforehand.
 */
package unnamed;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class KeysetManager extends KeysetStore {
    /**
     * Holds KeySlot objects; buildKeyset casts every element to KeySlot and keeps only the enabled
     * ones.
     */
    public final List entries;
    public boolean isPrimary;
    public ByteSequence keyset;
    /**
     * Maps a keyset name to a list of KeyEntry objects waiting to be encoded; each list is used by
     * at most one build because buildKeyset removes it.
     */
    public final LinkedHashMap pending;

    public KeysetManager(KeyEntryList entryList) {
        this.entries = entryList;
        this.pending = new LinkedHashMap();
    }

    /**
     * Turns one key entry into an EncodedKey made of a status, the key id as bytes, and the
     * entry's serialized message encrypted for that key id.
     */
    public static final EncodedKey encodeKey(TrackerHolder crypter, KeyEntry entry) {
        MessageBuilder builder = EncodedKey.newBuilder();
        // Status 5 when the crypter's primary flag is set, 3 otherwise.
        int i = true != crypter.primary ? 3 : 5;
        builder.ensureMutable();
        ((EncodedKey) builder.instance).setStatus(i);
        // BigInteger.toByteArray gives the minimal big-endian two's-complement form, so key id 1
        // becomes 0x01, 255 becomes 0x00 0xFF, and -1 becomes 0xFF.
        byte[] byteArray = BigInteger.valueOf(entry.keyId).toByteArray();
        ByteArraySequence emptyBytes = ByteSequence.EMPTY;
        ByteArraySequence keyIdBytes = ByteSequence.copyFrom(byteArray, 0, byteArray.length);
        builder.ensureMutable();
        ((EncodedKey) builder.instance).setKeyId(keyIdBytes);
        // Data entries fill the data payload and params entries the params payload; both encrypt
        // the serialized message with encryptWithChaCha keyed by the entry's id.
        if (entry instanceof DataKeyEntry) {
            ProtoSerializable message = ((DataKeyEntry) entry).message;
            byte[] encrypted = crypter.encryptWithChaCha(entry.keyId, message.toByteArray());
            ByteArraySequence payload = ByteSequence.copyFrom(encrypted, 0, encrypted.length);
            builder.ensureMutable();
            ((EncodedKey) builder.instance).setDataPayload(payload);
        } else {
            // Any other entry type makes Unreachable.fail throw NoMatchingBranchException, so the
            // null return is never reached.
            if (!(entry instanceof ParamsKeyEntry)) {
                Unreachable.fail();
                return null;
            }
            ProtoSerializable message = ((ParamsKeyEntry) entry).message;
            byte[] encrypted = crypter.encryptWithChaCha(entry.keyId, message.toByteArray());
            ByteArraySequence payload = ByteSequence.copyFrom(encrypted, 0, encrypted.length);
            builder.ensureMutable();
            ((EncodedKey) builder.instance).setParamsPayload(payload);
        }
        return (EncodedKey) builder.build();
    }

    @Override
    public final SuspendFlow observe(StoreRequest request) {
        return new SuspendFlow(new com.moloco.sdk.internal.publisher.b1(request, this, null, 16));
    }

    @Override
    public final SuspendFlow update(String str, StoreUpdate storeUpdate) {
        return new SuspendFlow(new CoroutineBlock(this, str, storeUpdate, null, 27));
    }

    @Override
    public final Object createDefault(String str) {
        // The default value for a name is a freshly built record, which consumes any pending
        // entries for that name.
        return buildKeyset(str);
    }

    @Override
    public final int getKind() {
        return 34;
    }

    @Override
    public final int getNextKind() {
        return 35;
    }

    public final KeysetRecord buildKeyset(String str) {
        // Removing rather than reading means a second build for the same name finds no pending
        // entries.
        List list = (List) this.pending.remove(str);
        ByteSequence keysetBytes = this.keyset;
        if (keysetBytes == null) {
            keysetBytes = null;
        }
        boolean primary = this.isPrimary;
        // One crypter encrypts every key in this record and also supplies the nonce used further
        // down.
        TrackerHolder crypter = new TrackerHolder(keysetBytes, primary);
        Map map;
        // Indexes pending entries by key id in a LinkedHashMap of at least 16 slots; when two
        // entries share an id, the later replaces the earlier but keeps the first one's position.
        if (list != null) {
            int capacity = MapSizes.capacityFor(IterableSizes.sizeOrDefault(list, 10));
            map = new LinkedHashMap<>(capacity < 16 ? 16 : capacity);
            for (KeyEntry entry : (Iterable<KeyEntry>) list) {
                map.put(entry.keyId, entry);
            }
        } else {
            map = NoEntriesMap.INSTANCE;
        }
        MessageBuilder builder = KeyCollection.newBuilder();
        builder.ensureMutable();
        ((KeyCollection) builder.instance).setName(str);
        ArrayList<KeySlot> slots = new ArrayList<>();
        for (Object obj : this.entries) {
            if (((KeySlot) obj).isEnabled()) {
                slots.add((KeySlot) obj);
            }
        }
        // Each enabled slot with no pending entry gets a new params entry (key type 13, format 27)
        // encoded ahead of the pending ones; enabled slots 1, 2, 3 with pending ids 2 and 7 yield
        // params keys 1 and 3, then entries 2 and 7.
        for (KeySlot slot : slots) {
            if (!map.containsKey(slot.getId())) {
                int id = slot.getId();
                MessageBuilder paramsBuilder = KeyParams.newBuilder();
                paramsBuilder.ensureMutable();
                ((KeyParams) paramsBuilder.instance).setKeyId(id);
                paramsBuilder.ensureMutable();
                ((KeyParams) paramsBuilder.instance).setKeyType(13);
                paramsBuilder.ensureMutable();
                ((KeyParams) paramsBuilder.instance).setFormat(27);
                EncodedKey encodedKey = encodeKey(crypter, new ParamsKeyEntry(id, (KeyParams) paramsBuilder.build()));
                builder.ensureMutable();
                ((KeyCollection) builder.instance).addKey(encodedKey);
            }
        }
        // Pending entries are encoded in map iteration order and appended after the generated
        // params keys, including ids that match no slot.
        Collection values = map.values();
        int n = IterableSizes.sizeOrDefault(values, 10);
        ArrayList encodedKeys = new ArrayList(n);
        Iterator it = values.iterator();
        while (it.hasNext()) {
            encodedKeys.add(encodeKey(crypter, (KeyEntry) it.next()));
        }
        builder.ensureMutable();
        ((KeyCollection) builder.instance).addAllKeys(encodedKeys);
        KeyCollection keyCollection = (KeyCollection) builder.build();
        KeysetRecordBuilder recordBuilder = KeysetRecord.newBuilder();
        recordBuilder.setName(str);
        MessageBuilder envelopeBuilder = KeyEnvelope.newBuilder();
        envelopeBuilder.ensureMutable();
        ((KeyEnvelope) envelopeBuilder.instance).setKeys(keyCollection);
        Object nonceSource = crypter.secondary;
        // The nonce is the first 12 bytes of crypter.secondary, which is cast to byte[]; a value
        // of another type fails that cast.
        ByteArraySequence nonce = ByteSequence.copyFrom((byte[]) nonceSource, 0, 12);
        envelopeBuilder.ensureMutable();
        ((KeyEnvelope) envelopeBuilder.instance).setNonce(nonce);
        recordBuilder.ensureMutable();
        ((KeysetRecord) recordBuilder.instance).setEnvelope((KeyEnvelope) envelopeBuilder.build());
        return (KeysetRecord) recordBuilder.build();
    }
}
