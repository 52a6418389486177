package common;

/** The press state of a ZeroLineLayout: at rest, or held down with its press feedback shown. */
public enum PlayerStateCollector {
    NORMAL,
    PRESSED
}
