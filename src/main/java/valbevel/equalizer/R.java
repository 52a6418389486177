package valbevel.equalizer;

public final class R {

    private R() {
    }
}
