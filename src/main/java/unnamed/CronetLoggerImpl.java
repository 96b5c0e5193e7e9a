/*
 * Turns Cronet engine builder, engine creation and traffic events into flat numeric records for
 * CronetStatsWriter, and hands out random request ids. Traffic samples first pass a one-second
 * rate limiter whose state lives in rateLimiter under its lock. Samples that the limiter turns
 * away are counted in pendingBytes, and that count rides along with the next written sample. Sizes
 * are folded into KB buckets, the host into a 64-bit digest prefix, and enum-like values into
 * small codes. Each write runs inside a trace section; exceptions from traffic and creation writes
 * are only debug-logged, while builder logging rethrows them.
 */
package unnamed;

import android.os.SystemClock;
import android.os.Trace;
import android.util.Log;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.concurrent.ThreadLocalRandom;
import java.util.concurrent.atomic.AtomicInteger;

public final class CronetLoggerImpl extends CronetLogger {
    /**
     * Holds the current window start and its sample count; in this class both are read and written
     * only while holding lock.
     */
    public final RateLimitState rateLimiter;
    /**
     * Counts samples skipped since the last write. It is atomic because it changes outside the
     * lock, and it is restored if a write fails.
     */
    public final AtomicInteger pendingBytes = new AtomicInteger();

    public CronetLoggerImpl() {
        RateLimitState state = new RateLimitState();
        state.lock = new Object();
        // Puts the first window start so far back that the first sample always opens a new window,
        // because elapsedRealtime is never negative.
        state.lastResetMillis = Long.MIN_VALUE;
        rateLimiter = state;
    }

