/*
 * Contract for objects that hand out a Koin container through a single getter.
 */
package app.owner;

import org.koin.core.Koin;

public interface LiveDataProvider {
    Koin getLiveData();
}
