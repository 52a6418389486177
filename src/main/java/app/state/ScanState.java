package app.state;

import androidx.lifecycle.u7ff_2;

import java.util.ArrayList;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.u52e_2;

import audio.analysis.AudioAnalyzer;

import app.album.MusicInfoRepository;

/**
 * State for scanning, with three counters each exposed as both a flow and live data.
 */
public final class ScanState {
    
    public Object source;
    public final Object selectedFlow;
    public final Object scanFlow;
    public final Object pageFlow;
    public final Object selectedLiveData;
    public final Object scanLiveData;
    public Object buffer;
    public Object pageLiveData;

    public ScanState(MusicInfoRepository repository) {
        this.source = repository;
        this.buffer = new AudioAnalyzer();
        // Each flow starts at 0. The live-data fields below are built from these flows, so the
        // flows must be created first.
        this.selectedFlow = u52e_2.Ԩ(0);
        this.scanFlow = u52e_2.Ԩ(0);
        this.pageFlow = u52e_2.Ԩ(0);
        this.selectedLiveData = u7ff_2.Ϳ((Flow) this.selectedFlow);
        this.scanLiveData = u7ff_2.Ϳ((Flow) this.scanFlow);
        this.pageLiveData = u7ff_2.Ϳ((Flow) this.pageFlow);
    }
    
    /**
     * Here the flow fields are empty lists and source is an empty string; buffer and pageLiveData
     * stay null.
     */
    public ScanState() {
        this.source = "";
        this.selectedFlow = new ArrayList<>();
        this.scanFlow = new ArrayList<>();
        this.pageFlow = new ArrayList<>();
        this.selectedLiveData = new ArrayList<>();
        this.scanLiveData = new ArrayList<>();
    }
}