    @Override
    public final void writeTrafficSample(long engineId, TrafficSample sample) {
        // At most one sample per second is written; the others are only counted.
        synchronized (rateLimiter.lock) {
            long start_time = SystemClock.elapsedRealtime();
            // Example with samples at 5000, 5400 and 6000 ms: 5000 opens a window and is written;
            // 5400 is below 6000 while count is 1, so it is only counted; 6000 reaches 5000 + 1000
            // and opens the next window.
            if ((start_time) >= (rateLimiter.lastResetMillis + 1000L)) {
                rateLimiter.count = 1;
                rateLimiter.lastResetMillis = start_time;
            } else if (rateLimiter.count >= 1) {
                // The skipped sample ends here, so none of the size checks below run for it.
                pendingBytes.incrementAndGet();
                return;
            } else {
                rateLimiter.count++;
            }
        }

        // Takes the skipped count and zeroes it before writing, so samples skipped by other
        // threads in the meantime start a new count; for example, three skips followed by this
        // write send 3.
        int pendingBytesCopy = pendingBytes.getAndSet(0);
        try {
            // Opens a trace section that every path below closes with Trace.endSection, including
            // the failure path.
            Tracer.beginSection(
                "CronetLoggerImpl#writeCronetTrafficReported");
            try {
                long requestHeaderBytesSent = sample.requestHeaderBytes;
                // A negative size goes to checkNonNegative with this message; any exception from
                // it ends the write in the outer catch, which restores the skipped count.
                RangeChecks.checkNonNegative(requestHeaderBytesSent, "Request header size is negative");
                double requestHeaderBytesSent_kb = requestHeaderBytesSent / 1024.0;
                // Header KB fall into bands with edges at 1, 10, 25, 50 and 100, coded 1 to 5,
                // with 6 for anything past 100. For example, 3000 bytes is about 2.93 KB, which
                // lies between 1 and 10, so it gets 2.
                int requestHeaderBytesSentKb =
                        RangeChecks.inRange(0, 1, requestHeaderBytesSent_kb) ? 1 :
                        RangeChecks.inRange(1, 10, requestHeaderBytesSent_kb) ? 2 :
                        RangeChecks.inRange(10, 25, requestHeaderBytesSent_kb) ? 3 :
                        RangeChecks.inRange(25, 50, requestHeaderBytesSent_kb) ? 4 :
                        RangeChecks.inRange(50, 100, requestHeaderBytesSent_kb) ? 5 :
                        6;
                long requestBodyBytesSent = sample.requestBodyBytes;
                RangeChecks.checkNonNegative(requestBodyBytesSent, "Request body size is negative");
                double requestBodyBytesSent_kb = requestBodyBytesSent / 1024.0;
                // Body sizes use a wider scale. Exactly 0 KB is 1; anything above 0 and under 10
                // KB is 2; bands ending at 50, 200, 500, 1000 and 5000 KB give 3 to 7; larger
                // bodies give 8. For example, 512 bytes is 0.5 KB, so it gets 2.
                int requestBodyBytesSentKb =
                        requestBodyBytesSent_kb == 0 ? 1 :
                        requestBodyBytesSent_kb > 0 && requestBodyBytesSent_kb < 10 ? 2 :
                        RangeChecks.inRange(10, 50, requestBodyBytesSent_kb) ? 3 :
                        RangeChecks.inRange(50, 200, requestBodyBytesSent_kb) ? 4 :
                        RangeChecks.inRange(200, 500, requestBodyBytesSent_kb) ? 5 :
                        RangeChecks.inRange(500, 1000, requestBodyBytesSent_kb) ? 6 :
                        RangeChecks.inRange(1000, 5000, requestBodyBytesSent_kb) ? 7 :
                        8;
                long responseHeaderBytesReceived = sample.responseHeaderBytes;
                RangeChecks.checkNonNegative(responseHeaderBytesReceived,"Response header size is negative");
                double responseHeaderBytesReceived_kb = responseHeaderBytesReceived / 1024.0;
                // Uses the same six bands as the request header.
                int responseHeaderBytesReceivedKb =
                        RangeChecks.inRange(0, 1, responseHeaderBytesReceived_kb) ? 1 :
                        RangeChecks.inRange(1, 10, responseHeaderBytesReceived_kb) ? 2 :
                        RangeChecks.inRange(10, 25, responseHeaderBytesReceived_kb) ? 3 :
                        RangeChecks.inRange(25, 50, responseHeaderBytesReceived_kb) ? 4 :
                        RangeChecks.inRange(50, 100, responseHeaderBytesReceived_kb) ? 5 :
                        6;
                long responseBodyBytesReceived = sample.responseBodyBytes;
                RangeChecks.checkNonNegative(responseBodyBytesReceived, "Response body size is negative");
                double responseBodyBytesReceived_kb = responseBodyBytesReceived / 1024.0;
                // Uses the same eight bands as the request body, with 0 bytes alone in bucket 1.
                int responseBodyBytesReceivedKb =
                        responseBodyBytesReceived_kb == 0 ? 1 :
                        responseBodyBytesReceived_kb > 0 && responseBodyBytesReceived_kb < 10 ? 2 :
                        RangeChecks.inRange(10, 50, responseBodyBytesReceived_kb) ? 3 :
                        RangeChecks.inRange(50, 200, responseBodyBytesReceived_kb) ? 4 :
                        RangeChecks.inRange(200, 500, responseBodyBytesReceived_kb) ? 5 :
                        RangeChecks.inRange(500, 1000, responseBodyBytesReceived_kb) ? 6 :
                        RangeChecks.inRange(1000, 5000, responseBodyBytesReceived_kb) ? 7 :
                        8;
                int httpResponseCode = sample.statusCode;
                String host = sample.url;
                // Stays 0 when no digest is available or the host is null or empty, so all such
                // samples share the value 0.
                long hash = 0L;
                MessageDigest messageDigest = DigestHolder.digest;
                if (messageDigest != null && host != null && !host.isEmpty()) {
                    byte[] domainBytes = host.getBytes(StandardCharsets.UTF_8);
                    if (domainBytes != null && domainBytes.length != 0) {
                        byte[] digestedBytes = messageDigest.digest(domainBytes);
                        ByteBuffer buffer = ByteBuffer.wrap(digestedBytes);
                        // Reads the first eight digest bytes as a long in big-endian order, which
                        // is ByteBuffer's default.
                        hash = buffer.getLong();
                    }
                }
                long domainNameSipHash = hash;
                int connectionMilis = (int) sample.connectDuration.toMillis();
                int totalDurationMillis = (int) sample.totalDuration.toMillis();
                int networkTypeIndex = BoolEncoder.encode(sample.networkType);
                // Encoded index 0, 1 and 2 map to codes 1, 2 and 3; any other result maps to 0.
                int networkType =
                        networkTypeIndex == 0 ? 1 :
                        networkTypeIndex == 1 ? 2 :
                        networkTypeIndex == 2 ? 3 :
                        0;
                int numberOfRequestProcessCycles = sample.requestCount;
                int netErrorCode = sample.errorCode;
                int connectionReuseCount = sample.reusedCount;
                int cachedByCallingHost = BoolEncoder.encode(BooleanStates.unbox(false));
                int fromCache = BoolEncoder.encode(BooleanStates.unbox(sample.cached));
                int httpStatusCodeGroup = sample.statusClass;
                int hasException = BoolEncoder.encode(1);
                int lastState = 0;
                // An encoded 1 gives state 1, an encoded 2 gives 100, and anything else gives 0.
                switch (hasException) {
                    case 1:
                        lastState = 1;
                        break;
                    case 2:
                        lastState = 100;
                        break;
                    default:
                        lastState = 0;
                        break;
                }
                // The argument order must match CronetStatsWriter's parameters; pendingBytesCopy
                // goes in as the number of samples skipped since the previous write.
                CronetStatsWriter.writeTrafficSample(
                        engineId,
                        requestHeaderBytesSentKb,
                        requestBodyBytesSentKb,
                        responseHeaderBytesReceivedKb,
                        responseBodyBytesReceivedKb,
                        httpResponseCode,
                        domainNameSipHash,
                        connectionMilis,
                        totalDurationMillis,
                        pendingBytesCopy,
                        networkType,
                        numberOfRequestProcessCycles,
                        netErrorCode,
                        connectionReuseCount,
                        cachedByCallingHost,
                        fromCache,
                        httpStatusCodeGroup,
                        0,
                        lastState,
                        BoolEncoder.encode(BooleanStates.unbox(false)),
                        sample.trafficKind,
                        3
                );
            } catch (Throwable t) {
                // Closes the trace section before rethrowing. If closing also fails, that failure
                // is attached as suppressed, so the original exception is the one that propagates.
                try {
                    Trace.endSection();
                } catch (Throwable suppressed) {
                    t.addSuppressed(suppressed);
                }
                throw t;
            }
            Trace.endSection();
        } catch (Exception ex) {
            // Returns the taken count, so those skipped samples are reported with the next write
            // that succeeds. Errors are not caught here and reach the caller without this restore.
            pendingBytes.addAndGet(pendingBytesCopy);
            // Logs only when debug logging is enabled for this tag; otherwise the failure leaves
            // no trace.
            if (Log.isLoggable("iz0", Log.DEBUG)) {
                Log.d(
                    "iz0",
                    "Failed to log cronet traffic sample for CronetEngine " + engineId + ": " + ex.getMessage());
            }
        }
    }

