/*
 * Hands out random ids that have not been issued before, recording each one in a static list under
 * the class lock.
 */
package app.screen;

import java.util.ArrayList;
import java.util.Random;

public abstract class RandomIdGenerator {

    public static final Random random;
    public static final ArrayList<Integer> usedIds;

    static {
        random = new Random();
        usedIds = new ArrayList<>();
    }

    public static synchronized int nextId(int n) {
        while (true) {
            // Ids fall in [bound, n): n = 30000 gives 20000 to 29999 and n = 100 gives 50 to 99. n
            // must be positive, or nextInt throws.
            int bound = n > 20000 ? n - 10000 : n / 2;
            final int generated = RandomIdGenerator.random.nextInt(n - bound) + bound;
            // 1025 is never returned, and a collision with an issued id just draws again.
            if (generated != 1025 && !RandomIdGenerator.usedIds.contains(generated)) {
                RandomIdGenerator.usedIds.add(generated);
                return generated;
            }
        }
    }
}
