/*
 * Holds a factory and an equalizer slot that starts as an EmptyEqualizer. loadEqualizer fills the
 * slot from the factory only until an EqualizerImpl is stored. A factory result that is an
 * EmptyEqualizer is ignored, and a throwing factory leaves the slot unchanged.
 */
package app.equalizer;

import valbevel.equalizer.EmptyEqualizer;
import valbevel.equalizer.Equalizer;
import valbevel.equalizer.impl.EqualizerImpl;


import kotlin.ResultKt;
import kotlin.jvm.functions.Function0;
public final class EqualizerLoader {
    public final Object factory;
    /**
     * Typed Object: the first constructor puts an EmptyEqualizer here, loadEqualizer an Equalizer,
     * and the second constructor the given name.
     */
    public Object equalizer;

    public EqualizerLoader(Function0 thunkFunction) {
        this.factory = thunkFunction;
        this.equalizer = new EmptyEqualizer();
    }

    public void loadEqualizer() {
        // Once an EqualizerImpl is stored, later calls never invoke the factory again.
        if (equalizer instanceof EqualizerImpl) {
            return;
        }
        try {
            Equalizer equalizer = (Equalizer) ((Function0) this.factory).invoke();
            if (equalizer instanceof EmptyEqualizer) {
                return;
            }
            // Called before the assignment, so if getEnabled throws, the catch keeps the previous
            // value.
            equalizer.getEnabled();
            this.equalizer = equalizer;
        } catch (Throwable e) {
            ResultKt.createFailure(e);
        }
    }

    public EqualizerLoader(String name, Object sourceFactory) {
        this.factory = sourceFactory;
        this.equalizer = name;
    }
}
