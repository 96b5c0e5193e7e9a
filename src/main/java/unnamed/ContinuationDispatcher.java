/*
 * Packs several unrelated callbacks into one Function1. The kind code picks a branch in invoke,
 * and the three captured objects plus the invoke argument are that branch's inputs. Kind 0 turns a
 * finished HttpURLConnection into a ResponseData with a status, lower-cased headers and a body
 * channel. Kind 5 records an id into a named set inside a preference editor and keeps a running
 * count, capped by evicting the smallest id. Every other kind forwards to a static handler
 * elsewhere, and any Throwable from a branch leaves invoke unchanged through rethrow.
 */
package unnamed;

import androidx.fragment.app.FragmentActivity;

import com.chartboost.sdk.internal.Model.CBError;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.datastorage.JavaDataStorageKt;
import com.inmobi.ads.AdMetaInfo;
import com.inmobi.ads.InMobiNative;
import com.inmobi.media.Hd;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

import xyz.fenvaria.messenger.adapter.message.MessageLinkApplier;
import xyz.fenvaria.messenger.adapter.view_holder.MessageViewHolder;
import xyz.fenvaria.messenger.fragment.camera.FotoapparatFragment;
import xyz.fenvaria.messenger.shared.data.model.Message;
import xyz.fenvaria.messenger.shared.service.ApiDownloadService;
import xyz.fenvaria.messenger.shared.service.ApiUploadService;

public final class ContinuationDispatcher implements Function1 {
    /**
     * Branch selector read by invoke: 0 and 5 have inline logic, 1 to 4 and 6 to 10 forward to
     * named handlers, and any other value goes to the default handler.
     */
    public final int kind;
    /**
     * What first, second and third hold depends on kind; invoke casts them, so a mismatched object
     * fails with ClassCastException when invoked, not when constructed.
     */
    public final Object third;
    public final Object second;
    public final Object first;

    /**
     * General constructor; the caller must pass objects whose types match what invoke casts them
     * to for the given kind.
     */
    public ContinuationDispatcher(int kind, Object first, Object second, Object third) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Builds a kind 0 dispatcher from the coroutine context, the request data and the request
     * timestamp that end up in the ResponseData.
     */
    public ContinuationDispatcher(CoroutineContext first, RequestData second, ConnectionFactory connection, Timestamp where) {
        this.kind = 0;
        this.first = first;
        this.second = second;
        this.third = where;
    }

