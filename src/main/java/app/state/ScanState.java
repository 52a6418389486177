package app.state;

import androidx.lifecycle.FlowLiveDataConversions;
import androidx.lifecycle.LiveData;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import audio.analysis.AudioAnalyzer;

import app.album.MusicInfoRepository;

/**
 * State for scanning, with three counters each exposed as both a flow and live data: selected is the
 * percentage done, scan the songs analysed so far, page the songs to analyse; buffer is the analyzer.
 */
public final class ScanState {
    
    public MusicInfoRepository source;
    public final MutableStateFlow<Integer> selectedFlow;
    public final MutableStateFlow<Integer> scanFlow;
    public final MutableStateFlow<Integer> pageFlow;
    public final LiveData<Integer> selectedLiveData;
    public final LiveData<Integer> scanLiveData;
    public AudioAnalyzer buffer;
    public LiveData<Integer> pageLiveData;

    public ScanState(MusicInfoRepository repository) {
        this.source = repository;
        this.buffer = new AudioAnalyzer();
        // Each flow starts at 0. The live-data fields below are built from these flows, so the
        // flows must be created first.
        this.selectedFlow = StateFlowKt.MutableStateFlow(0);
        this.scanFlow = StateFlowKt.MutableStateFlow(0);
        this.pageFlow = StateFlowKt.MutableStateFlow(0);
        this.selectedLiveData = FlowLiveDataConversions.asLiveData(this.selectedFlow);
        this.scanLiveData = FlowLiveDataConversions.asLiveData(this.scanFlow);
        this.pageLiveData = FlowLiveDataConversions.asLiveData(this.pageFlow);
    }
}
