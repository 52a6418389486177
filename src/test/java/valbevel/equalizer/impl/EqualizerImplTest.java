/*
 * Builds EqualizerImpl with argument 1 under Robolectric. getAvailableBands must return
 * getNumberOfBands bands, with indexes running 0, 1, 2 in list order. Setting the last band to 300
 * must make both getBandLevel and getLevel read back 300.
 */
package valbevel.equalizer.impl;

import static org.junit.Assert.assertEquals;

import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import valbevel.equalizer.Band;

/** The session equalizer lists the platform's bands in index order, and a band's level is its band level. */
@RunWith(RobolectricTestRunner.class)
public class EqualizerImplTest {
    @Test
    public void bandsComeInIndexOrderAndTheLevelIsTheBandLevel() {
        EqualizerImpl equalizer = new EqualizerImpl(1);
        List<Band> bands = equalizer.getAvailableBands();
        assertEquals(equalizer.getNumberOfBands(), bands.size());
        for (int i = 0; i < bands.size(); i++) {
            assertEquals(i, bands.get(i).getIndex());
        }
        Band last = bands.get(bands.size() - 1);
        equalizer.setLevel(last, (short) 300);
        assertEquals(300, equalizer.getBandLevel(last));
        assertEquals(300, equalizer.getLevel(last));
    }
}