    @Override
    public final long nextRequestId() {
        // The origin is inclusive and the bound exclusive, so drawn values run from Long.MIN_VALUE
        // + 1 to Long.MAX_VALUE - 3.
        long requestId = ThreadLocalRandom.current().nextLong(
                Long.MIN_VALUE + 1, Long.MAX_VALUE - 2);

        // Shift so that -1 and 0 are never returned.
        if (requestId >= -1) {
            // The largest draw, MAX_VALUE - 3, becomes MAX_VALUE - 1, so the shift never
            // overflows; Long.MIN_VALUE is never returned either.
            requestId += 2;
        }

        return requestId;
    }

    @Override
    public final void logEngineBuilderInitialized(EngineBuilderInfo engineBuilderInfo) {
        // Unlike the traffic and creation methods, any exception here closes the trace section and
        // then reaches the caller.
        Tracer.beginSection(
                "CronetLoggerImpl#logCronetEngineBuilderInitializedInfo");
        try {
            long timestampMs = engineBuilderInfo.timestampMillis;
            int cacheMode = BoolEncoder.encode(engineBuilderInfo.cacheMode);
            // Encoded cache mode 0 maps to 1, 1 maps to 2, and anything else maps to 0.
            int httpCacheMode =
                    cacheMode == 0 ? 1 :
                            cacheMode == 1 ? 2 :
                                    0;
            int threadCount = engineBuilderInfo.threadCount;
            int userAgentType = 0;
            // Ordinals 1 to 4 keep their number; ordinal 0 and any higher ordinal give 0.
            switch (engineBuilderInfo.kind.ordinal()) {
                case 1:
                    userAgentType = 1;
                    break;
                case 2:
                    userAgentType = 2;
                    break;
                case 3:
                    userAgentType = 3;
                    break;
                case 4:
                    userAgentType = 4;
                    break;
                default:
                    break;
            }
            int useNetwork = BoolEncoder.encode(BooleanStates.unbox(engineBuilderInfo.enabled));
            // quicConfig is read without a null check, so it must be present; only the fallback
            // config may be null.
            QuicConfigInfo quicConfig = engineBuilderInfo.quicConfig;
            int quicHintRttMillis = quicConfig.rttMillis;
            int quicHintReceivedPacketsWithPacketRetransmissionsCount =
                    quicConfig.retryCount;
            int quicFixedMtu = quicConfig.timeoutSeconds;
            int persistServerConfigsCount = quicConfig.sessionLimit;
            QuicConfigInfo fallbackQuicConfig = engineBuilderInfo.fallbackQuicConfig;
            // When the fallback config is missing, all four of its fields are written as -1.
            int fallbackQuicHintRttMs =
                    fallbackQuicConfig == null ? -1 : fallbackQuicConfig.rttMillis;
            int fallbackQuicHintReceivedPacketsWithPacketRetransmissionsCount =
                    fallbackQuicConfig == null ? -1 : fallbackQuicConfig.retryCount;
            int fallbackQuicFixedMtu =
                    fallbackQuicConfig == null ? -1 : fallbackQuicConfig.timeoutSeconds;
            int fallbackPersistServerConfigsCount =
                    fallbackQuicConfig == null ? -1 : fallbackQuicConfig.sessionLimit;
            CronetStatsWriter.writeEngineBuilderInitialized(timestampMs, httpCacheMode, threadCount,
                    userAgentType, useNetwork, quicHintRttMillis,
                    quicHintReceivedPacketsWithPacketRetransmissionsCount, quicFixedMtu,
                    persistServerConfigsCount, fallbackQuicHintRttMs,
                    fallbackQuicHintReceivedPacketsWithPacketRetransmissionsCount,
                    fallbackQuicFixedMtu, fallbackPersistServerConfigsCount, engineBuilderInfo.name);
        } catch (Throwable t) {
            try {
                Trace.endSection();
            } catch (Throwable suppressed) {
                t.addSuppressed(suppressed);
            }
            throw t;
        }
        Trace.endSection();
    }

