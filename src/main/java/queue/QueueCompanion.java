package queue;

/** QueueActivity's companion object (the screen is started by its class, with no arguments). */
public final class QueueCompanion {
}
