/*
 * Runs a request in up to two attempts. The first attempt uses a non-degrading policy and a capped
 * timeout. If that attempt fails, is skipped or returns an empty body, a degraded attempt follows,
 * limited to the time left. isHostAllowed uses NetConfig to decide whether the host gets the first
 * attempt. executeWithPolicy stamps the policy and timeout on the request and passes it to
 * HttpExecutor.
 */
package unnamed;

import android.os.SystemClock;
import android.text.TextUtils;

import java.net.URL;

public final class NetworkRequestExecutor {
    public static NetworkRequestExecutor instance;

    public NetworkRequestExecutor() {
        NetConfig.init();
    }

    public static void checkRequestUrl(NetRequest request) throws NetException {
        // A null or empty URL is rejected before any work; every path through execute runs this
        // check first.
        if (request.getUrl() == null || "".equals(request.getUrl())) {
            throw new NetException("request url is empty");
        }
    }

    public static NetResponse executeWithPolicy(NetRequest request, NetPolicy.DegradeType degradeType, int timeout) throws NetException {
        try {
            checkRequestUrl(request);
            request.degradeType = degradeType;
            request.effectiveTimeout = timeout;
            return new HttpExecutor().execute(request);
        } catch (NetException e) {
            // NetException passes through unchanged; any other throwable is printed and replaced
            // with a generic NetException, so callers handle one exception type.
            throw e;
        } catch (Throwable e) {
            e.printStackTrace();
            throw new NetException("未知的错误");
        }
    }

    public static void init() {
        // Creating the instance runs NetConfig.init; later calls keep the first instance.
        if (instance == null) {
            instance = new NetworkRequestExecutor();
        }
    }

    public static NetResponse execute(NetRequest request) throws NetException {
        boolean https = request.isHttps;
        checkRequestUrl(request);
        // Protocol 2 marks HTTPS and 1 marks plain HTTP.
        request.setProtocol(https ? 2 : 1);
        NetResponse response = null;
        boolean hostAllowed = isHostAllowed(request);
        long elapsed = 0L;
        int timeout = 5000;
        long startTime;
        boolean firstFailed;
        // When the host is not allowed, the first attempt is skipped with startTime 0 and
        // firstFailed false. The request then goes straight to DEGRADE_ONLY, or FIX_DEGRADE_ONLY
        // for type 4, with its own timeout.
        if (hostAllowed) {
            checkRequestUrl(request);
            boolean degradable;
            try {
                if (isHostAllowed(request)) {
                    String resolvedUrl = request.getResolvedUrl();
                    // Not degradable when the resolved URL equals the original, the type is 5, or
                    // degrading is off globally. A failed or throwing host check instead counts as
                    // degradable.
                    if (request.getUrl().equals(resolvedUrl) || request.requestType == 5 || !NetConfig.degradeEnabled) {
                        degradable = false;
                    } else {
                        degradable = true;
                    }
                } else {
                    degradable = true;
                }
            } catch (Throwable e) {
                degradable = true;
            }
            startTime = 0L;
            // first attempt without degrading
            try {
                startTime = SystemClock.elapsedRealtime();
                int type = request.requestType;
                // Type 4 gets FIX_NONDEGRADE; type 5 or a non-degradable request gets NEVER_GRADE;
                // anything else gets FIRST_NONDEGRADE.
                NetPolicy.DegradeType degradeType = type == 4 ? NetPolicy.DegradeType.FIX_NONDEGRADE
                        : type != 5 && degradable ? NetPolicy.DegradeType.FIRST_NONDEGRADE : NetPolicy.DegradeType.NEVER_GRADE;
                int firstTimeout;
                try {
                    checkRequestUrl(request);
                    firstTimeout = request.timeout;
                    int timeoutCap = NetConfig.firstRequestTimeout;
                    int currentType = request.requestType;
                    // For degradable requests other than types 4 and 5, the first timeout is
                    // capped to leave time for a retry. With a timeout of 10000 and a cap of 3000,
                    // the first attempt gets 3000.
                    if (currentType != 4 && currentType != 5 && firstTimeout >= timeoutCap && degradable) {
                        firstTimeout = timeoutCap;
                    }
                } catch (Throwable e) {
                    firstTimeout = 5000;
                }
                response = executeWithPolicy(request, degradeType, firstTimeout);
                firstFailed = false;
            } catch (NetException e) {
                // An error code of 21 on a type 2 request, and any failure of a non-degradable
                // request, is thrown without a second attempt.
                if (e.errorCode == 21 && request.requestType == 2) {
                    throw e;
                }
                if (!degradable) {
                    throw e;
                }
                firstFailed = true;
            }
        } else {
            startTime = 0L;
            firstFailed = false;
        }
        // Only a response with non-empty data returns here. A null or empty body falls through to
        // the degraded attempt, even after a successful non-degradable call.
        if (response != null) {
            byte[] data = response.data;
            if (data != null && data.length > 0) {
                return response;
            }
        }
        // degraded attempt with the remaining time
        try {
            // Type 4 uses the FIX_ policies and others the plain ones; BYERROR follows a thrown
            // first attempt, ONLY follows an empty or skipped one.
            NetPolicy.DegradeType degradeType = request.requestType == 4
                    ? firstFailed ? NetPolicy.DegradeType.FIX_DEGRADE_BYERROR : NetPolicy.DegradeType.FIX_DEGRADE_ONLY
                    : firstFailed ? NetPolicy.DegradeType.DEGRADE_BYERROR : NetPolicy.DegradeType.DEGRADE_ONLY;
            try {
                checkRequestUrl(request);
                if (startTime != 0L) {
                    elapsed = SystemClock.elapsedRealtime() - startTime;
                }
                int requestTimeout = request.timeout;
                int type = request.requestType;
                // Example with a timeout of 10000: after 3000 ms the retry gets 7000. After 9500
                // ms only 500 remain, below 1000, so it gets min(1000, 10000) = 1000. Types 4 and
                // 5 always get the full timeout.
                if (type != 4 && type != 5) {
                    long limit = requestTimeout;
                    if (elapsed < limit) {
                        long remaining = limit - elapsed;
                        if (remaining >= 1000L) {
                            timeout = (int) remaining;
                        } else {
                            timeout = Math.min(1000, requestTimeout);
                        }
                    } else {
                        timeout = Math.min(1000, requestTimeout);
                    }
                } else {
                    timeout = requestTimeout;
                }
            } catch (Throwable e) {
                // keeps the default timeout
            }
            response = executeWithPolicy(request, degradeType, timeout);
            return response;
        } catch (NetException e) {
            throw e;
        }
    }

    public static boolean isHostAllowed(NetRequest request) throws NetException {
        // This check sits outside the try, so an empty URL throws and is not treated as allowed.
        checkRequestUrl(request);
        boolean degradeHost = true;
        try {
            String resolvedUrl = request.getResolvedUrl();
            // An empty resolved URL means the host is not allowed, so execute skips the first
            // attempt.
            if (TextUtils.isEmpty(resolvedUrl)) {
                return false;
            }
            String host = new URL(resolvedUrl).getHost();
            // An explicit host on the request overrides the host parsed from the resolved URL.
            if (!TextUtils.isEmpty(request.getHost())) {
                host = request.getHost();
            }
            if (!NetConfig.isDegradeHost(host)) {
                degradeHost = false;
            }
            return degradeHost;
        } catch (Throwable unused) {
            // A parse error or other failure counts as allowed, so the two-attempt path is still
            // used.
            return true;
        }
    }
}
