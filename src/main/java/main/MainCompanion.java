package main;

// Type of MainActivity.Companion.
public final class MainCompanion {
}