    @Override
    public final void logEngineCreation(long engineId, EngineCreationInfo engineCreationInfo,
                                QuicConfigInfo quicConfigInfo) {
        // Flag parsing and cache-mode checks also sit inside this try, so any exception from them
        // produces only a debug log and no record.
        try {
            Tracer.beginSection(
                    "CronetLoggerImpl#writeCronetEngineCreation");
            try {
                // Parses the experiment options once; every getFlag call below reads from this
                // object.
                ExperimentFlags flags = new ExperimentFlags(engineCreationInfo.experimentOptions);
                int quicHintRttMillis = quicConfigInfo.rttMillis;
                int quicHintReceivedPacketsWithPacketRetransmissionsCount =
                        quicConfigInfo.retryCount;
                int quicFixedMtu = quicConfigInfo.timeoutSeconds;
                int persistServerConfigsCount = quicConfigInfo.sessionLimit;
                // Fixed at 3 for engine creation, whereas builder logging derives it from kind.
                int userAgentType = 3;
                boolean brotli = engineCreationInfo.enableBrotli;
                boolean quic = engineCreationInfo.enableQuic;
                int httpCacheMode = 0;
                // Cache modes 0 to 3 become codes 1 to 4. Any other value throws, the outer catch
                // turns that into a debug log, and nothing is written for that engine.
                switch (engineCreationInfo.httpCacheMode) {
                    case 0:
                        httpCacheMode = 1;
                        break;
                    case 1:
                        httpCacheMode = 2;
                        break;
                    case 2:
                        httpCacheMode = 3;
                        break;
                    case 3:
                        httpCacheMode = 4;
                        break;
                    default:
                        throw new IllegalArgumentException(
                                "Expected httpCacheMode to range from 0 to 3");
                }
                String storagePath = engineCreationInfo.storagePath;
                String userAgentName = engineCreationInfo.userAgent;
                String sslKeyLogFileName = engineCreationInfo.sslKeyLogFile;
                String experimentOptions = flags.getExperimentIds();
                // Each flag is looked up by a section and a key. Boolean flags pass null and
                // Integer flags pass -1 as the third argument, and the Booleans are later turned
                // into ints through BooleanStates.unbox and BoolEncoder.encode.
                Boolean quicStoreServerConfigsInProperties =
                        flags.getFlag(
                                "QUIC",
                                "store_server_configs_in_properties",
                                null,
                                Boolean.class);
                Integer quicMaxServerConfigsStoredInProperties =
                        flags.getFlag(
                                "QUIC",
                                "max_server_configs_stored_in_properties",
                                -1,
                                Integer.class);
                Integer quicIdleConnectionTimeoutSeconds =
                        flags.getFlag(
                                "QUIC",
                                "idle_connection_timeout_seconds",
                                -1,
                                Integer.class);
                Boolean quicGoawaySessionsOnIpChange =
                        flags.getFlag(
                                "QUIC",
                                "goaway_sessions_on_ip_change",
                                null,
                                Boolean.class);
                Boolean quicCloseSessionsOnIpChange =
                        flags.getFlag(
                                "QUIC",
                                "close_sessions_on_ip_change",
                                null,
                                Boolean.class);
                Boolean quicMigrateSessionsOnNetworkChangeV2 =
                        flags.getFlag(
                                "QUIC",
                                "migrate_sessions_on_network_change_v2",
                                null,
                                Boolean.class);
                Boolean quicMigrateSessionsEarlyV2 =
                        flags.getFlag(
                                "QUIC",
                                "migrate_sessions_early_v2",
                                null,
                                Boolean.class);
                Boolean quicDisableBidirectionalStreams =
                        flags.getFlag(
                                "QUIC",
                                "disable_bidirectional_streams",
                                null,
                                Boolean.class);
                Integer quicMaxTimeBeforeCryptoHandshakeSeconds =
                        flags.getFlag(
                                "QUIC",
                                "max_time_before_crypto_handshake_seconds",
                                -1,
                                Integer.class);
                Integer quicMaxIdleTimeBeforeCryptoHandshakeSeconds =
                        flags.getFlag(
                                "QUIC",
                                "max_idle_time_before_crypto_handshake_seconds",
                                -1,
                                Integer.class);
                Boolean quicEnableSocketRecvOptimization =
                        flags.getFlag(
                                "QUIC",
                                "enable_socket_recv_optimization",
                                null,
                                Boolean.class);
                // DNS Booleans are encoded here, while the QUIC Booleans above are encoded inside
                // the write call.
                int asyncDnsEnable = BoolEncoder.encode(
                        BooleanStates.unbox(
                                flags.getFlag(
                                        "AsyncDNS",
                                        "enable",
                                        null,
                                        Boolean.class)));
                int staleDnsEnable = BoolEncoder.encode(
                        BooleanStates.unbox(
                                flags.getFlag(
                                        "StaleDNS",
                                        "enable",
                                        null,
                                        Boolean.class)));
                Integer staleDnsDelayMs =
                        flags.getFlag(
                                "StaleDNS",
                                "delay_ms",
                                -1,
                                Integer.class);
                Integer staleDnsMaxExpiredTimeMs =
                        flags.getFlag(
                                "StaleDNS",
                                "max_expired_time_ms",
                                -1,
                                Integer.class);
                Integer staleDnsMaxStaleUses =
                        flags.getFlag(
                                "StaleDNS",
                                "max_stale_uses",
                                -1,
                                Integer.class);
                int staleDnsAllowOtherNetwork = BoolEncoder.encode(
                        BooleanStates.unbox(
                                flags.getFlag(
                                        "StaleDNS",
                                        "allow_other_network",
                                        null,
                                        Boolean.class)));
                int staleDnsIntPersistToDisk = BoolEncoder.encode(
                        BooleanStates.unbox(
                                flags.getFlag(
                                        "StaleDNS",
                                        "persist_to_disk",
                                        null,
                                        Boolean.class)));
                Integer staleDnsPersistDelayMs =
                        flags.getFlag(
                                "StaleDNS",
                                "persist_delay_ms",
                                -1,
                                Integer.class);
                int staleDnsIntUseStaleOnNameNotResolved = BoolEncoder.encode(
                        BooleanStates.unbox(
                                flags.getFlag(
                                        "StaleDNS",
                                        "use_stale_on_name_not_resolved",
                                        null,
                                        Boolean.class)));
                // isEnabled returns an int, which goes through the same BoolEncoder.encode as the
                // Boolean flags.
                int platformNetProbing = flags.isEnabled();
                int platformNetProbingBool = BoolEncoder.encode(platformNetProbing);
                String certVerifierName = engineCreationInfo.certVerifier;
                // Records the user id that this process runs as.
                int runtimeIdentifier = android.os.Process.myUid();
                // The order is engine id, QUIC config, engine settings, strings, QUIC flags, DNS
                // flags, probing, cert verifier and uid, and it must match the writer's
                // parameters.
                CronetStatsWriter.writeEngineCreation(engineId, quicHintRttMillis,
                        quicHintReceivedPacketsWithPacketRetransmissionsCount, quicFixedMtu,
                        persistServerConfigsCount, userAgentType, brotli, quic, httpCacheMode,
                        storagePath, userAgentName, sslKeyLogFileName, experimentOptions,
                        BoolEncoder.encode(BooleanStates.unbox(quicStoreServerConfigsInProperties)),
                        quicMaxServerConfigsStoredInProperties, quicIdleConnectionTimeoutSeconds,
                        BoolEncoder.encode(BooleanStates.unbox(quicGoawaySessionsOnIpChange)),
                        BoolEncoder.encode(BooleanStates.unbox(quicCloseSessionsOnIpChange)),
                        BoolEncoder.encode(BooleanStates.unbox(quicMigrateSessionsOnNetworkChangeV2)),
                        BoolEncoder.encode(BooleanStates.unbox(quicMigrateSessionsEarlyV2)),
                        BoolEncoder.encode(BooleanStates.unbox(quicDisableBidirectionalStreams)),
                        quicMaxTimeBeforeCryptoHandshakeSeconds,
                        quicMaxIdleTimeBeforeCryptoHandshakeSeconds,
                        BoolEncoder.encode(BooleanStates.unbox(quicEnableSocketRecvOptimization)),
                        asyncDnsEnable, staleDnsEnable, staleDnsDelayMs,
                        staleDnsMaxExpiredTimeMs, staleDnsMaxStaleUses, staleDnsAllowOtherNetwork,
                        staleDnsIntPersistToDisk, staleDnsPersistDelayMs,
                        staleDnsIntUseStaleOnNameNotResolved, platformNetProbingBool,
                        certVerifierName, runtimeIdentifier);
            } catch (Throwable t) {
                // Uses the same trace-closing and suppression pattern as the traffic method.
                try {
                    Trace.endSection();
                } catch (Throwable suppressed) {
                    t.addSuppressed(suppressed);
                }
                throw t;
            }
            Trace.endSection();
        } catch (Exception ex) {
            // Unlike the traffic method, there is no counter to restore here, so the only effect
            // of the failure is this optional log.
            if (Log.isLoggable("iz0", Log.DEBUG)) {
                Log.d(
                    "iz0",
                    "Failed to log CronetEngine:" + engineId + " creation: " + ex.getMessage());
            }
        }
    }
}
