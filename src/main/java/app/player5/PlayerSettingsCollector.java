/*
 * Holds three coroutine bodies, selected by $switching_field. Mode 0 takes a CoroutineScope and
 * launches two collectors in it: one on the state of the view model's player setting and one on a
 * StateFlow taken from the activity's playerSettings. Mode 1 hands an emitted string to
 * playerSettings, and mode 2 stores it into the view model's player setting. The coroutine
 * machinery calls create to get a fresh instance bound to a continuation, then invokeSuspend runs
 * the chosen body, with value carrying the scope or the string between the two steps.
 */
package app.player5;

import kotlin.text.StringsKt;
import app.setting2.LyricSettingViewModel;

import com.github.selbetor.zero.music.ui.setting.player.PlayerActivity;

import valbevel.setting.SettingField;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.StateFlow;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlin.ResultKt;
import kotlin.Lazy;

public final class PlayerSettingsCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public final /* synthetic */ int $switching_field;
    public final /* synthetic */ PlayerActivity this$0;
    /**
     * Holds the CoroutineScope in mode 0 and the emitted string in modes 1 and 2; create copies it
     * into each new instance.
     */
    public Object value;

    /**
     * Mode 0 constructor; value stays null until create stores the scope in it.
     */
    public PlayerSettingsCollector(Continuation continuation, PlayerActivity playerActivity) {
        super(2, continuation);
        this.$switching_field = 0;
        this.this$0 = playerActivity;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        // Mode 0 takes its payload from the create argument, while modes 1 and 2 ignore obj and
        // reuse the string already held in value, so the instance they are copied from must carry
        // that string.
        switch (this.$switching_field) {
            case 0:
                PlayerSettingsCollector playerSettingsCollector = new PlayerSettingsCollector(continuation, this.this$0);
                playerSettingsCollector.value = obj;
                return playerSettingsCollector;
            case 1:
                return new PlayerSettingsCollector(this.value, continuation, this.this$0, 1);
            default:
                return new PlayerSettingsCollector(this.value, continuation, this.this$0, 2);
        }
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.$switching_field) {
            case 0:
                // Each branch builds a fresh instance through create and runs its body at once,
                // with Unit as the resume value.
                PlayerSettingsCollector playerSettingsCollector = (PlayerSettingsCollector) create((CoroutineScope) obj, (Continuation) obj2);
                Unit unit = Unit.INSTANCE;
                playerSettingsCollector.invokeSuspend(unit);
                return unit;
            case 1:
                PlayerSettingsCollector playerSettingsCollector2 = (PlayerSettingsCollector) create((CoroutineScope) obj, (Continuation) obj2);
                Unit unit2 = Unit.INSTANCE;
                playerSettingsCollector2.invokeSuspend(unit2);
                return unit2;
            default:
                PlayerSettingsCollector playerSettingsCollector3 = (PlayerSettingsCollector) create((CoroutineScope) obj, (Continuation) obj2);
                Unit unit3 = Unit.INSTANCE;
                playerSettingsCollector3.invokeSuspend(unit3);
                return unit3;
        }
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        String it;
        String str;
        int i = this.$switching_field;
        PlayerActivity playerActivity = this.this$0;
        Unit unit = Unit.INSTANCE;
        switch (i) {
            case 0:
                // Rethrows the failure if this coroutine was resumed with a failed result, instead
                // of running the body.
                ResultKt.throwOnFailure(obj);
                CoroutineScope coroutineScope = (CoroutineScope) this.value;
                Intrinsics.checkNotNullParameter(coroutineScope, "scope");
                // Unwraps the lazily created view model and reads the StateFlow behind its
                // playSetting.player setting.
                StateFlow player = ((SettingField) ((LyricSettingViewModel) ((Lazy) playerActivity.viewModelDelegate).getValue()).playSetting.player).getState();
                // The two collectors are launched as separate children, so both flows are
                // collected at the same time instead of the second waiting for the first.
                BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (s, c) -> new PlayerFlowCollect(0, player, playerActivity).collect((Continuation) c));
                // The field is cast to StateFlow here; a value of any other type throws
                // ClassCastException when this line runs.
                BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (s, c) -> new PlayerFlowCollect(1, (StateFlow) playerActivity.playerSettings.ރ, playerActivity).collect((Continuation) c));
                return unit;
            case 1:
                ResultKt.throwOnFailure(obj);
                it = (String) this.value;
                str = it;
                playerActivity.playerSettings.ސ(str);
                return unit;
            default:
                Object delegate = playerActivity.viewModelDelegate;
                ResultKt.throwOnFailure(obj);
                it = (String) this.value;
                str = it;
                // Blank strings (empty or whitespace only) are dropped, and a value equal to the
                // current setting is not written again; for example "  " is ignored, and "x" is
                // skipped when the setting already holds "x".
                if (!StringsKt.isBlank(str) && !str.equals(((LyricSettingViewModel) ((Lazy) delegate).getValue()).playSetting.player.getValue())) {
                    ((LyricSettingViewModel) ((Lazy) delegate).getValue()).playSetting.player.setValue(str);
                }
                return unit;
        }
    }

    /**
     * Used for modes 1 and 2 and by create when it copies an instance; i picks the mode.
     */
    public PlayerSettingsCollector(Object obj, Continuation continuation, PlayerActivity playerActivity, int i) {
        super(2, continuation);
        this.$switching_field = i;
        this.value = obj;
        this.this$0 = playerActivity;
    }
}
