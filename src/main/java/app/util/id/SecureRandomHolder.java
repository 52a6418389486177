/*
 * Shares one SecureRandom through a static field created when the class is loaded.
 */
package app.util.id;

import java.security.SecureRandom;

public abstract class SecureRandomHolder {
    public static final SecureRandom RANDOM = new SecureRandom();
}
