/*
 * Coordinates a primary request and a fallback under a shared lock, and reports results up to an
 * optional parent coordinator. The fallback starts only after the primary fails. Each request's
 * state is an int: j() sets 1, pause() 2, clear() 3, g() 4 and f() 5. Permission checks ask the
 * parent first, then decide by which request is asking.
 */
package unnamed;

public final class RequestCoordinatorPair implements gw4, cw4 {
    public final Object lock;
    public final gw4 parent;
    /**
     * primary and fallback must be set before j(), clear(), a() or pause() runs, because those
     * methods call into them without null checks.
     */
    public volatile cw4 primary;
    public volatile cw4 fallback;
    public int primaryState;
    public int fallbackState;

    @Override
    public final boolean b(cw4 request) {
        Object object = this.lock;
        synchronized (object) {
            gw4 requestCoordinator = this.parent;
            // Only the primary is allowed here, never the fallback.
            return (requestCoordinator == null || requestCoordinator.b(this)) && request.equals(this.primary);
        }
    }

    @Override
    public final void f(cw4 request) {
        Object object = this.lock;
        synchronized (object) {
            // Any request other than the fallback counts as the primary failing. The primary
            // becomes 5, and the fallback starts unless it is already at 1.
            if (!request.equals(this.fallback)) {
                this.primaryState = 5;
                if (this.fallbackState != 1) {
                    this.fallbackState = 1;
                    this.fallback.j();
                }

                return;
            }

            // Only the fallback's failure is passed up, so the parent never sees a failed primary.
            this.fallbackState = 5;
            gw4 requestCoordinator = this.parent;
            if (requestCoordinator != null) {
                requestCoordinator.f(this);
            }

        }
    }

    @Override
    public final void g(cw4 request) {
        Object object = this.lock;
        synchronized (object) {
            // The parent is notified even when the request matches neither one.
            if (request.equals(this.primary)) {
                this.primaryState = 4;
            } else if (request.equals(this.fallback)) {
                this.fallbackState = 4;
            }

            gw4 requestCoordinator = this.parent;
            if (requestCoordinator != null) {
                requestCoordinator.g(this);
            }

        }
    }

    @Override
    public final gw4 getRoot() {
        Object object = this.lock;
        synchronized (object) {
            gw4 requestCoordinator = this.parent;
            return requestCoordinator != null ? requestCoordinator.getRoot() : this;
        }
    }

    @Override
    public final boolean h(cw4 request) {
        Object object = this.lock;
        synchronized (object) {
            gw4 requestCoordinator = this.parent;
            // While the primary is not at 5, only the primary passes. Once it is at 5, only the
            // fallback passes, and only after reaching 4 or 5; for example, primary 5 with
            // fallback 1 gives false.
            return (requestCoordinator == null || requestCoordinator.h(this)) && (this.primaryState != 5 ? request.equals(this.primary) : request.equals(this.fallback) && (this.fallbackState == 4 || this.fallbackState == 5));
        }
    }

    @Override
    public final boolean i(cw4 request) {
        Object object = this.lock;
        synchronized (object) {
            gw4 requestCoordinator = this.parent;
            return requestCoordinator == null || requestCoordinator.i(this);
        }
    }

    @Override
    public final boolean a() {
        Object object = this.lock;
        synchronized (object) {
            return this.primary.a() || this.fallback.a();
        }
    }

    @Override
    public final boolean c() {
        Object object = this.lock;
        synchronized (object) {
            return this.primaryState == 3 && this.fallbackState == 3;
        }
    }

    @Override
    public final void clear() {
        Object object = this.lock;
        synchronized (object) {
            this.primaryState = 3;
            this.primary.clear();
            // The primary is always cleared, but the fallback only when it is not already at 3, so
            // a second clear() reaches just the primary.
            if (this.fallbackState != 3) {
                this.fallbackState = 3;
                this.fallback.clear();
            }

        }
    }

    @Override
    public final boolean d() {
        Object object = this.lock;
        synchronized (object) {
            return this.primaryState == 4 || this.fallbackState == 4;
        }
    }

    @Override
    public final boolean e(cw4 request) {
        // Runs without the lock. Two pairs match when their primaries match and their fallbacks
        // match; any other type gives false.
        if (request instanceof RequestCoordinatorPair) {
            RequestCoordinatorPair other = (RequestCoordinatorPair) request;
            return this.primary.e(other.primary) && this.fallback.e(other.fallback);
        }
        return false;
    }

    @Override
    public final boolean isRunning() {
        Object object = this.lock;
        synchronized (object) {
            return this.primaryState == 1 || this.fallbackState == 1;
        }
    }

    @Override
    public final void j() {
        Object object = this.lock;
        synchronized (object) {
            // Starting the pair starts only the primary; the fallback waits for f().
            if (this.primaryState != 1) {
                this.primaryState = 1;
                this.primary.j();
            }

        }
    }

    @Override
    public final void pause() {
        Object object = this.lock;
        synchronized (object) {
            if (this.primaryState == 1) {
                this.primaryState = 2;
                this.primary.pause();
            }

            if (this.fallbackState == 1) {
                this.fallbackState = 2;
                this.fallback.pause();
            }

        }
    }

    public RequestCoordinatorPair(Object lock, gw4 parent) {
        // Both states begin at 3, so c() is true before the first j().
        this.primaryState = 3;
        this.fallbackState = 3;
        this.lock = lock;
        this.parent = parent;
    }
}
