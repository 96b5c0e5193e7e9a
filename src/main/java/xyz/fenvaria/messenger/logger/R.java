package xyz.fenvaria.messenger.logger;

public final class R {
    private R() {
    }
}