    /**
     * Builds a kind 5 dispatcher that records id first into the group named second, stored under
     * preference key third.
     */
    public ContinuationDispatcher(IdRegistry registry, String first, String second, PreferenceKey third) {
        this.kind = 5;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object invoke(Object argument) {
        // One try wraps every branch so checked exceptions, such as the IOException from
        // getResponseCode, reach the caller through rethrow without a throws clause.
        try {
            int kind = this.kind;
            // Name of the group that lost an id during kind 5 eviction; only that branch reassigns
            // it.
            String evictedGroup = "";
            Object third = this.third;
            Object second = this.second;
            Object first = this.first;
            switch (kind) {
                case 0:
                    {
                        CoroutineContext context = (CoroutineContext) first;
                        RequestData request = (RequestData) second;
                        Timestamp requestTime = (Timestamp) third;
                        HttpURLConnection connection = (HttpURLConnection) argument;
                        // The getClass() calls here and below act as null checks that throw
                        // NullPointerException before the value is used.
                        connection.getClass();
                        int responseCode = connection.getResponseCode();
                        String responseMessage = connection.getResponseMessage();
                        Where status;
                        // A non-null reason phrase from the server wins; only without one is the
                        // code looked up in BY_CODE, and a code missing from it gets the text
                        // Unknown Status Code.
                        if (responseMessage != null) {
                            status = new Where(responseCode, responseMessage);
                        } else {
                            Where known = (Where) Where.BY_CODE.get(responseCode);
                            status = known == null ? new Where(responseCode, "Unknown Status Code") : known;
                        }
                        context.getClass();
                        BodyChannel body;
                        // Responses with the no-content or not-modified code never touch a stream
                        // and get the shared empty body.
                        if (CollectionUtils.setOf(new Integer[]{Where.NO_CONTENT.code, Where.NOT_MODIFIED.code}).contains(responseCode)) {
                            BodyChannel.Companion.getClass();
                            body = BodyChannelCompanion.EMPTY;
                        } else {
                            BufferedInputStream stream;
                            try {
                                InputStream inputStream = connection.getInputStream();
                                if (inputStream != null) {
                                    // A stream that is already buffered is reused as is; any other
                                    // stream is wrapped with an 8192-byte buffer, and the error
                                    // path below does the same.
                                    if (inputStream instanceof BufferedInputStream) {
                                        stream = (BufferedInputStream) inputStream;
                                    } else {
                                        stream = new BufferedInputStream(inputStream, 8192);
                                    }
                                } else {
                                    stream = null;
                                }
                            } catch (IOException e) {
                                // Failed responses carry their body on the error stream.
                                InputStream errorStream = connection.getErrorStream();
                                // getErrorStream can return null when there is no body to read,
                                // which leaves stream null.
                                if (errorStream != null) {
                                    if (errorStream instanceof BufferedInputStream) {
                                        stream = (BufferedInputStream) errorStream;
                                    } else {
                                        stream = new BufferedInputStream(errorStream, 8192);
                                    }
                                } else {
                                    stream = null;
                                }
                            }
                            // A missing stream on either path falls back to the empty body rather
                            // than failing.
                            if (stream != null) {
                                StreamChannels.Companion.getClass();
                                body = new ResultHandler(new StreamSource(stream), context);
                            } else {
                                BodyChannel.Companion.getClass();
                                body = BodyChannelCompanion.EMPTY;
                            }
                        }
                        Map<String, List<String>> headerFields = connection.getHeaderFields();
                        headerFields.getClass();
                        // Presized from the header count, and a LinkedHashMap keeps the
                        // connection's header order.
                        LinkedHashMap lowerCased = new LinkedHashMap<>(MapSizes.capacityFor(headerFields.size()));
                        for (Map.Entry entry : headerFields.entrySet()) {
                            String key = (String) entry.getKey();
                            String name;
                            // HttpURLConnection lists the status line under a null key; that entry
                            // is stored under the empty string here.
                            if (key != null) {
                                Locale locale = Locale.getDefault();
                                locale.getClass();
                                name = key.toLowerCase(locale);
                                name.getClass();
                            } else {
                                name = "";
                            }
                            // Names that differ only in case collapse to one key, and the later
                            // entry's value list replaces the earlier one.
                            lowerCased.put(name, entry.getValue());
                        }
                        Map headers = new LinkedHashMap<>();
                        for (Map.Entry entry : (Set<Map.Entry>) lowerCased.entrySet()) {
                            // The second pass keeps only the entries for which StringsKt.L returns
                            // false on the name.
                            if (!StringsKt.L((CharSequence) entry.getKey())) {
                                headers.put(entry.getKey(), entry.getValue());
                            }
                        }
                        ResponseHeaders responseHeaders = new ResponseHeaders(headers);
                        ResponseData response;
                        // When the request carries a response adapter attribute,
                        // Failures.unsupported() is called instead of building a response.
                        if (request.attributes.getOrNull(RequestAttributeKeys.RESPONSE_ADAPTER) == null) {
                            response = new ResponseData(status, requestTime, responseHeaders, ProtocolVersion.DEFAULT, body, context);
                        } else {
                            Failures.unsupported();
                            response = null;
                        }
                        return response;
                    }
                case 1:
                    // Kinds 1 to 4 and 6 to 10 pass the captured objects and the argument straight
                    // to a static handler and return its result.
                    return ApiDownloadService.onAuthResult((ApiDownloadService) first, (TaskCallback) second, (AuthSession) third, (AuthResult) argument);
                case 2:
                    return ApiUploadService.onAuthResult((ApiUploadService) first, (TaskCallback) second, (AuthSession) third, (AuthResult) argument);
                case 3:
                    return FotoapparatFragment.onPhotoCaptured((FragmentActivity) first, (File) second, (FotoapparatFragment) third, (Unit) argument);
                case 4:
                    return Hd.a((Hd) first, (com.inmobi.media.cf) second, (AdMetaInfo) third, (InMobiNative) argument);
                case 5:
                    {
                        // first is the id, second the name of the target group, third that group's
                        // preference key, and the argument is the open editor.
                        String id = (String) first;
                        String groupName = (String) second;
                        PreferenceKey groupKey = (PreferenceKey) third;
                        PreferenceEditor editor = (PreferenceEditor) argument;
                        Long zero = 0L;
                        PreferenceKey countKey = IdRegistry.COUNT_KEY;
                        PreferenceKey lastIdKey = IdRegistry.LAST_ID_KEY;
                        // Same id as the last one recorded: the count is left alone, and the id
                        // only moves if the group now holding it has a different name.
                        if (((String) JavaDataStorageKt.getOrDefault(editor, lastIdKey, "")).equals(id)) {
                            PreferenceKey existingKey = IdRegistry.findGroupKey(editor, id);
                            // When findGroupKey finds no group for the id, nothing is written in
                            // this branch.
                            if (existingKey != null && !existingKey.name.equals(groupName)) {
                                // The id is taken out of its old group before being added to the
                                // target group's set.
                                IdRegistry.removeId(editor, id);
                                // Works on a fresh HashSet so the set read from the editor is not
                                // changed in place; a group with no stored set starts empty.
                                HashSet set = new HashSet<>(JavaDataStorageKt.getOrDefault(editor, groupKey, new HashSet<>()));
                                set.add(id);
                                editor.putSet(groupKey, set);
                            }
                        } else {
                            // A new id: the stored count, 0 if absent, decides whether room must
                            // be made first.
                            long count = JavaDataStorageKt.getOrDefault(editor, countKey, zero).longValue();
                            // At the limit, drop the lowest id across all stored groups.
                            if (count + 1L == 30L) {
                                // Eviction fires only when the count is exactly 29; the count
                                // drops to 28 here and is back at 29 after the add below, while a
                                // count already above 29 skips eviction.
                                long currentCount = JavaDataStorageKt.getOrDefault(editor, countKey, zero).longValue();
                                Set oldestGroup = new HashSet<>();
                                String oldest = null;
                                // Scans every editor entry whose value is a Set; entries holding
                                // other value types are skipped.
                                for (Map.Entry entry : (Set<Map.Entry>) editor.asMap().entrySet()) {
                                    if (entry.getValue() instanceof Set) {
                                        Set value = (Set) entry.getValue();
                                        for (String candidate : (Set<String>) value) {
                                            // Strings compare lexicographically, so between ids 10
                                            // and 9 the id 10 is smaller and is evicted; on a tie
                                            // the first one seen is kept.
                                            if (oldest != null && oldest.compareTo(candidate) <= 0) {
                                                continue;
                                            }
                                            evictedGroup = ((PreferenceKey) entry.getKey()).name;
                                            oldest = candidate;
                                            oldestGroup = value;
                                        }
                                    }
                                }
                                // The group that held the smallest id is rewritten without it,
                                // under a key rebuilt from the group's name.
                                HashSet trimmed = new HashSet<>(oldestGroup);
                                trimmed.remove(oldest);
                                evictedGroup.getClass();
                                editor.putSet(new PreferenceKey(evictedGroup), trimmed);
                                count = currentCount - 1L;
                                editor.put(countKey, count);
                            }
                            // The id joins its target group, the count rises by one and the id
                            // becomes the last id; with no eviction a count of 5 becomes 6.
                            HashSet set = new HashSet<>(JavaDataStorageKt.getOrDefault(editor, groupKey, new HashSet<>()));
                            set.add(id);
                            editor.getClass();
                            editor.putSet(groupKey, set);
                            editor.put(countKey, count + 1L);
                            editor.put(lastIdKey, id);
                        }
                        // This branch only writes to the editor and returns null.
                        return null;
                    }
                case 6:
                    return MessageLinkApplier.onLinkClicked((MessageLinkApplier) first, (MessageViewHolder) second, (Message) third, (String) argument);
                case 7:
                    return com.chartboost.sdk.impl.j2.a((com.chartboost.sdk.impl.j2) first, (com.chartboost.sdk.impl.e4) second,
                            (String) third, (com.chartboost.sdk.impl.l4) argument);
                case 8:
                    return com.chartboost.sdk.impl.q9.a((String) first, (CBError.Click) second, (com.chartboost.sdk.impl.q9) third,
                            (com.chartboost.sdk.impl.r9) argument);
                case 9:
                    return com.chartboost.sdk.impl.rj.a((Integer) first, (Integer) second, (com.chartboost.sdk.impl.sj) third,
                            (com.chartboost.sdk.impl.pb) argument);
                case 10:
                    return com.inmobi.media.xb.a((com.inmobi.media.xb) first, (String) second, (CompletionListener) third, (Throwable) argument);
                // Any kind not matched above, negative values included, reaches this handler.
                default:
                    return com.chartboost.sdk.impl.yi.a((com.chartboost.sdk.impl.yi) first, (PendingRequest) second, (Function1) third,
                            (Throwable) argument);
            }
        } catch (Throwable undeclared) {
            // rethrow throws the caught Throwable itself; the throw keyword here only tells the
            // compiler that this path ends.
            throw rethrow(undeclared);
        }
    }

    // Lets checked exceptions pass through invoke() unwrapped.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original exception object is thrown without
        // wrapping.
        throw (T) thrown;
    }
}
